package app.welvotix.notes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.data.CreditNoteData;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteListActivity;
import app.welvotix.ui.activity.creditnote.CreditNoteViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditNotesTest {

    private static List<CreditNoteData> notes(LoginData login) throws Exception {
        BaseRequest req = new BaseRequest();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        return RestClient.getClient().getCreditNoteList(req).execute().body().getData();
    }

    @Test
    public void listShowsTheCompanysCreditNotesAndOpensOne() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String invoice = Notes.invoice(login, "Asha Traders", "INV-1");
        Notes.creditNote(login, invoice, "Asha Traders", "CN-1");
        String second = Notes.creditNote(login, Notes.invoice(login, "Ravi Stores", "INV-2"), "Ravi Stores", "CN-2");

        CreditNoteListActivity list = Robolectric.buildActivity(CreditNoteListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals(View.GONE, list.findViewById(R.id.li_no_data).getVisibility());

        TextView name = recycler.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Ravi Stores", name.getText().toString());
        recycler.getChildAt(0).findViewById(R.id.re_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CreditNoteViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("id"));

        list.findViewById(R.id.floating_button).performClick();
        assertEquals(CreditNoteActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        CreditNoteListActivity list = Robolectric.buildActivity(CreditNoteListActivity.class).setup().get();
        TestServer.waitFor(() -> !list.getProgressDialog().isShowing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_no_data).getVisibility());
    }

    @Test
    public void aCreditNoteIsMadeAgainstAPickedInvoice() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String invoiceId = Notes.invoice(login, "Asha Traders", "INV-7");
        CreditNoteActivity screen = Robolectric.buildActivity(CreditNoteActivity.class).setup().get();
        TextView number = screen.findViewById(R.id.et_credit_note_no);
        TestServer.waitFor(() -> number.getText().length() > 0);

        // Nothing picked yet: the screen asks for a product first.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter at least one product", ShadowToast.getTextOfLatestToast());

        // The invoice list answers with the picked invoice as JSON.
        screen.findViewById(R.id.ivAddInvoiceManually).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        InvoiceReq find = new InvoiceReq();
        find.setUserId(login.getUserId());
        find.setCompanyId(login.getCompanyId());
        find.setId(invoiceId);
        InvoiceReq invoice = RestClient.getClient().getInvoice(find).execute().body().getData().get(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("INVOICE_DATA", new Gson().toJson(invoice)));
        TestServer.waitFor(() -> ((android.view.ViewGroup) screen.findViewById(R.id.li_add_new_product)).getChildCount() == 1);
        assertEquals("Asha Traders", ((TextView) screen.findViewById(R.id.et_company_name)).getText().toString());

        screen.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());
        List<CreditNoteData> saved = notes(login);
        assertEquals(1, saved.size());
        assertEquals("Asha Traders", saved.get(0).getCompanyName());
        assertEquals(number.getText().toString(), saved.get(0).getCreditInvoiceId());
        assertTrue(screen.isFinishing());
    }
}
