/*
 * Checks the invoice screen reached through Invoices.screen, which builds the invoice list, taps a
 * row and starts the screen from the list's next started intent. One test reads the shown fields
 * and the PDF download request. The other stops one invoice screen while a second one opens and
 * closes, then checks that the first still shows its own invoice.
 */
package app.welvotix.invoice;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewInvoiceTest {

    @Test
    public void invoiceScreenShowsTheInvoiceAndFetchesItsPdfFromTheServer() throws Exception {
        LoginData login = Screens.signIn();
        // Rate 120 times quantity 2 gives Invoices.create a total of 240.0, which it sends as
        // subtotal, total and balance due.
        String id = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-9", "120", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-10", "50", "1");
        // Waits for both rows and taps row 1; the assertions below expect that row to hold INV-9,
        // the earlier of the two invoices.
        ViewInvoicePdfActivity view = Invoices.open(2, 1);
        assertEquals("Asha Traders", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("INV-9", ((TextView) view.findViewById(Integer.parseInt(id))).getText().toString());
        // Checked with contains because the sent balance is the text of a double, "240.0", not a
        // bare 240.
        assertTrue(((TextView) view.findViewById(R.id.tv_balance_due)).getText().toString().contains("240"));
        // Nothing paid yet: no paid amount line.
        assertEquals(View.GONE, view.findViewById(R.id.tv_inv_paid).getVisibility());
        // The mail's status shows in the status strip, between "sent" and "paid".
        ViewGroup strip = (ViewGroup) view.findViewById(R.id.img_inv_second).getParent();
        // The order is checked by child index: the mail icon must sit directly after "sent" and
        // directly before "paid".
        int mail = strip.indexOfChild(view.findViewById(R.id.img_inv_third));
        assertEquals(strip.indexOfChild(view.findViewById(R.id.img_inv_second)) + 1, mail);
        assertEquals(mail + 1, strip.indexOfChild(view.findViewById(R.id.img_inv_four)));

        view.findViewById(R.id.li_view_pdf).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) view.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The count minus one indexes the latest request, which the count check above shows is the
        // only one.
        String url = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString();
        assertTrue(url, url.startsWith(RestClient.BASE_URL_INVOICE_SHARE));
    }

    @Test
    public void anInvoiceScreenReturnedToShowsItsOwnInvoiceAgain() throws Exception {
        LoginData login = Screens.signIn();
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-9", "120", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-10", "50", "1");
        ActivityController<ViewInvoicePdfActivity> first = Invoices.screen(2, 1);
        // Paused and stopped, so it stays built behind the screen that opens next.
        first.pause().stop();
        // Another invoice's screen opens over it and is left again.
        Invoices.screen(2, 0).pause().stop().destroy();
        // After restart the wait below lets any reload draw its product rows before the name is
        // read.
        first.restart().resume();
        ViewInvoicePdfActivity view = first.get();
        TestServer.waitFor(() -> ((ViewGroup) view.findViewById(R.id.li_add_products)).getChildCount() > 0);
        assertEquals("Asha Traders", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
    }
}
