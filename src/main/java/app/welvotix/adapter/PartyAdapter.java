/*
 * Lists parties by name, with a search that narrows the shown list to vendors or customers. The
 * full list is kept separately from the list being shown, so each search filters from every party
 * and not from the previous result. Each row keeps its party object in a view tag for the download
 * click in PartyViewHolder.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.PartyDetails;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;
import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<PartyViewHolder> {
    private Context mContext;
    /**
     * mList holds every party and mSearched holds the rows shown; both start as the same list.
     */
    private List<PartyDetails> mList, mSearched;
    private IRecyclerClickListener listener;

    public PartyAdapter(Context context, List<PartyDetails> list, IRecyclerClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mSearched = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PartyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PartyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.content_party_view, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(PartyViewHolder holder, int position) {
        // The record is looked up by the holder's adapter position rather than the position
        // argument.
        PartyDetails details = mSearched.get(holder.getAdapterPosition());
        holder.tvName.setText(details.getName());
        // The tag is what PartyViewHolder passes to the listener on a download click.
        holder.tvName.setTag(details);
    }

    /**
     * "vendor" keeps types equal to "Vendor" ignoring case; any other argument keeps "customer"
     * types. Parties of any other type are hidden by either search.
     */
    public void search(String isVendor) {
        Log.d("searchtag", "search: total size " + mSearched.size());
        if (isVendor.equals("vendor")) {
            Log.d("searchtag", "search: dr");
            List<PartyDetails> detailss = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getType().equalsIgnoreCase("Vendor"))
                    detailss.add(mList.get(i));
            }
            mSearched = detailss;
        } else {
            Log.d("searchtag", "search: cr");
            List<PartyDetails> detailss = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getType().equalsIgnoreCase("customer"))
                    detailss.add(mList.get(i));
            }
            mSearched = detailss;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mSearched.size();
    }
}
