/*
 * Builds and shows the options popup for one row of a creditor's transaction list, and turns each
 * menu choice into a string code. The code is passed, with the row's CreditorData, to the
 * IRecyclerClickListener given at construction. The holder reads its row state from view tags:
 * InvoiceHeader carries the CreditorData and amount carries a total as a numeric string, both read
 * when the options icon is tapped. The row's type and a few of its fields choose which menu
 * resource is inflated, which items are visible and how they are titled.
 */
package app.welvotix.adapter.viewholder;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.CreditorData;
import app.welvotix.interfaces.IRecyclerClickListener;

public class CreditorDetailsViewHolder extends RecyclerView.ViewHolder {

    /**
     * InvoiceHeader's and amount's tags must be set before the options icon is tapped, because
     * onClickEdit casts and parses them.
     */
    public TextView amount, duebalance, InvoiceHeader, date, tvNote;
    public IRecyclerClickListener listener;
    public ImageView ivEditOption;
    public View mIvUpdate;
    /**
     * Title of the payment item, recomputed on each tap in the fallback branch of onClickEdit. The
     * menu listeners compare it with the literal "Add Payment" to choose between code "1" and the
     * update code.
     */
    String addPayment = "Add Payment";

    public CreditorDetailsViewHolder(View itemView, IRecyclerClickListener listener) {
        super(itemView);
        bindView(itemView);
        this.listener = listener;
    }

