/*
 * Supplies dropdown suggestions for a text field from a list of strings, with case-insensitive
 * prefix filtering. getCount, getItem and getView all read mList. ListFilter replaces mList with
 * each filtered result while keeping a copy of the first list in searchedList. Per Filter's
 * contract, performFiltering runs off the UI thread and publishResults then installs the result
 * and notifies the view.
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

import java.util.ArrayList;

public class CustomListAdapter extends ArrayAdapter {

    private static final String TAG = CustomListAdapter.class.getName();
    private ListFilter listFilter = new ListFilter();
    private ArrayList<String> searchedList;
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Row layout resource; it must contain a TextView with id tv_itemName.
     */
    private int itemLayout;

    public CustomListAdapter(Context context, int itemLayout, ArrayList<String> mList) {
        // No items are passed to the super call; counts and items come from the overrides that
        // read mList.
        super(context, itemLayout);
        mContext = context;
        this.itemLayout = itemLayout;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses convertView when one is given; otherwise inflates itemLayout.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }

        String currentListData = getItem(position);
        TextView textView = (TextView) view.findViewById(R.id.tv_itemName);
        textView.setText(currentListData);

        return view;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first filter call copies mList into searchedList. Later calls match against this
            // copy, not the narrowed mList, so shortening the prefix brings items back.
            if (searchedList == null) {
                synchronized (lock) {
                    searchedList = new ArrayList<String>(mList);
                }
            }

            // An empty or null prefix returns the whole copy.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = searchedList;
                    results.count = searchedList.size();
                }
            } else {
                // Lower-cases both sides and matches by prefix: "ca" matches "Cash" and "Card" but
                // not "UPI Cash".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<String> values = searchedList;
                int count = values.size();

                ArrayList<String> newValues = new ArrayList<String>();

                for (int i = 0; i < count; i++) {
                    String value = values.get(i);
                    String valueText = value.toLowerCase();

                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mList now points at the result list; a zero count calls notifyDataSetInvalidated
            // instead of notifyDataSetChanged.
            if (results.values != null) {
                mList = (ArrayList<String>) results.values;
            } else {
                mList = null;
            }
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
