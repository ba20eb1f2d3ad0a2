/*
 * Robolectric tests that drive the tax screens hosted in one activity's navigation container
 * through income tax, TDS and GST payments, checking totals, button labels, toasts and snackbars,
 * and what the report screens list afterwards. The helpers page and nav reach the current
 * destination and its controller through the fragment container, and toAmounts walks the first two
 * form pages so a test starts on the amounts page. Every test signs in through TestSession first
 * and relies on TestServer.waitFor for screen changes and server answers that arrive later. The
 * GST tests seed a challan by posting a form straight to the server with OkHttp before the lists
 * load.
 */
package app.welvotix.reports;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.itr.GstFiling;
import app.welvotix.ui.activity.itr.GstFilingDetails;
import app.welvotix.ui.activity.itr.ITRBase;
import app.welvotix.ui.activity.itr.IrtDetails;
import app.welvotix.ui.activity.itr.ItrFields;
import app.welvotix.ui.activity.itr.ItrPersonalDetails;
import app.welvotix.ui.activity.itr.PaymentDetailsViaUpi;
import app.welvotix.ui.activity.itr.RetryTdsAndItr;
import app.welvotix.ui.activity.itr.itrType;
import app.welvotix.ui.activity.report.GstReport;
import app.welvotix.ui.activity.report.ItrReport;

import static app.welvotix.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income tax and TDS payment through the tax screens (ITRBase), answered by the stand-in bank. */
@RunWith(RobolectricTestRunner.class)
public class TaxPaymentTest {

