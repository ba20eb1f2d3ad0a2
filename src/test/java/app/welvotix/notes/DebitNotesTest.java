package app.welvotix.notes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteEmailActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteListActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebitNotesTest {

    private static List<DebitNoteData> notes(LoginData login) throws Exception {
        BaseRequest req = new BaseRequest();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        return RestClient.getClient().getDebitNoteList(req).execute().body().getData();
    }

    @Test
    public void listShowsTheCompanysDebitNotesAndOpensOne() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        Notes.debitNote(login, Notes.purchase(login, "Mehta Supplies", "PUR-1"), "Mehta Supplies", "DN-1");
        String second = Notes.debitNote(login, Notes.purchase(login, "Gupta Paper", "PUR-2"), "Gupta Paper", "DN-2");

        DebitNoteListActivity list = Robolectric.buildActivity(DebitNoteListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        TestServer.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals(View.GONE, list.findViewById(R.id.li_no_data).getVisibility());

        recycler.getChildAt(0).findViewById(R.id.re_click).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DebitNoteViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(second, next.getStringExtra("id"));
    }

    @Test
    public void aDebitNoteIsMadeAgainstAPickedPurchase() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String purchaseId = Notes.purchase(login, "Mehta Supplies", "PUR-7");
        DebitNoteActivity screen = Robolectric.buildActivity(DebitNoteActivity.class).setup().get();
        TextView number = screen.findViewById(R.id.et_debit_note_no);
        TestServer.waitFor(() -> number.getText().length() > 0);

        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter at least one product", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.ivAddInvoiceManually).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        PurchaseReq find = new PurchaseReq();
        find.setUserId(login.getUserId());
        find.setCompanyId(login.getCompanyId());
        find.setId(purchaseId);
        PurchaseReq purchase = RestClient.getClient().getPurchaseList(find).execute().body().getData().get(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("PURCHASE_DATA", new Gson().toJson(purchase)));
        TestServer.waitFor(() -> ((ViewGroup) screen.findViewById(R.id.li_add_new_product)).getChildCount() == 1);

        screen.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(screen::isFinishing);
        List<DebitNoteData> saved = notes(login);
        assertEquals(1, saved.size());
        assertEquals(number.getText().toString(), saved.get(0).getDebitNo());
    }

    @Test
    public void theViewScreenMailsADebitNote() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String id = Notes.debitNote(login, Notes.purchase(login, "Mehta Supplies", "PUR-3"), "Mehta Supplies", "DN-3");
        DebitNoteViewActivity view = Robolectric.buildActivity(DebitNoteViewActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TestServer.waitFor(() -> !view.getProgressDialog().isShowing());
        view.findViewById(R.id.li_email).performClick();
        Intent mail = shadowOf(view).getNextStartedActivityForResult().intent;
        assertEquals(DebitNoteEmailActivity.class.getName(), mail.getComponent().getClassName());

        DebitNoteEmailActivity email = Robolectric.buildActivity(DebitNoteEmailActivity.class, mail).setup().get();
        TestServer.waitFor(() -> !email.getProgressDialog().isShowing());
        EditText to = email.findViewById(R.id.et_toEmail);
        to.setText("");
        email.findViewById(R.id.emailSent).performClick();
        assertEquals("Enter Email", ShadowToast.getTextOfLatestToast());

        to.setText("mehta@mail.example");
        email.findViewById(R.id.emailSent).performClick();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(((EditText) email.findViewById(R.id.subject)).getText().toString().contains("DN-3"));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
