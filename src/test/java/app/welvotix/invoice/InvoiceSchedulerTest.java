package app.welvotix.invoice;

import android.widget.EditText;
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
import app.welvotix.ui.activity.invoice.InvoiceSchedulerActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InvoiceSchedulerTest {

    @Test
    public void scheduledInvoicesAreListedAndSearchedByCustomer() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String first = Invoices.create(login.getUserId(), login.getCompanyId(), "Asha Traders", "INV-1", "100", "1");
        String second = Invoices.create(login.getUserId(), login.getCompanyId(), "Ravi Stores", "INV-2", "70", "1");
        Invoices.schedule(login.getUserId(), login.getCompanyId(), first, "2026-12-20");
        Invoices.schedule(login.getUserId(), login.getCompanyId(), second, "2026-12-24");

        InvoiceSchedulerActivity screen = Robolectric.buildActivity(InvoiceSchedulerActivity.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);

        ((EditText) screen.findViewById(R.id.search)).setText("Ravi");
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("Ravi Stores", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals("INV-2", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvInvoiceNo)).getText().toString());
        assertEquals("2026-12-24", ((TextView) recycler.getChildAt(0).findViewById(R.id.tvSendingDate)).getText().toString());
    }
}
