/*
 * Caches the four views of one shared-profile row, looked up once per holder so that each rebind
 * reuses them.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

/**
 * Row holder of one shared profile
 * (layout content_other_profile).
 */
public class OtherProfileViewholder extends RecyclerView.ViewHolder {
    public TextView tvName, tvStatus;
    public ImageView ivLogo, ivAction;

    /**
     * Each lookup gives null if the inflated layout lacks that id, and later use of that field
     * would then throw.
     */
    public OtherProfileViewholder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvStatus = itemView.findViewById(R.id.tv_status);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        ivAction = itemView.findViewById(R.id.iv_action);
    }
}
