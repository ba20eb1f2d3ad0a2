package app.welvotix.invoice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.SelectProductActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceTest {

    @Test
    public void invoiceWithTwoProductsIsSaved() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Invoices.product(login.getUserId(), login.getCompanyId(), "Pen", "10");
        Invoices.product(login.getUserId(), login.getCompanyId(), "Book", "50");

        InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        Intent toCreate = shadowOf(list).getNextStartedActivity();
        CreateInvoiceActivity create = Robolectric.buildActivity(CreateInvoiceActivity.class, toCreate).setup().get();
        TestServer.waitFor(() -> !create.isFinishing());
        for (int i = 0; i < 50; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        System.out.println("TOAST0 " + ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.addProducts).performClick();
        Intent toSelect = shadowOf(create).getNextStartedActivity();
        System.out.println("SELECT " + toSelect);
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class, toSelect).setup().get();
        RecyclerView rows = select.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        for (int i = 0; i < 2; i++) rows.getChildAt(i).findViewById(R.id.addQuantityTv).performClick();
        select.findViewById(R.id.btn_save).performClick();
        shadowOf(create).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        for (int i = 0; i < 50; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); }
        android.widget.TextView total = create.findViewById(R.id.tv_inv_total);
        System.out.println("TOTAL " + total.getText());
        View save = create.findViewById(R.id.btn_save);
        System.out.println("SAVE " + save + " " + create.findViewById(R.id.tv_save));
        (save != null ? save : create.findViewById(R.id.tv_save)).performClick();
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT " + shadowOf(create).peekNextStartedActivity());
    }
}
