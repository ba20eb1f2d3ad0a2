/*
 * Keeps the session, company profile, plan, per-module permissions, document settings and payment
 * details in one private SharedPreferences file, reached through the instance that getInstance
 * returns. Most getters and setters go through the str, bool, num and put helpers, so each key has
 * one stored type and one default. Reading a key through a getter of another type would throw a
 * ClassCastException. Writes use apply, so later reads in the same process see the new value at
 * once while the disk write finishes in the background. clearData wipes every key, after which
 * each getter returns its default, for example isLogin false and getNAVIGATION true.
 */
package app.welvotix.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's stored session and settings, one SharedPreferences
 * file behind a singleton. Flags the server sends as "1"/"0" are stored as text and read as
 * booleans where callers test them as booleans.
 */
public class AppSharedPreferences {

    /**
     * Name of the preferences file. Changing it would open a new empty file, and every stored
     * value would read as its default.
     */
    private static final String PREF_NAME = "welvotix_prefs";
    /**
     * Cached across calls and replaced only when getInstance resolves a different context. It is
     * read and written only inside the synchronized getInstance.
     */
    private static AppSharedPreferences instance;
    /**
     * Kept so getInstance can tell whether the cached instance was built for the context it is now
     * given.
     */
    private final Context appContext;
    private final SharedPreferences prefs;

    private AppSharedPreferences(Context appContext) {
        this.appContext = appContext;
        // MODE_PRIVATE limits the file to this app. Every instance opened with the same name reads
        // and writes the same stored keys.
        prefs = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** One instance per application (a new application, as in tests, gets a fresh one). */
    public static synchronized AppSharedPreferences getInstance(Context context) {
        // Prefers the application context, so the instance does not hold on to an activity. It
        // falls back to the given context only when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // This is a reference comparison. Calls from any activity of the same app resolve to the
        // same application context, so they reuse the cached instance instead of building a new
        // one.
        if (instance == null || instance.appContext != app) {
            instance = new AppSharedPreferences(app);
        }
        return instance;
    }

    /**
     * The default is returned only when the key is absent. A null default, as getOtherDetail uses,
     * lets the caller see an absent key and a stored empty string alike.
     */
    private String str(String key, String def) {
        return prefs.getString(key, def);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values before it returns and writes to disk later. A null
        // value removes the key, so afterwards the getter returns its default; every text getter
        // here with a "" default therefore never returns null.
        prefs.edit().putString(key, value).apply();
    }

    private boolean bool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        // Each key must keep one type. For example, "login" is stored as a boolean, so reading it
        // with str would throw.
        prefs.edit().putBoolean(key, value).apply();
    }

