/*
 * Renders a vendor's ledger rows in a RecyclerView, one CreditorData per row. Each bind picks the
 * caption, sign, colour and amount text from the entry's paid amount, purchase id and type code.
 * Rows are read from mSearched, which the constructor points at the same list object as
 * arrayLists. The vendor permission level is read once from shared preferences at construction and
 * used on every bind to decide whether the edit option is hidden. Clicks reach the caller through
 * the listener handed to each view holder.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.CreditorDetailsViewHolder;
import app.welvotix.apiresponse.data.CreditorData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class CreditorDetailsAdapter extends RecyclerView.Adapter<CreditorDetailsViewHolder> {
    /**
     * When true, every bound row hides the due-balance text; the text is still filled in either
     * way.
     */
    private boolean bHide;
    private Context mContext;
    private IRecyclerClickListener listener;
    /**
     * Vendor permission level read once in the constructor; a value below 3 hides the row's edit
     * option.
     */
    private int permission;
    private ArrayList<CreditorData> arrayLists;
    /**
     * List the rows are drawn from and counted by; the constructor makes it the same object as
     * arrayLists.
     */
    private ArrayList<CreditorData> mSearched;

    public CreditorDetailsAdapter(Context mContext, IRecyclerClickListener listener, ArrayList<CreditorData> arrayLists, boolean bHide) {
        this.mContext = mContext;
        this.listener = listener;
        this.arrayLists = arrayLists;
        this.mSearched = arrayLists;
        this.bHide = bHide;
        permission = AppSharedPreferences.getInstance(mContext).getVendorPemission();

    }

    @Override
    public CreditorDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the debtor-details row layout and gives the holder the click listener so row
        // taps reach the caller.
        return new CreditorDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_debtor_details, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(CreditorDetailsViewHolder holder, int position) {

        // Reads the entry by the holder's current adapter position rather than the position
        // argument.
        CreditorData creditorData = mSearched.get(holder.getAdapterPosition());

        // Both branches set visibility explicitly, so the result depends only on bHide and not on
        // the layout's default.
        if (bHide) {
            holder.duebalance.setVisibility(View.GONE);

        } else {
            holder.duebalance.setVisibility(View.VISIBLE);

        }

        holder.duebalance.setText(mContext.getResources().getString(R.string.rs1, creditorData.getTotal()));
        holder.date.setText(Helper.changeDateFormate(creditorData.getDate()));

        /**
         * For handling type
         * type = 1 Expense For Expense Payment Detail
         * any other type Purchase For Purchase Payment Detail
         */
        String mType = creditorData.getType().equals("1") ? "Expense" : "Purchase";

        Log.d("paidamount", "onBindViewHolder: amount " + creditorData.getPaidAmount());

        // A positive paid amount marks a payment row, shown with the minus format in red; for
        // example "1250.5" is shown as 1250.50. The string goes through Double.parseDouble, so it
        // must be numeric text.
        if (Double.parseDouble(creditorData.getPaidAmount()) > 0) {
            holder.amount.setText(mContext.getResources().getString(R.string.rs1_minus, String.format("%.2f", Double.parseDouble(creditorData.getPaidAmount()))));
            // The tag keeps the raw paid-amount string, not the formatted text, for later reads.
            holder.amount.setTag(creditorData.getPaidAmount());
            holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));

            // With a payment mode, the caption joins getPurchaseText (possibly empty) and the
            // mode; without one it uses purchase_payment_made with the type label and purchase id.
            if (!TextUtils.isEmpty(creditorData.getPaymentMode())) {
                holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.purchase_made_by, getPurchaseText(creditorData), creditorData.getPaymentMode()));
            } else {
                holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.purchase_payment_made, mType, creditorData.getPurchaseId(), creditorData.getPaymentMode()));
            }
        } else {
            // A zero or negative paid amount with a non-empty purchase id is a document row, and
            // its amount comes from getTotal instead of the paid amount.
            if (!TextUtils.isEmpty(creditorData.getPurchaseId())) {
                // Type "3" is shown as a debit note: the total in the minus format, coloured
                // green.
                if (creditorData.getType().equals("3")) {
                    holder.amount.setText(mContext.getResources().getString(R.string.rs1_minus, String.format("%.2f", Double.parseDouble(creditorData.getTotal()))));
                    holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.debit_note_issued, creditorData.getPurchaseId()));
                    holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                } else {
                    // Type "1" captions include the nature of expense; both this and the purchase
                    // branch show the total without a minus sign, in red.
                    if (creditorData.getType().equals("1")) {
                        holder.amount.setText(mContext.getResources().getString(R.string.rs1, String.format("%.2f", Double.parseDouble(creditorData.getTotal()))));
                        holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.expense_made, creditorData.getNatureOfExpense(), mType, creditorData.getPurchaseId()));
                        holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        holder.amount.setText(mContext.getResources().getString(R.string.rs1, String.format("%.2f", Double.parseDouble(creditorData.getTotal()))));
                        holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.purchase_made, mType, creditorData.getPurchaseId()));
                        holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    }
                }
            } else {
                // Without a purchase id, an expense row shows its total with every "-" removed
                // ("-300" becomes 300.00). Any other type is a payment received and shows the paid
                // amount with minus signs removed. Both are green.
                if (creditorData.getType().equals("1")) {
                    holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.expanse_made_empty, creditorData.getNatureOfExpense()));
                    holder.amount.setText(mContext.getResources().getString(R.string.rs1, String.format("%.2f", Double.parseDouble(creditorData.getTotal().replace("-", "")))));
                    holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                } else {
                    holder.InvoiceHeader.setText(mContext.getResources().getString(R.string.payment_received, creditorData.getPaymentMode()));
                    holder.amount.setText(mContext.getResources().getString(R.string.rs1, String.format("%.2f", Double.parseDouble(creditorData.getPaidAmount().replace("-", "")))));
                    holder.amount.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                }
            }
            // On this path the tag holds the paid amount with all minus signs stripped, for
            // example "-500" becomes "500".
            holder.amount.setTag(creditorData.getPaidAmount().replace("-", ""));
        }
        // The whole record is kept on the caption view so a click handler can get the entry back.
        holder.InvoiceHeader.setTag(creditorData);
        holder.tvNote.setText(creditorData.getNote());

        // This only hides the option; a permission of 3 or more leaves whatever visibility the row
        // already has.
        if (permission < 3) {
            holder.ivEditOption.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mSearched.size();
    }

    /**
     * Returns "for Expense No.<id>" for type "1" and " for Purchase No. <id>" for type "2". Any
     * other type, or an empty purchase id, gives "": type "3" with id "D7" yields an empty string.
     */
    private String getPurchaseText(CreditorData debtorDetailsData) {
        /**
         * Builds the expense / purchase reference text for payment entries
         */
        String purText = "";
        if (!debtorDetailsData.getPurchaseId().isEmpty()) {
            if (debtorDetailsData.getType().equals("1")) {
                purText = "for Expense No." + debtorDetailsData.getPurchaseId();

            } else if (debtorDetailsData.getType().equals("2")) {
                purText = " for Purchase No. " + debtorDetailsData.getPurchaseId();
            }
        }
        return purText;
    }
}
