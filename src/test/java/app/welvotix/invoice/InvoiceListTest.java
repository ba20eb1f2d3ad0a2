/*
 * Signs in, creates two invoices for the company and pays the first, then drives the invoice list
 * screen under Robolectric. It checks the order and paid label of the rows, narrows the list by
 * payment status through the filter sheet, and checks that clicking a row opens the PDF screen for
 * that invoice. Rows are read only after the awaited adapter count and a manual measure and layout
 * pass.
 */
package app.welvotix.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {

    @Test
    public void listShowsTheCompanysInvoicesFiltersThePaidOnesAndOpensOne() throws Exception {
        LoginData login = Screens.signIn();
        String first = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");
        // This payment on the first invoice is what later sets it apart under the paid filter.
        Invoices.pay(login.getUserId(), login.getCompanyId(), first, "200");

        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        // RecyclerView makes its row views only during layout, so without measure and layout
        // getChildAt(0) would return null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);

        // newest first
        TextView name = recycler.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Ravi Stores", name.getText().toString());
        TextView paid = recycler.getChildAt(0).findViewById(R.id.tv_paid);
        assertEquals(list.getString(R.string.unpaid), paid.getText().toString());

        // the filter sheet: paid invoices only
        shadowOf(list).clickMenuItem(R.id.action_filter);
        TestServer.waitFor(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterBottomSheetDialog));
        View sheet = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterBottomSheetDialog).findFirst().get().requireView();
        sheet.findViewById(R.id.paymentStatusTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        sheet.findViewById(R.id.filterBtn).performClick();
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("Asha Traders", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        recycler.getChildAt(0).findViewById(R.id.re_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries, under the key id, the invoice id that Invoices.create
        // returned.
        assertEquals(first, next.getStringExtra("id"));
    }
}