    private int num(String key) {
        // An absent int key reads as 0, so a permission, login method or counter that was never
        // set looks the same as one stored as 0.
        return prefs.getInt(key, 0);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void clearData() {
        // Removes every key in this file, including login state, permissions and settings. The
        // cached instance itself stays in use.
        prefs.edit().clear().apply();
    }

    // Session

    public boolean isLogin() {
        return bool("login", false);
    }

    /** Logging in also records the login time; notifications older than it are not kept. */
    public void setLogin(boolean login) {
        // The flag is written first. A logout (false) keeps the last login_time instead of
        // clearing it.
        put("login", login);
        if (login) {
            // Locale.ENGLISH keeps Western digits whatever the device language, so the stored text
            // always follows the yyyy-MM-dd HH:mm:ss pattern with 24-hour time. The time is in the
            // device's default time zone.
            put("login_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        }
    }

    public String getLogintTime() {
        // Returns "" until setLogin(true) has run since install or since the last clearData.
        return str("login_time", "");
    }

    public boolean isFirstTimeLogin() {
        return bool("first_time_login", false);
    }

    public void setFirstTimeLogin(boolean value) {
        put("first_time_login", value);
    }

    public int getLoginWith() {
        // Returns 0 until a login method is stored.
        return num("login_with");
    }

    public void setLoginWith(int value) {
        put("login_with", value);
    }

    public String getUserId() {
        return str("user_id", "");
    }

    public void setUserId(String value) {
        put("user_id", value);
    }

    public String getParentUser() {
        return str("parent_user", "");
    }

    public void setParentuser(String value) {
        put("parent_user", value);
    }

    public String getCompanyId() {
        return str("company_id", "");
    }

    public void setCompanyId(String value) {
        put("company_id", value);
    }

    public String getName() {
        return str("name", "");
    }

    public void setName(String value) {
        put("name", value);
    }

    public String getEmailId() {
        return str("email_id", "");
    }

    public void setEmailId(String value) {
        put("email_id", value);
    }

    public String getPhoneNo() {
        return str("phone_no", "");
    }

    public void setPhoneNo(String value) {
        put("phone_no", value);
    }

    public String getAddress() {
        return str("address", "");
    }

    public void setAddress(String value) {
        put("address", value);
    }

    public String getDefaultLanguage() {
        return str("default_language", "");
    }

    public void setDefaultLanguage(String value) {
        put("default_language", value);
    }

    public void setUserInstaId(String value) {
        put("user_insta_id", value);
    }

    public String getReferedUser() {
        return str("refered_user", "");
    }

    public void setReferedUser(String value) {
        put("refered_user", value);
    }

    // Company

    public String getCompanyName() {
        return str("company_name", "");
    }

    public void setCompanyName(String value) {
        put("company_name", value);
    }

    public String getCompanyImage() {
        return str("company_image", "");
    }

    public void setCompanyImage(String value) {
        put("company_image", value);
    }

    public String getCompanyGstin() {
        return str("company_gstin", "");
    }

    public void setCompanyGstin(String value) {
        put("company_gstin", value);
    }

    /** GST applies when the company has a GSTIN. */
    public boolean isGSTAvail() {
        // TextUtils.isEmpty is true for both null and "", so a missing or removed GSTIN gives
        // false. A value made only of spaces still counts as present.
        return !TextUtils.isEmpty(getCompanyGstin());
    }

    public String getCompanyCompositionValue() {
        // Defaults to "0" rather than the "" most text keys here use. Callers that test for "0"
        // therefore see the composition setting as off until it is set.
        return str("company_composition", "0");
    }

    public void setCompanyCompositionValue(String value) {
        put("company_composition", value);
    }

    public String getBusinessType() {
        return str("business_type", "");
    }

    public void setBusinessType(String value) {
        put("business_type", value);
    }

    // Plan (the plan type decides what the app allows; it is set from the server's package id)

    public String getPlanType() {
        return str("plan_type", "");
    }

    public void setPlanType(String value) {
        put("plan_type", value);
    }

    public String getPlanDuration() {
        return str("plan_duration", "");
    }

    public void setPlanDuration(String value) {
        put("plan_duration", value);
    }

    public void setPlanPrice(String value) {
        put("plan_price", value);
    }

    public void setPackageId(String value) {
        put("package_id", value);
    }

    public void setPackagePlan(String value) {
        put("package_plan", value);
    }

    public String getExpiryDate() {
        return str("expiry_date", "");
    }

    public void setExpiryDate(String value) {
        put("expiry_date", value);
    }

    // Permissions: view 1 + add 2 + delete 4 (15 for the account owner)

    public int getSalePermission() {
        // With num's default of 0, an unset permission, or any permission after clearData, reads
        // as 0 for that module.
        return num("sale_permission");
    }

    public void setSalepermission(int value) {
        put("sale_permission", value);
    }

    public int getPurchasePemission() {
        return num("purchase_permission");
    }

    public void setPurchasePermission(int value) {
        put("purchase_permission", value);
    }

    public int getExpensesPemission() {
        return num("expenses_permission");
    }

    public void setExpensesPermission(int value) {
        put("expenses_permission", value);
    }

    public int getProductPemission() {
        return num("product_permission");
    }

    public void setProductPermission(int value) {
        put("product_permission", value);
    }

    public int getReportPemission() {
        return num("report_permission");
    }

    public void setReportPermission(int value) {
        put("report_permission", value);
    }

    public int getVendorPemission() {
        return num("vendor_permission");
    }

    public void setVendorPermission(int value) {
        put("vendor_permission", value);
    }

    public int getCustomerPemission() {
        return num("customer_permission");
    }

    public void setCustomerPermission(int value) {
        put("customer_permission", value);
    }

    public int getInvenotryPemission() {
        return num("inventory_permission");
    }

    public void setInventoryPermission(int value) {
        put("inventory_permission", value);
    }

    public int getSettingPemission() {
        return num("setting_permission");
    }

    public void setSettingPermission(int value) {
        put("setting_permission", value);
    }

    // Settings switches

    public boolean isInventoryActive() {
        // Each bool-backed switch in this group defaults to false, so a feature stays off until
        // its setter stores true.
        return bool("inventory_status", false);
    }

    public void setInventoryStatus(boolean value) {
        put("inventory_status", value);
    }

    public void setCess(boolean value) {
        put("cess", value);
    }

    public boolean isShippingActive() {
        return bool("shipping_charge", false);
    }

    public void setShippingCharge(boolean value) {
        put("shipping_charge", value);
    }

    public String getShippingName() {
        return str("shipping_name", "");
    }

    public void setShippingName(String value) {
        put("shipping_name", value);
    }

    public boolean getRoundOff() {
        return bool("round_off", false);
    }

    public void setRoundOff(boolean value) {
        put("round_off", value);
    }

    public String getQtyUnitId() {
        // Defaults to "0" when no quantity unit has been saved.
        return str("qty_unit", "0");
    }

    public void setProductQtyUnit(String value) {
        put("qty_unit", value);
    }

    public boolean isInvoiceTDSActive() {
        return bool("invoice_tds", false);
    }

    public void setInvoiceTDS(boolean value) {
        put("invoice_tds", value);
    }

    public boolean isQuotationTDSActive() {
        return bool("quotation_tds", false);
    }

    public void setQuoationTDS(boolean value) {
        put("quotation_tds", value);
    }

    public boolean isInvoiceDeliveryDetailsActive() {
        return bool("invoice_delivery", false);
    }

    public void setInvoiceDeliveryDetails(boolean value) {
        put("invoice_delivery", value);
    }

    public boolean isQuotationDeliveryDetailsActive() {
        return bool("quotation_delivery", false);
    }

    public void setQuotationDeliveryDetails(boolean value) {
        put("quotation_delivery", value);
    }

    public boolean isInvoicePorderDetailsActive() {
        return bool("invoice_porder", false);
    }

    public void setInvoicePorderDetails(boolean value) {
        put("invoice_porder", value);
    }

    public boolean isQuotationPorderDetailsActive() {
        return bool("quotation_porder", false);
    }

    public void setQuotationPorderDetails(boolean value) {
        put("quotation_porder", value);
    }

    public String getMultiCurrency() {
        // Kept as text with a "0" default rather than as a boolean, so callers compare the string
        // themselves.
        return str("multi_currency", "0");
    }

    public void setMultiCurrency(String value) {
        put("multi_currency", value);
    }

    public boolean getReverseCharge() {
        // Only the exact text "1" reads as true. "0", "", "true" or any other text reads as false,
        // and an absent key falls back to "0", which is also false.
        return "1".equals(str("reverse_charge", "0"));
    }

    /**
     * Stores the raw text. Passing "true" here saves it, but getReverseCharge then reads false,
     * because it tests for "1".
     */
    public void setReverseCharge(String value) {
        put("reverse_charge", value);
    }

    public boolean getShowPreviewBalanceDue() {
        // Uses the same exact-"1" test as getReverseCharge, so an absent key reads as false.
        return "1".equals(str("preview_balance_due", "0"));
    }

    public void setShowPreviewBalanceDue(String value) {
        put("preview_balance_due", value);
    }

    public boolean getOutStandingBalanceDue() {
        // Uses the same exact-"1" test, defaulting to "0", which is false.
        return "1".equals(str("outstanding_balance_due", "0"));
    }

    public void setOutStandingBalanceDue(String value) {
        put("outstanding_balance_due", value);
    }

    /** The company's extra detail rows, kept as JSON text; null when none are stored. */
    public JSONArray getOtherDetail() {
        // The null default means an absent key and a stored empty string both fall into the
        // isEmpty branch below.
        String json = str("other_detail", null);
        if (TextUtils.isEmpty(json)) {
            // Returns a fresh empty array instead of null, so callers can iterate without a null
            // check.
            return new JSONArray();
        }
        try {
            // Parsed again on each call, so changes to the returned array are not kept until it is
            // passed to setOtherDetail.
            return new JSONArray(json);
        } catch (JSONException e) {
            // Text that is not a JSON array, such as an object or broken text, is treated as
            // having no rows instead of throwing.
            return new JSONArray();
        }
    }

    public void setOtherDetail(JSONArray value) {
        // null removes the key, so getOtherDetail then returns an empty array. Otherwise the
        // array's compact JSON text is stored.
        put("other_detail", value == null ? null : value.toString());
    }

    // Numbering: "1" manual, "0" automatic

    public String getINVOICEMANUAL() {
        // Each numbering key reads "0" when absent, so numbering is automatic until a setter
        // stores "1". Any other stored text is returned as is.
        return str("invoice_manual", "0");
    }

    public void setINVOICEMANUAL(String value) {
        put("invoice_manual", value);
    }

    public String getQUOTATIONEMANUAL() {
        return str("quotation_manual", "0");
    }

    public void setQUOTATIONEMANUAL(String value) {
        put("quotation_manual", value);
    }

    public String getCREDITNOTEMANUAL() {
        return str("credit_note_manual", "0");
    }

    public void setCREDITNOTEMANUAL(String value) {
        put("credit_note_manual", value);
    }

    public String getDEBITNOTEMANUAL() {
        return str("debit_note_manual", "0");
    }

    public void setDEBITNOTEMANUAL(String value) {
        put("debit_note_manual", value);
    }

    public String getPOMANUAL() {
        return str("po_manual", "0");
    }

    public void setPOMANUAL(String value) {
        put("po_manual", value);
    }

    public String getInvoicePrefix() {
        // Prefixes default to "", and this class does not check them.
        return str("invoice_prefix", "");
    }

    public void setInvoicePrefix(String value) {
        put("invoice_prefix", value);
    }

    public String getQuotPrefix() {
        return str("quot_prefix", "");
    }

    public void setQuotPrefix(String value) {
        put("quot_prefix", value);
    }

    public String getPurchasePrefix() {
        return str("purchase_prefix", "");
    }

    public void setPurchasePrefix(String value) {
        put("purchase_prefix", value);
    }

    public String getCreditNotePrefix() {
        return str("credit_note_prefix", "");
    }

    public void setCreditNotePrefix(String value) {
        put("credit_note_prefix", value);
    }

    public String getDebitNotePrefix() {
        return str("debit_note_prefix", "");
    }

    public void setDebitNotePrefix(String value) {
        put("debit_note_prefix", value);
    }

    // Document texts

    public String getFooter() {
        // Footers and PDF headers default to "". Writing null removes the key, so the getter
        // returns "" again.
        return str("footer", "");
    }

    public void setFooter(String value) {
        put("footer", value);
    }

    public String getQuotFooter() {
        return str("quot_footer", "");
    }

    public void setQuotFooter(String value) {
        put("quot_footer", value);
    }

    public String getPurchaseFooter() {
        return str("purchase_footer", "");
    }

    public void setPurchaseFooter(String value) {
        put("purchase_footer", value);
    }

    public String getCreditNoteFooter() {
        return str("credit_note_footer", "");
    }

    public void setCreditNoteFooter(String value) {
        put("credit_note_footer", value);
    }

    public String getDebitNoteFooter() {
        return str("debit_note_footer", "");
    }

    public void setDebitNoteFooter(String value) {
        put("debit_note_footer", value);
    }

    public String getInvoicePdfHeader() {
        return str("invoice_pdf_header", "");
    }

    public void setInvoicePdfHeader(String value) {
        put("invoice_pdf_header", value);
    }

    public String getQuotationPdfHeader() {
        return str("quotation_pdf_header", "");
    }

    public void setQuotationPdfHeader(String value) {
        put("quotation_pdf_header", value);
    }

    public String getPorderPdfHeader() {
        return str("porder_pdf_header", "");
    }

    public void setPorderPdfHeader(String value) {
        put("porder_pdf_header", value);
    }

    public String getCreditNotePdfHeader() {
        return str("credit_note_pdf_header", "");
    }

    public void setCreditNotePdfHeader(String value) {
        put("credit_note_pdf_header", value);
    }

    public String getDebitNotePdfHeader() {
        return str("debit_note_pdf_header", "");
    }

    public void setDebitNotePdfHeader(String value) {
        put("debit_note_pdf_header", value);
    }

    // Bank and payment

    public String getBankDetails() {
        return str("bank_details", "");
    }

    public void setBankDetails(String value) {
        put("bank_details", value);
    }

    public String getACCHOLDERNAME() {
        return str("acc_holder_name", "");
    }

    public void setACCHOLDERNAME(String value) {
        put("acc_holder_name", value);
    }

    public String getACCHOLDERNUMBER() {
        return str("acc_holder_number", "");
    }

    public void setACCHOLDERNUMBER(String value) {
        put("acc_holder_number", value);
    }

    public String getACCIFSCCODE() {
        return str("acc_ifsc", "");
    }

    public void setACCIFSCCODE(String value) {
        put("acc_ifsc", value);
    }

    public String getACCBANKNAME() {
        return str("acc_bank_name", "");
    }

    public void setACCBankNAME(String value) {
        put("acc_bank_name", value);
    }

    /** Index of the account type in the bank type spinner. */
    public String getACCBANKTYPE() {
        // The default covers an absent key. The isEmpty check covers a stored "", which getString
        // would otherwise return unchanged. For example, after setACCBankTYPE("") this returns
        // "0", still a valid first spinner index.
        String type = str("acc_bank_type", "0");
        return TextUtils.isEmpty(type) ? "0" : type;
    }

    public void setACCBankTYPE(String value) {
        put("acc_bank_type", value);
    }

    public String getPAYMENTSTATUS() {
        // Payment status and button status both default to "0" when unset.
        return str("payment_status", "0");
    }

    public void setPAYMENTSTATUS(String value) {
        put("payment_status", value);
    }

    public String getPaymentBtnStatus() {
        return str("payment_btn_status", "0");
    }

    public void setPaymentBtnStatus(String value) {
        put("payment_btn_status", value);
    }

    public String getPaymentFlag() {
        return str("payment_flag", "");
    }

    public void setPaymentFlag(String value) {
        put("payment_flag", value);
    }

    public String getInstamojoId() {
        return str("instamojo_id", "");
    }

    public void setInstamojoId(String value) {
        put("instamojo_id", value);
    }

    public String getUpiID() {
        return str("upi_id", "");
    }

    public void setUpiID(String value) {
        put("upi_id", value);
    }

    public String getBankID() {
        return str("bank_id", "");
    }

    public void setBankID(String value) {
        put("bank_id", value);
    }

    public String getBankAccount() {
        return str("bank_account", "");
    }

    public void setBankAccount(String value) {
        put("bank_account", value);
    }

    public String getBankName() {
        return str("bank_name", "");
    }

    public void setBankName(String value) {
        put("bank_name", value);
    }

    public String getAccountType() {
        return str("account_type", "");
    }

    public void setAccountType(String value) {
        put("account_type", value);
    }

    // Wallet and totals

    public float getAmount() {
        // Stored as a float with 0f as the default. Float precision limits large amounts; for
        // example, 12345678.9 reads back as 12345679.0.
        return prefs.getFloat("amount", 0f);
    }

    public void saveAmount(float value) {
        // Written directly because no float helper exists. The key must stay a float, or getAmount
        // will throw.
        prefs.edit().putFloat("amount", value).apply();
    }

    public String getREVENUEAMOUT() {
        // Totals are kept as text with a "0" default, so callers parse them before doing
        // arithmetic.
        return str("revenue_amount", "0");
    }

    public void setREVENUEAMOUT(String value) {
        put("revenue_amount", value);
    }

    public String getEXPENSESAMOUNT() {
        return str("expenses_amount", "0");
    }

    public void setEXPENSESAMOUNT(String value) {
        put("expenses_amount", value);
    }

    // Guided tours and reminders

    public boolean getNAVIGATION() {
        // Defaults to true, so each guided tour shows on a fresh install or after clearData until
        // its setter stores false.
        return bool("navigation", true);
    }

    public void setNAVIGATION(boolean value) {
        put("navigation", value);
    }

    public boolean isDashBoardShowView() {
        return bool("dashboard_show_view", true);
    }

    public void setDashBoardShowView(boolean value) {
        put("dashboard_show_view", value);
    }

    public boolean isInvoiceShowView() {
        return bool("invoice_show_view", true);
    }

    public void setInvoiceShowView(boolean value) {
        put("invoice_show_view", value);
    }

    public boolean isQuoatationShowView() {
        return bool("quotation_show_view", true);
    }

    public void setQuoatationShowView(boolean value) {
        put("quotation_show_view", value);
    }

    public boolean isPurchaseOrderShowView() {
        return bool("purchase_order_show_view", true);
    }

    public void setPurchaseOrderShowView(boolean value) {
        put("purchase_order_show_view", value);
    }

    public boolean isProductShowView() {
        return bool("product_show_view", true);
    }

    public int getCounter() {
        // Returns 0 before the first setCounter and after clearData.
        return num("counter");
    }

    public void setCounter(int value) {
        put("counter", value);
    }

    public String getTodayDay() {
        // Returns "" until a day is stored.
        return str("today_day", "");
    }

    public void setTodayDay(String value) {
        put("today_day", value);
    }

    // Challan form values kept between screens

    public String getTempOne() {
        // These values are written to disk, so they survive app restarts until overwritten or
        // removed by clearData. They read "" when unset.
        return str("temp_one", "");
    }

    public void setTempOne(String value) {
        put("temp_one", value);
    }

    public String getTempTwo() {
        return str("temp_two", "");
    }

    public void setTempTwo(String value) {
        put("temp_two", value);
    }
}
