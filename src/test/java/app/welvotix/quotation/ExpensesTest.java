/*
 * Walks through the expense screens. The dashboard's create popup opens the expense form, which
 * refuses a save without a nature and otherwise saves and opens the expense list. The first row is
 * then edited, and, with the list reopened from the side menu, it is deleted through the row's
 * popup and a confirming dialog. A second test checks the form's running total when the amount
 * starts with a decimal point.
 */
package app.welvotix.quotation;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.expense.ExpenseListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpensesTest {

    /** Dashboard's create menu, expense form (first without its nature), save, the expense list; then edit and delete from the list. */
    @Test
    public void createListEditAndDeleteExpenses() throws Exception {
        Screens.signIn();
        Activity list = null;
        // The dashboard is built here and kept, so each loop pass starts the form from the same
        // activity.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.settle();
        // Each entry holds a nature, an amount and a vendor, in that order. The list opened on the
        // last pass is reused after the loop.
        for (String[] e : new String[][]{{"Office rent", "15000", "City Estates"}, {"Electricity", "2300", "Power Board"}}) {
            dashboard.findViewById(R.id.iv_create_invoice_quotation).performClick();
            // Tapped as in the menu's list, which runs the item and closes the menu.
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_purchase_expense, 0);
            Activity create = Screens.next(dashboard);
            ((EditText) create.findViewById(R.id.et_expense_amout)).setText(e[1]);
            ((EditText) create.findViewById(R.id.et_vendor_name)).setText(e[2]);
            create.findViewById(R.id.btn_save).performClick();
            // A save with the amount and vendor set but no nature is refused with the
            // nature_of_expense_ toast.
            assertEquals(create.getString(R.string.nature_of_expense_), ShadowToast.getTextOfLatestToast());
            ((EditText) create.findViewById(R.id.et_nature_expense)).setText(e[0]);
            create.findViewById(R.id.btn_save).performClick();
            // The list is started only after the save request is answered, so the test polls for
            // the started activity.
            TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
            list = Screens.next(create);
            assertEquals(ExpenseListActivity.class, list.getClass());
            // An effectively final copy of list, needed because the lambda cannot capture the
            // reassigned variable.
            Activity shown = list;
            TestServer.waitFor(() -> Screens.texts(shown).contains(e[0]));
            List<String> rows = Screens.texts(list);
            assertTrue(rows.toString(), rows.contains(e[0]) && rows.contains(e[2]));
        }
        // The edit wait below expects Electricity in row 0, so the list puts the later expense
        // first.
        Screens.row(list, 0).findViewById(R.id.re_click).performClick();
        Activity edit = Screens.next(list);
        TestServer.waitFor(() -> "Electricity".equals(((EditText) edit.findViewById(R.id.et_nature_expense)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_expense_amout)).setText("2500");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The list is reopened from the side menu after the edit screen finishes.
        list = Screens.fromSideMenu(R.id.li_purchase_expense);
        Activity listed = list;
        // The 2500 typed above is listed as "₹ 2500.00".
        TestServer.waitFor(() -> Screens.texts(listed).contains("₹ 2500.00"));
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).contains("₹ 2500.00"));

        Screens.row(list, 0).findViewById(R.id.iv_three_dot).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The row's popup listener is called directly with the option_download item, which brings
        // up the dialog whose positive button deletes the expense.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option_download));
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The list empties and reloads once the delete is answered.
        TestServer.waitFor(() -> Screens.texts(listed).contains("Office rent") && !Screens.texts(listed).contains("Electricity"));
        List<String> left = Screens.texts(list);
        assertTrue(left.toString(), left.contains("Office rent") && !left.contains("Electricity"));
        // The reload after the delete lists the expense left once, not page 0 twice.
        Screens.settle();
        // After the reload only one Office rent row remains.
        assertEquals(1, Collections.frequency(Screens.texts(list), "Office rent"));
    }

    /** An amount typed from its decimal point: the total follows it. */
    @Test
    public void anAmountTypedFromItsPointIsTotalled() throws Exception {
        Screens.signIn();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.settle();
        dashboard.findViewById(R.id.iv_create_invoice_quotation).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_purchase_expense, 0);
        Activity create = Screens.next(dashboard);
        // A lone "." is typed first, as a user passes through it; the total must cope with it
        // before ".5" follows.
        Screens.type(create, R.id.et_expense_amout, ".");
        Screens.type(create, R.id.et_expense_amout, ".5");
        // An amount of ".5" totals as 0.50, formatted with the rupee sign and two decimals.
        assertEquals("₹ 0.50", ((android.widget.TextView) create.findViewById(R.id.tv_exp_total)).getText().toString());
    }
}
