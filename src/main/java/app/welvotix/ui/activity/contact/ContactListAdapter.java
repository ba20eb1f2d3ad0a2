/*
 * Renders a caller-supplied list of contactModel entries as cards, last entry first, and turns a
 * tap into the next step of picking a contact. Rows whose status is false are collapsed rather
 * than removed, so positions still map one-to-one onto list indices. The flag string decides what
 * a tap does. It either opens the vendor or customer creation screen with the contact's name and
 * cleaned number, or returns the contact to the calling activity as a result. In both cases the
 * host activity is finished.
 */
package app.welvotix.ui.activity.contact;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.utils.mUtils;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter {
    Activity context;
    ArrayList<contactModel> data;
    /**
     * flag selects the screen a tap opens; isCalled is only forwarded, as the "get_profile2"
     * extra.
     */
    String flag,isCalled;



    public ContactListAdapter(Activity context, ArrayList<contactModel> data, String flag, String isCalled) {
        this.context = context;
        this.data = data;
        this.flag = flag;
        this.isCalled = isCalled;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View mview = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_data, parent, false);
        return new ContactListAdapterViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder creates no other holder type, so this cast always holds.
        ContactListAdapterViewHolder mViewHolder = (ContactListAdapterViewHolder) holder;

        // Items are shown in reverse order
        if (data.get(data.size()-1-position).getStatus()) {
            Log.i("Alex", "mLog: "+data.get(data.size()-1-position).name+" :: "+data.get(position).getStatus());
            // Made visible explicitly because holders are recycled: one last bound to a hidden
            // contact would otherwise stay GONE.
            mViewHolder.card.setVisibility(View.VISIBLE);
            // With five entries, position 0 reads index 4 and position 4 reads index 0.
            mViewHolder.name.setText(data.get(data.size()-1-position).getName());
            mViewHolder.number.setText(data.get(data.size()-1-position).getNumber());
            mViewHolder.firstChar.setText(mUtils.printInitials(data.get(data.size()-1-position).name));

            // The listener captures position at bind time and looks the contact up again when
            // tapped.
            mViewHolder.card.setOnClickListener(view -> {
                Intent intent = null;
                switch (flag) {
                    case "recordPurchase":
                    case "PO":
                    case "debitNote":
                    case "Vendor": {
                        intent = new Intent(context, CreateVendorActivity.class);
                        break;
                    }
                    case "Customer":
                    case "creditNote":
                    case "addCustomer":
                    case "CreateChallan":
                    case "quotation": {
                        intent = new Intent(context, CreateCustomerActivity.class);
                    }
                }
                // Any flag not listed above leaves intent null and falls to the return-a-result
                // branch.
                if (intent != null) {
                    intent.putExtra("flag", flag);
                    intent.putExtra("get_profile2",isCalled);
                    intent.putExtra("name", data.get(data.size()-1-position).getName());
                    // Every '?' and '+' is removed, so "+1 555 0100" is passed as "1 555 0100".
                    intent.putExtra("number", data.get(data.size()-1-position).getNumber().replaceAll("[?+]", ""));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                    // Finishing removes the picker, so back navigation from the opened screen
                    // skips it.
                    context.finish();
                } else {
                    // No target screen: hand the picked contact back to the caller
                    Intent intentNew = new Intent();
                    intentNew.putExtra("name", data.get(data.size() - 1 - position).getName());
                    intentNew.putExtra("number", data.get(data.size() - 1 - position).getNumber().replaceAll("[?+]", ""));
                    // The activity that started this one for a result receives RESULT_OK with the
                    // name and cleaned number.
                    context.setResult(Activity.RESULT_OK, intentNew);
                    context.finish();
                }
            });
        }else{
            Log.i("Alex", "mLog: "+data.get(data.size()-1-position).name+" :: "+data.get(position).getStatus());
            // GONE collapses the row so hidden contacts take no space, though they still count
            // toward getItemCount.
            mViewHolder.card.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
