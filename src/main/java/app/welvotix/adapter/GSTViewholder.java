/*
 * Holds the year, generated-on and download text views of one GSTR2 row, looked up once when the
 * row is inflated so GSTR2Adapter can set them on every bind without further view lookups.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

class GSTViewholder extends RecyclerView.ViewHolder {
    public TextView tvYear, tvGenerated, tvDownload;

    public GSTViewholder(@NonNull View itemView) {
        super(itemView);
        tvYear = itemView.findViewById(R.id.tv_year);
        tvGenerated = itemView.findViewById(R.id.tv_generate);
        tvDownload = itemView.findViewById(R.id.tv_download);
    }
}
