/*
 * Feeds a list view with the names of device contacts that have at least one phone number. The
 * constructor starts a background thread that walks the contacts provider in ascending
 * display-name order, builds one ContactRecord per qualifying contact and posts each to a handler
 * on the main looper. handleMessage then appends a ContactDetails carrying the name and refreshes
 * the list. The list therefore fills in gradually after construction, and entries are appended
 * only on the main thread.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.welvotix.R;
import app.welvotix.apiresponse.data.ContactDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyContactsAdapter extends BaseAdapter implements Handler.Callback {

    /**
     * Starts empty in loadAdapter and grows by one entry per posted message; getCount, getItem and
     * getView all read it.
     */
    private List<ContactDetails> mValues;
    /**
     * Bound to the main looper with this adapter as callback, so records built on the loader
     * thread are added and announced on the UI thread, where adapter data changes and
     * notifyDataSetChanged belong.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);

    private Filter countryFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((ContactRecord) resultValue).name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence contactToSearch) {
            FilterResults filterResults = new FilterResults();

            List<ContactDetails> contacts = new ArrayList<ContactDetails>();

            if (contactToSearch != null && contactToSearch.length() != 0) {
                //search all contacts whose name contains the string
                contactToSearch = contactToSearch.toString().toLowerCase().trim();
                for (ContactDetails contactDetails : mValues) {
                    if (contactDetails.getName().toLowerCase().contains(contactToSearch)) {
                        contacts.add(contactDetails);
                    }
                }
            } else {
                //keep all
                contacts.addAll(mValues);
            }

            filterResults.values = contacts;
            filterResults.count = contacts.size();

            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mValues = (List<ContactDetails>) results.values;
            notifyDataSetChanged();
        }
    };

    private Context context;

    public MyContactsAdapter(Context context) {
        this.context = context;
        loadAdapter(context);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        // Messages without an object are ignored. For the rest only the name is carried over; the
        // number and email gathered by the loader stay on the ContactRecord.
        if (message.obj != null) {
            // The loader posts ContactRecord objects; the list holds ContactDetails.
            ContactDetails details = new ContactDetails();
            details.setName(((ContactRecord) message.obj).name);
            mValues.add(details);
            notifyDataSetChanged();
        }

        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }

    /**
     * Record filled on the loader thread, handed over through a Message and read only on the main
     * thread afterwards.
     */
    static class ContactRecord {
        String number;
        String email;
        String name;
        String contactId;
        Drawable image;
    }

    private void loadAdapter(Context context) {
        mValues = new ArrayList<>();


        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Querying the contacts provider requires the READ_CONTACTS permission. Contacts
                // arrive sorted ascending by display name and are posted in that order, so the
                // list grows in the provider's sort order.
                Cursor listContacts = context.getContentResolver().
                        query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC ");
                while (listContacts.moveToNext()) {
                    // HAS_PHONE_NUMBER is read as text and parsed; contacts whose value is 0 are
                    // skipped and get no record.
                    if (Integer.parseInt(listContacts.getString(listContacts.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                        ContactRecord contactRecord = new ContactRecord();
                        contactRecord.name = listContacts.getString(listContacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        contactRecord.contactId = listContacts.getString(listContacts.getColumnIndex(ContactsContract.Contacts._ID));

                        Cursor listNumbers = context.getContentResolver().
                                query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]
                                        {contactRecord.contactId}, null);
                        // Each phone row overwrites number, so a contact with several numbers
                        // keeps the last one the cursor returns; the email loop below works the
                        // same way.
                        while (listNumbers.moveToNext()) {
                            contactRecord.number = listNumbers.getString(listNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        // Each per-contact cursor is closed before the next query, so cursors do
                        // not pile up across the outer loop.
                        listNumbers.close();

                        Cursor listEmails = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                                new String[]{contactRecord.contactId},
                                null);
                        while (listEmails.moveToNext()) {
                            contactRecord.email = listEmails.getString(listEmails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        }
                        listEmails.close();

                        Message message = Message.obtain();
                        message.obj = contactRecord;
                        // Sending the message hands the record to handleMessage on the main thread
                        // instead of touching mValues from this worker thread.
                        handler.sendMessage(message);
                    }
                }
                listContacts.close();

            }
        };
        // A new thread starts for each adapter instance, so the constructor returns before any
        // contact is loaded.
        Thread thread = new Thread(runnable);
        thread.start();
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its contact when mValues changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;



        // A recycled convertView is reused, and a new row is inflated only when none is offered;
        // the name view is looked up on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.content_contact_layout, parent, false);

        }

        TextView tv_name = view.findViewById(R.id.tv_con_name);

        ContactDetails details = (ContactDetails) getItem(position);
        if (details != null) {
            tv_name.setText(details.getName());
        }

        return view;
    }


}
