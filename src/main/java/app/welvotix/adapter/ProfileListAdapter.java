/*
 * Shows company profiles with logo, name and address, and filters them by company name. Two list
 * references are kept: arrayList is the full list and searchList is what is displayed. Both start
 * as the same list. search() points searchList either back at the full list or at a new filtered
 * list, then refreshes every row.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.ProfileListViewHolder;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.interfaces.IRecyclerClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/*
 * Adapter to show all created profile
 * */
public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListViewHolder> {

    private Context context;
    /**
     * This empty list is replaced by the constructor's argument.
     */
    private ArrayList<GetCompanyData> arrayList=new ArrayList<>();
    private ArrayList<GetCompanyData> searchList;
    private IRecyclerClickListener clickListener;

    public ProfileListAdapter(Context context, ArrayList<GetCompanyData> arrayList,
                              IRecyclerClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.searchList = arrayList;
        this.clickListener = clickListener;
    }

    @Override
    public ProfileListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfileListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_profile_list, parent, false),
                clickListener);
    }

    @Override
    public void onBindViewHolder(ProfileListViewHolder holder, final int position) {
        // Binds from the displayed list, so positions refer to the current search results, not to
        // the full list.
        GetCompanyData data = searchList.get(position);
        // Glide shows the document icon until the logo has loaded.
        Glide.with(context).load(data.getCompanyLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_document)).into(holder.ivCompanyLogo);
        holder.tvCompanyName.setText(data.getCompanyName());
        holder.tvAddress.setText(data.getAddress());
        // The company id is kept on the name view's tag.
        holder.tvCompanyName.setTag(data.getId());
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public void search(String searchString) {
           // A null or empty search string shows the full list again.
           if (TextUtils.isEmpty(searchString)){
                searchList=arrayList;
            } else {
            ArrayList<GetCompanyData> templist = new ArrayList<>();
            for (int i=0;i < arrayList.size();i++) {
                // Company names are lowercased before the contains test and searchString is used
                // as given; for example "acme" matches "Acme Ltd".
                if (arrayList.get(i).getCompanyName().toLowerCase().contains(searchString)) {
                    templist.add(arrayList.get(i));
                }
            }
            searchList=templist;
            }

            // A full refresh is used because the new list may differ at any position.
            notifyDataSetChanged();
        }
}
