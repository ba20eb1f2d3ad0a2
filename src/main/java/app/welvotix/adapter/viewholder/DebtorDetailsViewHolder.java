/*
 * Holds one row of a debtor's invoice and payment list and turns a tap on the edit icon into a
 * popup menu of actions for that row. The adapter must store a DebtorReportData object as the tag
 * of InvoiceHeader, because onClickEdit reads that object to decide which menu resource to inflate
 * and which items to show, hide or retitle. Each menu item forwards a string action code and that
 * same tag object to the IRecyclerClickListener given to the constructor. The listener decides
 * what each code means.
 */
package app.welvotix.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.DebtorReportData;
import app.welvotix.interfaces.IRecyclerClickListener;

public class DebtorDetailsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Public so the adapter can fill text and tags directly, and onClickEdit later reads back the
     * tags of amount and InvoiceHeader.
     */
    public TextView amount, duebalance, InvoiceHeader, date, tvNote;
    public LinearLayout layRoot;
    public ImageView ivEditOption;
    private IRecyclerClickListener iApiCallback;
    private View mIvUpdate;


    public DebtorDetailsViewHolder(View designView, IRecyclerClickListener iCallBacview) {
        super(designView);
        this.iApiCallback = iCallBacview;
        bindView(designView);
    }

    /**
     * Picks one of five menu layouts. If isPaid is empty, the choice depends on the paid amount
     * and the mode of payment. Otherwise isPaid "0" gives one layout and any other value gives
     * another.
     */
    private void onClickEdit(View view) {
        Context context = view.getContext();
        String dueBalance = (String) amount.getTag();
        DebtorReportData data = (DebtorReportData) InvoiceHeader.getTag();
        PopupMenu popup = new PopupMenu(itemView.getContext(), ivEditOption);
        // TextUtils.isEmpty treats null and "" alike, so both lead to the invoice/payment menus,
        // and any non-empty isPaid leads to the debtor_menu branches.
        if (TextUtils.isEmpty(data.getIsPaid())) {
            // The paid amount must be a parseable number string, or Double.parseDouble throws. For
            // example, "250.00" is greater than 0 and selects menu_update, while "0" falls through
            // to the credit-note or general branch.
            if (Double.parseDouble(data.getPaidAmount()) > 0) {
                popup.getMenuInflater().inflate(R.menu.menu_update, popup.getMenu());
                // The mode of payment is dereferenced directly here, so it must be non-null
                // whenever the paid amount is positive.
                if (!data.getModeOfPayment().isEmpty()) {
                    popup.getMenu().findItem(R.id.delete).setVisible(true);
                }
                if (TextUtils.isEmpty(data.getInvoiceNo())) {
                    popup.getMenu().findItem(R.id.viewOption).setVisible(false);
                }
                // && binds tighter than ||, so this reads as: mode of payment present, OR both
                // invoice number and invoice id empty. For example, mode "", invoice number "" and
                // invoice id "" still adds the item.
                if (!TextUtils.isEmpty(data.getModeOfPayment())||TextUtils.isEmpty(data.getInvoiceNo())&&TextUtils.isEmpty(data.getInvoiceId())){
                    // Added in group 0 with id and order 10, and picked up by the case 10 branch
                    // below, which sends code "15".
                    popup.getMenu().add(0, 10, 10, "Download Receipt");
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.delete:
                                iApiCallback.onRecyclerClick("9", InvoiceHeader.getTag());
                                break;
                            case R.id.updateOption:
                                iApiCallback.onRecyclerClick("6", InvoiceHeader.getTag());
                                break;
                            case R.id.viewOption:
                                iApiCallback.onRecyclerClick("5", InvoiceHeader.getTag());
                                break;
                            case 10:
                                iApiCallback.onRecyclerClick("15", InvoiceHeader.getTag());
                                break;

                            default:
                                break;

                        }
                        return true;
                    }
                });
            } else if (!TextUtils.isEmpty(data.getModeOfPayment()) && data.getModeOfPayment().equals("credit_note")) {
                popup.getMenuInflater().inflate(R.menu.menu_edit, popup.getMenu());
                popup.getMenu().findItem(R.id.viewOption).setTitle(R.string.view_credit_note);
                popup.getMenu().findItem(R.id.editOption).setTitle(R.string.edit_credit_note);
                // Paid and delete are hidden, so only download, view and edit map to codes "12",
                // "10" and "11" here.
                popup.getMenu().findItem(R.id.paidOption).setVisible(false);
                popup.getMenu().findItem(R.id.deleteOption).setVisible(false);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.downloadOption:
                                iApiCallback.onRecyclerClick("12", InvoiceHeader.getTag());
                                break;
                            case R.id.viewOption:
                                iApiCallback.onRecyclerClick("10", InvoiceHeader.getTag());
                                break;
                            case R.id.editOption:
                                iApiCallback.onRecyclerClick("11", InvoiceHeader.getTag());
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
            } else {
                // General branch: the paid amount is 0 or less and the row is not a credit note.
                popup.getMenuInflater().inflate(R.menu.menu_edit, popup.getMenu());
                if (TextUtils.isEmpty(data.getInvoiceNo())) {
                    popup.getMenu().findItem(R.id.viewOption).setVisible(false);
                    // This retitling also changes what the paid item sends below, because that
                    // handler compares the current title.
                    popup.getMenu().findItem(R.id.paidOption).setTitle(context.getString(R.string.update_payment));
                }
                // Only a negative paid amount hides edit. Exactly 0 keeps it visible.
                if (Double.parseDouble(data.getPaidAmount()) < 0) {
                    popup.getMenu().findItem(R.id.editOption).setVisible(false);
                }
                // Delete shows only when a paid id exists. getPaidId must not return null, since
                // isEmpty is called on it directly.
                popup.getMenu().findItem(R.id.deleteOption).setVisible(!data.getPaidId().isEmpty());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.downloadOption:
                                iApiCallback.onRecyclerClick("4", InvoiceHeader.getTag());
                                break;
                            case R.id.viewOption:
                                iApiCallback.onRecyclerClick("1", InvoiceHeader.getTag());
                                break;
                            case R.id.editOption:
                                iApiCallback.onRecyclerClick("3", InvoiceHeader.getTag());
                                break;
                            case R.id.paidOption:
                                // Code "2" is sent only when the title equals the literal "Add
                                // Payment". Any other title, including the update_payment string
                                // set above, sends "6".
                                MenuItem menuItem = popup.getMenu().findItem(R.id.paidOption);
                                if (menuItem.getTitle().equals("Add Payment"))
                                    iApiCallback.onRecyclerClick("2", InvoiceHeader.getTag());
                                else
                                    iApiCallback.onRecyclerClick("6", InvoiceHeader.getTag());
                                break;

                            case R.id.deleteOption:
                                iApiCallback.onRecyclerClick("9", InvoiceHeader.getTag());
                                break;
                        }
                        return true;
                    }
                });
            }

        } else {
            // Non-empty isPaid with value "0": the map item is always hidden, leaving edit ("7")
            // and delete ("9").
            if (data.getIsPaid().equals("0")) {
                popup.getMenuInflater().inflate(R.menu.debtor_menu, popup.getMenu());
                popup.getMenu().findItem(R.id.op_map).setVisible(false);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.op_edit:
                                iApiCallback.onRecyclerClick("7", InvoiceHeader.getTag());
                                break;
                            case R.id.op_delete:
                                iApiCallback.onRecyclerClick("9", InvoiceHeader.getTag());
                                break;

                        }
                        return true;
                    }
                });
            } else {
                popup.getMenuInflater().inflate(R.menu.debtor_menu, popup.getMenu());
                // Map stays visible, sending code "8", when either the invoice id or the invoice
                // number is empty.
                if (!TextUtils.isEmpty(data.getInvoiceId()) && !TextUtils.isEmpty(data.getInvoiceNo())) {
                    popup.getMenu().findItem(R.id.op_map).setVisible(false);
                }
                popup.setOnMenuItemClickListener((MenuItem item) -> {

                    switch (item.getItemId()) {
                        case R.id.op_edit:
                            iApiCallback.onRecyclerClick("7", InvoiceHeader.getTag());
                            break;
                        case R.id.op_map:
                            iApiCallback.onRecyclerClick("8", InvoiceHeader.getTag());
                            break;
                        case R.id.op_delete:
                            iApiCallback.onRecyclerClick("9", InvoiceHeader.getTag());
                            break;

                    }
                    return true;
                });
            }
        }


        // Runs after whichever branch was taken, so any layout can gain this item. Its own
        // listener returns true, which consumes the click before the popup-level listener would
        // see it.
        if (data.getVendorPaymentLogId()!=null && !data.getVendorPaymentLogId().isBlank()) {
            popup.getMenu().add("Download Receipt").setOnMenuItemClickListener(
                    (MenuItem item) -> {
                        iApiCallback.onRecyclerClick("16", InvoiceHeader.getTag());
                        return true;
                    }
            );
        }

        // Shown only after every item has been added or toggled.
        popup.show();
    }


    /**
     * Both ivEditOption and mIvUpdate point at the same iv_update view. The first anchors the
     * popup and the second receives the click.
     */
    private void bindView(View v) {
        amount = (TextView) v.findViewById(R.id.tv_amount);
        duebalance = (TextView) v.findViewById(R.id.tv_db_balance);
        InvoiceHeader = (TextView) v.findViewById(R.id.tv_db_invoiceheader);
        date = (TextView) v.findViewById(R.id.tv_db_date);
        tvNote = (TextView) v.findViewById(R.id.tv_note);
        layRoot = (LinearLayout) v.findViewById(R.id.lay_root);
        ivEditOption = (ImageView) v.findViewById(R.id.iv_update);
        mIvUpdate = v.findViewById(R.id.iv_update);
        mIvUpdate.setOnClickListener(view -> onClickEdit(view));
    }


}
