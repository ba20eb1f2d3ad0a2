/*
 * Tests e-invoice generation from the invoice view screen. The static credentials helper fills the
 * portal login sheet and is also called from EwayBillTest. The test first sees an invoice without
 * a buyer GSTIN refused, then generates an IRN for the other invoice and computes the expected IRN
 * itself with SHA-256. It then checks that the PDF the screen downloads carries that IRN.
 */
package app.welvotix.invoice;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An e-invoice from the invoice screen: portal credentials, then the invoice's reference. */
@RunWith(RobolectricTestRunner.class)
public class EInvoiceTest {

    /** The portal login sheet: an empty name is refused, then both are saved. */
    static void credentials(ViewInvoicePdfActivity view) {
        // The sheet is looked up by the tag "eway_bill" in the platform fragment manager, not the
        // support one, and is awaited since it opens asynchronously.
        TestServer.waitFor(() -> view.getFragmentManager().findFragmentByTag("eway_bill") != null);
        View c = view.getFragmentManager().findFragmentByTag("eway_bill").getView();
        // With both fields still empty, the user-name refusal comes first; both fields are then
        // filled and saved.
        c.findViewById(R.id.btn_save).performClick();
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_way_username)).setText("asha_ewb");
        ((EditText) c.findViewById(R.id.et_password)).setText("secret");
        c.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void anInvoiceGetsItsEInvoiceReferenceOnTheInvoiceScreen() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        // Only this invoice is created with a buyer GSTIN; the first one has none.
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3", "29AAACR5055K1Z3");
        // e-invoices are for registered buyers: Asha Traders has no GSTIN
        ViewInvoicePdfActivity unregistered = Invoices.open(2, 1);
        unregistered.findViewById(R.id.li_einvoice).performClick();
        // Credentials are entered on this first attempt; the refusal toast follows once they are
        // saved.
        credentials(unregistered);
        TestServer.waitFor(() -> "The buyer has no GSTIN: e-invoices are for registered buyers".equals(ShadowToast.getTextOfLatestToast()));
        // No credentials are entered for this invoice: the test expects those saved above to be
        // used.
        ViewInvoicePdfActivity view = Invoices.open(2, 0);
        view.findViewById(R.id.li_einvoice).performClick();

        // IRN: SHA-256 over the seller's GSTIN, the financial year of 10 Dec 2026, the document type and number
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("27ABCDE1234F1Z52026-27INVINV-2".getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the 32-byte digest as unsigned, and %064x restores the
        // leading zeros BigInteger drops, giving exactly 64 hex digits.
        String irn = String.format("%064x", new BigInteger(1, hash));
        // The acknowledgement number follows the prefix, so only the start of the toast is
        // compared.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("E-invoice generated, IRN " + irn + ", Ack No. "));
        // the invoice the screen downloads carries it
        view.findViewById(R.id.li_download).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        options.findViewById(R.id.dwn_cb_original).performClick();
        options.findViewById(R.id.dwn_btn_download).performClick();
        // The download manager shadow only records the request, so the file is fetched from the
        // recorded URI with OkHttp.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE));
        Request get = new Request.Builder().url(shadowOf(downloads.getRequest(0)).getUri().toString()).build();
        // ISO-8859-1 maps each byte to one character, so the PDF's binary parts decode without
        // errors and its text stays searchable.
        String pdf = new String(new OkHttpClient().newCall(get).execute().body().bytes(), StandardCharsets.ISO_8859_1);
        // On failure, the whole PDF text is the assertion message.
        assertTrue(pdf, pdf.contains("irn: " + irn) && pdf.contains("ack_no: 1"));
    }
}
