/*
 * Exercises the report screens against the test server. Helper methods create invoices and tax
 * payments directly through RestClient; each test then opens ReportListActivity or a screen it
 * starts, picks a period or format, and reads what the app handed the download manager. downloaded
 * fetches that file over HTTP and keeps its bytes as an ISO-8859-1 string. PDF tests search that
 * string as text, while workbook tests pass it to sheet, which renders rows with the same "  |  "
 * separator the PDF expectations use. shown covers the gap between a click and the fragment it
 * opens by polling the fragment manager.
 */
package app.welvotix.reports;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.dhatim.fastexcel.reader.ReadableWorkbook;
import org.dhatim.fastexcel.reader.Row;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.TestSession;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.IrtRequest;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.gatr2a.GSTR2AActivity;
import app.welvotix.ui.activity.gatr2a.GSTR2PopUp;
import app.welvotix.ui.activity.report.ItrReport;
import app.welvotix.ui.activity.report.ReportListActivity;
import app.welvotix.ui.bottomsheet.Banking.ExportBankingData;
import app.welvotix.ui.bottomsheet.DownloadBottomSheet;
import app.welvotix.ui.bottomsheet.FilterBottomSheetDialog;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report list (side menu) and its downloads, GSTR-2A and the tax challan list. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Dates the invoice on the first element of Helper.getCurrentMonthStartEndDate(), so reports
     * for the current month include it.
     */
    private static String invoice(LoginData login, String customer, String no, String total) throws IOException {
        return invoice(login, customer, no, total, Helper.getCurrentMonthStartEndDate()[0]);
    }

    /** An unpaid invoice of one line, dated; returns its id. */
    private static String invoice(LoginData login, String customer, String no, String total, String date) throws IOException {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(login.getUserId());
        req.setCompanyId(login.getCompanyId());
        req.setCompanyName(customer);
        req.setCustomer_name(customer);
        req.setInvoiceId(no);
        req.setDate(date);
        // A single line whose rate is the whole total with zero tax, so subtotal, total and
        // balance due all equal total; with nothing received, the invoice stays unpaid.
        req.setProducts("[{\"name\":\"Pen\",\"product_rate\":\"" + total + "\",\"product_type\":\"2\",\"tax_rate\":\"0\"}]");
        req.setSubTotal(total);
        req.setTotalBalance(total);
        req.setBalanceDue(total);
        req.setAmountReceived("0");
        // The call is synchronous and returns the id from the response body, which the cash
        // payment test needs to target the invoice.
        return RestClient.getClient().createInvoice(req).execute().body().getData().getInvoiceId();
    }

    static void taxPayment(LoginData login, String taxType, String amount) throws IOException {
        IrtRequest r = new IrtRequest();
        r.setUser_id(login.getUserId());
        r.setCompany_id(login.getCompanyId());
        r.setTax_id(taxType);
        r.setAmount(amount);
        // Tax type "0" gets challan "280" and any other type gets "281"; the challan test stores
        // two payments of type "1" and one of type "0" to tell them apart.
        r.setChallan(taxType.equals("0") ? "280" : "281");
        r.setAssessment_year("2025-26");
        RestClient.getClient().taxPaymentProcess(r).execute();
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        // Fragments appear only after the click's work runs, so polling waits for one of the given
        // type; the cast then returns the first match.
        TestServer.waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The file the app asked the download manager for, fetched as the download manager would. */
    private static String downloaded(Context c) throws IOException {
        ShadowDownloadManager dm = shadowOf((DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE));
        // Waits until exactly one request is queued, since the URI can only be read once the
        // download has been asked for.
        TestServer.waitFor(() -> dm.getRequestCount() == 1);
        DownloadManager.Request r = dm.getRequest(0) != null ? dm.getRequest(0) : dm.getRequest(1);
        String url = shadowOf(r).getUri().toString();
        // The header mimics the download manager's own request to the URL.
        Request get = new Request.Builder().url(url).header("User-Agent", "AndroidDownloadManager").build();
        // ISO-8859-1 maps each byte to one char and back, so binary PDF or workbook content
        // survives as a String and can be turned into the same bytes again.
        return new String(new OkHttpClient().newCall(get).execute().body().bytes(), StandardCharsets.ISO_8859_1);
    }

    /** The first sheet of a downloaded workbook, a line a row, its cells joined as the PDFs join them. */
    private static String sheet(String download) throws IOException {
        // Turns the string back into its original bytes with the same charset and reads only the
        // first sheet.
        try (ReadableWorkbook wb = new ReadableWorkbook(new ByteArrayInputStream(download.getBytes(StandardCharsets.ISO_8859_1)))) {
            StringBuilder b = new StringBuilder();
            for (Row r : wb.getFirstSheet().read()) {
                // Cells are joined with "  |  " and each row ends with a newline; a row with no
                // cells adds just the newline.
                for (int i = 0; i < r.getCellCount(); i++) b.append(i > 0 ? "  |  " : "").append(r.getCellText(i));
                b.append('\n');
            }
            return b.toString();
        }
    }

    @Test
    public void eachHeaderOpensAndClosesItsOwnSectionOnly() throws Exception {
        Screens.signIn();
        android.app.Activity list = Screens.fromSideMenu(R.id.li_reporting);
        View sale = list.findViewById(R.id.tv_sale_by_customer), purchase = list.findViewById(R.id.tv_purchase_report);
        // At first both sections are closed and the purchase header is visible.
        assertTrue(!sale.isShown() && !purchase.isShown() && list.findViewById(R.id.list_purchase).isShown());

        list.findViewById(R.id.list_sale).performClick();
        assertTrue(sale.isShown() && !purchase.isShown() && list.findViewById(R.id.list_purchase).isShown());
        // Opening the purchase section closes the sales one, so only one section is open at a
        // time; a second click on the same header closes it again.
        list.findViewById(R.id.list_purchase).performClick();
        assertTrue(!sale.isShown() && purchase.isShown() && list.findViewById(R.id.list_sale).isShown());
        list.findViewById(R.id.list_purchase).performClick();
        assertTrue(!sale.isShown() && !purchase.isShown() && list.findViewById(R.id.list_purchase).isShown());
    }

    @Test
    public void salesByCustomerReportForThisMonthDownloadsAsPdf() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        // Two invoices of this month, one per customer; the PDF must name both customers and show
        // the 450 total.
        invoice(login, "Asha Traders", "INV-1", "300");
        invoice(login, "Ravi Stores", "INV-2", "450");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.list_sale).performClick();
        list.findViewById(R.id.tv_sale_by_customer).performClick();
        // Choosing rb1 in the latest dialog leads to the download sheet, which shown waits for.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb1).performClick();
        DownloadBottomSheet sheet = shown(list, DownloadBottomSheet.class);
        sheet.requireView().findViewById(R.id.iv_pdf).performClick();
        String pdf = downloaded(list);
        // A PDF file starts with the "%PDF" header, so this checks the format before the content.
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Asha Traders") && pdf.contains("Ravi Stores") && pdf.contains("450"));
    }

    @Test
    public void lastMonthsProfitAndLossHoldsOnlyLastMonthsDocuments() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        // One invoice of 300 is dated at the start of last month and one of 450 in this month;
        // with rb2 the report must show sales of 300.00 and never 750.00, the sum of both.
        invoice(login, "Asha Traders", "INV-1", "300", Helper.getLastMonthStartEndDate()[0]);
        invoice(login, "Ravi Stores", "INV-2", "450");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.tv_profit_and_loss_report).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb2).performClick();
        shown(list, DownloadBottomSheet.class).requireView().findViewById(R.id.iv_pdf).performClick();
        String pdf = downloaded(list);
        assertTrue(pdf, pdf.contains("Sales  |  300.00") && !pdf.contains("750.00"));
    }

    @Test
    public void theInstamojoReportOpensWithACashPaymentPresent() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String id = invoice(login, "Asha Traders", "INV-1", "300");
        // a payment received in cash, as the invoice screen's payment sheet sends it
        Screens.post("make_invoice_payment", "{\"user_id\":\"" + login.getUserId() + "\",\"company_id\":\"" + login.getCompanyId()
                + "\",\"invoice_id\":\"" + id + "\",\"amount\":\"100\",\"payment_mode\":\"Cash\"}");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.tv_instamojo_report).performClick();
        android.app.Activity report = Screens.loaded(Screens.next(list));
        // The cash payment of 100 on the invoice is not listed: the report opens with no rows and
        // its no-data view visible.
        assertEquals(0, ((RecyclerView) report.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, report.findViewById(R.id.li_no_data).getVisibility());
    }

    @Test
    public void receiptsReportOfTheFilterSheetIsCheckedThenDownloaded() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        invoice(login, "Asha Traders", "INV-1", "300");
        invoice(login, "Ravi Stores", "INV-2", "450");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.tvReceiptsPayment).performClick();
        // The receipts entry opens a filter sheet rather than a period dialog, and that sheet's
        // PDF button leads to the download.
        shown(list, FilterBottomSheetDialog.class).requireView().findViewById(R.id.iv_pdf).performClick();
        String pdf = downloaded(list);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Asha Traders") && pdf.contains("Ravi Stores"));
    }

    /** An invoice the seller issued to a customer's GSTIN on a date, 18% GST (9% CGST and 9% SGST). */
    private static void supply(LoginData seller, String buyerGstin, String no, String date, int taxable) throws IOException {
        InvoiceReq req = new InvoiceReq();
        req.setUserId(seller.getUserId());
        req.setCompanyId(seller.getCompanyId());
        req.setCompanyName("Buyer Company");
        req.setGstin(buyerGstin);
        req.setInvoiceId(no);
        req.setDate(date);
        req.setProducts("[{\"name\":\"Pen\",\"product_rate\":\"" + taxable + "\",\"product_type\":\"1\",\"tax_rate\":\"18\"}]");
        req.setSubTotal(String.valueOf(taxable));
        // Taxes follow from the taxable amount: for 1000, CGST and SGST are 0.09 × 1000 = 90 each
        // and the total is 1.18 × 1000 = 1180, the figures the report rows expect; for 2500, each
        // tax is 225.
        req.setCgst(String.valueOf(taxable * 0.09));
        req.setSgst(String.valueOf(taxable * 0.09));
        req.setTotalBalance(String.valueOf(taxable * 1.18));
        RestClient.getClient().createInvoice(req).execute();
    }

    @Test
    public void gstr1ListsTheMonthsInvoicesWithBuyerAndTaxes() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        String date = Helper.getCurrentMonthStartEndDate()[0];
        // Both supplies go to the same GSTIN; INV-2, dated last month, must be absent from this
        // month's report.
        supply(login, "29AAAAA0000A1Z5", "INV-1", date, 1000);
        supply(login, "29AAAAA0000A1Z5", "INV-2", Helper.getLastMonthStartEndDate()[0], 700);
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.list_gst).performClick();
        list.findViewById(R.id.tv_gst_one).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rb1).performClick();
        shown(list, DownloadBottomSheet.class).requireView().findViewById(R.id.iv_pdf).performClick();
        String pdf = downloaded(list);
        // Besides the row itself, the check requires that no input-tax or net lines appear in this
        // report.
        assertTrue(pdf, pdf.contains("INV-1  |  " + date + "  |  29AAAAA0000A1Z5  |  1000.00  |  90.00  |  90.00  |  0.00  |  0.00  |  1180.00")
                && !pdf.contains("INV-2") && !pdf.contains("Input") && !pdf.contains("Net"));
    }

    @Test
    public void gstr2aNeedsTheEnterprisePlanAndTheOtpThenListsTheMonthsInwardSupplies() throws Exception {
        // another company issues two invoices to this company's GSTIN in December 2026 and one in November
        LoginData seller = TestSession.signIn(RuntimeEnvironment.getApplication());
        // Supplies are created under the session of the first sign-in; the screens then run under
        // the session set by the second sign-in below.
        supply(seller, "27ABCDE1234F1Z5", "OC-201", "2026-12-04", 1000);
        supply(seller, "27ABCDE1234F1Z5", "OC-202", "2026-12-20", 2500);
        // This supply falls in the month before the other two and must stay out of the downloaded
        // workbook.
        supply(seller, "27ABCDE1234F1Z5", "OC-199", "2026-11-28", 700);
        TestSession.signIn(RuntimeEnvironment.getApplication());
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.list_gst).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_gst2a).getVisibility());
        list.findViewById(R.id.tv_gst2a).performClick();
        GSTR2AActivity g = Robolectric.buildActivity(GSTR2AActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.loaded(g);
        // Before any return is fetched, the list is empty.
        assertEquals(0, ((RecyclerView) g.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        g.findViewById(R.id.btn_generate).performClick();
        // Without the enterprise plan, generate shows the profile lock dialog instead of the
        // popup.
        shown(g, ProfileLockDialog.class);

        // the enterprise plan, as a paid subscription would set it (set here by the test alone)
        AppSharedPreferences.getInstance(g).setPlanType(Config.ENTERPRISE);
        g.findViewById(R.id.btn_generate).performClick();
        // With the plan set, the same button opens the GSTR-2A popup.
        View v = shown(g, GSTR2PopUp.class).requireView();
        // the month step shows alone: the OTP and error steps wait for their turn
        assertEquals(View.GONE, v.findViewById(R.id.lay_otp).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.lay_error).getVisibility());
        v.findViewById(R.id.btn_submit).performClick();
        // Submitting with no month chosen is refused with the select_month toast.
        assertEquals(g.getString(R.string.select_month), ShadowToast.getTextOfLatestToast());
        // December 2026, this month: the newest year the popup offers
        ((Spinner) v.findViewById(R.id.sp_month)).setSelection(12);
        ((Spinner) v.findViewById(R.id.sp_year)).setSelection(1);
        v.findViewById(R.id.btn_submit).performClick();
        // A chosen month moves the popup to the OTP step, with the GSTIN field already filled in.
        assertEquals(View.VISIBLE, v.findViewById(R.id.lay_otp).getVisibility());
        assertEquals("27ABCDE1234F1Z5", ((EditText) v.findViewById(R.id.et_gst)).getText().toString());
        v.findViewById(R.id.bt_get_otp).performClick();
        // Asking for an OTP without a username is refused by a toast.
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.et_username)).setText("asha_gst");
        v.findViewById(R.id.bt_get_otp).performClick();
        TestServer.waitFor(() -> v.findViewById(R.id.lay_verify_otp).getVisibility() == View.VISIBLE);
        assertEquals("OTP sent to the mobile number registered for GSTIN 27ABCDE1234F1Z5", ShadowToast.getTextOfLatestToast());

        // The test server reports the OTP it issued for this GSTIN; the next line enters the other
        // of two fixed strings, so the wrong value never equals the real one.
        String otp = TestServer.gstOtpFor("27ABCDE1234F1Z5");
        ((EditText) v.findViewById(R.id.et_otp)).setText(otp.equals("000000") ? "111111" : "000000");
        v.findViewById(R.id.btn_verify_otp).performClick();
        TestServer.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) v.findViewById(R.id.et_otp)).setText(otp);
        v.findViewById(R.id.btn_verify_otp).performClick();
        TestServer.waitFor(g::isFinishing);
        // Verifying the right OTP closes the screen and reports the two invoices of the chosen
        // month.
        assertEquals("GSTR-2A for 122026 received: 2 invoices", ShadowToast.getTextOfLatestToast());

        // the screen opens again with the month's return; its download, a workbook, lists the two invoices
        GSTR2AActivity again = Robolectric.buildActivity(GSTR2AActivity.class, shadowOf(g).getNextStartedActivity()).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycleview);
        // The screen, reopened by the intent the finishing one started, lists the fetched return
        // as one row.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = Screens.row(rows, 0);
        assertEquals("December 2026", ((android.widget.TextView) row.findViewById(R.id.tv_year)).getText().toString());
        row.findViewById(R.id.tv_download).performClick();
        String sheet = sheet(downloaded(again));
        // OC-202's taxes, 0.09 × 2500, are 225.00 each; OC-199, from the earlier month, must be
        // absent.
        assertTrue(sheet, sheet.contains("OC-201  |  2026-12-04  |  1000.00  |  90.00  |  90.00  |  0.00  |  0.00  |  1180.00")
                && sheet.contains("OC-202  |  2026-12-20  |  2500.00  |  225.00  |  225.00") && !sheet.contains("OC-199"));
    }

    @Test
    public void taxChallanListShowsOnlyItsTaxTypeAndDownloads() throws Exception {
        LoginData login = TestSession.signIn(RuntimeEnvironment.getApplication());
        // Two payments of type "1" and one of type "0"; the list opened with flag 1 must show only
        // the two.
        taxPayment(login, "1", "700");
        taxPayment(login, "1", "900");
        taxPayment(login, "0", "5000");
        ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class).setup().get();
        list.findViewById(R.id.listTaxPayment).performClick();
        list.findViewById(R.id.tds).performClick();
        android.content.Intent open = shadowOf(list).getNextStartedActivity();
        // The tds entry passes flag 1 to ItrReport, and the test builds the report from that same
        // intent.
        assertEquals(1, open.getIntExtra("flag", -1));
        ItrReport report = Robolectric.buildActivity(ItrReport.class, open).setup().get();
        RecyclerView rows = report.findViewById(R.id.recycler);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Storage permissions are granted first; the download click is then expected to open the
        // export sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        report.findViewById(R.id.download).performClick();
        shown(report, ExportBankingData.class).requireView().findViewById(R.id.excel).performClick();
        String sheet = sheet(downloaded(report));
        // Cells are matched with their separators so 700 and 900 count only as whole amounts;
        // 5000, the type "0" payment, must not appear.
        assertTrue(sheet, sheet.contains("  |  700  |  ") && sheet.contains("  |  900  |  ") && !sheet.contains("5000"));
    }
}
