/*
 * Shows HSN code entries with a text search. mlist keeps every entry, and searched holds the ones
 * currently displayed, which every bind and the item count read. filter rebuilds searched from
 * mlist and refreshes the list. A tap on a row's layout passes the displayed entry to
 * IRecyclerClickListener with action "1".
 */
package app.welvotix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.HSNData;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HSNAdapter extends RecyclerView.Adapter {

    String TAG = HSNAdapter.class.getName();
    private List<HSNData> mlist;

    /**
     * Filled with a copy of mlist's entries in the constructor, so filtering never changes the
     * caller's list.
     */
    private List<HSNData> searched = new ArrayList<>();

    private IRecyclerClickListener clickListener;

    public HSNAdapter(List<HSNData> mlist, IRecyclerClickListener clickListener) {
        this.mlist = mlist;
        searched.addAll(mlist);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public HSNAdapter.HSNViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_hsn_view, parent, false);
        HSNViewHolder vh = new HSNViewHolder(v); // pass the view to View Holder
        return vh;

    }


    /**
     * The adapter uses the raw RecyclerView.Adapter type, so the holder arrives as the base type
     * and is cast to HSNViewHolder, the only holder type created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HSNViewHolder) holder).tvCode.setText(searched.get(position).getHsnCode());
        ((HSNViewHolder) holder).tvDescription.setText(searched.get(position).getDescription());
        ((HSNViewHolder) holder).tvRate.setText(searched.get(position).getRate());
        ((HSNViewHolder) holder).layHSNCOde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads searched at click time with the position bound earlier, so the entry comes
                // from whatever searched holds when the tap happens.
                clickListener.onRecyclerClick("1", searched.get(position));
            }
        });
    }

    public void filter(String text) {
        // The query, code and description are all lowercased with the default locale, so matching
        // ignores case: "SUG" becomes "sug" and matches a description "Sugar".
        text = text.toLowerCase(Locale.getDefault());
        // Clearing first means an empty query restores every entry and a non-empty one keeps only
        // matches, with nothing left over from the previous search. The query and every entry's
        // code and description must be non-null.
        searched.clear();
        if (text.length() == 0) {
            searched.addAll(mlist);
        } else {
            for (HSNData objChat : mlist) {
                if (objChat.getHsnCode().toLowerCase(Locale.getDefault()).contains(text) ||
                        objChat.getDescription().toLowerCase(Locale.getDefault()).contains(text)) {
                    searched.add(objChat);
                }
            }
        }
        notifyDataSetChanged();

    }


    @Override
    public int getItemCount() {
        return searched.size();
    }

    public class HSNViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCode, tvDescription, tvRate;
        public LinearLayout layHSNCOde;

        public HSNViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvRate = itemView.findViewById(R.id.tv_rate);
            layHSNCOde = itemView.findViewById(R.id.lay_hsn_code);
        }
    }
}
