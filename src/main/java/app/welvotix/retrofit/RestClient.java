/*
 * Holds the server addresses that requests and report downloads are built from, and lazily creates
 * one shared Retrofit service. Every address is a static constant fixed when the class loads: a
 * root, taken from the welvotix.server system property or a built-in host, with a path appended.
 * getClient builds the Retrofit service against BASE_URL on its first call, stores it in a static
 * field, and returns that same instance on later calls. The report and PDF addresses are plain
 * strings outside the Retrofit service.
 */
package app.welvotix.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    /**
     * The setting "welvotix.server" (a system property such as http://127.0.0.1:8089/) points every
     * address below at that server instead of the named hosts; unset, the named hosts stay.
     */
    private static final String SERVER = System.getProperty("welvotix.server");

    /**
     * SERVER is read once, during class initialization, so setting the property afterwards changes
     * none of these constants. Its value is used as given, with paths appended directly, so it
     * must end in a slash. When it is set, URL and BASE_URL2 hold the same string, and the www and
     * non-www hosts become one server.
     */
    public static final String URL = SERVER != null ? SERVER : "https://www.shop-server.example/";

    /**
     * Appending "api/" gives the Retrofit base URL the trailing slash that Retrofit requires. A
     * setting without its own trailing slash would run the host and "api/" together into one
     * malformed address.
     */
    public static final String BASE_URL = (SERVER != null ? SERVER : "https://shop-server.example/") + "api/";

    /**
     * Most addresses built on this root add "api/" themselves, so BASE_URL2 + "api/x/" is the same
     * string as BASE_URL + "x/".
     */
    public static final String BASE_URL2 = SERVER != null ? SERVER : "https://shop-server.example/";

    /**
     * The exchange-rate service's address. The setting "welvotix.exchangerate" points it at another
     * server, as "welvotix.server" does for the app's own server; unset, the service's host stays.
     */
    public static final String EXCHANGE_RATE_URL = System.getProperty("welvotix.exchangerate", "https://v6.exchangerate-api.com/");

    /**
     * Null until the first getClient call and never reset afterwards, so every later call returns
     * this same instance.
     */
    private static APIService apiRestInterfaces;

    public static final String BASE_URL_HSN_REPORT_EXCEL = BASE_URL2 + "api/download_excel_sales_by_hsn/";
    public static final String BASE_URL_HSN_REPORT = BASE_URL2 + "api/download_sales_hsn/";


    /**
     * Debit and credit notes are built on URL, so with the setting unset they point at the www
     * host, not at BASE_URL2's host.
     */
    public static final String BASE_URL_DEBITNOTE = URL + "api/download_debit_note/";
    public static final String BASE_URL_CREDITNOTE = URL + "api/download_credit_note/";

    public static final String BASE_URL_REPORTEXPENSES = BASE_URL2 + "api/download_expence_report/";
    /**
     * The receipt download paths have no "api/" segment, unlike the report paths around them.
     */
    public static final String BASE_URL_CREDITOR_RECEIPT_DOWNLOAD = BASE_URL2 + "creditor_receipt_download/";
    public static final String BASE_URL_DEBTOR_RECEIPT_DOWNLOAD = BASE_URL2 + "debtor_receipt_download/";


    /**
     * Share and view URLs are built from URL, with the www host, rather than from BASE_URL2.
     */
    public static final String BASE_URL_INVOICE_SHARE = URL + "invoice_pdf_view_test/";
    public static final String BASE_URL_QUOTATION_SHARE = URL + "quotation_pdf_view_test/";
    public static final String BASE_PURCHASE_ORDER_URL_SHARE = URL + "purchase_order_pdf_view_test/";

    public static final String BASE_URL_INVOICE_NEW = URL + "invoice_pdf_view/";
    public static final String BASE_URL_QUOTATION_NEW = URL + "quotation_pdf_view/";
    /**
     * Unlike the other two purchase order addresses, this one uses BASE_URL2 plus "api/". With the
     * setting unset, it therefore differs from them in host as well as in path.
     */
    public static final String BASE_PURCHASE_ORDER_URL_NEW = BASE_URL2 + "api/purchase_order_pdf_download_test/";

    public static final String BASE_URL_CHALLANDOWNLOAD = URL + "chalan_pdf_view/";
    public static final String BASE_URL_REPORTEXPENSES_EXCEL = BASE_URL2 + "api/download_excel_expence_report/";

    public static final String BASE_URL_REPORTPRODUCT_EXCEL = BASE_URL2 + "api/download_excel_sales_product/";
    public static final String BASE_URL_REPORTCUSTOMER_EXCEL = BASE_URL2 + "api/download_excel_sales_customer/";
    public static final String BASE_URL_PRODUCTRANSACTIONREPORT_EXCEL = BASE_URL2 + "api/download_product_inventory_report_excel/";
    public static final String BASE_URL_QUOTATION_REPORT_EXCEL = BASE_URL2 + "api/quotation_report_excel/";


    public static final String BASE_URL_Invoice_Report_PDF = BASE_URL2 + "api/invoice_report_pdf/";
    public static final String BASE_URL_Invoice_Report_Excel = BASE_URL2 + "api/invoice_report_excel/";
    public static final String BASE_URL_QUOTATION_REPORT = BASE_URL2 + "api/quotation_report/";
    public static final String BASE_URL_PRODUCTRANSACTIONREPORT = BASE_URL2 + "api/download_product_inventory_report_test/";
    public static final String BASE_URL_REPORTPRODUCT = BASE_URL2 + "api/download_sales_product/";
    public static final String BASE_URL_REPORTCUSTOMER = BASE_URL2 + "api/dowmload_sales_customer/";

    public static final String BASE_URL_DEBTORREPORT_EXCEL = BASE_URL2 + "api/debtor_test1_excel/";

    public static final String BASE_URL_DEBTORREPORT1 = BASE_URL2 + "api/download_debtor_report/";
    public static final String BASE_URL_DEBTORREPORT = BASE_URL2 + "api/debtor_test1_pdf/";

    public static final String BASE_URL_PAYMENTREPORT_EXCEL = BASE_URL2 + "api/get_payment_report_excel/";
    public static final String BASE_URL_PAYMENTREPORT = BASE_URL2 + "api/get_payment_report/";

    public static final String BASE_URL_INVENTORYREPORT_EXCEL = BASE_URL2 + "api/download_inventory_report_excel/";
    public static final String BASE_URL_INVENTORYREPORT = BASE_URL2 + "api/download_inventory_report_test/";

    public static final String BASE_URL_GSTR2ADOWNLOAD = BASE_URL2 + "api/gstr2a_report_download/";

    public static final String BASE_URL_REPORTPURCHASE_EXCEL = BASE_URL2 + "api/purchase_report_download_excel/";
    public static final String BASE_URL_REPORTPURCHASE = BASE_URL2 + "api/purchase_report_download/";


    public static final String BASE_URL_REPORT_PURCHASE = BASE_URL2 + "api/purchaseReport/";
    /**
     * This address ends in "?", so only a query string such as "a=1&b=2" belongs after it.
     * Anything appended lands in the query, not in the path.
     */
    public static final String BASE_URL_REPORT_RECEIPT_REPORTS = BASE_URL2 + "api/party_sale_reports/?";

    public static final String BASE_URL_EWAY = BASE_URL2 + "api/eway/";
    public static final String BASE_URL_GSTR4 = BASE_URL2 + "api/gstr4/";
    public static final String BASE_URL_GSTR4_EXCEL = BASE_URL2 + "api/gstr4_excel/";
    public static final String BASE_URL_GSTR1_EXCEL = BASE_URL2 + "api/gstr1_excel/";
    public static final String BASE_URL_GSTR1 = BASE_URL2 + "api/gstr1/";
    public static final String BASE_URL_GSTR3B_EXCEL = BASE_URL2 + "api/gstr3b_excel/";
    public static final String BASE_URL_GSTR3B = BASE_URL2 + "api/gstr3b/";

    public static final String BASE_CUSTOMER_REPORT = BASE_URL2 + "api/customer_report/";
    public static final String BASE_CREDITOR_PDF_URL = BASE_URL2 + "api/downlaod_creditor_data/";

    public static final String BASE_DAY_BOOK_REPORT = BASE_URL2 + "api/day_book_report/";
    public static final String BASE_DAY_BOOK_REPORT_EXCEL = BASE_URL2 + "api/day_book_report_excel/";
    public static final String BASE_ALL_PARTY_REPORT = BASE_URL2 + "api/all_parties_report/";
    public static final String BASE_ALL_PARTY_BY_ITEM = BASE_URL2 + "api/party_report_by_item/";
    public static final String BASE_ALL_PARTY_REPORT_EXCEL = BASE_URL2 + "api/all_parties_report_excel/";
    public static final String BASE_ALL_PARTY_BY_ITEM_EXCEL = BASE_URL2 + "api/party_report_by_item_excel/";
    public static final String BASE_VENDOR_REPORT = BASE_URL2 + "api/vendor_report/";
    /**
     * This holds the same address as BASE_STOCK_SUMMARY_REPORT. The two are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final String BASE_STOCK_ITEM_TRANS_REPORT = BASE_URL2 + "api/stock_summery_report/";
    public static final String BASE_PROFIT_LOSS_REPORT = BASE_URL2 + "api/profit_loss_report/";
    public static final String BASE_PROFIT_LOSS_REPORT_EXCEL = BASE_URL2 + "api/profit_loss_report_excel/";

    public static final String BASE_EXPENSE_TRANS_REPORT = BASE_URL2 + "api/expense_transaction_report/";
    public static final String BASE_EXPENSE_TRANS_REPORT_EXCEL = BASE_URL2 + "api/expense_transaction_report_excel/";
    public static final String BASE_STOCK_TRACKING_REPORT = BASE_URL2 + "api/stock_tracking_report/";
    public static final String BASE_STOCK_TRACKING_REPORT_EXCEL = BASE_URL2 + "api/stock_tracking_report_excel/";

    /**
     * This holds the same address as BASE_VENDOR_REPORT, and a change to one must be repeated in
     * the other.
     */
    public static final String BASE_VENDOR_REPORT_EXCEL = BASE_URL2 + "api/vendor_report/";
    public static final String BASE_PURCHASE_REPORT_BY_PARTY = BASE_URL2 + "api/purchase_report_party/";
    public static final String BASE_PURCHASE_REPORT_BY_PARTY_EXCEL = BASE_URL2 + "api/purchase_report_party_excel/";

    public static final String DOWNLOAD_PAYMENT_RECEIPT = URL + "vendor_payment_receipt/";
    public static final String BASE_STOCK_SUMMARY_REPORT = BASE_URL2 + "api/stock_summery_report/";
    public static final String BASE_STOCK_SUMMARY_REPORT_EXCEL = BASE_URL2 + "api/stock_summery_report_excel/";
    public static final String BASE_PURCHASE_ORDER_REPORT = BASE_URL2 + "api/purchase_order_report/";
    public static final String BASE_PURCHASE_ORDER_REPORT_EXCEL = BASE_URL2 + "api/purchase_order_report_excel/";
    public static final String BASE_LOW_STOCK_SUMMARY_REPORT = BASE_URL2 + "api/low_stock_report/";
    public static final String BASE_LOW_STOCK_SUMMARY_REPORT_EXCEL = BASE_URL2 + "api/low_stock_report_excel/";
    public static final String BASE_CREDITOR_PDF_URL_EXCEL = BASE_URL2 + "api/download_creditor_data_excel/";
    public static final String BASE_CUSTOMER_REPORT_EXCEL = BASE_URL2 + "api/customer_report_excel/";

    /**
     * Web link to the store listing. APP_RATE_URL uses the market: scheme, which Android hands to
     * an installed store app instead of a browser.
     */
    public static final String APP_SHARE_URL = "https://play.google.com/store/apps/details?id=app.welvotix";
    public static final String APP_RATE_URL = "market://details?id=app.welvotix";
    public static final String APP_EMAIL = "info@mail.example";

    /**
     * Returns the cached service, building it on the first call with 180-second read and connect
     * timeouts and a lenient Gson converter. Endpoint paths resolve against BASE_URL as it stood
     * when the class loaded.
     */
    public static APIService getClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // A call may wait up to 180 seconds to connect, and separately up to 180 seconds between
        // reads of the response. The write timeout keeps OkHttp's default.
        clientBuilder.readTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS);

        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names. Because
        // excludeFieldsWithoutExposeAnnotation is not set, @Expose has no effect and all fields
        // are mapped.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The objects built above are used only when no service is cached yet; on later calls they
        // are discarded.
        if (apiRestInterfaces == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(clientBuilder.build())
                    .build();
            // Relative endpoint paths resolve under BASE_URL. A path that begins with "/" would
            // resolve from the host root and drop the "api/" segment.
            apiRestInterfaces = retrofit.create(APIService.class);
        }
        return apiRestInterfaces;
    }
}
