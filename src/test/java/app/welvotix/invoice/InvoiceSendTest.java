/*
 * Drives the invoice screen's ways of sending an invoice against the test server. The first test
 * picks the original and triplicate copies in the download dialog, checks the single download's
 * URL, then checks the share intent's text and link. The second opens the e-mail screen from the
 * invoice, rejects a malformed address and sends to a valid one. It then reads the invoice's
 * progress bars: sent fills at once, and opened stays empty until the mailed link is fetched.
 */
package app.welvotix.invoice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.email.EmailActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invoice screen's download (copies chosen), its link shared, and its e-mail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSendTest {

    @Test
    public void theChosenCopiesAreDownloadedAndTheLinkIsShared() throws Exception {
        LoginData login = Screens.signIn();
        String id = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        ViewInvoicePdfActivity view = Invoices.open(2, 1);

        view.findViewById(R.id.li_download).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        options.findViewById(R.id.dwn_cb_original).performClick();
        options.findViewById(R.id.dwn_cb_triplicate).performClick();
        options.findViewById(R.id.dwn_btn_download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE));
        // Both chosen copies go into one download request, not one request per copy.
        assertEquals(1, downloads.getRequestCount());
        String url = shadowOf(downloads.getRequest(0)).getUri().toString();
        // original (1) and triplicate (3) copies, as the app's web page reads them
        assertEquals(RestClient.BASE_URL_INVOICE_SHARE + Helper.encodeString(id) + "/" + Helper.encodeString("13") + "/"
                + Helper.encodeString("app_web") + "/" + Helper.encodeString("1"), url);

        view.findViewById(R.id.fab_whatspp).performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message so that a failure shows what was shared; it
        // opens with the customer's name and holds the share link for this invoice id.
        assertTrue(text, text.startsWith("Dear Asha Traders,") && text.contains(RestClient.BASE_URL_INVOICE_SHARE + Helper.encodeString(id) + "/"));
    }

    @Test
    public void theInvoiceIsEmailedOnceTheAddressIsValid() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        String id = Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        ViewInvoicePdfActivity view = Invoices.open(2, 0);

        view.findViewById(R.id.fab_email).performClick();
        Intent toMail = shadowOf(view).getNextStartedActivity();
        // The e-mail button starts EmailActivity, which the test then builds itself from that same
        // intent so that its extras reach it.
        assertEquals(EmailActivity.class.getName(), toMail.getComponent().getClassName());
        EmailActivity mail = Robolectric.buildActivity(EmailActivity.class, toMail).setup().get();
        EditText from = mail.findViewById(R.id.et_fromEmail);
        // the company's address as sender, from the server
        TestServer.waitFor(() -> login.getEmail().equals(from.getText().toString()));

        ((EditText) mail.findViewById(R.id.et_toEmail)).setText("ravi.stores");
        mail.findViewById(R.id.emailSent).performClick();
        // ravi.stores has no @ and fails the address check, and the valid_email toast is the only
        // effect asserted.
        assertEquals(mail.getString(R.string.valid_email), ShadowToast.getTextOfLatestToast());

        ((EditText) mail.findViewById(R.id.et_toEmail)).setText("ravi@stores.example");
        mail.findViewById(R.id.emailSent).performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sent) != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_sent).performClick();
        // Pressing btn_sent in the confirmation dialog sets RESULT_OK on the e-mail screen.
        assertEquals(Activity.RESULT_OK, shadowOf(mail).getResultCode());

        // the invoice reads the mail sent, not opened (that bar would fill in the 400 ms after the sent one)
        ViewInvoicePdfActivity again = Invoices.open(2, 0);
        ProgressBar sent = again.findViewById(R.id.progress_invoice_start), opened = again.findViewById(R.id.progress_invoice_middle);
        TestServer.waitFor(() -> sent.getProgress() == 100);
        // The 1000 ms deadline outlasts the 400 ms delay, so the wait ends early only if opened
        // starts to fill, which makes the assertion fail; after 1000 ms the bar must still read 0.
        long until = System.currentTimeMillis() + 1000;
        TestServer.waitFor(() -> opened.getProgress() > 0 || System.currentTimeMillis() > until);
        assertEquals(0, opened.getProgress());

        // opened once the link in the mail is fetched
        JsonObject mailed = Screens.post(AppSharedPreferences.getInstance(view), "get_email_log", "invoice_id", id).getAsJsonObject("data");
        // Opening and closing the stream is enough to fetch the link, and the next invoice screen
        // then shows opened at 100.
        new URL(RestClient.BASE_URL2 + mailed.get("link").getAsString()).openStream().close();
        ProgressBar openedNow = Invoices.open(2, 0).findViewById(R.id.progress_invoice_middle);
        TestServer.waitFor(() -> openedNow.getProgress() == 100);
    }
}
