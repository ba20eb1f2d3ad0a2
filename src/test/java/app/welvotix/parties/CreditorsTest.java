/*
 * Tests the creditor list against three purchases posted in setup. The list shows only vendors
 * with an unpaid balance, with each amount and a total, and it leads to a creditor's profile and
 * statement of bills. The payment test opens a row menu's update dialog, tries entries that are
 * refused, pays, and then checks both the list and the statement. Each test starts from a list
 * that the @Before method has already loaded and laid out.
 */
package app.welvotix.parties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.bahikhata.CreditorProfileActivity;
import app.welvotix.ui.activity.creditor.CreditorDetailActivity;
import app.welvotix.ui.activity.creditor.CreditorListActivity;

/** Creditors: the vendors still owed money, with what is owed to each. */
@RunWith(RobolectricTestRunner.class)
public class CreditorsTest {

    private Application app;
    private CreditorListActivity list;
    private RecyclerView rows;

    @Before
    public void threePurchasesTwoUnpaid() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // Purchase dates are today, so the bills fall within the statement's current month.
        String today = LocalDate.now().toString();
        // The first vendor owes 800. The second vendor's P-2 of 200 is fully paid and P-3 leaves
        // 300, so two creditors are listed, owed 1100 in all.
        Screens.post(prefs, "create_purchase", "vendor_name", "Paper Mills", "purchase_no", "P-1", "purchase_date", today, "total", "800");
        Screens.post(prefs, "create_purchase", "vendor_name", "Ink House", "purchase_no", "P-2", "purchase_date", today, "total", "200", "paid_amount", "200");
        Screens.post(prefs, "create_purchase", "vendor_name", "Ink House", "purchase_no", "P-3", "purchase_date", today, "total", "300");

        list = Robolectric.buildActivity(CreditorListActivity.class).setup().get();
        rows = list.findViewById(R.id.recycler);
        // Waits for the two creditors, then lays out the list so its row views exist.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
    }

    @Test
    public void vendorsOwedMoneyAreListedAndOpenTheirProfile() {
        // Row 1, the second vendor, shows only the 300 still owed, because the paid P-2 adds
        // nothing.
        assertEquals("Paper Mills", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(app.getString(R.string.rs1, "300.00"), ((TextView) rows.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        assertEquals(app.getString(R.string.total, "1100.00"), ((TextView) list.findViewById(R.id.tv_total)).getText().toString());

        // Tapping a row starts the profile with the vendor's name in the "username" extra.
        rows.getChildAt(1).findViewById(R.id.layoutView).performClick();
        Intent profile = shadowOf(list).getNextStartedActivity();
        assertEquals(CreditorProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Ink House", profile.getStringExtra("username"));
        // The profile's statement lists the creditor's bills of this month.
        CreditorProfileActivity shown = Robolectric.buildActivity(CreditorProfileActivity.class, profile).setup().get();
        Screens.loaded(shown);
        shown.findViewById(R.id.li_transaction).performClick();
        Activity detail = CustomersTest.follow(shown, CreditorDetailActivity.class);
        RecyclerView bills = detail.findViewById(R.id.recycleViewDebtor);
        // Both of the second vendor's bills are listed, P-2 and P-3, including the paid one.
        TestServer.waitFor(() -> bills.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aPaymentMadeLowersWhatIsOwedToTheCreditor() {
        // On row 0, the menu behind the view-detail button is used to pick update, which shows the
        // payment dialog fragment.
        CustomersTest.menu(rows, 0, R.id.btn_view_detail, R.id.option_update);
        // The dialog is added by a pending transaction; running that transaction now lets
        // findFragmentByTag see it.
        list.getFragmentManager().executePendingTransactions();
        android.app.DialogFragment pay = (android.app.DialogFragment) list.getFragmentManager().findFragmentByTag("remaining_dialog");
        // Waits for the dialog's one unpaid bill for this creditor, P-1.
        TestServer.waitFor(() -> ((RecyclerView) pay.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        RecyclerView bills = pay.getDialog().findViewById(R.id.recycler);
        bills.measure(0, 0);
        bills.layout(0, 0, 1080, 2000);
        View bill = bills.getChildAt(0);
        EditText amount = bill.findViewById(R.id.et_amount);
        amount.setText("100");
        // An amount typed before a date is picked is refused with this toast.
        assertEquals("Select Date first", ShadowToast.getTextOfLatestToast());
        ((EditText) bill.findViewById(R.id.et_payment_mode)).setText("Cash");
        // Opens the date picker. Its positive button accepts the date it opened on, and idling the
        // looper delivers that choice.
        bill.findViewById(R.id.tv_date_payment).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 900 is more than the 800 owed on P-1, so the warning toast shows.
        amount.setText("900");
        assertTrue(ShadowToast.showedToast(app.getString(R.string.warning_emount)));
        amount.setText("500");
        pay.getDialog().findViewById(R.id.btn_pay).performClick();
        // After paying 500, the total falls from 1100 to 600.
        TestServer.waitFor(() -> app.getString(R.string.total, "600.00").equals(((TextView) list.findViewById(R.id.tv_total)).getText().toString()));
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Row 0 is still the first vendor, now owing 800 − 500 = 300.
        assertEquals(app.getString(R.string.rs1, "300.00"), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        // The creditor's statement keeps the bill and shows the payment made on it.
        rows.getChildAt(0).findViewById(R.id.layoutView).performClick();
        CreditorProfileActivity profile = (CreditorProfileActivity) CustomersTest.follow(list, CreditorProfileActivity.class);
        Screens.loaded(profile);
        profile.findViewById(R.id.li_transaction).performClick();
        RecyclerView lines = CustomersTest.follow(profile, CreditorDetailActivity.class).findViewById(R.id.recycleViewDebtor);
        TestServer.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("Purchase made (P-1)", header(lines, 0));
        // The statement holds two lines: the purchase P-1 and the payment against it, with the
        // payment mode typed above.
        assertEquals(" for Purchase No. P-1 made by Cash", header(lines, 1));
    }

    private static String header(RecyclerView lines, int i) {
        // Reads the header text of one statement row, laid out through Screens.row.
        return ((TextView) Screens.row(lines, i).findViewById(R.id.tv_db_invoiceheader)).getText().toString();
    }
}
