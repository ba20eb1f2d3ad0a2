package app.welvotix.invoice;

import java.io.IOException;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.robolectric.Shadows.shadowOf;

/** Makes invoices for a test through the stand-in server, as the create screen sends them. */
final class Invoices {

    private Invoices() {
    }

    /** The invoice list the side menu opens; taps row i and opens the invoice screen it starts. */
    static ViewInvoicePdfActivity open(int rows, int i) {
        return screen(rows, i).get();
    }

    /** As open, with the invoice screen's lifecycle. */
    static ActivityController<ViewInvoicePdfActivity> screen(int rows, int i) {
        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == rows);
        Screens.row(recycler, i).findViewById(R.id.re_click).performClick();
        ActivityController<ViewInvoicePdfActivity> view = Robolectric.buildActivity(ViewInvoicePdfActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // loaded once its product rows are drawn
        TestServer.waitFor(() -> ((android.view.ViewGroup) view.get().findViewById(R.id.li_add_products)).getChildCount() > 0);
        return view;
    }

    /** One product line; returns the new invoice's id. */
    static String create(String userId, String companyId, String customer, String no, String rate, String qty)
            throws IOException {
        return create(userId, companyId, customer, no, rate, qty, null);
    }

    /** The same, for a buyer with a GSTIN (null: none). */
    static String create(String userId, String companyId, String customer, String no, String rate, String qty, String gstin)
            throws IOException {
        InvoiceReq req = new InvoiceReq();
        req.setGstin(gstin);
        req.setUserId(userId);
        req.setCompanyId(companyId);
        req.setCompanyName(customer);
        req.setCustomer_name(customer);
        req.setInvoiceId(no);
        req.setDate("2026-12-10");
        req.setProducts("[{\"name\":\"Pen\",\"product_rate\":\"" + rate + "\",\"product_type\":\"" + qty
                + "\",\"tax_rate\":\"0\"}]");
        double total = Double.parseDouble(rate) * Double.parseDouble(qty);
        req.setSubTotal(String.valueOf(total));
        req.setTotalBalance(String.valueOf(total));
        req.setBalanceDue(String.valueOf(total));
        req.setAmountReceived("0");
        req.setReverseCharge("N");
        req.setParty_cash_sale("0");
        return RestClient.getClient().createInvoice(req).execute().body().getData().getInvoiceId();
    }

    /** Sends the invoice again on a date to an e-mail, as the invoice screen's recurring option saves it (with its contact). */
    static void schedule(String userId, String companyId, String invoiceId, String date, String email) throws IOException {
        Screens.post("store_invoice_schedular", "{\"user_id\":\"" + userId + "\",\"company_id\":\"" + companyId
                + "\",\"invoice_id\":\"" + invoiceId + "\",\"type\":\"1\",\"dates\":\"" + date
                + "\",\"email\":\"" + email + "\",\"mobile\":\"\"}");
    }

    /** A payment received against the invoice, as the invoice screen's payment sheet sends it. */
    static void pay(String userId, String companyId, String invoiceId, String amount) throws IOException {
        Screens.post("make_invoice_payment", "{\"user_id\":\"" + userId + "\",\"company_id\":\"" + companyId
                + "\",\"invoice_id\":\"" + invoiceId + "\",\"amount\":\"" + amount + "\",\"payment_mode\":\"Cash\"}");
    }

    /** A product of the company, as the product screen saves it. */
    static void product(String userId, String companyId, String name, String rate) throws IOException {
        String json = "{\"userId\":\"" + userId + "\",\"company_id\":\"" + companyId + "\",\"name\":\"" + name
                + "\",\"product_rate\":\"" + rate + "\",\"tax_rate\":\"0\",\"product_unit\":\"Nos\","
                + "\"discount\":\"0\",\"track_inventory_status\":\"0\",\"purchase_inventory_status\":\"0\","
                + "\"sales_inventory_status\":\"1\",\"product_status\":\"0\"}";
        Screens.post("add_product1_test", json);
    }
}
