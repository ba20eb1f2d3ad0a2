/*
 * Lists vendors with company name, country code joined to the mobile number, and an initials
 * badge, and filters them by company name, mobile or GSTIN. The full list and the shown list start
 * as the same object; search replaces the shown list, and every bind reads from it. The vendor
 * permission level is read from shared preferences once, at construction. It decides whether rows
 * show the edit text, whose tap sends action "2" and the row's vendor to the listener.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.VendorListViewHolder;
import app.welvotix.apiresponse.data.VendorData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.utils.mUtils;

import java.util.ArrayList;

public class VendorListAdapter extends RecyclerView.Adapter<VendorListViewHolder> {
    private Context mContext;
    private ArrayList<VendorData> searchList;
    private ArrayList<VendorData> listData;
    private IRecyclerClickListener iCallBack;
    private int permission;

    public VendorListAdapter(Context context, ArrayList<VendorData> vendorData, IRecyclerClickListener iCallBack) {
        mContext = context;
        this.iCallBack = iCallBack;
        this.listData = vendorData;
        searchList = vendorData;
        permission = AppSharedPreferences.getInstance(context).getVendorPemission();
    }

    @Override
    public VendorListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new VendorListViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.row_customer_list, parent, false), iCallBack);

    }

    @Override
    public void onBindViewHolder(final VendorListViewHolder holder, int position) {

        // Reads the holder's current adapter position rather than the position argument.
        final VendorData vendorData = searchList.get(holder.getAdapterPosition());
        holder.tvCompanyName.setText(vendorData.getVendorcCompanyName());
        holder.tvCustomerAddress.setText(vendorData.getCountryCode2() + vendorData.getMobile());
        // The tag carries the bound vendor, so the edit tap sends whichever vendor this row shows
        // when it is tapped.
        holder.tvCompanyName.setTag(vendorData);

        try {
            String firstchar = mUtils.printInitials(vendorData.getVendorcCompanyName());
            holder.firstChar.setText(firstchar);
        } catch (Exception e) {
            // Initials are optional; leave the badge as it is
        }
        if (vendorData.getId() != null) {
            // Reuses the numeric vendor id as the view id; an id that isn't an integer throws
            // NumberFormatException.
            holder.tvCompanyName.setId(Integer.parseInt(vendorData.getId()));
        }

        // Below level 3 the option icon is hidden; because it is now GONE, the next expression
        // always makes the edit text VISIBLE.
        if (permission < 3) {
            holder.ivOption.setVisibility(View.GONE);
            holder.editTv.setVisibility(holder.ivOption.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }

        holder.editTv.setOnClickListener(view -> {
            iCallBack.onRecyclerClick("2", holder.tvCompanyName.getTag());
        });

    }

    /**
     * A vendor with a null company name is never matched. Mobile is checked only when the name
     * doesn't match, and GSTIN only when the mobile is null; e.g. "98" keeps a vendor whose mobile
     * contains 98. Empty text restores the full list.
     */
    public void search(String data) {
        if (TextUtils.isEmpty(data)) {
            searchList = listData;
        } else {
            ArrayList<VendorData> tempSearchLIst = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).getVendorcCompanyName()!= null) {
                    if (listData.get(i).getVendorcCompanyName().toLowerCase().contains(data.toLowerCase())) {
                        tempSearchLIst.add(listData.get(i));
                    }else if (listData.get(i).getMobile() != null ){
                        if( listData.get(i).getMobile().toLowerCase().contains(data.toLowerCase())){
                            tempSearchLIst.add(listData.get(i));
                        }
                    }else if(listData.get(i).getGstin() != null ){
                        if( listData.get(i).getGstin().toLowerCase().contains(data.toLowerCase())){
                            tempSearchLIst.add(listData.get(i));
                        }
                    }
                }
            }
            searchList = tempSearchLIst;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return searchList.size();
    }
}
