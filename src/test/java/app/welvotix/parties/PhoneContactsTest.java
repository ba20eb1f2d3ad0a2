/*
 * Robolectric tests of making customers from phone contacts. A ContentProvider registered under
 * the contacts authority returns two fixed rows, READ_CONTACTS is granted, and the ContactList
 * screen reads them. Tests check that a picked contact prefills the customer form with its number
 * stripped of punctuation, that saving it hides that contact when the list opens again, that
 * search filtering holds across a backspace and a clear, and that the form's contact button gets
 * name and mobile back through an activity result.
 */
package app.welvotix.parties;

import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welvotix.R;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.ui.activity.contact.ContactList;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;

/** Customers from the phone's contacts: the contact list, a contact already known, the form it fills. */
@RunWith(RobolectricTestRunner.class)
public class PhoneContactsTest {

    /** The phone's contacts, as the contacts provider holds them. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores projection, selection, arguments and sort order and returns the same two rows
         * for every URI, so each contacts query sees Meera Rao then Old Friend.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"Meera Rao", "+91 98765-43210"});
            c.addRow(new Object[]{"Old Friend", "(022) 555-0100"});
            return c;
        }
        /**
         * Type lookups and writes do nothing here and return null or zero.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSession.signIn(app);
        // Granting READ_CONTACTS and registering Contacts for ContactsContract.AUTHORITY before
        // any screen starts means resolver queries on contacts URIs reach query above.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * Taps save and waits for the form to finish, which follows the server's answer; the form is
     * returned so its result can be read.
     */
    private Activity save(Activity form) {
        form.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(form::isFinishing);
        return form;
    }

    @Test
    public void aContactBecomesACustomerAndIsThenMarkedKnown() {
        Activity contacts = Robolectric.buildActivity(ContactList.class, new Intent(app, ContactList.class).putExtra("flag", "Customer")).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        TestServer.waitFor(() -> contacts.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Once the progress bar is gone, both provider rows are in the adapter.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Rows run from the last contact read to the first.
        View friend = rows.getChildAt(0);
        assertEquals("Old Friend", ((TextView) friend.findViewById(R.id.name)).getText().toString());
        friend.findViewById(R.id.card).performClick();

        Intent toForm = shadowOf(contacts).getNextStartedActivity();
        assertEquals(CreateCustomerActivity.class.getName(), toForm.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class, toForm).setup().get();
        // Brackets, spaces and dashes are dropped when the contacts are read.
        assertEquals("0225550100", ((EditText) form.findViewById(R.id.et_mobile)).getText().toString());
        assertEquals("Old Friend", ((EditText) form.findViewById(R.id.et_company_name)).getText().toString());
        // The saved customer comes back as a Parcelable under profile in the result intent, its
        // mobile still in the stripped form, as (022) 555-0100 became 0225550100.
        CustomerData saved = shadowOf(save(form)).getResultIntent().getParcelableExtra("profile");
        assertEquals("0225550100", saved.getMobile());

        // Opened again, the contact whose number is now a customer's is hidden.
        Activity again = Robolectric.buildActivity(ContactList.class, new Intent(app, ContactList.class).putExtra("flag", "Customer")).setup().get();
        TestServer.waitFor(() -> again.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        RecyclerView rows2 = again.findViewById(R.id.recycler);
        rows2.measure(0, 0);
        rows2.layout(0, 0, 1080, 2000);
        // The count is of visible cards, not adapter items: Old Friend's card is now hidden,
        // leaving Meera Rao's.
        int shown = 0;
        for (int i = 0; i < rows2.getChildCount(); i++)
            if (rows2.getChildAt(i).findViewById(R.id.card).getVisibility() == View.VISIBLE) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void deletingACharacterFromTheSearchKeepsTheListFiltered() {
        Activity contacts = Robolectric.buildActivity(ContactList.class, new Intent(app, ContactList.class).putExtra("flag", "Customer")).setup().get();
        TestServer.waitFor(() -> contacts.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        EditText search = contacts.findViewById(R.id.search);
        // Filtering runs as the text changes, with no wait, and matches regardless of case, since
        // meera finds Meera Rao.
        search.setText("meera");
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A backspace: "meer" still matches Meera Rao alone.
        search.getText().delete(4, 5);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Clearing the search brings back both contacts.
        search.getText().clear();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFormsContactButtonFillsNameAndMobile() {
        Activity form = Robolectric.buildActivity(CreateCustomerActivity.class).setup().get();
        form.findViewById(R.id.iv_contacts).performClick();
        // The contacts intent started for a result is replayed into a ContactList, and that
        // screen's result is fed back to the form with receiveResult.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity contacts = Robolectric.buildActivity(ContactList.class, pick).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.recycler);
        TestServer.waitFor(() -> contacts.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Child 1 is Meera Rao, because rows run from the last contact read to the first.
        rows.getChildAt(1).findViewById(R.id.card).performClick();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        // On this path the contact name lands in et_name, whereas the list-started form put it in
        // et_company_name; +91 98765-43210 comes back as 919876543210.
        assertEquals("Meera Rao", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        // The plus sign is dropped when the contact is handed back.
        assertEquals("919876543210", ((EditText) form.findViewById(R.id.et_mobile)).getText().toString());
        // A company name is typed by hand before saving, and the finished form must report
        // RESULT_OK.
        type(form, R.id.et_company_name, "Rao Traders");
        assertEquals(Activity.RESULT_OK, shadowOf(save(form)).getResultCode());
    }
}
