/*
 * Checks the dashboard against records seeded on the server. Invoices, expenses and a purchase
 * dated today feed the revenue, expense, tax and profit tabs for the current month. A custom range
 * picked through the from and to dialogs moves revenue to an earlier period. Other tests check
 * that the drawer, bottom bar, party sheet and add sheet start their screens, that tab requests
 * left running when the dashboard is destroyed are harmless, and that a missing GSTIN hides the
 * tax tab while a non-owner is refused creating an invoice. shown() selects a tab and reads every
 * text once its total has loaded.
 */
package app.welvotix.dashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.creditor.CreditorListActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.customer.CustomerListActivity;
import app.welvotix.ui.bottomsheet.PartyHome;
import app.welvotix.ui.fragments.FromDatePickerDialog;
import app.welvotix.ui.fragments.ToDatePickerDialog;

import static app.welvotix.Screens.post;
import static app.welvotix.Screens.settle;
import static app.welvotix.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard after login: the period's figures, and the menus that open every area. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Selecting the tab starts its request. Waiting for a total that begins with ₹ keeps the read
     * from catching the figures before they arrive. Every text under the dashboard container is
     * returned, so a figure can be found anywhere in it.
     */
    private static List<String> shown(DashboardActivity d, int navigation, int item) throws Exception {
        ((BottomNavigationView) d.findViewById(navigation)).setSelectedItemId(item);
        // The tab's total reads "₹ ..." once its figures have arrived.
        TestServer.waitFor(() -> ((TextView) d.findViewById(R.id.container_dashboard).findViewById(R.id.tv_total)).getText().toString().startsWith("₹"));
        return texts(d.findViewById(R.id.container_dashboard));
    }

    @Test
    public void theDashboardShowsThisMonthsRevenueExpensesTaxAndProfit() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        String today = LocalDate.now().toString();
        // Revenue is 1000 + 250.50 = 1250.50, and output tax is 90 + 90 + 10 + 10 = 200.
        post(prefs, "add_invoice4", "company_name", "Alpha", "invoice_no", "INV-1", "invoice_date", today, "total", "1000", "cgst", "90", "sgst", "90");
        post(prefs, "add_invoice4", "company_name", "Beta", "invoice_no", "INV-2", "invoice_date", today, "total", "250.50", "cgst", "10", "sgst", "10");
        // Expenses are 300 + 45.25 = 345.25; with the 100 purchase the expense tab shows 445.25.
        post(prefs, "add_purchase_test", "nature_of_expense", "Rent", "expence_date", today, "total", "300");
        post(prefs, "add_purchase_test", "nature_of_expense", "Travel", "expence_date", today, "total", "45.25");
        post(prefs, "create_purchase", "vendor_name", "Mills", "purchase_date", today, "total", "100");
        DashboardActivity d = Screens.dashboard();

        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // The period runs from the first of this month to its last day: for a 31-day month, first
        // plus one month minus one day is the 31st.
        String period = first.format(f) + " to " + first.plusMonths(1).minusDays(1).format(f);
        List<String> revenue = shown(d, R.id.bottom_navigation, R.id.revenue);
        assertTrue(revenue.toString(), revenue.contains("₹ 1250.50") && revenue.contains(period));
        // Purchases count among the expenses.
        assertTrue(shown(d, R.id.bottom_navigation, R.id.expense).contains("₹ 445.25"));
        // Output tax 100 + 100; nothing paid on purchases or expenses.
        assertTrue(shown(d, R.id.navigation, R.id.navigation_tax).contains("₹ 200.00"));
        // 1250.50 - 345.25 - 100.
        assertTrue(shown(d, R.id.navigation, R.id.navigation_profit_loss).contains("₹ 805.25"));
    }

    @Test
    public void theSideMenuTheBottomBarAndTheCardsOpenTheirScreens() throws Exception {
        Screens.signIn();
        DashboardActivity d = Screens.dashboard();
        // The drawer is opened so its items can be clicked.
        d.openDrawer();
        d.findViewById(R.id.li_customer_list).performClick();
        // Each tap only starts an intent, and the test compares the started class name without
        // building that screen.
        assertEquals(CustomerListActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        ((BottomNavigationView) d.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        ((BottomNavigationView) d.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.party);
        // The party item shows a bottom sheet fragment, which is found among the fragments by type
        // once things have settled.
        settle();
        PartyHome party = (PartyHome) d.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof PartyHome).findFirst().get();
        party.getView().findViewById(R.id.creditor).performClick();
        assertEquals(CreditorListActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        ((BottomNavigationView) d.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.add);
        settle();
        d.findViewById(R.id.lay_customer).performClick();
        assertEquals(CreateCustomerActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomPeriodIsPickedFromAndTo() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // Dated outside the current month, so the default period shows 0.00 revenue until a custom
        // range covers it.
        post(prefs, "add_invoice4", "company_name", "Alpha", "invoice_no", "INV-9", "invoice_date", "2025-03-10", "total", "300");
        DashboardActivity d = Screens.dashboard();
        assertTrue(shown(d, R.id.bottom_navigation, R.id.revenue).contains("₹ 0.00"));

        d.findViewById(R.id.rev_monthLayout).performClick();
        // rb3 opens the from picker, and confirming it opens the to picker; pick() checks each
        // dialog's type.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb3).performClick();
        // DatePickerDialog months are zero-based, so 2 is March and the range runs over that whole
        // month.
        pick(FromDatePickerDialog.class, 2025, 2, 1);
        pick(ToDatePickerDialog.class, 2025, 2, 31);
        TestServer.waitFor(() -> texts(d.findViewById(R.id.container_dashboard)).contains("₹ 300.00"));
        List<String> revenue = texts(d.findViewById(R.id.container_dashboard));
        assertTrue(revenue.toString(), revenue.contains("₹ 300.00") && revenue.contains("01/03/2025 to 31/03/2025"));
    }

    private static void pick(Class<?> picker, int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The dialog's class name is the failure message, so a wrong picker shows which one
        // appeared.
        assertTrue(dialog.getClass().getName(), picker.isInstance(dialog));
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date-set work, which opens the next picker or loads the figures, before
        // the next lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabsLetTheirAnswerArriveAfterTheDashboardCloses() throws Exception {
        Screens.signIn();
        // Each pair holds a navigation view id and an item id; the tax tab is not among them.
        int[][] tabs = {{R.id.bottom_navigation, R.id.revenue}, {R.id.bottom_navigation, R.id.expense}, {R.id.navigation, R.id.navigation_profit_loss}};
        for (int[] tab : tabs) {
            ActivityController<DashboardActivity> c = Robolectric.buildActivity(DashboardActivity.class).setup();
            settle();
            ((BottomNavigationView) c.get().findViewById(tab[0])).setSelectedItemId(tab[1]);
            // Running the pending transactions makes the tab's fragment start its request before
            // the controller tears the activity down.
            c.get().getSupportFragmentManager().executePendingTransactions();
            // The tab's request is on its way when the dashboard goes; its answer comes after.
            c.pause().stop().destroy();
            // Settling after destroy delivers the answer to a destroyed screen; the test has no
            // assertion, so it passes only if nothing throws.
            settle();
        }
    }

    @Test
    public void theTaxTabNeedsAGstinAndOnlyTheOwnerRecordsTransactions() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // An empty GSTIN hides the tax item, and parentuser "0" is the case the create action
        // refuses with a toast.
        prefs.setCompanyGstin("");
        prefs.setParentuser("0");
        DashboardActivity d = Screens.dashboard();
        assertFalse(((BottomNavigationView) d.findViewById(R.id.navigation)).getMenu().findItem(R.id.navigation_tax).isVisible());
        d.findViewById(R.id.iv_create_invoice_quotation).performClick();
        assertEquals("You don't have permission for this action.", ShadowToast.getTextOfLatestToast());
    }
}
