/*
 * Central constants for the app: preference and broadcast names, notification ids, web links,
 * document-type and plan labels, and the key strings read from notification payloads. Most fields
 * are final. APICALL, WHICH_PRODUCT, DISCOUNT_STATUS, DISCOUNT_AMOUNT, one and zero are plain
 * statics, so any code can reassign them at runtime for the whole process.
 */
package app.welvotix.firebase;

public class Config {

    public static final String SHARED_PREF = "ah_firebase";

    public static final String REGISTRATION_COMPLETE = "registrationComplete";

    public static final String PUSH_NOTIFICATION = "pushNotification";

    /**
     * Each notification kind has its own id, so one does not replace the other, because Android
     * replaces a notification posted again under the same id.
     */
    public static final int NOTIFICATION_ID = 100;

    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final int SHARE_APP = 201;

    public static final String APP_URL = "https://links.example/billing-app";
    public static final String IMAGE_URL1 = "https://billing-app.example/public/instamojo_users_files/";
    public static final String IMAGELOAD = "https://billing-app.example/public/product_images/";
    public static final String URL_TERMS = "https://billing-app.example/terms";
    public static final String INSTAMOJOCON1 = "https://www.instamojo.com/terms/";
    public static final String INSTAMOJOCON2 = "https://billing-app.example/instamojo_pricing";
    public static final String URL_POLICY = "https://billing-app.example/privacy.html";
    public static final String EXPENSES = "expenses";
    public static final String QUOTATION = "Quotation";
    public static final String PURCHASEORDER = "Purchase Order";
    public static final String INVOICE = "Invoice";
    public static final String SUBSCRIPTION = "Subscription";
    public static final String RECEIPT = "Receipt";
    public static final String PAYMENT = "Payment";
    public static final String CUSTOMER = "Customer";
    public static final String VENDOR = "Vendor";
    public static final String PAY = "Pay";
    public static final String PAY_AMOUNT = "Pay Amount";
    public static final String RECEIVE_AMOUNT = "Receive Amount";


    public static final String ZERO = "0";
    public static final String ONE = "1";

    /**
     * A string sentinel; treat it as a literal and compare against it rather than parsing it.
     */
    public static final String NULLVALUE = "-101";
    public static final String FREE = "Basic";
    public static final String ENTERPRISE = "Enterprise";
    public static final String COMPANYMOBILE = "5550100123";

    /**
     * A mutable global flag shared by all callers. It is not saved, so it goes back to false
     * whenever the process restarts.
     */
    public static boolean APICALL = false;

    //KEY
    public static final String DEBIT_NOTE_SEARCH = "debitnotesearch";
    public static final String INTERNET = "internet";
    public static final String CHANGEDATA = "change_data";
    public static final String CALLED = "called";

    /**
     * Not final, unlike the keys around it, so code can reassign it, and every reader then sees
     * the new value.
     */
    public static String WHICH_PRODUCT = "which_product";
    public static final String TOKEN_2FA = "https://drive.google.com/file/d/FILE_ID/view";
    public static final String APPLY_LOAN_URL = "https://clos.icicibank.com/CAOOD/Apply.jsp?channelId=CHANNEL_ID";
    public static String DISCOUNT_STATUS = "discount_status";

    //Payload key
    public static final String READ_TIME = "read_time";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String DATA = "data";
    public static final String IMAGE_URL = "image_url";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String URL = "url";
    public static final String REGID = "regId";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String USERID = "userId";
    public static final String PHONE = "phone";
    public static final String COMPANY_ID = "company_id";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String COMPANYNAME = "companyname";
    public static final String PACKAGEID = "packageid";
    public static final String PACKAGEPLAN = "packageplan";
    public static final String SHIPPINGDATE = "shipping_date";
    public static final String SHIPPINGID = "shipping_id";
    public static final String DELIVERYTO = "delivery_to";
    public static final String STARTDATE = "start_date";
    public static final String ENDDATE = "end_date";
    public static final String EMAILTO = "email_to";
    public static final String DATE = "date";
    public static final String DUE_DATE = "due_date";
    public static final String CUST = "cust";
    public static final String INVOICEID = "invoice_id";
    public static final String INVOICENO = "invoiceno";
    public static final String BODY = "body";
    public static final String TOKEN = "token";
    public static final String GETLIST = "get_list";
    public static final String TEXT = "text";
    public static final String PAY_LINK = "pay_link";
    public static final String BUTTON_NAME = "button_name";
    public static final String SUCCESS = "success";
    public static final String PURCHASE = "purchase";
    public static final String DIS_TYPE = "dis_type";
    public static String DISCOUNT_AMOUNT = "discount_amount";

    /**
     * These hold the same text as ONE and ZERO, but they are not final, so they can diverge from
     * those constants if reassigned.
     */
    public static String one = "1";
    public static String zero = "0";

    public static final String NOTIFICATION = "notification";
    public static final String NOTI_CLICK_ACTION="click_action";

    /**
     * The two request codes differ, so a result handler can tell the edit flow apart from the
     * general one.
     */
    public static final int EDIT_REQUEST_CODE = 1010;
    public static final int REQUEST_CODE = 1011;
}
