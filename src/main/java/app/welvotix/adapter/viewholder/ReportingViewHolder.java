/*
 * Caches a row's name and amount views when the holder is made, so rebinding skips findViewById.
 */
package app.welvotix.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

/**
 * ReportingAdapter's holder of one row_reporting row (name and amount).
 */
public class ReportingViewHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvPrice;

    /**
     * Either field is null if designView lacks that id.
     */
    public ReportingViewHolder(View designView) {
        super(designView);
        tvName = designView.findViewById(R.id.tv_name);
        tvPrice = designView.findViewById(R.id.tv_price);
    }
}
