package app.welvotix.notes;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;

import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.retrofit.APIService;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Makes the documents a test starts from through the stand-in server, as the create screens send them. */
final class Notes {

    static final String LINE = "[{\"name\":\"Pen\",\"product_rate\":\"100\",\"purchase_rate\":\"100\",\"product_type\":\"2\",\"tax_rate\":\"0\"}]";

    private Notes() {
    }

    private static APIService api() {
        return RestClient.getClient();
    }

    /** An invoice of two pens at 100; returns its id. */
    static String invoice(LoginData login, String customer, String no) throws IOException {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        req.setCompanyName(customer);
        req.setCustomer_name(customer);
        req.setInvoiceId(no);
        req.setDate("2026-12-10");
        req.setProducts(LINE);
        req.setSubTotal("200");
        req.setTotalBalance("200");
        req.setBalanceDue("200");
        req.setAmountReceived("0");
        return api().createInvoice(req).execute().body().getData().getInvoiceId();
    }

    /** A credit note against an invoice; returns its id. */
    static String creditNote(LoginData login, String invoiceId, String customer, String no) throws IOException {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        req.setInvoiceId(invoiceId);
        req.setCreditInvoiceId(no);
        req.setReverseCharge("0");
        req.setCompanyName(customer);
        req.setDate("2026-12-12");
        req.setProducts(LINE);
        req.setSubTotal("200");
        req.setTotalBalance("200");
        return api().addCreditNote(req).execute().body().getData().getInvoiceId();
    }

    /** A purchase of two pens at 100 from a vendor; returns its id. */
    static String purchase(LoginData login, String vendor, String no) throws IOException {
        PurchaseReq req = purchaseReq(login, vendor);
        req.setPurchaseNo(no);
        return api().createPurchase(req).execute().body().getData().getPurchaseId();
    }

    /** A debit note against a purchase (its id and number); returns its id. */
    static String debitNote(LoginData login, String purchaseId, String purchaseNo, String vendor, String no) throws IOException {
        PurchaseReq req = purchaseReq(login, vendor);
        req.setPurchaseId(purchaseId);
        req.setPurchaseNo(purchaseNo);
        req.setDebitNoteNo(no);
        return api().addDebitNote(req).execute().body().getData().getDebitNoteId();
    }

    /** On a note's mail screen: send with no address (the screen says so), then to an address; the sent message closes it. */
    static void mail(Activity email, String warning, String no) throws Exception {
        Screens.loaded(email);
        EditText to = email.findViewById(R.id.et_toEmail);
        to.setText("");
        email.findViewById(R.id.emailSent).performClick();
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        assertTrue(((EditText) email.findViewById(R.id.subject)).getText().toString().contains(no));
        to.setText("accounts@mail.example");
        email.findViewById(R.id.emailSent).performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sent) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sent).performClick();
    }

    /** Waits for a list screen's answer: the list (by id) shows n rows. */
    /** Settings › a section's numbering row: the bottom sheet it opens, once the settings have arrived. */
    static android.view.View numberingSheet(int section, int row) throws Exception {
        SettingActivity s = (SettingActivity) Screens.fromSideMenu(R.id.li_layout_setting);
        TestServer.waitFor(() -> s.settingsData != null);
        s.findViewById(section).performClick();
        s.findViewById(row).performClick();
        Screens.settle();
        return s.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomSheetDialogFragment).findFirst().get().requireView();
    }

    static void rows(Activity a, int list, int n) {
        RecyclerView rows = a.findViewById(list);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == n);
    }

    private static PurchaseReq purchaseReq(LoginData login, String vendor) {
        PurchaseReq req = new PurchaseReq();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        req.setVendorName(vendor);
        req.setCompanyName(vendor);
        req.setDate("2026-12-10");
        req.setProducts(LINE);
        req.setSubTotal("200");
        req.setTotalBalance("200");
        return req;
    }
}
