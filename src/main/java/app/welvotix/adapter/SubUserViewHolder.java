/*
 * Holds one sub-user row's name, email, status and action-icon views, looked up once when the row
 * is inflated so each bind only updates them.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

 class SubUserViewHolder extends RecyclerView.ViewHolder{
    public TextView tvName,tvEmail,tvStatus;
    public ImageView ivAction;
    public SubUserViewHolder(View v) {
        super(v);
        tvName = v.findViewById(R.id.tv_name);
        tvEmail =v.findViewById(R.id.tv_email);
        tvStatus = v.findViewById(R.id.tv_status);
        ivAction = v.findViewById(R.id.iv_action);
    }
}
