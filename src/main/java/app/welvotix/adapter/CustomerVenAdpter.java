/*
 * Backs an autocomplete box of customers and vendors, each suggestion showing a name and its
 * status text. The filter matches the query against dataList, a copy made in the constructor.
 * publishResults replaces the adapter's items with the matches, so both narrowing and widening a
 * query work from the full starting set. When a suggestion is picked, convertResultToString
 * supplies the text that goes into the box.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.CustomerVendorData;

import java.util.ArrayList;
import java.util.List;

/**
 * This arrayadapter is use to search customer and vendor by name and return the value into searchbox that contains name and tag(customer or vendor)
 *
 */
public class CustomerVenAdpter extends ArrayAdapter<CustomerVendorData> {
    /**
     * Starting entries copied in the constructor; publishResults changes the adapter's items,
     * never this copy.
     */
    private List<CustomerVendorData> dataList;

    public CustomerVenAdpter(Context context, List<CustomerVendorData> customerdata) {
        // Resource id 0 goes to the super call because getView inflates its own layout.
        super(context, 0, customerdata);
        dataList = new ArrayList<>(customerdata);


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates content_contact_layout only when no recycled view is given.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.content_contact_layout, parent, false);
        }

        TextView tvName = convertView.findViewById(R.id.tv_con_name);
        TextView tvTag = convertView.findViewById(R.id.tv_tag);

        CustomerVendorData customerVendorData = getItem(position);
        // A null item leaves the row's text views as they were.
        if (customerVendorData != null) {
            tvName.setText(customerVendorData.getName());
            tvTag.setText(customerVendorData.getStatus());
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }

    private Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<CustomerVendorData> suggestion = new ArrayList<>();

            // An empty query lists every entry that has a name; entries with a null name are never
            // suggested.
            if (constraint == null || constraint.length() == 0) {
                for (CustomerVendorData customerVendorData : dataList) {
                    if (customerVendorData.getName() != null) {
                        suggestion.add(customerVendorData);
                    }
                }
            } else {
                // The query is lower-cased and trimmed, then matched as a substring anywhere in
                // the name: "ram " matches "Sriram Traders".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (CustomerVendorData item : dataList) {
                    if (item.getName() != null) {
                        if (item.getName().toLowerCase().contains(filterPattern)) {
                            if (item.getName() != null)
                                suggestion.add(item);
                        }
                    }
                }
            }

            results.values = suggestion;
            results.count = suggestion.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            // Replaces the adapter's current items with the matches before refreshing the list.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();

        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The picked suggestion's name is the text placed in the search box.
            return ((CustomerVendorData) resultValue).getName();
        }
    };

}
