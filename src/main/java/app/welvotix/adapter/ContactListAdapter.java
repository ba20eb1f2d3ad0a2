/*
 * Feeds contact names into a filterable ArrayAdapter for an auto-complete style field. getFilter
 * returns countryFilter, which keeps contacts whose name contains the query and then replaces the
 * shown items with those matches. The full contact set lives in a separate copy, mlist, because
 * each result clears the adapter's items and the next query must still search everything. mFilter
 * matches whole names instead of substrings.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.R;
import app.welvotix.apiresponse.data.ContactDetails;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends ArrayAdapter<ContactDetails> {

    List<ContactDetails> mlist;

    public ContactListAdapter(Context mcontext, List<ContactDetails> mlist) {
        // Resource 0 is passed because getView inflates its own row layout.
        super(mcontext, 0, mlist);
        this.mlist = new ArrayList<>(mlist);
        Log.d("mychoice", "ContactListAdapter: " + this.mlist.size());
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Reuses a recycled row when one is offered and inflates only when none exists.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.content_contact_layout, parent, false);
        }

        TextView tvContactName = convertView.findViewById(R.id.tv_con_name);
        // getItem reads the currently shown, filtered items, not mlist.
        ContactDetails contactDetails = getItem(position);

        if (contactDetails != null) {
            tvContactName.setText(contactDetails.getName());
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return countryFilter;
    }


    private Filter countryFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults filterResults = new FilterResults();
            List<ContactDetails> suggession = new ArrayList<>();

            // A null or empty query restores every contact.
            if (charSequence == null || charSequence.length() == 0) {
                suggession.addAll(mlist);
            } else {
                // The query is lowercased and trimmed, so " ab" matches a name containing "AB".
                String filterPatrtern = charSequence.toString().toLowerCase().trim();

                for (ContactDetails contactDetails : mlist) {

                    Log.d("mychoice", "performFiltering: " + contactDetails.getName());

                    if (contactDetails.getName().toLowerCase().contains(filterPatrtern)) {
                        suggession.add(contactDetails);
                    }
                }
            }

            // android.widget.Filter runs performFiltering on a worker thread and delivers these
            // results to publishResults on the UI thread.
            filterResults.values = suggession;
            filterResults.count = suggession.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Clearing first makes the shown items exactly the matches rather than adding to them.
            clear();
            addAll((List) results.values);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This is the text an auto-complete field writes into its input when a suggestion is
            // picked.
            return ((ContactDetails) resultValue).getName();
        }
    };


    private Filter mFilter = new Filter() {


        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            ArrayList<ContactDetails> list = new ArrayList<>();

            // An empty or null query yields an empty result list.
            if (charSequence != null && charSequence.length() != 0) {
                String listfilter = charSequence.toString().toLowerCase();

                for (ContactDetails item : mlist) {
                    Log.d("checkname", "performFiltering: filter value " + listfilter + " name " + item.getName());
                    // Keeps only names equal to the query ignoring case, not names that merely
                    // contain it.
                    if (item.getName().toLowerCase().equals(listfilter)) {
                        Log.d("checkname", "performFiltering:  if");
                        list.add(item);
                    } else {
                        Log.d("checkname", "performFiltering: else");
                    }
                    Log.d("checkname3", "performFiltering: size " + list.size());
                }
            }
            FilterResults results = new FilterResults();
            results.values = list;
            return results;
        }


        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            addAll((List) filterResults.values);
            notifyDataSetChanged();
        }


        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((ContactDetails) resultValue).getName();
        }
    };


}