    /**
     * Finds the NavHostFragment in the container and returns its primary navigation fragment as
     * the visible page, so callers can test with instanceof whether a navigation has finished.
     */
    private static Fragment page(ITRBase a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
        // Just after a click or an activity start the host may not have a primary navigation
        // fragment yet; waiting here keeps page from returning null.
        TestServer.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the controller of the same host, which the tests use to pop one page as the back
     * button would.
     */
    private static androidx.navigation.NavController nav(ITRBase a) {
        return ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2)).getNavController();
    }

    /**
     * Selects a spinner entry by its adapter position, where 0 is the first entry, then hands one
     * turn to TestServer.waitFor with a condition that is already true before the next field is
     * touched.
     */
    private static void pick(View root, int spinner, int position) {
        ((Spinner) root.findViewById(spinner)).setSelection(position);
        TestServer.waitFor(() -> true);
    }

    /** Opens the income tax form and fills payment type, heads and the personal details. */
    private static View toAmounts(ITRBase a) {
        // Starts from the tax type page; the income tax entry leads to the fields page.
        a.findViewById(R.id.incomeTax).performClick();
        TestServer.waitFor(() -> page(a) instanceof ItrFields);
        View f = page(a).requireView();
        // Positions 1, 2 and 1 give the payment type, major head and minor head a selection each,
        // so the page passes the check that otherwise toasts "Select All the fields".
        pick(f, R.id.typeOfPayment, 1);
        pick(f, R.id.majorHead, 2);
        pick(f, R.id.minorHead, 1);
        f.findViewById(R.id.next).performClick();
        TestServer.waitFor(() -> page(a) instanceof IrtDetails);
        View d = page(a).requireView();
        // A ten-character PAN in the letters-digits-letter shape; a seven-character one is refused
        // in theFormsStopAtTheFirstMissingValue.
        type(d, R.id.pan, "ABCDE1234F");
        pick(d, R.id.assesmentYear, 1);
        pick(d, R.id.states, 3);
        type(d, R.id.address, "1 Main Road, Pune");
        type(d, R.id.pincode, "411001");
        d.findViewById(R.id.next).performClick();
        TestServer.waitFor(() -> page(a) instanceof ItrPersonalDetails);
        // Returns the amounts page with every amount left as the page shows it, so each test types
        // the values it needs.
        return page(a).requireView();
    }

    /**
     * A 1500 plus 250.5 income tax payment goes through UPI and is answered as not confirmed, the
     * ITR report then lists it with a retry, and the retry resends the same request without adding
     * a second row.
     */
    @Test
    public void incomeTaxPaymentIsSentAndListedAsNotConfirmed() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        ITRBase a = Robolectric.buildActivity(ITRBase.class).setup().get();
        View p = toAmounts(a);
        type(p, R.id.incomeAmount, "1500");
        type(p, R.id.interestAmount, "250.5");
        // The page adds the amounts as they are typed and shows the sum without padding: 1500 +
        // 250.5 gives 1750.5.
        assertEquals("1750.5", ((TextView) p.findViewById(R.id.total)).getText().toString());
        p.findViewById(R.id.next).performClick();
        TestServer.waitFor(() -> page(a) instanceof PaymentDetailsViaUpi);
        View u = page(a).requireView();
        // The UPI page receives the same total and puts it on the pay button after the rupee sign.
        assertEquals("Pay ₹ 1750.5", ((TextView) u.findViewById(R.id.submit)).getText().toString());
        type(u, R.id.mobile, "9876543210");
        type(u, R.id.upiId, "user@upi");
        u.findViewById(R.id.submit).performClick();
        // The payment answer comes back later, so the test waits until the Material snackbar's
        // text view exists in the activity.
        TestServer.waitFor(() -> a.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        String shown = ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        assertTrue(shown, shown.contains("not confirmed"));
        Screens.snackbarGoes();

        // The challan list of the tax reports shows the request, offering a retry.
        android.content.Intent i = new android.content.Intent(a, ItrReport.class).putExtra("flag", 0);
        // The intent i is kept so that the same report, with flag 0, can be opened again after the
        // retry.
        ItrReport report = Robolectric.buildActivity(ItrReport.class, i).setup().get();
        RecyclerView list = report.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list with fixed bounds makes the RecyclerView bind its
        // rows; without a layout pass getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        // The list formats the stored amount with two decimals, so 1750.5 appears as "₹ 1750.50",
        // unlike the form's total.
        assertEquals("₹ 1750.50", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tryAgain).getVisibility());

        // Retry opens the form filled from the stored request and sends it again.
        row.findViewById(R.id.tryAgain).performClick();
        // The tap only records a started activity; the test reads that intent from Robolectric's
        // shadow and builds the retry activity from it.
        android.content.Intent retry = shadowOf(report).getNextStartedActivity();
        RetryTdsAndItr r = Robolectric.buildActivity(RetryTdsAndItr.class, retry).setup().get();
        // The retry screen fills itself from the stored request later, so the test waits until its
        // total reads the stored 1750.5.
        TestServer.waitFor(() -> "1750.5".equals(((TextView) r.findViewById(R.id.total)).getText().toString()));
        assertEquals("2025-26", ((Spinner) r.findViewById(R.id.assesmentYear)).getSelectedItem());
        assertEquals("1 Main Road, Pune", ((TextView) r.findViewById(R.id.address)).getText().toString());
        // RetryTdsAndItr is an activity rather than a navigation page, so the fields are found
        // under its content root.
        type(r.findViewById(android.R.id.content), R.id.mobile, "9876543210");
        type(r.findViewById(android.R.id.content), R.id.upiId, "user@upi");
        r.findViewById(R.id.submit).performClick();
        TestServer.waitFor(() -> r.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        Screens.snackbarGoes();
        // The retry sent the same payment again: the list still holds one.
        ItrReport again = Robolectric.buildActivity(ItrReport.class, i).setup().get();
        // A fresh report instance loads the list from the server again, so its count reflects what
        // the retry stored.
        Screens.loaded(again);
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /**
     * Each form refuses to go on at its first missing or malformed value and stays on its page:
     * the TDS fields page with nothing selected, the amounts page with a zero total, and the
     * details page with a short PAN.
     */
    @Test
    public void theFormsStopAtTheFirstMissingValue() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        ITRBase a = Robolectric.buildActivity(ITRBase.class).setup().get();
        a.findViewById(R.id.tds).performClick();
        TestServer.waitFor(() -> page(a) instanceof ItrFields);
        // No spinner has been touched yet, so the first required selection is missing.
        page(a).requireView().findViewById(R.id.next).performClick();
        assertEquals("Select All the fields", ShadowToast.getTextOfLatestToast());

        // toAmounts starts by clicking the income tax entry, which lives on the type page, so the
        // test pops back to it first.
        nav(a).popBackStack();
        TestServer.waitFor(() -> page(a) instanceof itrType);
        View p = toAmounts(a);
        // No amount has been typed, so the total is zero.
        p.findViewById(R.id.next).performClick();
        assertEquals("Total cannot be zero", ShadowToast.getTextOfLatestToast());
        assertTrue(page(a) instanceof ItrPersonalDetails);

        // One pop returns from the amounts page to the details page, where only the PAN is
        // changed.
        nav(a).popBackStack();
        TestServer.waitFor(() -> page(a) instanceof IrtDetails);
        View d = page(a).requireView();
        type(d, R.id.pan, "ABCDE12");
        d.findViewById(R.id.next).performClick();
        assertEquals("Enter valid Pan number", ShadowToast.getTextOfLatestToast());
        assertTrue(page(a) instanceof IrtDetails);
    }

    /**
     * A GST challan seeded on the server appears in the GST list with its CPIN, paying it from the
     * details page first fails on an empty mobile number and then ends in a not-confirmed snackbar
     * offering Retry, and the list afterwards still holds that one challan with a date.
     */
    @Test
    public void aGstChallanIsPaidThroughTheBankAndRetried() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        ITRBase a = Robolectric.buildActivity(ITRBase.class).setup().get();
        a.findViewById(R.id.gst).performClick();
        TestServer.waitFor(() -> page(a) instanceof GstFiling);
        View g = page(a).requireView();
        // With no challan yet the list shows its empty view; waiting for it makes sure the first
        // load has finished before the test goes on.
        TestServer.waitFor(() -> g.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        // the icon opens the payment form with no challan chosen
        g.findViewById(R.id.imageView4).performClick();
        TestServer.waitFor(() -> page(a) instanceof GstFilingDetails);
        nav(a).popBackStack();
        TestServer.waitFor(() -> page(a) instanceof GstFiling);

        // a challan of the company's GSTIN, as the stand-in server records one the portal made
        okhttp3.FormBody challan = new okhttp3.FormBody.Builder().add("user_id", login.getUserId())
                .add("company_id", login.getCompanyId()).add("gstin", "27ABCDE1234F1Z5").add("cpin", "26122700012345")
                .add("amount", "1800").build();
        // The form is posted straight to RestClient.BASE_URL outside the app; execute runs
        // synchronously, so the challan exists before the list is reopened, and close releases the
        // response.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(RestClient.BASE_URL + "icici_trans_init")
                .post(challan).build()).execute().close();
        // Leaving and reopening the GST page makes it load the list again, now with the seeded
        // challan.
        nav(a).popBackStack();
        TestServer.waitFor(() -> page(a) instanceof itrType);
        a.findViewById(R.id.gst).performClick();
        TestServer.waitFor(() -> page(a) instanceof GstFiling && ((RecyclerView) page(a).requireView().findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        RecyclerView rows = page(a).requireView().findViewById(R.id.recycler);
        // Same layout pass as in the income tax test, needed so the first row view exists.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("26122700012345", ((TextView) rows.getChildAt(0).findViewById(R.id.cpin)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.pay).performClick();

        TestServer.waitFor(() -> page(a) instanceof GstFilingDetails);
        View d = page(a).requireView();
        // The challan amount 1800 is shown on the pay button with two decimals.
        assertEquals("Pay ₹ 1800.00", ((TextView) d.findViewById(R.id.submit)).getText().toString());
        // Emptying the mobile number makes the submit check set "Mandatory" as the field's error
        // instead of sending the payment.
        type(d, R.id.mobile, "");
        d.findViewById(R.id.submit).performClick();
        assertEquals("Mandatory", String.valueOf(((EditText) d.findViewById(R.id.mobile)).getError()));
        type(d, R.id.mobile, "9876543210");
        type(d, R.id.upiId, "asha@upi");
        d.findViewById(R.id.submit).performClick();
        TestServer.waitFor(() -> a.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        String shown = ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
        assertTrue(shown, shown.contains("not confirmed"));
        // Besides the message, the snackbar carries a Retry action.
        assertEquals("Retry", ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_action)).getText().toString());
        Screens.snackbarGoes();
        // Paying marked the challan pending: still one challan, with its CPIN and date.
        nav(a).popBackStack();
        // Waiting for more than zero rows rather than exactly one lets the next assertion report a
        // wrong count instead of running into a wait timeout.
        TestServer.waitFor(() -> page(a) instanceof GstFiling && ((RecyclerView) page(a).requireView().findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        RecyclerView again = page(a).requireView().findViewById(R.id.recycler);
        assertEquals(1, again.getAdapter().getItemCount());
        View row = Screens.row(again, 0);
        assertEquals("26122700012345", ((TextView) row.findViewById(R.id.cpin)).getText().toString());
        // Guards against a missing date being turned into the text "null" in the row.
        assertTrue(!((TextView) row.findViewById(R.id.date)).getText().toString().contains("null"));
    }

    /** The challan details and the payment retry close when the device turns, as their challan is not kept. */
    @Test
    public void theChallanSheetsCloseWhenTheDeviceTurns() throws Exception {
        // The challan is seeded before the activity opens, so the first GST load already contains
        // it.
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        okhttp3.FormBody challan = new okhttp3.FormBody.Builder().add("user_id", login.getUserId())
                .add("company_id", login.getCompanyId()).add("gstin", "27ABCDE1234F1Z5").add("cpin", "26122700012345")
                .add("amount", "1800").build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(RestClient.BASE_URL + "icici_trans_init")
                .post(challan).build()).execute().close();

        // The controller is kept so that recreate can rebuild the activity the way a device turn
        // does.
        ActivityController<ITRBase> tax = Robolectric.buildActivity(ITRBase.class).setup();
        tax.get().findViewById(R.id.gst).performClick();
        TestServer.waitFor(() -> page(tax.get()) instanceof GstFiling && ((RecyclerView) page(tax.get()).requireView().findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
        // Tapping the row's card opens a details sheet added under the tag "Details" to the page's
        // parent fragment manager.
        Screens.row((RecyclerView) page(tax.get()).requireView().findViewById(R.id.recycler), 0).findViewById(R.id.card).performClick();
        TestServer.waitFor(() -> page(tax.get()).getParentFragmentManager().findFragmentByTag("Details") != null);
        tax.recreate();
        // Running the main looper until idle finishes the work the recreation queued before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(tax.get()) instanceof GstFiling);
        assertNull(page(tax.get()).getParentFragmentManager().findFragmentByTag("Details"));

        // The GST report reads the same seeded challan, and its retry sheet goes under the tag
        // "ALEX".
        ActivityController<GstReport> report = Robolectric.buildActivity(GstReport.class).setup();
        RecyclerView rows = report.get().findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        Screens.row(rows, 0).findViewById(R.id.tryAgain).performClick();
        assertNotNull(report.get().getSupportFragmentManager().findFragmentByTag("ALEX"));
        report.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(report.get().getSupportFragmentManager().findFragmentByTag("ALEX"));
    }

    /**
     * A challan dated on the last day of the current month is listed by the GST report, and
     * choosing a range made of the first two days the picker shows leaves no rows and brings up
     * the empty view.
     */
    @Test
    public void aGstReportRangeWithoutChallansShowsNoRows() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        java.time.LocalDate today = java.time.LocalDate.now();
        okhttp3.FormBody challan = new okhttp3.FormBody.Builder().add("user_id", login.getUserId())
                .add("company_id", login.getCompanyId()).add("gstin", "27ABCDE1234F1Z5").add("cpin", "26122700012345")
                .add("amount", "1800").add("date", today.withDayOfMonth(today.lengthOfMonth()).toString()).build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(RestClient.BASE_URL + "icici_trans_init")
                .post(challan).build()).execute().close();
        GstReport report = Robolectric.buildActivity(GstReport.class).setup().get();
        RecyclerView list = report.findViewById(R.id.recycler);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // While rows exist, the empty view is hidden.
        assertEquals(View.GONE, report.findViewById(R.id.li_no_data).getVisibility());

        // A range of the first two days the picker shows, before the challan's day.
        report.findViewById(R.id.tv_month_report).performClick();
        Screens.settle();
        // The picker is found among the activity's fragments by its type, since the test does not
        // look it up by a tag.
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) report.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MaterialDatePicker).findFirst().get();
        View root = picker.getDialog().getWindow().getDecorView();
        GridView month = Screens.monthGrid(root);
        // Grid cells before the month's first day have null items, so only cells with an item are
        // clicked; if the first three cells are blank, indexes 3 and 4 are clicked, the first
        // setting the range's start and the second its end.
        for (int i = 0, picked = 0; picked < 2; i++)
            if (month.getAdapter().getItem(i) != null) {
                month.performItemClick(null, i, i);
                picked++;
            }
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Screens.loaded(report);
        // The reload for the chosen range returns no rows, so the list is empty and the empty view
        // is shown.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, report.findViewById(R.id.li_no_data).getVisibility());
    }

    /**
     * With otherFee emptied, the empty field adds nothing and 100.1 + 200.2 is shown as exactly
     * 300.3, with no binary floating-point rounding left in the text.
     */
    @Test
    public void amountsWithPaiseAddUpExactlyWhileAFieldIsEmpty() throws Exception {
        TestSession.signIn(RuntimeEnvironment.getApplication());
        ITRBase a = Robolectric.buildActivity(ITRBase.class).setup().get();
        View p = toAmounts(a);
        type(p, R.id.otherFee, "");
        type(p, R.id.incomeAmount, "100.1");
        type(p, R.id.interestAmount, "200.2");
        assertEquals("300.3", ((TextView) p.findViewById(R.id.total)).getText().toString());
    }
}
