/*
 * Holds one party row and, when its download area is clicked, sends the "download" action with the
 * party object tagged on the name view.
 */
package app.welvotix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.interfaces.IRecyclerClickListener;

class PartyViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public ImageView tvType;
    private IRecyclerClickListener listener;


    public PartyViewHolder(View view, IRecyclerClickListener listener) {
        super(view);
        tvName = view.findViewById(R.id.tv_name);
        tvType = view.findViewById(R.id.iv_download);
        view.findViewById(R.id.lay_download).setOnClickListener(this::onClicked);
        this.listener = listener;
    }
    /**
     * The payload is the PartyDetails the adapter stored in tvName's tag during binding.
     */
    void onClicked(View view){
        listener.onRecyclerClick("download",tvName.getTag());
    }
}
