/*
 * Robolectric tests for the settings screen opened from the dashboard's side menu. settings()
 * waits until the screen's settingsData has loaded. Each test then opens a section header, raises
 * a sheet or dialog, types into it, saves, and checks the result in one or more places: the
 * reloaded settingsData, the app preferences, or the server's get_setting2 reply read with
 * Screens.post. Some sheets live in the support fragment manager and others, such as eway_bill and
 * choose_layout, in the platform fragment manager, so each lookup uses the manager that holds its
 * tag. TestServer.waitFor polls for asynchronous saves, and idleFor advances the main looper for
 * sheets that fill themselves after a delay.
 */
package app.welvotix.dashboard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.bottomsheet.AddUPIBottomFragment;
import app.welvotix.ui.bottomsheet.DialogFooterText;
import app.welvotix.ui.bottomsheet.Fonts;

import static app.welvotix.Screens.post;
import static app.welvotix.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice settings from the side menu: saved on the server and read back; the signature affixed to documents. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens the settings from the dashboard's side menu and blocks until settingsData is non-null,
     * so callers can read it or compare against it at once. Each call starts a new settings screen
     * that loads its own copy from the server.
     */
    private static SettingActivity settings() throws Exception {
        DashboardActivity d = Screens.dashboard();
        d.findViewById(R.id.li_layout_setting).performClick();
        SettingActivity s = (SettingActivity) Screens.next(d);
        TestServer.waitFor(() -> s.settingsData != null);
        return s;
    }

    /**
     * Clicks the font row, settles, and returns the view of the Fonts sheet found under the tag
     * ROBIN. The title names sheet is found under the same tag.
     */
    private static View fonts(SettingActivity s) throws Exception {
        s.findViewById(R.id.font).performClick();
        settle();
        return ((Fonts) s.getSupportFragmentManager().findFragmentByTag("ROBIN")).getView();
    }

    /** General › other details: the rows typed are saved as the company's other details. */
    @Test
    public void otherDetailsTypedInTheGeneralSectionAreSaved() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        // The general header must be opened first so that its rows are shown.
        s.findViewById(R.id.setting_general).performClick();
        // The editor shows one blank row a moment after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The blank row is the first child of addViewLi.
        View row = ((android.view.ViewGroup) s.findViewById(R.id.addViewLi)).getChildAt(0);
        Screens.type(row, R.id.titleEt, "Warranty");
        Screens.type(row, R.id.descriptionEt, "One year");
        // Tapping addMoreOtherDetailUpdate sends the rows. The check then waits until the
        // preferences hold them as a JSON array of title and description objects.
        s.findViewById(R.id.addMoreOtherDetailUpdate).performClick();
        // Saving reloads the settings, which the app keeps for the documents' other details.
        TestServer.waitFor(() -> String.valueOf(prefs.getOtherDetail()).equals("[{\"title\":\"Warranty\",\"description\":\"One year\"}]"));
    }

    @Test
    public void theInvoiceFontAndFooterAreSavedAndReadBack() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        s.findViewById(R.id.setting_general).performClick();
        View font = fonts(s);
        ((TextView) font.findViewById(R.id.size)).setText("");
        // An empty size is refused: the field's error is set to Mandatory.
        font.findViewById(R.id.update).performClick();
        assertEquals("Mandatory", ((TextView) font.findViewById(R.id.size)).getError().toString());

        ((Spinner) font.findViewById(R.id.fontStyle)).setSelection(2);
        ((TextView) font.findViewById(R.id.size)).setText("14");
        // Style index 2 and size 14 are sent together.
        font.findViewById(R.id.update).performClick();
        // Saving reloads the settings the dialog then opens with.
        TestServer.waitFor(() -> "14".equals(s.settingsData.getFont_size()));
        // The toast text confirms the save.
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());
        // Reopened, the sheet shows Courier, the spinner item at index 2, and size 14, both read
        // back from the reloaded settings.
        font = fonts(s);
        assertEquals("Courier", ((Spinner) font.findViewById(R.id.fontStyle)).getSelectedItem());
        assertEquals("14", ((TextView) font.findViewById(R.id.size)).getText().toString());
        ((Fonts) s.getSupportFragmentManager().findFragmentByTag("ROBIN")).dismiss();

        // The footer field sits in the invoice section; the one-second idle lets the footer sheet,
        // tagged footer, fill itself.
        s.findViewById(R.id.setting_invoice).performClick();
        s.findViewById(R.id.et_footer_text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFooterText footer = (DialogFooterText) s.getSupportFragmentManager().findFragmentByTag("footer");
        assertEquals("Enter Invoice Footer", ((TextView) footer.getView().findViewById(R.id.tv_fotter_heading)).getText().toString());
        s.getDataFromEditor("Thank you for your business"); // what the editor page hands back as the user types
        // Save closes the sheet, which the test polls for. The footer then reads the same in the
        // preferences and in the get_setting2 reply.
        footer.getView().findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(() -> !footer.isAdded());
        assertFalse(footer.isAdded());
        assertEquals("Thank you for your business", prefs.getFooter());
        assertEquals("Thank you for your business", post(prefs, "get_setting2").getAsJsonObject("data").get("footer").getAsString());
    }

    /** A header opens its own section's rows and closes the other sections. */
    @Test
    public void aHeaderShowsOnlyItsOwnSection() throws Exception {
        Screens.signedInPreferences();
        SettingActivity s = settings();
        // Before any header is tapped, the invoice number row is hidden.
        assertFalse(s.findViewById(R.id.tv_invoice_no).isShown());
        s.findViewById(R.id.setting_invoice).performClick();
        assertTrue(s.findViewById(R.id.tv_invoice_no).isShown());
        assertFalse(s.findViewById(R.id.tv_quotation_no).isShown());
        assertFalse(s.findViewById(R.id.languages).isShown());
        // Opening the quotation header shows its row and closes the invoice section.
        s.findViewById(R.id.setting_quoatation).performClick();
        assertTrue(s.findViewById(R.id.tv_quotation_no).isShown());
        assertFalse(s.findViewById(R.id.tv_invoice_no).isShown());
    }

    /** Each numbering row opens on a new company, set to numbering by hand; the challan row offers number 1. */
    @Test
    public void eachNumberingRowOpensOnANewCompany() throws Exception {
        Screens.signedInPreferences();
        SettingActivity s = settings();
        // Each entry holds the header, the number row that opens the sheet, and the manual radio
        // button expected to be checked. The delivery challan and purchase order entries both use
        // rb_po_mannual, which is looked up inside that entry's own sheet.
        int[][] rows = {{R.id.setting_invoice, R.id.tv_invoice_no, R.id.rb_inv_mannual}, {R.id.setting_credit_note, R.id.tv_credit_note_no, R.id.rb_cn_mannual},
                {R.id.setting_debit_note, R.id.tv_debit_note_no, R.id.rb_dn_mannual}, {R.id.setting_delivery_challan, R.id.tv_delivery_challan_no, R.id.rb_po_mannual},
                {R.id.setting_quoatation, R.id.tv_quotation_no, R.id.rb_quo_mannual}, {R.id.setting_purchase_order, R.id.tv_purchase_no, R.id.rb_po_mannual}};
        for (int[] row : rows) {
            s.findViewById(row[0]).performClick();
            s.findViewById(row[1]).performClick();
            settle();
            BottomSheetDialogFragment sheet = null;
            // The last BottomSheetDialogFragment the manager lists is taken as the sheet just
            // opened.
            for (Fragment f : s.getSupportFragmentManager().getFragments()) if (f instanceof BottomSheetDialogFragment) sheet = (BottomSheetDialogFragment) f;
            CompoundButton manual = sheet.requireView().findViewById(row[2]);
            // The test polls until the manual button is checked, since the sheet may set it after
            // it opens.
            TestServer.waitFor(manual::isChecked);
            // the challan row offers one more than the settings' shiping_id
            if (row[0] == R.id.setting_delivery_challan) assertEquals("1", ((TextView) sheet.requireView().findViewById(R.id.et_po_number)).getText().toString());
            // Dismissed so the next entry's click opens its own sheet.
            sheet.dismiss();
        }
    }

    /** E-Way Bill: the user name and password saved read back as typed when the settings are opened again, and when the dialog is opened twice. */
    @Test
    public void theEwayBillPasswordReadsBackAsTyped() throws Exception {
        Screens.signedInPreferences();
        SettingActivity s = settings();
        // The dialog is found by the eway_bill tag in the platform fragment manager.
        View dialog = ewayBill(s);
        Screens.type(dialog, R.id.et_way_username, "asha_ewb");
        Screens.type(dialog, R.id.et_password, "Pass1234");
        dialog.findViewById(R.id.btn_save).performClick();
        // Saving closes the dialog; the test waits until the tag is gone.
        TestServer.waitFor(() -> s.getFragmentManager().findFragmentByTag("eway_bill") == null);
        // A second settings screen loads from the server, so the values it shows come from the
        // save and not from the first screen's fields.
        SettingActivity again = settings();
        dialog = ewayBill(again);
        assertEquals("asha_ewb", ((TextView) dialog.findViewById(R.id.et_way_username)).getText().toString());
        assertEquals("Pass1234", ((TextView) dialog.findViewById(R.id.et_password)).getText().toString());
        // opened a second time on the same screen, it still reads as typed
        ((android.app.DialogFragment) again.getFragmentManager().findFragmentByTag("eway_bill")).dismiss();
        // Settling lets the dismissal finish, so the next click adds a new dialog under the same
        // tag.
        settle();
        dialog = ewayBill(again);
        assertEquals("Pass1234", ((TextView) dialog.findViewById(R.id.et_password)).getText().toString());
    }

    /**
     * The eway_bill dialog is a platform DialogFragment, so it is looked up through
     * getFragmentManager rather than the support manager.
     */
    private static View ewayBill(SettingActivity s) throws Exception {
        s.findViewById(R.id.setting_eway_bill).performClick();
        settle();
        return s.getFragmentManager().findFragmentByTag("eway_bill").getView();
    }

    @Test
    public void aDrawnSignatureIsUploadedAndShownInTheSettings() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        s.findViewById(R.id.setting_general).performClick();
        // The affix switch is turned on before the signature pad is opened.
        s.findViewById(R.id.switch_affix).performClick();
        s.findViewById(R.id.btn_sign_here).performClick();
        // nextForResult returns the pad started for a result, which returnResult later hands back
        // to the settings.
        Activity pad = Screens.nextForResult(s);
        View sign = pad.findViewById(R.id.signaturePad);
        // One down, move and up stroke, 50 ms apart from the same start time, draws a line so the
        // pad has something to submit.
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 60, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 30, 0));
        pad.findViewById(R.id.tv_submit).performClick();
        Screens.returnResult(pad, s);

        // Uploaded, the settings reload with it: the switch on and the image shown.
        TestServer.waitFor(() -> !TextUtils.isEmpty(s.settingsData.getAffixImage()));
        // The server stores affix_sign as 1 once the signature is uploaded.
        assertEquals("1", post(prefs, "get_setting2").getAsJsonObject("data").get("affix_sign").getAsString());
        // The image URL in settingsData must open and decode as a bitmap.
        try (InputStream in = new URL(s.settingsData.getAffixImage()).openStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        // A new settings screen shows the switch on and the sign image visible.
        SettingActivity again = settings();
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_affix)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_sign).getVisibility());
    }

    /**
     * Opens the payment section and the UPI row, then returns the first AddUPIBottomFragment in
     * the support manager; get throws if none is attached.
     */
    private static AddUPIBottomFragment upiSheet(SettingActivity s) throws Exception {
        s.findViewById(R.id.tv_setting_Payment).performClick();
        s.findViewById(R.id.tv_upi_setting).performClick();
        settle();
        return (AddUPIBottomFragment) s.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddUPIBottomFragment).findFirst().get();
    }

    /** A UPI id typed on a company that has none yet is saved, as not shown on documents until its switch is turned on. */
    @Test
    public void aUpiIdTypedOnANewCompanyIsSaved() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        View sheet = upiSheet(s).requireView();
        Screens.type(sheet, R.id.et_upi_box, "asha@upi");
        sheet.findViewById(R.id.btn_save).performClick();
        // The id typed reads back in the reloaded settingsData.
        TestServer.waitFor(() -> "asha@upi".equals(s.settingsData.getUpi()));
        // The server's upi_status is 0 after the save.
        assertEquals("0", post(prefs, "get_setting2").getAsJsonObject("data").get("upi_status").getAsString());
    }

    /** The footer sheet fills itself a moment after it opens: closed or saved before that, it neither crashes nor saves an empty footer. */
    @Test
    public void theFooterSheetClosedOrSavedBeforeItFillsLeavesTheFooter() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        s.findViewById(R.id.setting_invoice).performClick();
        s.findViewById(R.id.et_footer_text).performClick();
        // executePendingTransactions attaches the sheet at once without idling, so the save and
        // close taps land before the sheet has filled itself.
        s.getSupportFragmentManager().executePendingTransactions();
        DialogFooterText footer = (DialogFooterText) s.getSupportFragmentManager().findFragmentByTag("footer");
        footer.getView().findViewById(R.id.btn_save).performClick();
        footer.getView().findViewById(R.id.iv_close).performClick();
        // This idle then runs the delayed fill after the sheet has already been closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertFalse(footer.isAdded());
        // No footer key in the get_setting2 data means nothing was saved, not even an empty
        // footer.
        assertTrue(post(prefs, "get_setting2").getAsJsonObject("data").get("footer") == null);
    }

    @Test
    public void theChosenLayoutIsSavedAndShownAsSelected() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        s.findViewById(R.id.setting_template).performClick();
        s.findViewById(R.id.tv_differnt_layouts).performClick();
        settle();
        // choose_layout is found in the platform fragment manager.
        View chooser = s.getFragmentManager().findFragmentByTag("choose_layout").getView();
        ((ViewPager) chooser.findViewById(R.id.pager)).setCurrentItem(2);
        // Page index 2 is selected, and the server stores it as layout 3, so the stored value is
        // the page index plus one.
        chooser.findViewById(R.id.btn_select).performClick();
        TestServer.waitFor(() -> s.getFragmentManager().findFragmentByTag("choose_layout") == null);
        assertEquals("3", post(prefs, "get_setting2").getAsJsonObject("data").get("layout").getAsString());

        s.findViewById(R.id.tv_differnt_layouts).performClick();
        settle();
        chooser = s.getFragmentManager().findFragmentByTag("choose_layout").getView();
        // Reopened, the pager starts on page 2 and the button reads the selected string.
        assertEquals(2, ((ViewPager) chooser.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(s.getString(R.string.selected), ((TextView) chooser.findViewById(R.id.btn_select)).getText().toString());
    }

    @Test
    public void bankDetailsAreSavedWithTheBankTypeChosenFromTheList() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        SettingActivity s = settings();
        s.findViewById(R.id.setting_general).performClick();
        s.findViewById(R.id.et_bank_details).performClick();
        settle();
        // The bank sheet is found under the bank_details tag in the support manager.
        View bank = s.getSupportFragmentManager().findFragmentByTag("bank_details").getView();
        Spinner type = bank.findViewById(R.id.spBankType);
        // The Savings entry is found by its text rather than by a fixed position.
        for (int i = 0; i < type.getAdapter().getCount(); i++)
            if ("Savings".equals(type.getAdapter().getItem(i))) type.setSelection(i);
        assertEquals("Savings", type.getSelectedItem());
        ((TextView) bank.findViewById(R.id.etBankName)).setText("State Bank");
        ((TextView) bank.findViewById(R.id.et_account_holdername)).setText("Asha Rao");
        ((TextView) bank.findViewById(R.id.et_account_number)).setText("000401000123");
        ((TextView) bank.findViewById(R.id.et_account_ifccode)).setText("SBIN0001234");
        bank.findViewById(R.id.add_bank).performClick();
        // For Savings, the preferences hold bank type 2, the same code the server returns, so the
        // label is sent as a number.
        TestServer.waitFor(() -> "2".equals(prefs.getACCBANKTYPE()));
        assertEquals("2", post(prefs, "get_setting2").getAsJsonObject("data").get("bank_type").getAsString());
    }

    /** The gateway's update form sends the business type picked from its list. */
    @Test
    public void theGatewayUpdateSendsTheChosenBusinessType() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // the gateway account as Instamojo's approval would store it (set here by the test alone)
        post(prefs, "setting", "instamojo_id", "MOJO-1");
        SettingActivity s = settings();
        s.findViewById(R.id.tv_setting_Payment).performClick();
        s.findViewById(R.id.lay_instamojo_payment_update).performClick();
        // loaded waits for the update screen to finish loading before its fields are typed.
        Activity update = Screens.loaded(Screens.next(s));
        int[] ids = {R.id.et_up_first_name, R.id.et_up_last_name, R.id.et_up_user_name, R.id.et_up_email, R.id.et_up_mobile,
                R.id.et_up_account_holdername, R.id.et_up_account_number, R.id.et_up_account_ifsccode};
        String[] values = {"Asha", "Rao", "asharao", "asha@example.com", "9876543210", "Asha Rao", "123456789", "SBIN0001234"};
        // Each field id is paired by index with its value.
        for (int i = 0; i < ids.length; i++) Screens.type(update, ids[i], values[i]);
        Spinner type = update.findViewById(R.id.sp_business_type);
        // Partnership is found by its text in the spinner.
        for (int i = 0; i < type.getCount(); i++) if ("Partnership".equals(type.getItemAtPosition(i))) type.setSelection(i);
        update.findViewById(R.id.add_bank).performClick();
        Screens.loaded(update);
        // The first get_mojo_data record holds business_type 3 for Partnership, so the form sends
        // a code and not the label.
        assertEquals("3", post(prefs, "get_mojo_data").getAsJsonArray("data").get(0).getAsJsonObject().get("business_type").getAsString());
    }

    /** The title names and font sheets outlive turning the device: each keeps what was typed and saves it to the turned screen. */
    @Test
    public void theSheetsOutliveTurningTheDevice() throws Exception {
        Screens.signIn();
        DashboardActivity d = Screens.dashboard();
        d.findViewById(R.id.li_layout_setting).performClick();
        settle();
        // The settings are built through a controller from the dashboard's intent, so the test can
        // call recreate on them.
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class, shadowOf(d).getNextStartedActivity()).setup();
        TestServer.waitFor(() -> screen.get().settingsData != null);
        screen.get().findViewById(R.id.title_text).performClick();
        // The title names sheet is opened and typed into under the ROBIN tag.
        Screens.type(screen.get().getSupportFragmentManager().findFragmentByTag("ROBIN").requireView(), R.id.product, "Article");

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, the sheet is looked up again on the new activity, and the typed text
        // must have survived.
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("ROBIN").requireView();
        assertEquals("Article", ((TextView) sheet.findViewById(R.id.product)).getText().toString());
        // The rebuilt activity reloads settingsData, so the test waits for it before saving.
        TestServer.waitFor(() -> screen.get().settingsData != null);
        sheet.findViewById(R.id.update).performClick();
        // Saving reloads the turned screen's settings.
        TestServer.waitFor(() -> "Article".equals(screen.get().settingsData.getProduct_service_name()));

        screen.get().findViewById(R.id.font).performClick();
        settle();
        ((Spinner) screen.get().getSupportFragmentManager().findFragmentByTag("ROBIN").requireView().findViewById(R.id.fontStyle)).setSelection(2);
        // The font sheet now occupies the same tag; style index 2 and size 15 are set before a
        // second turn.
        Screens.type(screen.get().getSupportFragmentManager().findFragmentByTag("ROBIN").requireView(), R.id.size, "15");
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View font = screen.get().getSupportFragmentManager().findFragmentByTag("ROBIN").requireView();
        // Both the spinner choice and the typed size survive the turn.
        assertEquals("Courier", ((Spinner) font.findViewById(R.id.fontStyle)).getSelectedItem());
        assertEquals("15", ((TextView) font.findViewById(R.id.size)).getText().toString());
        TestServer.waitFor(() -> screen.get().settingsData != null);
        font.findViewById(R.id.update).performClick();
        // The save from the turned sheet reaches the new activity's reloaded settings.
        TestServer.waitFor(() -> "15".equals(screen.get().settingsData.getFont_size()));
    }

}
