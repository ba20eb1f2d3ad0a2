package app.welvotix.invoice;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.ViewInvoicePdfActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {

    @Test
    public void listShowsTheCompanysInvoicesAndOpensOne() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "2");
        String second = Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "50", "3");

        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);

        // newest first
        TextView name = recycler.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Ravi Stores", name.getText().toString());
        TextView paid = recycler.getChildAt(0).findViewById(R.id.tv_paid);
        assertEquals(list.getString(R.string.unpaid), paid.getText().toString());

        recycler.getChildAt(0).findViewById(R.id.re_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewInvoicePdfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("id"));
    }
}