    private void onClickEdit(View view) {

        // Both casts assume the tags were set for this row; with a null tag, data.getType() below
        // throws.
        CreditorData data = (CreditorData) InvoiceHeader.getTag();
        String totalAmount = (String) amount.getTag();

        String type = data.getType();
         final PopupMenu popupMenu = new PopupMenu(itemView.getContext(), ivEditOption);

        // Type "0" rows get menu_update with retitled items: viewOption reports "4", updateOption
        // reports "2", delete reports "5" and the added item with id 10 reports "15".
        if (type.equals("0")) {
            popupMenu.getMenuInflater().inflate(R.menu.menu_update, popupMenu.getMenu());
            popupMenu.getMenu().findItem(R.id.viewOption).setTitle(itemView.getContext().getString(R.string.update_payment));

            // Without a purchase number the view-invoice item stays hidden; giving it a title
            // afterwards does not make it visible again.
            if (TextUtils.isEmpty(data.getPurchaseNo())) {
                popupMenu.getMenu().findItem(R.id.updateOption).setVisible(false);
            }

            popupMenu.getMenu().findItem(R.id.updateOption).setTitle(itemView.getContext().getString(R.string.view_invoice));

            // Delete is offered only when the row has a non-empty paid id; getPaidId() must not
            // return null here or isEmpty() throws.
            popupMenu.getMenu().findItem(R.id.delete).setVisible(!data.getPaidId().isEmpty());

            // The receipt item gets the hard-coded id 10 so the switch below can match it by that
            // number.
            if (!data.getType().equals("1") || TextUtils.isEmpty(data.getPurchaseId()) && TextUtils.isEmpty(data.getPurchaseNo())) {
                popupMenu.getMenu().add(0, 10, 10, "Download Receipt");
            }

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {

                        case R.id.delete:
                            listener.onRecyclerClick("5", InvoiceHeader.getTag());
                            break;

                        case R.id.viewOption:
                            listener.onRecyclerClick("4", InvoiceHeader.getTag());
                            break;

                        case R.id.updateOption:
                            listener.onRecyclerClick("2", InvoiceHeader.getTag());
                            break;

                        case 10:
                            listener.onRecyclerClick("15", InvoiceHeader.getTag());
                            break;
                    }
                    return true;
                }
            });

        } else if (type.equals("3")) {

            popupMenu.getMenuInflater().inflate(R.menu.menu_update, popupMenu.getMenu());
            popupMenu.getMenu().findItem(R.id.viewOption).setTitle(itemView.getContext().getString(R.string.edit_debit_note));
            popupMenu.getMenu().findItem(R.id.updateOption).setTitle(itemView.getContext().getString(R.string.view_debit_note));
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.delete:
                        listener.onRecyclerClick("8", InvoiceHeader.getTag());
                        break;
                    case R.id.viewOption:
                        listener.onRecyclerClick("6", InvoiceHeader.getTag());
                        break;
                    case R.id.updateOption:
                        listener.onRecyclerClick("7", InvoiceHeader.getTag());
                        break;
                }
                return true;
            });

        } else {

            // For any other type, a positive total switches the payment title to update_payment:
            // "250.00" gives update_payment, while "0" gives "Add Payment". totalAmount must parse
            // as a number or this throws.
            if (Double.parseDouble(totalAmount) > 0) {
                addPayment = itemView.getContext().getString(R.string.update_payment);
            } else {
                addPayment = "Add Payment";
            }

            String editPurchase;
            // Type "1" rows are titled as expenses and every other type here as purchases; the
            // item reports "2" either way.
            if (type.equals("1")) {
                editPurchase = itemView.getContext().getString(R.string.edit_expense);
            } else {
                editPurchase = "Edit Purchase";
            }
            // A non-empty payment mode selects menu_creditor_option. There a positive total hides
            // the purchase, edit and delete items and leaves only the payment item, which then
            // reports "4"; with a zero total it reports "1".
            if (!TextUtils.isEmpty(data.getPaymentMode()))
            {
                popupMenu.getMenuInflater().inflate(R.menu.menu_creditor_option, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.viewOption).setTitle(editPurchase);
                if (TextUtils.isEmpty(data.getPurchaseNo())) {
                    popupMenu.getMenu().findItem(R.id.viewOption).setVisible(false);
                }
                if (Double.parseDouble(totalAmount) > 0) {
                    popupMenu.getMenu().findItem(R.id.viewOption).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.editOption).setVisible(false);
                    popupMenu.getMenu().findItem(R.id.deleteOption).setVisible(false);
                }

                popupMenu.getMenu().findItem(R.id.paidOption).setTitle(addPayment);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {

                            case R.id.deleteOption:
                                listener.onRecyclerClick("5", InvoiceHeader.getTag());
                                break;

                            case R.id.viewOption:
                                listener.onRecyclerClick("2", InvoiceHeader.getTag());

                                break;

                            case R.id.editOption:
                                listener.onRecyclerClick("4", InvoiceHeader.getTag());
                                break;

                            case R.id.paidOption:
                                if (addPayment.equals("Add Payment")) {
                                    listener.onRecyclerClick("1", InvoiceHeader.getTag());
                                } else {
                                    listener.onRecyclerClick("4", InvoiceHeader.getTag());
                                }

                                break;
                        }
                        return true;
                    }
                });
            } else {
                // Without a payment mode the menu_update layout is used. Its payment item reports
                // "1" when titled "Add Payment" and "3" otherwise, and delete again depends on a
                // non-empty paid id.
                popupMenu.getMenuInflater().inflate(R.menu.menu_update, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.viewOption).setTitle(editPurchase);

                popupMenu.getMenu().findItem(R.id.updateOption).setTitle(addPayment);

                popupMenu.getMenu().findItem(R.id.delete).setVisible(!data.getPaidId().isEmpty());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {

                            case R.id.delete:
                                listener.onRecyclerClick("5", InvoiceHeader.getTag());

                                break;

                            case R.id.viewOption:
                                listener.onRecyclerClick("2", InvoiceHeader.getTag());

                                break;

                            case R.id.updateOption:
                                if (addPayment.equals("Add Payment")) {
                                    listener.onRecyclerClick("1", InvoiceHeader.getTag());
                                } else {
                                    listener.onRecyclerClick("3", InvoiceHeader.getTag());
                                }

                                break;
                        }
                        return true;
                    }
                });
            }
        }

        // Any type with a non-blank vendor payment log id also gets this receipt item. It is added
        // without an id and carries its own listener, which reports "16", so the switches above
        // need no case for it.
        if (data.getVendorPaymentLogId() != null && !data.getVendorPaymentLogId().isBlank()) {
            popupMenu.getMenu().add("Download Receipt")
                    .setOnMenuItemClickListener(menuItem -> {
                listener.onRecyclerClick("16", InvoiceHeader.getTag());
                return true;
            });
        }

        // show() comes last so every visibility and title change above is in place before the
        // popup appears.
        popupMenu.show();
    }

    private void bindView(View view) {
        amount = view.findViewById(R.id.tv_amount);
        duebalance = view.findViewById(R.id.tv_db_balance);
        InvoiceHeader = view.findViewById(R.id.tv_db_invoiceheader);
        date = view.findViewById(R.id.tv_db_date);
        tvNote = view.findViewById(R.id.tv_note);

        // ivEditOption and mIvUpdate both hold the iv_update view: one anchors the popup, the
        // other receives the tap that opens it.
        ivEditOption = view.findViewById(R.id.iv_update);

        mIvUpdate = view.findViewById(R.id.iv_update);
        mIvUpdate.setOnClickListener(this::onClickEdit);
    }
}
