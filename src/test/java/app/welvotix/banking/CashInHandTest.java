/*
 * Robolectric tests that drive the cash-in-hand screen, opened from the side menu after
 * Screens.signIn, against TestServer's answers. Entries are added through the enter helper: the +
 * button opens a chooser, the chooser starts the ledger form for a result, the test builds that
 * form from the captured intent, saves it, and hands the result back so the screen reloads its
 * list. The screen loads and saves asynchronously, so every check that depends on a server answer
 * waits with TestServer.waitFor rather than asserting at once. The row helper reads rendered rows,
 * so the list must be measured and laid out first. Most tests end with Screens.settle so late
 * answers land in the same test.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;

/** Cash in hand: the opening balance, cash received and paid (entered in the ledger), edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CashInHandTest {

    @Test
    public void cashInHandKeepsTheOpeningBalanceAndTheCashEntries() throws Exception {
        Screens.signIn();
        // The cast is needed because the sheets and the chooser are read from the support fragment
        // manager.
        FragmentActivity cash = (FragmentActivity) Screens.fromSideMenu(R.id.cashInHand);
        // None set yet: the opening balance reads 0.
        TestServer.waitFor(() -> cash.getString(R.string.opening_balance_, cash.getString(R.string.tax_money, "0"))
                .equals(((TextView) cash.findViewById(R.id.openingBalanceTv)).getText().toString()));

        cash.findViewById(R.id.editOpeningBalanceTv).performClick();
        // Index 0 relies on the opening-balance sheet being the only fragment attached at this
        // point.
        Fragment sheet = cash.getSupportFragmentManager().getFragments().get(0);
        EditText amount = sheet.requireView().findViewById(R.id.amount);
        // Submitting with an empty amount first checks that the sheet refuses it and sets an error
        // on the field instead of saving.
        amount.setText("");
        sheet.requireView().findViewById(R.id.submit).performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // message instead of throwing.
        assertEquals("Mandatory", String.valueOf(amount.getError()));
        // The next line sets the date to the first of this month as dd-MM-yyyy, the form the sheet
        // accepts; the second test shows a slash-separated date being flagged.
        amount.setText("800");
        ((TextView) sheet.requireView().findViewById(R.id.date)).setText(LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        sheet.requireView().findViewById(R.id.submit).performClick();
        // The opening balance shows once the settings reload that follows the change is answered.
        TestServer.waitFor(() -> cash.getString(R.string.opening_balance_, cash.getString(R.string.tax_money, "800"))
                .equals(((TextView) cash.findViewById(R.id.openingBalanceTv)).getText().toString()));

        // Changed again, the sheet keeping the date it is opened with.
        cash.findViewById(R.id.editOpeningBalanceTv).performClick();
        // The last fragment is the sheet just opened; index 0 could still be the earlier one.
        List<Fragment> shown = cash.getSupportFragmentManager().getFragments();
        View again = shown.get(shown.size() - 1).requireView();
        // The reopened sheet is filled with the current balance, 800, as typed.
        assertEquals("800", ((EditText) again.findViewById(R.id.amount)).getText().toString());
        ((EditText) again.findViewById(R.id.amount)).setText("1000");
        again.findViewById(R.id.submit).performClick();
        TestServer.waitFor(() -> cash.getString(R.string.opening_balance_, cash.getString(R.string.tax_money, "1000"))
                .equals(((TextView) cash.findViewById(R.id.openingBalanceTv)).getText().toString()));

        // One cash receipt and one cash payment, each entered through the ledger form.
        enter(cash, R.id.li_receive, "Walk-in buyer", "700");
        enter(cash, R.id.li_pay, "Milk vendor", "200");
        RecyclerView rows = cash.findViewById(R.id.recycleCashInHand);
        // Three rows, of which rows 1 and 2 are the two entries; the balance is 1000 + 700 − 200 =
        // 1500.00.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 3
                && cash.getString(R.string.am, "1500.00").equals(((TextView) cash.findViewById(R.id.bankBalance)).getText().toString()));
        // Without a measure and layout pass the RecyclerView attaches no child views and
        // getChildAt returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // The list shows amounts with two decimals and labels each entry by its direction.
        assertEquals("Walk-in buyer|700.00|Payment Received", row(rows, 1));
        assertEquals("Milk vendor|200.00|Payment Made", row(rows, 2));

        // Edit opens the entry in the ledger form, filled in.
        ((IRecyclerClickListener) cash).onRecyclerClick(1, 2);
        // Row 1 with action 2 starts the ledger form for a result; Robolectric does not launch it,
        // so the form is built from the captured intent.
        Intent edit = shadowOf(cash).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(BahiKhataActivity.class, edit).setup().get();
        // The form fills its fields only after the entry is fetched, so the test waits for the
        // name.
        TestServer.waitFor(() -> ((TextView) form.findViewById(R.id.et_b_name)).getText().length() > 0);
        // The form shows the amount as stored, 700, not the list's 700.00, with the payment mode
        // Cash.
        assertEquals("Walk-in buyer|700|Cash", ((TextView) form.findViewById(R.id.et_b_name)).getText() + "|"
                + ((TextView) form.findViewById(R.id.et_b_amount)).getText() + "|" + ((TextView) form.findViewById(R.id.et_mode_of_payment)).getText());

        ((IRecyclerClickListener) cash).onRecyclerClick(2, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Action 1 on row 2 asks for confirmation; after the positive button the list drops from 3
        // rows to 2.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }

    @Test
    public void anOpeningBalanceDateTypedInAnotherFormIsFlagged() throws Exception {
        Screens.signIn();
        FragmentActivity cash = (FragmentActivity) Screens.fromSideMenu(R.id.cashInHand);
        cash.findViewById(R.id.editOpeningBalanceTv).performClick();
        View sheet = cash.getSupportFragmentManager().getFragments().get(0).requireView();
        ((EditText) sheet.findViewById(R.id.amount)).setText("800");
        EditText date = sheet.findViewById(R.id.date);
        // A slash-separated date is rejected even though it is a real calendar date.
        date.setText("01/12/2026");
        sheet.findViewById(R.id.submit).performClick();
        assertEquals("Invalid date", String.valueOf(date.getError()));
        Screens.settle();
    }

    @Test
    public void deletingACashEntryTakesItOutOfTheBalance() throws Exception {
        Screens.signIn();
        FragmentActivity cash = (FragmentActivity) Screens.fromSideMenu(R.id.cashInHand);
        enter(cash, R.id.li_receive, "Walk-in buyer", "700");
        enter(cash, R.id.li_pay, "Milk vendor", "200");
        RecyclerView rows = cash.findViewById(R.id.recycleCashInHand);
        TextView balance = cash.findViewById(R.id.bankBalance);
        // No opening balance is set in this test, so the balance is 700 − 200 = 500.00.
        TestServer.waitFor(() -> cash.getString(R.string.am, "500.00").equals(balance.getText().toString()));

        // The payment of 200 deleted: the cash in hand goes back to 700.
        int last = rows.getAdapter().getItemCount() - 1;
        ((IRecyclerClickListener) cash).onRecyclerClick(last, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the last row leaves one fewer row and a balance of 700.00, the payment no
        // longer counted.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == last
                && cash.getString(R.string.am, "700.00").equals(balance.getText().toString()));
        Screens.settle();
    }

    /** Each entry reloads the list: its rows are told to the list as removed, then inserted, not as changed. */
    @Test
    public void aReloadTellsTheListItsRowsWereInserted() throws Exception {
        Screens.signIn();
        FragmentActivity cash = (FragmentActivity) Screens.fromSideMenu(R.id.cashInHand);
        RecyclerView rows = cash.findViewById(R.id.recycleCashInHand);
        List<String> told = new ArrayList<>();
        // The observer records each notification as text so the whole sequence can be compared at
        // once.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told.add("removed " + start + "+" + count);
            }
        });
        enter(cash, R.id.li_receive, "Walk-in buyer", "700");
        enter(cash, R.id.li_pay, "Milk vendor", "200");
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The first reload replaces an empty list (removed 0+0, inserted 0+1); the second removes
        // that one row and inserts both (removed 0+1, inserted 0+2), and no change notification
        // occurs.
        assertEquals("[removed 0+0, inserted 0+1, removed 0+1, inserted 0+2]", told.toString());
    }

    /** The + button, receive or pay, and the ledger form it opens (in cash); back to the refreshed list. */
    private static void enter(FragmentActivity cash, int choice, String name, String amount) throws Exception {
        // The button shows the chooser as a dialog fragment; settle lets it attach before it is
        // looked up.
        cash.findViewById(R.id.floating_button).performClick();
        Screens.settle();
        // The chooser is the most recently added fragment, so the last one in the list is taken.
        DialogFragment chooser = (DialogFragment) cash.getSupportFragmentManager().getFragments().get(cash.getSupportFragmentManager().getFragments().size() - 1);
        chooser.requireView().findViewById(choice).performClick();
        // The chooser starts the form for a result; its intent is kept to build the form and to
        // return the result.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(cash).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(BahiKhataActivity.class, started.intent).setup().get();
        Screens.settle();
        // Opened from cash in hand, the form starts with the payment mode already set to Cash.
        assertEquals("Cash", ((TextView) form.findViewById(R.id.et_mode_of_payment)).getText().toString());
        Screens.type(form, R.id.et_b_name, name);
        Screens.type(form, R.id.et_b_amount, amount);
        form.findViewById(R.id.btn_save).performClick();
        // The form finishes only after the save is answered, so waiting on isFinishing waits for
        // the save.
        TestServer.waitFor(form::isFinishing);
        // Handing the form's result code back to the cash screen is what makes it reload its list
        // and balance.
        shadowOf(cash).receiveResult(started.intent, shadowOf(form).getResultCode(), null);
        Screens.settle();
    }

    /**
     * Joins the name, amount and type of the i-th laid-out child with "|"; the list must be laid
     * out first.
     */
    private static String row(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.partyNameTv)).getText() + "|"
                + ((TextView) rows.getChildAt(i).findViewById(R.id.amount)).getText() + "|"
                + ((TextView) rows.getChildAt(i).findViewById(R.id.paymentTypeTv)).getText();
    }
}
