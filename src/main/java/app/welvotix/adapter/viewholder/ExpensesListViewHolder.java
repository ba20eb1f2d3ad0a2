/*
 * Only wraps the given row view. It keeps no child references, so the adapter must look up any
 * views it fills.
 */
package app.welvotix.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpensesListViewHolder extends RecyclerView.ViewHolder {

    public ExpensesListViewHolder(View designView) {
        super(designView);
    }
}
