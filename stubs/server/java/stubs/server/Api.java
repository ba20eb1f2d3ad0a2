/*
 * Part of the stand-in of the app's backend server (see StubServer): the table from endpoint to
 * action, the generic actions on the record store, and the few endpoints that compute something.
 * Replies follow the app's models: {"errorCode":"0" on success, "errorMsg", "data"}.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubs.server.Store.any;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

/**
 * Maps each endpoint name to an action through the TABLE rows, keeps records in the store with the
 * KINDS rules, and builds the replies. Docs and Portals are given this Api and use its helpers.
 * OTPs live only in the otps map, in memory. Most record changes end in after(), which recomputes
 * balances from payments and credit notes.
 */
final class Api {

    /*
     * Endpoint table: path, action, kind, reply.
     * Actions: add, edit, save (add or edit), del, get (one by id, else the list), list, next (next
     * document number), set (merge into the company's one settings record), log (record and acknowledge),
     * file (a report the app first checks with a Retrofit GET, which gets JSON, then hands to the download
     * manager, which gets the file),
     * ext:<system> (passed on by the real server: recorded, answered as not confirmed), portal (passed
     * on by the real server to the e-way bill, e-invoice or GST portal: done by their stand-in, Portals),
     * fn (computed, in compute()). Reply: L data list, O data record, O.k data {k: id}, S data id, S.f data field
     * f, I data id as a number, N no data, T record fields at top level, +k top-level k = id.
     */
    static final String[] TABLE = {
        // users, login, OTP, sub-users
        "register                    fn    user            L",
        "login                       fn    user            L",
        "socialLogin                 fn    user            L",
        "socialLogin2                fn    user            L",
        "forgotPassword              fn    user            L",
        "send_otp_instagst           fn    user            L",
        "match_otp_instagst          fn    user            L",
        "changePassword              fn    user            N",
        "get_profile_detail          fn    user            L",
        "get_return_data             fn    user            L",
        "get_user_data2              fn    user            L",
        "update_user_account         fn    user            N",
        "device_token                fn    user            N",
        "logout_app                  fn    user            N",
        "addEditSubUser              fn    subuser         O",
        "subUserList                 get   subuser         L",
        "deleteSubUser               del   subuser         N",
        "subUserCompanyList          fn    subuser         L",
        "subUserAcceptReject         fn    subuser         N",
        "subUserPermission           fn    subuser         L",
        "sync                        fn    contact         L",
        "bookdemo                    log   demo            S",
        "send_sms                    log   sms             N",
        // company profiles and settings
        "add_company_test            add   company         T",
        "edit_company_test           edit  company         T",
        "get_company                 fn    company         L",
        "delete_company              del   company         L",
        "setting                     set   setting         L",
        "get_setting2                fn    setting         O",
        // customers, vendors
        "add_customer_test           add   customer        O",
        "edit_customer_test          edit  customer        O",
        "delete_customer             del   customer        L",
        "get_customer                list  customer        L",
        "add_vendor_test             add   vendor          O",
        "edit_vendor_test            edit  vendor          O",
        "delete_vendor               del   vendor          L",
        "get_vendor                  list  vendor          L",
        "customer_vendor_list        fn    party           L",
        "party_names                 fn    party           L",
        "get_customer_and_vendor     fn    party           L",
        // products, categories, units, HSN, stock
        "add_product1_test           add   product         O",
        "edit_product1_test          edit  product         O",
        "delete_product              del   product         L",
        "get_product1                get   product         L",
        "product_list                list  product         L",
        "set_product_category        add   category        O",
        "get_product_category        list  category        L",
        "set_prod_unit               add   unit            I",
        "get_prod_unit               list  unit            L",
        "get_hsnlist                 fn    product         L",
        "check_hsn_code              fn    product         N",
        "current_quantity            fn    product         S",
        "current_quantity_test       fn    product         L",
        "inventory_list              fn    product         L",
        "inventory_stock_adjustment  add   stock           S",
        "update_inventory_stock_adjustment edit stock      S",
        "product_inventory_report_test fn  product         L",
        // invoices
        "add_invoice4                add   invoice         O.invoice_id,+invoice_id",
        "add_invoice4_test           add   invoice         O.invoice_id,+invoice_id",
        "edit_invoice4               edit  invoice         L",
        "edit_invoice4_test          edit  invoice         L",
        "delete_invoice              del   invoice         L",
        "get_invoice_test            get   invoice         L",
        "invoice_number2             next  invoice         S",
        "get_invoice_number          next  invoice         S",
        "validate_invoice_number     fn    invoice         N",
        "invoice_paid_unpaid         fn    invoice         S",
        "get_invoice_paid_amount     fn    payment         L",
        "get_paid_invoiceList        fn    payment         L",
        "get_paid_purchaseList       fn    payment         L",
        "make_invoice_payment        fn    payment         S",
        "update_paid_amount          fn    payment         S",
        "debtor_invoice_paid         fn    payment         L",
        "creditor_purchase_paid      fn    payment         L",
        "unmapped_invoices           fn    invoice         L",
        "get_due_terms               list  due_term        L",
        "set_due_terms               fn    due_term        I",
        "get_payment_mode            fn    payment         L",
        "get_email_detail            fn    mail            L",
        "get_purchase_email_detail   fn    mail            L",
        "invoice_mail                log   mail            S",
        "mail_payment_request        log   mail            S",
        "mail_credit_note            log   mail            S",
        "mail_debit_note             log   mail            S",
        "delivery_challan_mail       log   mail            S",
        "wahi_khata_mail             log   mail            N",
        "get_email_log               fn    mail            O",
        // quotations, purchase orders
        "add_quotation2              add   quotation       O.quot_id",
        "add_quotation2_test         add   quotation       O.quot_id",
        "edit_quotation2             edit  quotation       L",
        "edit_quotation2_test        edit  quotation       L",
        "delete_quotation            del   quotation       L",
        "get_quotation               get   quotation       L",
        "quotation_number2           next  quotation       S",
        "get_quotation_number        next  quotation       S",
        "quotation_rejected          fn    quotation       L",
        "accept_quotation            fn    quotation       L",
        "add_purchase_order_test     add   purchase_order  O.purchase_id",
        "edit_purchase_order_test    edit  purchase_order  L",
        "delete_purchase_order       del   purchase_order  L",
        "get_purchase_order_list     get   purchase_order  L",
        "purchase_order_rejected     fn    purchase_order  L",
        "accept_purchase_order       fn    purchase_order  L",
        "purchase_number             fn    purchase_order  O",
        // purchases, expenses, creditors
        "create_purchase             add   purchase        O.purchase_id",
        "edit_purchase_test          edit  purchase        L",
        "delete_purchase_list        del   purchase        L",
        "get_purchase_list_test      get   purchase        L",
        "get_purchase_paid_amount    fn    payment         L",
        "creditor_paid               fn    payment         S",
        "update_creditor_data        fn    payment         S",
        "creditor_paid_delete        fn    payment         N",
        "add_purchase_test           add   expense         L",
        "edit_expense_test           edit  expense         N",
        "delete_purchase             del   expense         L",
        "get_purchase_test           get   expense         L",
        "get_autocomplete_purchase   fn    expense         L",
        "upload_purchase_invoice     add   document        N",
        "uploaded_documents          list  document        L",
        // credit and debit notes
        "add_credit_note             add   credit_note     O.invoice_id,+invoice_id",
        "addCreditNote_test          add   credit_note     O.invoice_id,+invoice_id",
        "edit_credit_note            edit  credit_note     L",
        "editCreditNote_test         edit  credit_note     L",
        "delete_credit_note          del   credit_note     S",
        "get_credit_note             get   credit_note     L",
        "get_credit_note_invoice_no  next  credit_note     S",
        "credit_note_invoice_number  fn    credit_note     O",
        "addDebitNote_test           add   debit_note      O.debit_note_id",
        "editDebitNote_test          edit  debit_note      L",
        "delete_debit_note           del   debit_note      S",
        "get_debit_note              get   debit_note      L",
        "debit_note_no               fn    debit_note      O",
        // delivery challans
        "add_delivery_challan_test   add   dchallan        O,+challan_id",
        "edit_delivery_challan_test  edit  dchallan        O,+challan_id",
        "delivery_challan_delete     del   dchallan        N",
        "delivery_challan_list       get   dchallan        L",
        "delivery_challan_number     fn    dchallan        S",
        "delivery_challan_status     fn    dchallan        O",
        "store_chalan                add   dchallan        S",
        "edit_chalan                 edit  dchallan        S",
        "delete_chalan               del   dchallan        S",
        "list_chalan_test            get   dchallan        L",
        // e-way bills and e-invoices (the portals' part in Portals)
        "eway_list                   fn    invoice         L",
        "add_invoice_trasport        portal invoice        S",
        "update_transporter_eway     portal invoice        N",
        "update_vehicle              portal invoice        N",
        "eway_extend_validity        portal invoice        N",
        "cancel_eway_invoice         portal invoice        N",
        "create_e_invoice            portal invoice        N",
        // bahi khata, cash in hand, debtors and creditors
        "wahi_khata_insert           add   bahi            N",
        "wahi_khata_edit             edit  bahi            N",
        "wahi_khata_creditor_edit    edit  bahi            N",
        "wahi_khata_delete           del   bahi            N",
        "wahi_khata_data             fn    bahi            L",
        "wahi_khata_creditor_data    fn    bahi            L",
        "wahi_khata_mapped           fn    bahi            N",
        "wahi_khata_unmapped_invoices fn   bahi            L",
        "add_opening_coh             fn    coh             S",
        "get_balance_coh             fn    coh             S",
        "get_coh_list                fn    coh             L",
        "coh_delete                  fn    coh             L",
        "get_debtor_test             fn    invoice         L",
        "get_debtor_amount           fn    invoice         S",
        "total_creditor              fn    purchase        S",
        "debtor_report_test          fn    invoice         L",
        "creditor_list_test2         fn    purchase        L",
        "get_creditor_data           fn    purchase        L",
        "get_inv_pur_exp             fn    invoice         L",
        "payment_report_list         fn    payment         L",
        // reports
        "get_tax                     fn    invoice         O",
        "get_revenue                 fn    invoice         O",
        "get_purchase_revenue        fn    purchase        O",
        "get_expence                 fn    expense         O",
        "get_sales_product           fn    invoice         O",
        "get_sales_customer          fn    invoice         O",
        "get_sales_expence           fn    expense         O",
        "get_purchase_report         fn    purchase        O",
        "party_sale_reports          file  invoice         N",
        // schedules, reminders, notifications, rewards
        "time_schedular              add   reminder        N",
        "store_invoice_schedular     add   scheduler       N",
        "schedular_data              fn    reminder        L",
        "get_invoice_schedular       fn    scheduler       L",
        "get_web_auto_scheduler      fn    scheduler       L",
        "stop_web_auto_scheduler     fn    scheduler       N",
        "get_notification            list  notification    L",
        "reward_list                 list  reward          L",
        "reward_avail                fn    reward          L",
        // code tables
        "currency_list               fn    code            L",
        "gst_code                    fn    code            L",
        "gst_code_pincode            fn    code            L",
        // the exchange-rate service (its stand-in in Rates): v6/<key>/pair/<from>/<to>/<amount>
        "v6                          fn    rate            N",
        // outside systems: GST portal (its part in Portals), tax challans, banks, loans, payment gateways, wallet
        "store_gstin                 portal gstr2a         O",
        "get_data_gstr2a             portal gstr2a         O",
        "send_otp_gstr2a             portal gstr2a         N",
        "verify_otp_gstr2a           portal gstr2a         N",
        "income_tax_payment_init     ext:tax-payment-bank  tax        O",
        "tax_payment_edit            ext:tax-payment-bank  tax        O",
        "icici_trans_init            ext:tax-payment-bank  tax        O",
        "get_gstPaymentChallan       fn    tax             L",
        "get_gstPaymentChallanList   fn    tax             L",
        "get_incomeTaxChallanList    fn    tax             L",
        "get_incomeTaxChallanById    fn    tax             O",
        "get_bank_accounts           list  bank            L",
        "icici_registration          ext:bank              bank       L",
        "icici_registration_verify   ext:bank              bank_verify O",
        "de_registration_icici       fn    bank            N",
        "get_bank_transactions       fn    bank_txn        L",
        "update_account_statement    fn    bank_txn        L",
        "delete_account_statement    del   bank_txn        L",
        "get_bank_balance            fn    bank            O",
        "add_opening_detail          fn    bank            N",
        "sync_balance                ext:bank              bank_sync  N",
        "get_instabill_pending       fn    bank            O",
        "vendorpayment_OtpCreate     ext:bank              vendor_pay S",
        "make_payment                ext:bank              vendor_pay N",
        "transaction_bind            fn    bank_txn        S",
        "edit_transaction_bind       fn    bank_txn        S",
        "getOtp_iciciloan            ext:loan-partner      loan       N",
        "VerifyOtp_iciciloan         ext:loan-partner      loan       O",
        "IciciUser_LoanApply         ext:loan-partner      loan       O",
        "NonIcici_LoanApply          ext:loan-partner      loan       O",
        "icici_loan_lead             ext:loan-partner      loan       N",
        "icici_loan_lead1            ext:loan-partner      loan       N",
        "instabill_lead              ext:loan-partner      loan       N",
        "razor_pay_order             ext:razorpay          pay_order  O",
        "payment_parameter           ext:ccavenue          pay_order  O",
        "ccavenue_amount_update      fn    wallet          S",
        "balance_amount              fn    wallet          S",
        "wallet_transaction          fn    wallet          L",
        "package_payment_log         ext:subscription-payment pay_order L",
        "instamojo_signup            ext:instamojo         instamojo  S",
        "instamojo_update            ext:instamojo         instamojo  S",
        "get_mojo_data               list  instamojo       L",
        "mapped_invoices             ext:instamojo         instamojo_map N",
    };

    /*
     * Kinds: kind, id key (the key the app sends the record's id under), number key, date key,
     * party key, prefix setting, key of the product lines, scope (c = per company, u = per user).
     */
    static final String[] KINDS = {
        "user           userId             -                 created          -            -                      -                      u",
        "company        company_id         -                 created          -            -                      -                      u",
        "customer       customer_id        -                 created          -            -                      -                      c",
        "vendor         vendor_id          -                 created          -            -                      -                      c",
        "product        product_id         -                 created          -            -                      -                      c",
        "invoice        invoice_id         invoice_no        invoice_date     customer_id  invoice_prefix         user_invoice_product   c",
        "quotation      quot_id            quotation_no      date             customer_id  quotation_prefix       user_quotation_product c",
        "purchase_order purchase_order_id  purchase_order_no date             vendor_id    purchase_order_prefix  purchase_product       c",
        "purchase       purchase_id        purchase_no       purchase_date    vendor_name  -                      purchase_product       c",
        "expense        purchase_id        vendor_invoice_no expence_date     vendor       -                      -                      c",
        "credit_note    credit_note_id     credit_invoice_id date             customer_id  credit_note_prefix     credit_note_product    c",
        "debit_note     debit_note_id      debit_no          date             vendor_name  debit_note_prefix      debit_note_product     c",
        "dchallan       challan_id         shiping_id        shipping_date    customer_name delivery_challan_prefix -                    c",
        "payment        paid_id            -                 date             -            -                      -                      c",
        "stock          id                 -                 date             -            -                      -                      c",
        "bahi           id                 -                 date             cus_ven_id   -                      -                      c",
        "coh            id                 -                 date             -            -                      -                      c",
    };

    /**
     * The record store behind every action. lastSms and otpFor lock on it; the other methods here
     * take no lock of their own.
     */
    final Store st;
    /**
     * Endpoint name to its split TABLE row: [0] name, [1] action, [2] kind, [3] reply spec. An
     * "ext:" row still splits into four cells because the system name is part of the action cell.
     */
    private final Map<String, String[]> routes = new HashMap<>();
    /**
     * Kind name to its split KINDS row: [1] id key, [2] number key, [3] date key, [4] party key,
     * [5] prefix setting, [6] lines key, [7] scope. "-" means the kind has no such key.
     */
    private final Map<String, String[]> kinds = new HashMap<>();
    /**
     * Mobile number to the last OTP send_otp_instagst made for it. A new send replaces it, and a
     * successful match removes it, so each code works once.
     */
    private final Map<String, String> otps = new HashMap<>();
    /**
     * Draws the four-digit OTPs of send_otp_instagst.
     */
    private final Random random = new Random();
    private final Docs docs;
    final Portals portals;

    Api(Store st) {
        this.st = st;
        for (String row : TABLE) {
            // Splitting on runs of whitespace drops the padding, so "invoice_number2  next
            // invoice  S" gives four cells. A reply spec such as "O.invoice_id,+invoice_id" holds
            // no spaces and stays one cell.
            String[] c = row.trim().split("\\s+");
            // A name listed twice would keep only its last row.
            routes.put(c[0], c);
        }
        for (String row : KINDS) {
            String[] c = row.trim().split("\\s+");
            kinds.put(c[0], c);
        }
        // These are built last, after both maps are filled, and each gets this Api to call back.
        docs = new Docs(st, this);
        portals = new Portals(st, this);
    }

    /** The text of the last SMS the app sent to a number through the gateway, or null. */
    String lastSms(String mobile) {
        synchronized (st) {
            // Only SMS records logged with the same mobileNos text count. The last match stands
            // for the latest message.
            List<JsonObject> sms = st.where("sms", x -> str(x, "mobileNos").equals(mobile));
            return sms.isEmpty() ? null : str(sms.get(sms.size() - 1), "message");
        }
    }

    /** The OTP this server sent to a number, else the code in the last SMS the app sent there. */
    String otpFor(String mobile) {
        synchronized (st) {
            // A code this server made itself wins over any code found in an SMS text.
            if (otps.containsKey(mobile)) return otps.get(mobile);
            List<JsonObject> sms = st.where("sms", x -> str(x, "mobileNos").equals(mobile));
            if (sms.isEmpty()) return null;
            // Takes the first run of 4 to 6 digits that stands alone. "Code 4821 is valid" gives
            // "4821". A run of 7 digits gives no match, because a word boundary is needed on both
            // sides.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(\\d{4,6})\\b").matcher(str(sms.get(sms.size() - 1), "message"));
            return m.find() ? m.group(1) : null;
        }
    }

    // ---- request context ----

    /** One call: its fields, path arguments and route. */
    static final class Req {
        /**
         * The endpoint name the call arrived under. Some computed cases branch on it.
         */
        final String path;
        /**
         * The call's fields. sync adds userId and company_id to each contact object before saving
         * it.
         */
        final JsonObject in;
        /**
         * Path segments after the endpoint name. v6 passes them to Rates.pair.
         */
        final List<String> args;
        /**
         * Kind from the route's third cell. It picks the store collection and the KINDS row.
         */
        final String kind;
        /**
         * Reply spec from the route's fourth cell, read by reply, listReply, del, log and ext.
         */
        final String reply;

        Req(String path, JsonObject in, List<String> args, String kind, String reply) {
            this.path = path;
            this.in = in;
            this.args = args;
            this.kind = kind;
            this.reply = reply;
        }

        /**
         * The first of the keys that has a value, as Store.any picks it from the request fields.
         */
        String s(String... keys) {
            return any(in, keys);
        }

        /**
         * The app sends the user under several names. sub_user_id comes last, so a sub-user's own
         * id is used only when none of the others is present.
         */
        String uid() {
            return any(in, "userId", "user_id", "userid", "sub_user_id");
        }

        /**
         * Company id under either spelling. Scoping, add and setting all depend on it.
         */
        String cid() {
            return any(in, "company_id", "companyId");
        }
    }

    /**
     * check matters only for "file" routes. With check true, the caller gets a JSON answer about
     * the report; with check false, it gets the raw file from Docs.
     */
    Object call(String name, List<String> args, JsonObject in, boolean check) {
        String[] r = routes.get(name);
        // A name missing from TABLE may still be a document page or download, which Docs serves. A
        // null from Docs means it is not one.
        if (r == null) {
            Object d = docs.download(name, args, in);
            if (d != null) return d;
            // @Url calls (transaction bind, SMS gateway) arrive under other names.
            if (in.has("mobileNos") && in.has("message")) return log(new Req(name, in, args, "sms", "N"), "sms");
            else return fail("Unknown endpoint: " + name);
        }
        // The route's kind and reply spec travel with the request to every action below.
        Req q = new Req(name, in, args, r[2], r[3]);
        String action = r[1];
        // For "ext:bank" the system is "bank". These calls never reach the switch.
        if (action.startsWith("ext:")) return ext(q, action.substring(4));
        switch (action) {
            case "file": {
                // The same Docs download serves both steps. The check reply carries the file's
                // content type as data, or the body text as the error message when the status is
                // not 200.
                StubServer.Raw raw = (StubServer.Raw) docs.download(name, args, in);
                if (!check) return raw;
                return raw.status == 200 ? ok("File ready", new JsonPrimitive(raw.type)) : fail(new String(raw.body, java.nio.charset.StandardCharsets.UTF_8));
            }
            // add stores the record; reply then shapes the answer by the route's spec, such as
            // "O.quot_id" for a quotation.
            case "add": return reply(q, add(q.kind, q), "Added successfully");
            case "edit": return edit(q);
            // Updates the record when find locates one from the request, else creates it.
            case "save": return find(q.kind, q) != null ? edit(q) : reply(q, add(q.kind, q), "Added successfully");
            case "del": return del(q);
            case "get": return get(q);
            case "list": {
                // list applies the caller's scope, filters and paging.
                List<JsonObject> l = list(q.kind, q);
                // The app reads errorCode "0" of the bank account list as "the first account exists".
                if (l.isEmpty() && q.path.equals("get_bank_accounts")) return fail("No bank account added");
                // An empty list still answers errorCode "0" with "No record found".
                return listReply(q, l);
            }
            case "next": return next(q);
            case "set": return set(q);
            case "log": return log(q, q.kind);
            case "portal": return portals.call(q);
            // Every "fn" route ends here. compute switches on the endpoint name, not on the kind.
            default: return compute(q);
        }
    }

    // ---- reply builders ----

    static JsonObject ok(String msg) {
        // errorCode is the text "0", not a number, and there is no data member.
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "0");
        o.addProperty("errorMsg", msg);
        return o;
    }

    /**
     * Every failure carries errorCode "1". ext and ccavenue_amount_update also use it for requests
     * they record but do not confirm.
     */
    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", "1");
        o.addProperty("errorMsg", msg);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        // The data member may be a list, an object or a single value, as each endpoint needs.
        o.add("data", data);
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        // Deep copies, so changing a reply never changes the stored records.
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    /** Builds the reply for one record by the route's reply spec. */
    JsonObject reply(Req q, JsonObject rec, String msg) {
        // Each comma part of the spec adds to one reply. For "O.invoice_id,+invoice_id" and a
        // record with id 17, data becomes {"invoice_id":"17"} and a top-level invoice_id "17" is
        // added.
        JsonObject o = ok(msg);
        for (String part : q.reply.split(",")) {
            // "+k" puts the id at the top level under k. It is tested before "O.", so both forms
            // can appear in one spec.
            if (part.startsWith("+")) {
                o.addProperty(part.substring(1), str(rec, "id"));
            } else if (part.startsWith("O.")) {
                JsonObject d = new JsonObject();
                d.addProperty(part.substring(2), str(rec, "id"));
                o.add("data", d);
            } else if (part.startsWith("S.")) {
                // "S.f" answers the record's own field f as the data text.
                o.addProperty("data", str(rec, part.substring(2)));
            } else {
                switch (part) {
                    case "L": o.add("data", arr(List.of(view(q.kind, rec)))); break;
                    case "O": o.add("data", view(q.kind, rec)); break;
                    case "S": o.addProperty("data", str(rec, "id")); break;
                    // Assumes the record id is a whole number that fits in an int, as the app
                    // reads it as a number.
                    case "I": o.addProperty("data", Integer.parseInt(str(rec, "id"))); break;
                    // Spreads the record's view over the top level. errorCode and errorMsg are
                    // already present and are kept, so a record field of the same name cannot
                    // replace them.
                    case "T": for (Map.Entry<String, JsonElement> e : view(q.kind, rec).entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); break;
                    // "N" and any unknown part add nothing, so the reply has no data.
                    default: break;
                }
            }
        }
        return o;
    }

    JsonObject listReply(Req q, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(view(q.kind, o));
        // Any spec that starts with "O" (such as "O" or "O.quot_id") answers one object: the first
        // record's view, or an empty object when there is none. Every other spec answers the whole
        // list.
        if (q.reply.startsWith("O")) return ok(list.isEmpty() ? "No record found" : "Success", list.isEmpty() ? new JsonObject() : a.get(0));
        return ok(list.isEmpty() ? "No record found" : "Success", a);
    }

    // ---- generic actions ----

    String[] kind(String k) {
        String[] c = kinds.get(k);
        // A kind missing from KINDS (mail, sms, bank, tax, unit and others) gets id key "id", date
        // key "date", no number, party, prefix or lines, and company scope.
        return c != null ? c : new String[]{k, "id", "-", "date", "-", "-", "-", "c"};
    }

    boolean userScoped(String k) {
        // Only user and company rows carry "u". Their records are found by user_id, never by
        // company.
        return kind(k)[7].equals("u");
    }

    /** Records of a kind for the caller's company (or user). */
    List<JsonObject> scoped(String k, Req q) {
        String cid = q.cid(), uid = q.uid();
        // A call with neither a company nor a user sees no records at all, not everyone's.
        if (cid.isEmpty() && uid.isEmpty()) return new ArrayList<>();
        // A company-scoped kind falls back to the caller's user when no company is sent. For
        // example, customers requested with userId 5 and no company_id are those whose user_id is
        // 5.
        boolean byUser = userScoped(k) || cid.isEmpty();
        return st.where(k, o -> byUser ? str(o, "user_id").equals(uid) : str(o, "company_id").equals(cid));
    }

    JsonObject find(String k, Req q) {
        String idKey = kind(k)[1];
        List<String> ids = new ArrayList<>();
        // The candidate ids are tried in this order. Empty and "0" values are skipped, because the
        // app sends "0" for a new record.
        for (String key : new String[]{"id", idKey, "paid_id", "product_id"}) {
            String v = str(q.in, key);
            if (!v.isEmpty() && !v.equals("0")) ids.add(v);
        }
        for (String v : ids) {
            // Each candidate is matched against the record id of the whole kind, with no scope
            // test at this step.
            JsonObject o = st.first(k, x -> str(x, "id").equals(v));
            if (o != null) return o;
        }
        // The app sometimes sends the document number under the id key.
        String v = str(q.in, idKey);
        // The fallback looks up the id key's own stored value within the caller's company (or
        // user). An invoice sent with invoice_id "INV-7" finds the record whose invoice_id field
        // is "INV-7".
        if (!v.isEmpty()) return st.first(k, x -> str(x, idKey).equals(v) && sameScope(x, q));
        return null;
    }

    /** The kind of document a schedule's type names: "2" a quotation, "3" a purchase order, else an invoice. */
    static String docKind(String type) {
        return type.equals("2") ? "quotation" : type.equals("3") ? "purchase_order" : "invoice";
    }

    JsonObject findById(String k, String id) {
        // An empty id returns null without a search, so an unset link never matches a record with
        // an empty id.
        return id.isEmpty() ? null : st.first(k, x -> str(x, "id").equals(id));
    }

    /** The invoice a challan names: its company's invoice of that number first for the challan-report form's (the one that sends its lines), else by record id (invoice screen). */
    private JsonObject invoiceOf(JsonObject doc) {
        // First, looks up an invoice of the challan's company whose invoice_no equals the
        // challan's invoice_id.
        JsonObject no = str(doc, "invoice_id").isEmpty() ? null
                : st.first("invoice", x -> str(x, "company_id").equals(str(doc, "company_id")) && str(x, "invoice_no").equals(str(doc, "invoice_id")));
        // A challan that carries its own product lines takes the number match. Otherwise the
        // invoice_id is tried as a record id first, and the number match is the fallback. For
        // example, invoice_id "12" without lines gives invoice record 12 if it exists, else the
        // invoice numbered "12".
        JsonObject inv = no != null && doc.has("product") ? no : findById("invoice", str(doc, "invoice_id"));
        return inv != null ? inv : no;
    }

    /** The customer of the document's company named as its party (company_name), or null. */
    private JsonObject customerNamed(JsonObject doc) {
        // The name compare ignores case, and the first match is taken when two customers share a
        // name.
        return st.first("customer", x -> str(x, "company_id").equals(str(doc, "company_id")) && str(x, "company_name").equalsIgnoreCase(str(doc, "company_name")));
    }

    private boolean sameScope(JsonObject o, Req q) {
        // Same rule as scoped: company when the request names one, else the user.
        return q.cid().isEmpty() ? str(o, "user_id").equals(q.uid()) : str(o, "company_id").equals(q.cid());
    }

    JsonObject add(String k, Req q) {
        JsonObject rec = new JsonObject();
        // Every field the app sent is kept, so records carry extra app fields beside the ones
        // normalized below.
        copyFields(q.in, rec);
        // The record id comes from the store and is never taken from the request.
        String id = st.nextId();
        rec.addProperty("id", id);
        String[] spec = kind(k);
        // The kind's own id key takes the new id when it is missing or "0". The "id" test covers
        // kinds whose id key is "id". A customer sent with customer_id "0" is stored with
        // customer_id equal to its new id.
        if (str(rec, spec[1]).isEmpty() || str(rec, spec[1]).equals("0") || spec[1].equals("id")) rec.addProperty(spec[1], id);
        String uid = q.uid();
        // Both spellings are written, because different app models read different ones.
        rec.addProperty("user_id", uid);
        rec.addProperty("userId", uid);
        // Company-scoped kinds take the caller's company. A company record is its own company, so
        // its company_id is its id. A user record gets no company_id here.
        if (!userScoped(k) || k.equals("company")) {
            if (k.equals("company")) rec.addProperty("company_id", id);
            else rec.addProperty("company_id", q.cid());
        }
        String now = Store.now();
        rec.addProperty("created", now);
        rec.addProperty("created_at", now);
        rec.addProperty("updated_at", now);
        // Records sent without a date are dated today, so the date filters of list can place them.
        if (str(rec, "date").isEmpty()) rec.addProperty("date", Store.today());
        // created is true: normalize fills the defaults a new record gets, such as zero amounts
        // and status "0" or "1".
        normalize(k, rec, true);
        st.add(k, rec);
        // Runs after st.add, so balance and the links to quotations and orders work on the stored
        // record.
        after(k, rec);
        // A challan numbered on the challan form (the invoice screen's takes its id) moves the settings' shiping_id, the highest number used, forward only (not back to a lower one typed by hand).
        String used = k.equals("dchallan") ? q.s("shiping_id").replaceAll("^.*?(\\d*)$", "$1") : "";
        // The setting only moves up. With shiping_id 40, a challan "DC-0042" raises it to 42; a
        // later "DC-0007" leaves it at 42.
        if (used.length() > 0 && used.length() < 9 && Store.parse(used) > Store.parse(str(setting(q), "shiping_id"))) setting(q).addProperty("shiping_id", used);
        return rec;
    }

    Object edit(Req q) {
        JsonObject rec = find(q.kind, q);
        if (rec == null) return fail("Record not found");
        // Both ids are kept aside before the request fields are copied over the record, so an edit
        // cannot change which record this is.
        String id = str(rec, "id"), idKeyVal = str(rec, kind(q.kind)[1]);
        copyFields(q.in, rec);
        rec.addProperty("id", id);
        // An empty stored id-key value is left as the request sent it.
        if (!idKeyVal.isEmpty()) rec.addProperty(kind(q.kind)[1], idKeyVal);
        rec.addProperty("updated_at", Store.now());
        // An edited amount received at sale replaces the first one; later payments stay as they are.
        if (q.in.has("amount_received")) rec.addProperty("initial_paid", money(num(q.in, "amount_received")));
        // created is false, so the defaults for new records (status, zero amounts, import_id) are
        // not applied again.
        normalize(q.kind, rec, false);
        // Recomputes paid and due amounts from the edited total, and links a source quotation or
        // order if one is now named.
        after(q.kind, rec);
        return reply(q, rec, "Updated successfully");
    }

    private static void copyFields(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            // A field the app sends as null keeps its stored value. addEditSubUser removes the
            // permission flags beforehand so that absent ones drop out.
            if (e.getValue().isJsonNull()) continue;
            // Deep copies keep stored records apart from the request objects.
            to.add(e.getKey(), e.getValue().deepCopy());
        }
        // The app sends the other details of settings and documents as other_detail and reads them back as other_details.
        if (to.has("other_detail")) to.add("other_details", to.get("other_detail").deepCopy());
    }

    Object del(Req q) {
        JsonObject rec = find(q.kind, q);
        // The record is found as in edit, by ids first and then by id key within scope.
        if (rec == null) return fail("Record not found");
        st.remove(q.kind, rec);
        // A deleted payment or credit note no longer counts, so the document it touched is
        // re-balanced. after() reads the removed record only for its links.
        if (q.kind.equals("payment") || q.kind.equals("credit_note")) after(q.kind, rec);
        JsonObject o = ok("Deleted successfully");
        // Routes whose reply is "L" expect data to be a list even after a delete, so an empty one
        // is sent.
        if (q.reply.equals("L")) o.add("data", new JsonArray());
        return o;
    }

    Object get(Req q) {
        JsonObject one = find(q.kind, q);
        // With an id in the request the answer is that one record. Otherwise the list is filtered
        // and paged.
        if (one != null) return listReply(q, List.of(one));
        return listReply(q, list(q.kind, q));
    }

    /** The caller's records, filtered by dates, search text, payment status and party, then paged. */
    List<JsonObject> list(String k, Req q) {
        String[] spec = kind(k);
        // Either date may be missing. A null bound does not filter.
        LocalDate from = Store.date(q.s("start_date", "from_date")), to = Store.date(q.s("end_date", "to_date"));
        // search_req is the other name the app uses for the search text.
        String search = q.s("search", "search_req").toLowerCase();
        String pay = q.s("payment_status").toLowerCase();
        String party = q.s("customer_name");
        // A party filter by id applies only when the kind's party key is an id (customer_id,
        // vendor_id, cus_ven_id). Keys holding names are not filtered this way.
        String partyKey = spec[4], partyId = partyKey.endsWith("_id") ? q.s(partyKey) : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : scoped(k, q)) {
            // The date comes from the kind's date key, then "date", then "created". A record with
            // no readable date passes both date bounds.
            LocalDate d = Store.date(any(o, spec[3], "date", "created"));
            // Both bounds include their own day, because only dates strictly before from or after
            // to are dropped.
            if (d != null && from != null && d.isBefore(from)) continue;
            if (d != null && to != null && d.isAfter(to)) continue;
            // Search matches anywhere in the record's JSON text, field names included, and ignores
            // case.
            if (!search.isEmpty() && !o.toString().toLowerCase().contains(search)) continue;
            // "paid" or "1" keeps only records whose paid_unpaid is "1". "unpaid" or "0" keeps all
            // others, including records that have no paid_unpaid.
            if ((pay.equals("paid") || pay.equals("1")) && !str(o, "paid_unpaid").equals("1")) continue;
            if ((pay.equals("unpaid") || pay.equals("0")) && str(o, "paid_unpaid").equals("1")) continue;
            // Records without company_name pass the name filter.
            if (!party.isEmpty() && o.has("company_name") && !str(o, "company_name").equalsIgnoreCase(party)) continue;
            if (!partyId.isEmpty() && !partyId.equals("0") && !str(o, partyKey).equals(partyId)) continue;
            out.add(o);
        }
        // Newest first, by the numeric value of the id.
        out.sort(Comparator.comparing((JsonObject o) -> Store.parse(str(o, "id"))).reversed());
        int off = (int) Store.parse(q.s("offset_value")), lim = (int) Store.parse(q.s("limit_value"));
        // A limit that parses to zero or less returns every match. Otherwise, with 25 matches,
        // offset 20 and limit 10 give matches 20 to 24.
        if (lim > 0) out = out.subList(Math.min(off, out.size()), Math.min(off + lim, out.size()));
        return out;
    }

    /** Next document number: the prefix from settings and one more than the stored count. */
    Object next(Req q) {
        String k = q.kind;
        int count = nextCount(k, q);
        JsonObject set = setting(q);
        // The numbering rows' own calls (get_invoice_number, get_quotation_number, get_credit_note_invoice_no) fill the number beside the prefix: the number alone.
        String prefix = kind(k)[5].equals("-") || q.path.startsWith("get_") ? "" : str(set, kind(k)[5]);
        JsonObject o = ok("Success");
        o.addProperty("data", prefix + count);
        // count is also sent alone as text, for screens that show the number apart from the
        // prefix.
        o.addProperty("count", String.valueOf(count));
        return o;
    }

    /** Numbering settings of a kind: its mode ("1" automatic) and its starting number (the challans' shiping_id: the highest number used). */
    static final String[][] NUMBERING = {{"invoice", "invoice_number", "invoice_serial_number"}, {"quotation", "quotation_number", "quotation_serial_number"},
            {"credit_note", "credit_note_number_status", "cn_serial_number"}, {"debit_note", "debit_note_number_status", "dn_serial_number"},
            {"dchallan", "delivery_challan_status", "shiping_id"}, {"purchase_order", "purchase_order_number_status", "po_serial_number"}};

    /** One more than the highest number used so far (the digits at the end of stored numbers); in automatic mode at least the starting number. */
    int nextCount(String k, Req q) {
        List<JsonObject> docs = scoped(k, q);
        // Starts from the number of records, so a kind whose numbers carry no digits still moves
        // on with each new record.
        int max = docs.size();
        String nk = kind(k)[2];
        for (JsonObject d : docs) {
            // Only the digits at the end of the stored number count. "INV-2024/9" gives 9.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)$").matcher(str(d, nk));
            // Runs of 9 or more digits are skipped, so Integer.parseInt stays inside int range.
            if (m.find() && m.group(1).length() < 9) max = Math.max(max, Integer.parseInt(m.group(1)));
        }
        for (String[] n : NUMBERING)
            if (n[0].equals(k) && str(setting(q), n[1]).equals("1")) max = Math.max(max, (int) Store.parse(str(setting(q), n[2])) - (k.equals("dchallan") ? 0 : 1));
        // Asking for the next number stores nothing, so two calls before a save get the same
        // number.
        return max + 1;
    }

    JsonObject setting(Req q) {
        // Without a company in the request, the user's current company is used.
        String cid = q.cid().isEmpty() ? currentCompany(q.uid()) : q.cid();
        // With no company at all, a fresh object is returned and never stored, so values written
        // to it are lost.
        if (cid.isEmpty()) return new JsonObject();
        // There is one settings record per company, created here on first use.
        JsonObject s = st.first("setting", x -> str(x, "company_id").equals(cid));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("company_id", cid);
            s.addProperty("user_id", q.uid());
            // The invoice column titles start as their plain names (the settings screen reads them).
            s.addProperty("product_service_name", "Product/Service");
            s.addProperty("description_name", "Description");
            s.addProperty("qty_name", "Quantity");
            s.addProperty("rate_name", "Rate");
            // Switches off, and no opening balance of cash in hand yet.
            for (String f : new String[]{"is_discount_amount", "is_discount_percent", "is_sendTotalSale", "opening_balance_coh"}) s.addProperty(f, "0");
            // Documents numbered by hand ("1" is automatic), as the create screens number them for a new company.
            for (String f : new String[]{"invoice_number", "credit_note_number_status", "debit_note_number_status", "delivery_challan_status", "quotation_number", "purchase_order_number_status"}) s.addProperty(f, "0");
            // No challan numbered yet: the challan numbering row offers one more than shiping_id.
            s.addProperty("shiping_id", "0");
            // Stored before it is returned, so later calls find this same object and their changes
            // persist.
            st.add("setting", s);
        }
        return s;
    }

    Object set(Req q) {
        JsonObject s = setting(q);
        // The request's fields are merged into the stored settings. Fields not sent keep their
        // values.
        copyFields(q.in, s);
        // The challan numbering row saves the next number; shiping_id keeps the highest one used (the row and the challan form offer one more).
        if (q.in.has("shiping_id")) s.addProperty("shiping_id", String.valueOf((int) Store.parse(q.s("shiping_id")) - 1));
        // The reply spec of setting is "L": the settings record, as a list of one view.
        return reply(q, s, "Setting saved");
    }

    Object log(Req q, String k) {
        // The record goes through add, so it gets an id, a date, timestamps and the caller's scope
        // like any other record.
        JsonObject rec = add(k, q);
        rec.addProperty("path", q.path);
        if (k.equals("mail")) rec.addProperty("email_sent", "1");
        // A document's mail carries the link of the document's page, marked as this mail's (Docs opens the mail when it is fetched).
        if (q.path.equals("invoice_mail") && !str(rec, "download").isEmpty()) {
            // quotation_id "1" means a quotation's page. Otherwise an empty purchase_order_id
            // means an invoice page, and anything else a purchase order page.
            String page = str(rec, "quotation_id").equals("1") ? "quotation" : str(rec, "purchase_order_id").isEmpty() ? "invoice" : "purchase_order";
            java.util.Base64.Encoder b = java.util.Base64.getUrlEncoder();
            // The link is the page name followed by four URL-safe Base64 segments: the download
            // value, "1", "mail" and this mail record's id.
            rec.addProperty("link", page + "_pdf_view_test/" + b.encodeToString(str(rec, "download").getBytes()) + "/" + b.encodeToString("1".getBytes())
                    + "/" + b.encodeToString("mail".getBytes()) + "/" + b.encodeToString(str(rec, "id").getBytes()));
        }
        // Printed to the server's standard output, where the message text can be read.
        if (k.equals("sms")) System.out.println("[stub-server] SMS to " + str(rec, "mobileNos") + ": " + str(rec, "message"));
        JsonObject o = ok(k.equals("mail") ? "Mail recorded (no mail system in this stand-in)" : "Recorded");
        // Only routes whose reply is "S" get the record id as data.
        if (q.reply.equals("S")) o.addProperty("data", str(rec, "id"));
        return o;
    }

    /** A call the real server passes on to another system: recorded, answered as not confirmed. */
    Object ext(Req q, String system) {
        // A tax payment retried, or a stored GST challan being paid, is that record (by its id) sent again.
        JsonObject rec = q.path.equals("income_tax_payment_init") ? null : findById("tax", q.kind.equals("tax") ? q.s("id") : "");
        if (rec != null) {
            // Removes the display names the request is about to resend under their sent names.
            // alias only fills empty targets, so this lets normalize copy the new values. A retry
            // sending amount 500 drops Txn_Amt, and normalize sets it to 500.
            for (String[] a : TAX_NAMES) if (q.in.has(a[1])) rec.remove(a[0]);
            copyFields(q.in, rec);
            normalize(q.kind, rec, false);
        } else {
            // The first call of a payment or registration becomes a new record of the route's
            // kind.
            rec = add(q.kind, q);
            rec.addProperty("path", q.path);
            // A GST challan is valid for 15 days from the day it is made.
            if (q.path.equals("icici_trans_init")) rec.addProperty("chln_exp_dt", LocalDate.now().plusDays(15).toString());
        }
        rec.addProperty("system", system);
        // Every call is left pending, including one that reuses a record.
        rec.addProperty("status", "pending");
        // errorCode is "1" even though the request is stored, so the app treats it as not done.
        JsonObject o = fail("Request recorded; not confirmed by " + system + " (stand-in server)");
        o.addProperty("status", "pending");
        switch (q.reply) {
            // The data shape follows the route's reply spec. "L" gets an empty list, and "N" or
            // others get no data.
            case "L": o.add("data", new JsonArray()); break;
            case "S": o.addProperty("data", str(rec, "id")); break;
            case "O": {
                JsonObject d = new JsonObject();
                d.addProperty("id", str(rec, "id"));
                d.addProperty("status", "pending");
                d.addProperty("success", "false");
                // amount is sent as a number here, not as text.
                d.addProperty("amount", num(q.in, "amount"));
                o.add("data", d);
                break;
            }
            default: break;
        }
        return o;
    }

    // ---- kind-specific field names and derived values ----

    /** Tax records: the names the tax lists and the retry screen read, each from the name the app sends. */
    static final String[][] TAX_NAMES = {{"tax_type", "tax_id"}, {"ChallanNo", "challan"}, {"AssessYear", "assessment_year"},
            {"Add_Line1", "address"}, {"Add_PIN", "pincode"}, {"Add_State", "state"}, {"NaturePayment", "nature_py"},
            {"MajorHead", "mhc"}, {"MinorHead", "minor_hc"}, {"PAN", "pan"}, {"TAN", "tan"}, {"Txn_Amt", "amount"},
            {"INCOME_TAX_AMT", "income_tax_amt"}, {"SURCHARGE_AMT", "surcharge_amt"}, {"EDUCATION_CESS_AMT", "education_cess_amt"},
            {"EQULZTN_LEVY_AMT", "equalisation_levy_amt"}, {"INTEREST_AMT", "interest_amt"}, {"OTHER_FEE_AMT", "other_fee_amt"},
            {"PENALTY_AMT", "penalty_amt"}, {"OTHER_AMT", "other_amt"}};

    /** Fills the names the app's models read from the names the app sends. */
    void normalize(String k, JsonObject r, boolean created) {
        // alias never overwrites a field that is set, so the order of these calls decides which
        // source name wins.
        switch (k) {
            case "bank":
                // An ICICI account whose registration the bank has not confirmed: listed, not verified.
                if (created && !r.has("is_registered")) r.addProperty("is_registered", "0");
                if (!r.has("type")) r.addProperty("type", "0");
                if (!r.has("bank_name")) r.addProperty("bank_name", "ICICI");
                break;
            case "company":
                alias(r, "company_gstin", "gstin_text");
                alias(r, "gstin", "gstin_text");
                alias(r, "company_logo", "image", "logo", "company_image");
                alias(r, "company_address", "address");
                break;
            case "customer":
                // company_name and name fill each other, whichever the app sent. A customer sent
                // with only name gets company_name from it.
                alias(r, "company_name", "name");
                alias(r, "name", "company_name");
                // This is only a stored default. view replaces closing_balance with the amount the
                // customer still owes on invoices.
                alias(r, "closing_balance", "opening_balance");
                break;
            case "vendor":
                alias(r, "vendor_name", "name", "company_name");
                alias(r, "name", "vendor_name");
                alias(r, "company_name", "vendor_name");
                break;
            case "product":
                alias(r, "image", "product_image");
                break;
            case "category":
                alias(r, "title", "product_categorey", "name");
                break;
            case "unit":
                alias(r, "title", "unit_title");
                alias(r, "description", "unit_desc");
                // unit_id falls back to the record id, which set_prod_unit (reply "I") also
                // returns.
                alias(r, "unit_id", "id");
                break;
            case "reminder": case "scheduler": {
                // The sheets send periods and the two boxes; they read time_status and the boxes as a JSON list.
                alias(r, "time_status", "periods");
                JsonArray boxes = new JsonArray();
                // Only filled boxes enter the list. profile_status "1" with customer_status empty
                // gives the text ["1"].
                for (String f : new String[]{"profile_status", "customer_status"}) if (!str(r, f).isEmpty()) boxes.add(str(r, f));
                r.addProperty("user_customer_status", boxes.toString());
                // One reminder a party, one schedule a document (its invoice_id and type): a new one replaces the last.
                String[] key = k.equals("reminder") ? new String[]{"customer_id", "customer_vendor_status"} : new String[]{"invoice_id", "type"};
                // Runs on add and edit. x != r leaves out the record itself, so only other
                // reminders of the same party and status, or other schedules of the same document
                // and type, in the same company are removed.
                for (JsonObject o : st.where(k, x -> x != r && str(x, "company_id").equals(str(r, "company_id"))
                        && str(x, key[0]).equals(str(r, key[0])) && str(x, key[1]).equals(str(r, key[1]))))
                    st.remove(k, o);
                break;
            }
            case "due_term":
                alias(r, "title", "terms_title");
                alias(r, "description", "terms_desc");
                break;
            case "invoice":
            case "credit_note":
                // invoice_no falls back to invoice_id, the field the app uses for the number.
                alias(r, "invoice_no", "invoice_id");
                alias(r, "invoice_date", "date", "credit_note_date");
                // The invoice screen reads import_id ("3" refuses a schedule); invoices made here have "0".
                if (created && k.equals("invoice") && str(r, "import_id").isEmpty()) r.addProperty("import_id", "0");
                // The invoice form sends the party by name only: the company's customer of that name, if any.
                if (k.equals("invoice") && str(r, "customer_id").isEmpty()) {
                    JsonObject c = customerNamed(r);
                    if (c != null) r.addProperty("customer_id", str(c, "id"));
                }
                break;
            case "quotation":
                alias(r, "quotation_no", "quot_id");
                if (created && str(r, "status").isEmpty()) r.addProperty("status", "1");
                // A new quotation never starts linked to an invoice. after() sets invoice_id when
                // an invoice is made from it.
                if (created) r.remove("invoice_id");
                // The form sends the party by name only: the company's customer of that name, if any.
                if (!r.has("customer_id")) {
                    JsonObject c = customerNamed(r);
                    r.addProperty("customer_id", c == null ? "" : str(c, "id"));
                }
                // The app reads a quotation's valid_upto as day-month-year.
                String v = str(r, "valid_upto");
                // A yyyy-MM-dd date is rewritten as dd-MM-yyyy. Other forms are left as sent.
                if (v.matches("\\d{4}-\\d{2}-\\d{2}")) r.addProperty("valid_upto", v.substring(8) + "-" + v.substring(5, 7) + "-" + v.substring(0, 4));
                break;
            case "purchase_order":
                alias(r, "purchase_order_no", "purchase_order_id");
                if (created && str(r, "status").isEmpty()) r.addProperty("status", "1");
                // As with quotations, purchase_id is set only by after() when a purchase is made
                // from the order.
                if (created) r.remove("purchase_id");
                // The order's view reads invoice_schedular_id (1 = a clone, refused a schedule); orders made here are not clones.
                if (created && str(r, "invoice_schedular_id").isEmpty()) r.addProperty("invoice_schedular_id", "0");
                // The form sends the vendor by name only: the company's vendor of that name, if any.
                if (str(r, "vendor_id").isEmpty()) {
                    // The vendor name compare ignores case and is limited to the order's company.
                    JsonObject ven = st.first("vendor", x -> str(x, "company_id").equals(str(r, "company_id")) && str(x, "vendor_name").equalsIgnoreCase(str(r, "vendor_name")));
                    if (ven != null) r.addProperty("vendor_id", str(ven, "id"));
                }
                break;
            case "purchase":
                alias(r, "purchase_no", "purchase_id");
                alias(r, "purchase_date", "date");
                alias(r, "vendor_name", "company_name");
                break;
            case "expense":
                alias(r, "expence_date", "date");
                // An expense's total is its amount when no total was sent, so balance and the
                // creditor lists read the same figure.
                alias(r, "total", "amount");
                break;
            case "dchallan":
                // Without an explicit challan_id or shiping_id, the record id serves as both.
                alias(r, "challan_id", "id");
                alias(r, "shipping_date", "shiping_date", "date");
                alias(r, "shiping_date", "shipping_date");
                alias(r, "shiping_prefrence", "shipping_preference");
                alias(r, "shiping_id", "id");
                alias(r, "transporter_gstin", "gstin");
                // No customer address given (an invoice picked without one): the challan's delivery address.
                alias(r, "return_address", "address", "delivery_address");
                alias(r, "invoice_number", "invoice_no");
                // The invoice number falls back to invoice_id when invoice_no is empty.
                if (str(r, "invoice_number").isEmpty()) alias(r, "invoice_number", "invoice_id");
                JsonObject inv = invoiceOf(r);
                // When the named invoice is found, its own invoice_no replaces what the request
                // sent, so both challan screens agree.
                if (inv != null) r.addProperty("invoice_number", str(inv, "invoice_no"));
                // The invoice screen's challan (its view and mail) reads the number as invoice_no.
                r.addProperty("invoice_no", str(r, "invoice_number"));
                // A challan made on the invoice screen names no party: the invoice's.
                if (inv != null && str(r, "company_name").isEmpty()) r.addProperty("company_name", str(inv, "company_name"));
                break;
            case "subuser":
                // A new sub-user invitation starts at "0", not accepted. subUserAcceptReject sets
                // "1".
                if (created) r.addProperty("status", "0");
                alias(r, "sub_user_id", "id");
                // A permission not given (the app leaves a revoked one out) reads "0".
                for (String p : new String[]{"customer", "vendor", "products", "sales", "inventory", "purchase", "expenses", "report", "setting"})
                    for (String f : new String[]{"_view", "_add", "_delete"}) if (str(r, p + f).isEmpty()) r.addProperty(p + f, "0");
                break;
            case "tax":
                // Fills each display name from the name the app sends. ext removes the display
                // names first when a record is resent.
                for (String[] a : TAX_NAMES) alias(r, a[0], a[1]);
                // Only a new tax record gets this reason. A resend keeps the one already stored.
                if (created) r.addProperty("reason", "Payment not confirmed by the bank (stand-in server)");
                break;
            case "document":
                alias(r, "doc_file", "file", "document", "image");
                alias(r, "doc_file_name", "doc_file");
                if (created) r.addProperty("status", "0");
                break;
            default:
                break;
        }
        String lines = kind(k)[6];
        // Lines are rebuilt whenever product or products is present, on add and on edit. The
        // stored lines key is then replaced as a whole.
        if (!lines.equals("-") && (r.has("product") || r.has("products"))) r.add(lines, lines(k, r));
        // Amount columns of a document that the app left out read as zero, as a database default would.
        if (created && !kind(k)[2].equals("-") && !k.equals("dchallan"))
            for (String f : new String[]{"sub_total", "discount", "tds", "round_amount", "shipping_charge", "cgst", "sgst", "igst", "cess_amount", "total"})
                if (str(r, f).isEmpty()) r.addProperty(f, "0");
    }

    static void alias(JsonObject r, String target, String... from) {
        // A target that already has a value is never replaced.
        if (!str(r, target).isEmpty()) return;
        // The first source that has a value is copied. When all are empty, nothing is set.
        String v = any(r, from);
        if (!v.isEmpty()) r.addProperty(target, v);
    }

    /** The product lines of a document, each with the stored product as product_detail. */
    JsonArray lines(String k, JsonObject r) {
        // products is preferred when both names are present.
        JsonElement p = r.has("products") ? r.get("products") : r.get("product");
        JsonArray in = new JsonArray();
        try {
            // The lines may come as a JSON array, or as a text holding one. Anything else gives no
            // lines.
            if (p.isJsonArray()) in = p.getAsJsonArray();
            else if (p.isJsonPrimitive()) {
                JsonElement e = JsonParser.parseString(p.getAsString());
                if (e.isJsonArray()) in = e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // not a list of lines
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            // Entries that are not objects are skipped rather than failing the save.
            if (!e.isJsonObject()) continue;
            JsonObject line = e.getAsJsonObject().deepCopy();
            // Each line keeps the id it was sent under as product_id. product_detail below is
            // found by this id.
            String pid = any(line, "product_id", "id");
            line.addProperty("product_id", pid);
            // Each line gets the parent's record id under the kind's id key. An invoice line's
            // invoice_id becomes the invoice record id, even if the app sent the number there.
            line.addProperty(kind(k)[1], str(r, "id"));
            line.addProperty("company_id", str(r, "company_id"));
            line.addProperty("user_id", str(r, "user_id"));
            JsonObject prod = findById("product", pid);
            // A copy of the product, so later product edits do not change stored lines, and line
            // edits do not change the product.
            if (prod != null) line.add("product_detail", prod.deepCopy());
            double qty = qty(line), rate = num(line, "product_rate", "rate");
            // Quantity times rate less the line discount, through money: 3 × 120 − 20 = 340.
            line.addProperty("taxable_value", money(qty * rate - num(line, "discount_value")));
            out.add(line);
        }
        return out;
    }

    /** The quantity of a product line (the app sends it under product_type, a challan's under product_quantity). */
    static double qty(JsonObject line) {
        // The keys are tried in order. The invoice form sends the quantity under product_type, and
        // a challan under product_quantity.
        return num(line, "quantity", "qty", "product_type", "product_quantity");
    }

    /** Recomputes what depends on a changed record. */
    void after(String k, JsonObject rec) {
        switch (k) {
            case "invoice": case "purchase": {
                // The document's paid and due figures are recomputed before any link is made.
                balance(k, rec);
                // An invoice made from a quotation, or a purchase from a purchase order, marks it accepted.
                JsonObject from = k.equals("invoice") ? findById("quotation", str(rec, "quot_id")) : findById("purchase_order", str(rec, "purchase_order_id"));
                // The id written here is what marks the quotation or order as converted.
                if (from != null) from.addProperty(k.equals("invoice") ? "invoice_id" : "purchase_id", str(rec, "id"));
                // The quotation view shows the invoice it became by its number.
                if (from != null && k.equals("invoice")) from.addProperty("invoice_no", str(rec, "invoice_no"));
                break;
            }
            case "expense": case "quotation": case "purchase_order": case "debit_note":
                balance(k, rec);
                break;
            case "credit_note": {
                balance(k, rec);
                // The credit note names the invoice by record id. Re-balancing that invoice brings
                // the note's total into its balance_due.
                JsonObject inv = findById("invoice", any(rec, "invoice_id"));
                if (inv != null) balance("invoice", inv);
                break;
            }
            case "payment": {
                // The payment names its document by doc_kind and doc_id. After a delete, the
                // removed payment is no longer stored and drops out of the sum.
                JsonObject doc = findById(str(rec, "doc_kind"), str(rec, "doc_id"));
                if (doc != null) balance(str(rec, "doc_kind"), doc);
                break;
            }
            default:
                break;
        }
    }

    /** paid_amount, balance_due and paid_unpaid of a document from its total and its payments. */
    void balance(String k, JsonObject d) {
        // total is read first, then amount, so expenses without a total still work.
        double total = num(d, "total", "amount");
        // initial_paid is fixed once, from the first save. paid_amount is overwritten below with
        // the full sum of payments, so working it out again from paid_amount would count later
        // payments twice.
        if (!d.has("initial_paid")) {
            double first = num(d, "amount_received", "paid_amount");
            // A document marked paid with no amount sent counts as paid in full from the start.
            if (first == 0 && str(d, "paid_unpaid").equals("1")) first = total;
            d.addProperty("initial_paid", money(first));
        }
        double paid = num(d, "initial_paid");
        String id = str(d, "id");
        // Every stored payment of this document adds its amount, or its paid_amount when amount is
        // empty.
        for (JsonObject p : st.where("payment", x -> str(x, "doc_kind").equals(k) && str(x, "doc_id").equals(id))) paid += num(p, "amount", "paid_amount");
        double credit = 0;
        // Credit notes reduce only invoices. They are matched by the invoice's record id in
        // invoice_id.
        if (k.equals("invoice")) for (JsonObject c : st.where("credit_note", x -> str(x, "invoice_id").equals(id))) credit += num(c, "total");
        // The invoice screens owe the total less TDS, plus the round-off.
        double owed = k.equals("invoice") ? total - num(d, "tds") + num(d, "round_amount") : total;
        // Overpayment never makes the due amount negative.
        double due = Math.max(0, owed - paid - credit);
        // "0" when nothing is paid: the invoice screen hides the paid amount only then.
        d.addProperty("paid_amount", paid == 0 ? "0" : money(paid));
        d.addProperty("total_paid", money(paid));
        d.addProperty("credit_note_amount", money(credit));
        d.addProperty("balance_due", money(due));
        // Quotations and purchase orders get no paid state. A zero total stays unpaid. A due below
        // half a paisa counts as paid, which allows for rounding.
        if (!k.equals("quotation") && !k.equals("purchase_order")) d.addProperty("paid_unpaid", total > 0 && due < 0.005 ? "1" : "0");
    }

    /** A copy of a record as a list shows it, with computed fields. */
    JsonObject view(String k, JsonObject r) {
        // The copy gets the computed fields, so they are never stored in the record.
        JsonObject v = r.deepCopy();
        if (k.equals("product")) {
            // Current stock is computed at each read from the opening quantity and every movement.
            v.addProperty("current_quantity", fmtQty(stock(str(r, "id"))));
            JsonObject unit = findById("unit", str(r, "product_unit"));
            // A product whose unit id matches no unit record shows no unit title.
            if (unit != null) {
                v.addProperty("unity", str(unit, "title"));
                v.addProperty("title", str(unit, "title"));
                v.addProperty("unit_id", str(unit, "id"));
            }
            alias(v, "reorder_level", "reorder_level_quantity");
            alias(v, "cess_charge", "cess");
        } else if (k.equals("customer")) {
            // The stored closing_balance is replaced by what this customer still owes on invoices.
            v.addProperty("closing_balance", money(partyDue(str(r, "id"), str(r, "company_name"))));
        } else if (k.equals("invoice")) {
            // The credit note made against it ("0": none) and whether a delivery challan names it.
            JsonObject cn = st.first("credit_note", x -> str(x, "invoice_id").equals(str(r, "id")));
            // "0" when no credit note names this invoice, else the first note's id.
            v.addProperty("credit_note_id", cn == null ? "0" : str(cn, "id"));
            // A challan names the invoice either by its record id or by the value in the invoice's
            // own invoice_id field.
            java.util.function.Predicate<JsonObject> names = x -> !str(x, "invoice_id").isEmpty()
                    && (str(x, "invoice_id").equals(str(r, "id")) || str(x, "invoice_id").equals(str(r, "invoice_id")));
            // "1" as soon as any challan names it.
            v.addProperty("delivery_chalan_status", st.first("dchallan", names) != null ? "1" : "0");
        } else if (k.equals("purchase")) {
            // Same test as for invoices, matching on purchase_id.
            JsonObject dn = st.first("debit_note", x -> !str(x, "purchase_id").isEmpty()
                    && (str(x, "purchase_id").equals(str(r, "id")) || str(x, "purchase_id").equals(str(r, "purchase_id"))));
            v.addProperty("debit_note_id", dn == null ? "0" : str(dn, "id"));
        } else if (k.equals("dchallan")) {
            // The lines of both challan screens: the challan's own, else those of the invoice it names.
            JsonObject inv = invoiceOf(r);
            // A challan's own lines are used only when it carries product lines.
            JsonArray own = r.has("product") ? lines(k, r) : new JsonArray(), items = new JsonArray(), products = new JsonArray();
            List<JsonObject> src = new ArrayList<>();
            own.forEach(e -> src.add(e.getAsJsonObject()));
            // Without own lines, the lines come from the invoice the challan names.
            if (src.isEmpty() && inv != null) src.addAll(Reports.lines(inv, kind("invoice")[6]));
            // The contact it ships to: its invoice's customer (stored by id, else by name), else what the invoice holds.
            JsonObject party = inv == null ? null : findById("customer", str(inv, "customer_id"));
            if (party == null && inv != null) party = customerNamed(inv);
            // The customer's mobile and email win, and the invoice's own fields are the fallback.
            v.addProperty("shipping_to_mobile", str(party, "mobile").isEmpty() ? str(inv, "mobile") : str(party, "mobile"));
            v.addProperty("shipping_to_email", str(party, "email").isEmpty() ? str(inv, "customer_email") : str(party, "email"));
            for (JsonObject l : src) {
                // Each source line gives two forms: a short row for delivery_challan_products, and
                // a full copy with name and product_type for invoice_product.
                JsonObject d = new JsonObject(), p = l.deepCopy();
                d.addProperty("product_name", any(l, "product_name", "name"));
                d.addProperty("description", str(l, "description"));
                d.addProperty("quantity", fmtQty(qty(l)));
                d.addProperty("unit", any(l, "unit", "product_unit"));
                d.addProperty("hsn", str(l, "hsn"));
                items.add(d);
                // The challan view reads a line's quantity under product_type.
                p.addProperty("name", any(l, "name", "product_name"));
                p.addProperty("product_type", fmtQty(qty(l)));
                products.add(p);
            }
            v.add("delivery_challan_products", items);
            v.add("invoice_product", products);
        } else if (k.equals("bank")) {
            // Opening balance plus the account's stored transactions, as bankBalance adds them.
            v.addProperty("bank_balance", money(bankBalance(r)));
        } else if (k.equals("reward")) {
            // The rewards screen redeems a reward by its ids (reward_avail).
            v.addProperty("ids", str(r, "id"));
        }
        // Every view drops the password, so no list or reply built from a view carries it.
        v.remove("password");
        return v;
    }

    static String fmtQty(double d) {
        // Whole numbers lose their decimals: 5.0 gives "5", while 2.5 stays "2.5".
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    // ---- stock ----

    /** Current quantity: opening stock, plus purchases and stock-ins, less sales and stock-outs. */
    double stock(String pid) {
        JsonObject p = findById("product", pid);
        // An unknown product starts at 0, and its movements are still added.
        double q = p == null ? 0 : num(p, "opening_stock_quantity");
        // Each movement's signed quantity: sales and debit notes subtract, purchases, credit notes
        // and stock-ins add.
        for (Object[] t : movements(pid)) q += (double) t[2];
        return q;
    }

    /** Stock movements of a product: {date, what, signed quantity, note}. */
    List<Object[]> movements(String pid) {
        List<Object[]> out = new ArrayList<>();
        // Sign and label of each document kind: an invoice takes goods out (−1), a credit note
        // brings them back (+1).
        String[][] docKinds = {{"invoice", "-1", "Sale"}, {"purchase", "1", "Purchase"}, {"credit_note", "1", "Credit note"}, {"debit_note", "-1", "Debit note"}};
        for (String[] dk : docKinds) {
            String lk = kind(dk[0])[6];
            // Every company's documents are read. Product ids come from the store, so only lines
            // of this product match.
            for (JsonObject d : st.all(dk[0])) {
                // Only documents whose lines normalize stored as an array under the kind's lines
                // key count.
                if (!d.has(lk) || !d.get(lk).isJsonArray()) continue;
                for (JsonElement e : d.getAsJsonArray(lk)) {
                    JsonObject line = e.getAsJsonObject();
                    if (str(line, "product_id").equals(pid))
                        out.add(new Object[]{any(d, kind(dk[0])[3], "date"), dk[2] + " " + any(d, kind(dk[0])[2], "id"), Integer.parseInt(dk[1]) * qty(line), str(d, "id")});
                }
            }
        }
        for (JsonObject a : st.where("stock", x -> str(x, "product_id").equals(pid))) {
            // An adjustment counts as stock in unless its in_out_status is "0", "out" (any case)
            // or "2". An empty status counts as in.
            boolean in = !str(a, "in_out_status").equals("0") && !str(a, "in_out_status").equalsIgnoreCase("out") && !str(a, "in_out_status").equals("2");
            out.add(new Object[]{str(a, "date"), "Adjustment " + any(a, "reason", "note"), (in ? 1 : -1) * num(a, "quantity"), str(a, "id")});
        }
        // Dates are compared as the text of the parsed date, which puts ISO dates in time order.
        // An unreadable date becomes "null" and sorts after them. The sort is stable, so equal
        // dates keep document order, then adjustments.
        out.sort(Comparator.comparing(t -> String.valueOf(Store.date((String) t[0]))));
        return out;
    }

    // ---- parties and money owed ----

    String currentCompany(String uid) {
        JsonObject u = findById("user", uid);
        String c = str(u, "company_id");
        // The user's stored company_id is used only while that company still exists.
        if (!c.isEmpty() && findById("company", c) != null) return c;
        List<JsonObject> cs = st.where("company", x -> str(x, "user_id").equals(uid));
        // Otherwise the user's first company in store order is used, or an empty text when the
        // user owns none.
        return cs.isEmpty() ? "" : str(cs.get(0), "id");
    }

    /** What a customer still owes on invoices. */
    double partyDue(String customerId, String name) {
        double due = 0;
        // All invoices in the store are read. A customer's invoices match by customer_id, or by
        // company_name (any case) when the invoice has no customer_id.
        for (JsonObject i : st.all("invoice"))
            if (str(i, "customer_id").equals(customerId) || (!name.isEmpty() && str(i, "company_name").equalsIgnoreCase(name) && str(i, "customer_id").isEmpty()))
                due += num(i, "balance_due");
        return due;
    }

    /** The JSON list of all parties (customers and vendors) of the company. */
    List<JsonObject> parties(Req q) {
        List<JsonObject> out = new ArrayList<>();
        // Customers come first, then vendors, each in store order.
        for (String k : new String[]{"customer", "vendor"}) {
            for (JsonObject c : scoped(k, q)) {
                JsonObject p = new JsonObject();
                p.addProperty("id", str(c, "id"));
                // Customers are named by company_name, vendors by vendor_name, each falling back
                // to name.
                p.addProperty("name", k.equals("customer") ? any(c, "company_name", "name") : any(c, "vendor_name", "name"));
                p.addProperty("status", k.equals("customer") ? "Customer" : "Vendor");
                p.addProperty("type", k);
                p.addProperty("mobile", str(c, "mobile"));
                p.addProperty("email", str(c, "email"));
                p.addProperty("account_no", str(c, "account_no"));
                p.addProperty("ifsc", str(c, "ifsc"));
                out.add(p);
            }
        }
        return out;
    }

    // ---- user records ----

    JsonObject loginData(JsonObject u) {
        JsonObject d = new JsonObject();
        String uid = str(u, "id");
        // The company shown at login is the one currentCompany picks.
        String cid = currentCompany(uid);
        JsonObject c = findById("company", cid);
        d.addProperty("userId", uid);
        d.addProperty("name", str(u, "name"));
        d.addProperty("email", str(u, "email"));
        d.addProperty("phone", str(u, "phone"));
        d.addProperty("user_phone", str(u, "phone"));
        d.addProperty("device_type", str(u, "device_type"));
        d.addProperty("device_token", str(u, "device_token"));
        d.addProperty("login_with", any(u, "login_with"));
        d.addProperty("is_login", str(u, "is_login"));
        d.addProperty("is_forget_password", "0");
        d.addProperty("login_time", str(u, "login_time"));
        // Reading the settings creates them for a company that has none yet.
        JsonObject s = cid.isEmpty() ? null : setting(reqFor(uid, cid));
        // inventory_status defaults to "0" when not set.
        d.addProperty("inventory_status", str(s, "inventory_status").isEmpty() ? "0" : str(s, "inventory_status"));
        // A new user's plan: no package bought, nothing paid. Nothing here ever grants a plan.
        d.addProperty("packages_id", str(u, "packages_id"));
        d.addProperty("package_plan", str(u, "package_plan"));
        d.addProperty("expire_date", str(u, "expire_date"));
        d.addProperty("company_id", cid);
        d.addProperty("company_name", str(c, "company_name"));
        d.addProperty("company_address", str(c, "address"));
        d.addProperty("company_gstin", any(c, "gstin_text", "gstin"));
        d.addProperty("company_logo", str(c, "company_logo"));
        d.addProperty("gst_composite_scheme", str(c, "gst_composite_scheme"));
        d.addProperty("footer", str(s, "footer"));
        d.addProperty("quot_footer", str(s, "quot_footer"));
        return d;
    }

    Req reqFor(String uid, String cid) {
        // A request built in code that carries only the user and company. setting() uses it to
        // pick the company's settings.
        JsonObject in = new JsonObject();
        in.addProperty("userId", uid);
        in.addProperty("company_id", cid);
        return new Req("", in, List.of(), "", "N");
    }

    JsonObject newUser(Req q, String loginWith) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"name", "email", "phone", "password", "device_type", "device_token", "social_id", "social_type", "image"})
            if (!q.s(k).isEmpty()) u.addProperty(k, q.s(k));
        // The phone falls back to the mobile field, the name the OTP screens send.
        if (str(u, "phone").isEmpty() && !q.s("mobile").isEmpty()) u.addProperty("phone", q.s("mobile"));
        u.addProperty("login_with", loginWith);
        u.addProperty("is_login", "1");
        u.addProperty("packages_id", "0");
        u.addProperty("package_plan", "0");
        // The plan expires the day the account is made.
        u.addProperty("expire_date", Store.today());
        u.addProperty("status", "1");
        u.addProperty("created_at", Store.now());
        // The id read on the next line is the one st.add assigns.
        st.add("user", u);
        u.addProperty("user_id", str(u, "id"));
        return u;
    }

    JsonObject userBy(String key, String value) {
        // An empty value finds nobody, so a blank phone or email never matches an account that
        // lacks one.
        if (value.isEmpty()) return null;
        // Matches ignore case and return the first user in store order.
        return st.first("user", x -> str(x, key).equalsIgnoreCase(value));
    }

    JsonObject loggedIn(JsonObject u, String msg) {
        // Marks the user as logged in and stamps the time on each login.
        u.addProperty("is_login", "1");
        u.addProperty("login_time", Store.now());
        JsonArray a = new JsonArray();
        // data is a list of one login record.
        a.add(loginData(u));
        return ok(msg, a);
    }

    // ---- computed endpoints ----

    Object compute(Req q) {
        switch (q.path) {
            case "register": {
                // One of phone or email is required. Both are checked against existing users.
                if (q.s("phone").isEmpty() && q.s("email").isEmpty()) return fail("Phone or email is required");
                if (userBy("phone", q.s("phone")) != null || userBy("email", q.s("email")) != null) return fail("User already registered");
                // login_with "1": a password account (the app then offers change password).
                return loggedIn(newUser(q, "1"), "Registered successfully");
            }
            case "login": {
                // One identifier is taken from any of these names and tried as an email first,
                // then as a phone.
                String idf = q.s("email", "phone", "mobile", "user_name", "username");
                JsonObject u = userBy("email", idf);
                if (u == null) u = userBy("phone", idf);
                if (u == null) return fail("User not found");
                String pw = q.s("password");
                // An account made by Google, Facebook or OTP has no password: no password signs in to it.
                if (pw.isEmpty() || !str(u, "password").equals(pw)) return fail("Wrong password");
                // A new device token is stored only when one is sent.
                if (!q.s("device_token").isEmpty()) u.addProperty("device_token", q.s("device_token"));
                return loggedIn(u, "Login successfully");
            }
            case "socialLogin": case "socialLogin2": {
                // Looks up the user by social id first, then by email, and creates an account only
                // when both fail.
                JsonObject u = userBy("social_id", q.s("social_id"));
                if (u == null) u = userBy("email", q.s("email"));
                // login_with is the app's social_type: "2" Facebook, "3" Google.
                if (u == null) u = newUser(q, q.s("social_type").isEmpty() ? "2" : q.s("social_type"));
                return loggedIn(u, "Login successfully");
            }
            case "forgotPassword": {
                JsonObject u = userBy("email", q.s("email"));
                if (u == null) return fail("Email not registered");
                JsonObject m = new JsonObject();
                m.addProperty("email_to", q.s("email"));
                m.addProperty("subject", "Password reset");
                m.addProperty("user_id", str(u, "id"));
                // Only a mail record is stored. No password is reset or sent.
                st.add("mail", m);
                return ok("Password reset mail recorded for " + q.s("email"), new JsonArray());
            }
            case "send_otp_instagst": {
                String mobile = q.s("mobile");
                if (mobile.isEmpty()) return fail("Mobile number is required");
                // Four digits with leading zeros kept: 7 becomes "0007".
                String otp = String.format("%04d", random.nextInt(10000));
                // Replaces any earlier code for this number.
                otps.put(mobile, otp);
                System.out.println("[stub-server] OTP for " + mobile + ": " + otp);
                JsonObject o = ok("OTP sent", new JsonArray());
                return o;
            }
            case "match_otp_instagst": {
                String mobile = q.s("mobile");
                String expected = otps.get(mobile);
                // A missing code, or one that differs, fails.
                if (expected == null || !expected.equals(q.s("otp"))) return fail("OTP does not match");
                // A matched code is used up.
                otps.remove(mobile);
                JsonObject u = userBy("phone", mobile);
                // An unknown number gets a new account, marked login_with "0".
                if (u == null) u = newUser(q, "0");
                if (!q.s("device_token").isEmpty()) u.addProperty("device_token", q.s("device_token"));
                return loggedIn(u, "OTP verified");
            }
            case "changePassword": {
                JsonObject u = findById("user", q.uid());
                if (u == null) return fail("User not found");
                // An account without a password accepts any current password.
                if (!str(u, "password").isEmpty() && !str(u, "password").equals(q.s("currentPassword"))) return fail("current password invalid");
                if (q.s("newPassword").isEmpty()) return fail("New password is required");
                u.addProperty("password", q.s("newPassword"));
                // ChangePassword (dialog and activity) compare these two texts.
                return ok("password updated");
            }
            case "get_profile_detail": case "get_return_data": {
                JsonObject u = findById("user", q.uid());
                if (u == null) return fail("User not found");
                JsonArray a = new JsonArray();
                a.add(loginData(u));
                return ok("Success", a);
            }
            case "get_user_data2": {
                JsonObject u = findById("user", q.uid());
                if (u == null) return fail("User not found");
                // Returned as a copy, without the password.
                JsonObject p = u.deepCopy();
                p.remove("password");
                // Ids and plan fields go out as numbers here, unlike the text values elsewhere.
                p.addProperty("id", Integer.parseInt(str(u, "id")));
                p.addProperty("packages_id", (int) num(u, "packages_id"));
                p.addProperty("package_plan", (int) num(u, "package_plan"));
                p.addProperty("status", (int) num(u, "status"));
                // Counts all of the user's notifications, read or not.
                p.addProperty("notification_count", String.valueOf(st.where("notification", x -> str(x, "user_id").equals(q.uid())).size()));
                JsonArray a = new JsonArray();
                a.add(p);
                return ok("Success", a);
            }
            case "update_user_account": case "device_token": case "logout_app": {
                JsonObject u = findById("user", q.uid());
                if (u == null) return fail("User not found");
                for (String k : new String[]{"name", "email", "phone", "device_token", "device_type"})
                    if (!q.s(k).isEmpty() && !(q.path.equals("logout_app"))) u.addProperty(k, q.s(k));
                if (q.path.equals("logout_app")) u.addProperty("is_login", "0");
                // A company_id naming an existing company becomes the user's current company, even
                // on logout.
                if (!q.cid().isEmpty() && findById("company", q.cid()) != null) u.addProperty("company_id", q.cid());
                // device_token answers a ReportingRes, whose data is an object: send none there.
                return q.path.equals("device_token") ? ok("Updated") : ok(q.path.equals("logout_app") ? "Logged out" : "Updated", new JsonPrimitive(str(u, "id")));
            }
            case "subUserCompanyList": {
                String sid = q.s("sub_user_id");
                List<JsonObject> out = new ArrayList<>();
                // Finds the person's invitations through subuserRecords: by record id, or by the
                // phone or email of that user.
                for (JsonObject s : subuserRecords(sid)) {
                    JsonObject v = s.deepCopy();
                    // company_detail and user_detail below come from the inviting company and its
                    // owner.
                    JsonObject comp = findById("company", str(s, "company_id")), owner = findById("user", str(s, "user_id"));
                    v.addProperty("sub_user_id", sid);
                    v.addProperty("company_name", str(comp, "company_name"));
                    JsonObject cd = new JsonObject();
                    for (String k : new String[]{"id", "company_name", "company_logo", "email"}) cd.addProperty(k, str(comp, k));
                    v.add("company_detail", cd);
                    JsonObject ud = new JsonObject();
                    for (String k : new String[]{"id", "name", "email", "phone"}) ud.addProperty(k, str(owner, k));
                    v.add("user_detail", ud);
                    out.add(v);
                }
                return ok(out.isEmpty() ? "No record found" : "Success", arr(out));
            }
            case "addEditSubUser": {
                // The app sends a revoked permission as an absent (null) field: an edit replaces the flags.
                JsonObject old = find(q.kind, q);
                // Without an existing sub-user record, this is an add.
                if (old == null) return reply(q, add(q.kind, q), "Added successfully");
                // Every stored flag named word_view, word_add or word_delete is removed before the
                // edit. Flags the request leaves out then stay absent until normalize sets them to
                // "0".
                old.keySet().removeIf(k -> k.matches("[a-z]+_(view|add|delete)"));
                return edit(q);
            }
            case "subUserAcceptReject": {
                JsonObject s = findById("subuser", q.s("id"));
                if (s == null) return fail("Record not found");
                // 1 accepts; 2 (reject) and 3 (remove) end the invitation, as the app's lists expect.
                if (q.s("status").equals("1")) s.addProperty("status", "1");
                else st.remove("subuser", s);
                return ok("Status updated");
            }
            case "subUserPermission": {
                String cid = q.cid();
                List<JsonObject> out = new ArrayList<>();
                // Without a company in the request, every record naming the person is returned.
                for (JsonObject x : subuserRecords(q.s("sub_user_id"))) if (cid.isEmpty() || str(x, "company_id").equals(cid)) out.add(x);
                return ok("Success", arr(out));
            }
            case "sync": {
                JsonArray saved = new JsonArray();
                JsonElement cs = q.in.get("contacts");
                // The contacts may come as a JSON array or as a text holding one. Text that does
                // not parse is left as it is and saves nothing.
                if (cs != null && cs.isJsonPrimitive()) {
                    try {
                        cs = JsonParser.parseString(cs.getAsString());
                    } catch (RuntimeException ignored) {
                        // a plain text list
                    }
                }
                if (cs != null && cs.isJsonArray()) for (JsonElement e : cs.getAsJsonArray()) {
                    // Entries that are not objects are skipped.
                    if (!e.isJsonObject()) continue;
                    Req c = new Req("sync", e.getAsJsonObject(), List.of(), "contact", "N");
                    // The contact object gets the caller's user and company, so add scopes it as
                    // the caller's.
                    c.in.addProperty("userId", q.uid());
                    c.in.addProperty("company_id", q.cid());
                    saved.add(add("contact", c).get("id"));
                }
                // The reply's data list stays empty; only the message gives the count.
                return ok(saved.size() + " contacts saved", new JsonArray());
            }
            case "get_company": {
                // With an id (a profile being opened or the active one), only that company.
                JsonObject o = listReply(q, st.where("company", x -> str(x, "user_id").equals(q.uid())
                        && (q.s("id").isEmpty() || str(x, "id").equals(q.s("id")))));
                List<JsonObject> shared = new ArrayList<>();
                for (JsonObject s : subuserRecords(q.uid())) {
                    JsonObject c = findById("company", str(s, "company_id"));
                    // Companies shared with this user count only after the invitation is accepted
                    // (status "1").
                    if (c != null && str(s, "status").equals("1")) shared.add(c);
                }
                o.add("sub_user_list", arr(shared));
                return o;
            }
            case "get_setting2": {
                // A copy, so encoding the password does not change the stored settings.
                JsonObject data = setting(q).deepCopy();
                // The e-way bill password is kept as typed and answered in Base64, the form the app decodes.
                if (!str(data, "eway_password").isEmpty())
                    data.addProperty("eway_password", java.util.Base64.getEncoder().encodeToString(str(data, "eway_password").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                // The multi-currency switch is saved as multi_currency and read as multi_currency_invoicing.
                if (!str(data, "multi_currency").isEmpty()) data.addProperty("multi_currency_invoicing", str(data, "multi_currency"));
                JsonObject o = ok("Success", data);
                // A gateway signup that was sent stays "0" (not approved); none sent: no status.
                if (!st.where("instamojo", x -> str(x, "company_id").equals(q.cid())).isEmpty()) o.addProperty("instamojo_status", "0");
                return o;
            }
            case "set_due_terms": {
                String title = q.s("terms_title");
                if (title.isEmpty()) return fail("Enter a due term");
                // Due term titles are unique per company or user, ignoring case.
                if (st.first("due_term", x -> sameScope(x, q) && str(x, "title").equalsIgnoreCase(title)) != null) return fail("already available in list");
                // The route's "I" spec answers the new record's id as a number.
                return reply(q, add(q.kind, q), "Added successfully");
            }
            case "customer_vendor_list": case "party_names": case "get_customer_and_vendor":
                return ok("Success", arr(parties(q)));
            case "get_hsnlist": {
                Map<String, JsonObject> codes = new LinkedHashMap<>();
                // A GET without user or company: the common codes of the table beside this stand-in alone (the app's list searches them as the user types).
                for (String[] h : HSN_TABLE) hsn(codes, h[0], h[1], h[2]);
                return ok("Success", arr(new ArrayList<>(codes.values())));
            }
            case "check_hsn_code": {
                String h = q.s("hsn", "hsn_code", "code", "sac");
                // Accepts exactly 2, 4, 6 or 8 digits and nothing else.
                boolean valid = h.matches("\\d{2}|\\d{4}|\\d{6}|\\d{8}");
                return valid ? ok("Valid HSN/SAC code") : fail("HSN/SAC code must have 2, 4, 6 or 8 digits");
            }
            case "current_quantity": {
                JsonObject o = ok("Success");
                // An unknown product answers "0" unless stock movements name its id.
                o.addProperty("data", fmtQty(stock(q.s("product_id"))));
                return o;
            }
            case "current_quantity_test": {
                List<JsonObject> out = new ArrayList<>();
                // Takes a comma-separated list of product ids. Unknown ids are left out of the
                // answer.
                for (String pid : q.s("product_id").split(",")) {
                    JsonObject p = findById("product", pid.trim());
                    if (p == null) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("product_id", pid.trim());
                    r.addProperty("product_name", str(p, "name"));
                    r.addProperty("qty", fmtQty(stock(pid.trim())));
                    out.add(r);
                }
                return ok("Success", arr(out));
            }
            case "inventory_list": {
                List<JsonObject> out = new ArrayList<>();
                // Goods only: a service (product_status "1") holds no stock.
                for (JsonObject p : list("product", q)) if (!str(p, "product_status").equals("1")) out.add(inventoryRow(p));
                return ok(out.isEmpty() ? "No record found" : "Success", arr(out));
            }
            case "product_inventory_report_test": {
                String pid = q.s("product_id", "id");
                JsonObject p = findById("product", pid);
                // The running balance starts at the opening quantity. Opening 10, a purchase of 5
                // and a sale of 3 give balances 15 and 12, and a closing of 12.
                double bal = p == null ? 0 : num(p, "opening_stock_quantity");
                List<JsonObject> out = new ArrayList<>();
                for (Object[] t : movements(pid)) {
                    bal += (double) t[2];
                    JsonObject r = new JsonObject();
                    r.addProperty("date", (String) t[0]);
                    r.addProperty("id", (String) t[3]);
                    r.addProperty("transaction", (String) t[1]);
                    // Sale "1", purchase "2", adjustment out "3", adjustment in "4".
                    boolean adj = ((String) t[1]).startsWith("Adjustment ");
                    // Adjustments give "4" in or "3" out; documents give "2" in or "1" out. A zero
                    // quantity counts as in.
                    r.addProperty("in_out_status", adj ? ((double) t[2] >= 0 ? "4" : "3") : ((double) t[2] >= 0 ? "2" : "1"));
                    r.addProperty("quantity", fmtQty(Math.abs((double) t[2])));
                    r.addProperty("balance", fmtQty(bal));
                    r.addProperty("note", (String) t[1]);
                    out.add(r);
                }
                JsonObject o = ok("Success", arr(out));
                o.addProperty("closing_balance", fmtQty(bal));
                return o;
            }
            case "validate_invoice_number": {
                String inv = q.s("invoice_number"), quo = q.s("quotation_number");
                // An invoice number is checked when one is sent, else the quotation number. Both
                // checks stay within the caller's company or user.
                boolean used = !inv.isEmpty() ? !st.where("invoice", x -> sameScope(x, q) && str(x, "invoice_no").equals(inv)).isEmpty()
                        : !st.where("quotation", x -> sameScope(x, q) && str(x, "quotation_no").equals(quo)).isEmpty();
                return used ? fail("Number already used") : ok("Number available");
            }
            case "invoice_paid_unpaid": {
                JsonObject inv = findById("invoice", q.s("invoice_id", "id"));
                if (inv == null) return fail("Record not found");
                // Status "1" records a cash payment of whatever is still due. Any other status
                // deletes every payment and the first payment, making the invoice unpaid.
                if (q.s("status").equals("1")) {
                    if (num(inv, "balance_due") > 0) addPayment("invoice", inv, num(inv, "balance_due"), Store.today(), "Cash", q);
                } else {
                    // Payments are removed before the re-balance, so it counts none of them.
                    for (JsonObject p : st.where("payment", x -> str(x, "doc_kind").equals("invoice") && str(x, "doc_id").equals(str(inv, "id")))) st.remove("payment", p);
                    inv.addProperty("initial_paid", "0");
                    balance("invoice", inv);
                }
                JsonObject o = ok("Status updated");
                o.addProperty("data", str(inv, "paid_unpaid"));
                return o;
            }
            case "get_paid_invoiceList":
            case "get_paid_purchaseList":
            {
                // The app's list reads the mode under payment_mode_id; the stand-in keeps the mode's name.
                List<JsonObject> out = new ArrayList<>();
                // Payments for the document whose record id is sent, listed under either kind.
                for (JsonObject p : payments(q.path.contains("purchase") ? "purchase" : "invoice", q.s("id"))) {
                    JsonObject v = p.deepCopy();
                    v.addProperty("payment_mode_id", str(p, "payment_mode"));
                    out.add(v);
                }
                return ok("Success", arr(out));
            }
            case "get_invoice_paid_amount": {
                // The invoice with what is paid so far, as the payment sheet reads it (data[0].sub_invoice[0]).
                JsonObject inv = findById("invoice", q.s("invoice_id"));
                if (inv == null) return fail("Record not found");
                // Re-balances first, so the figures include every payment and credit note.
                balance("invoice", inv);
                JsonObject v = inv.deepCopy();
                // The product lines are left out of this reply.
                v.remove(kind("invoice")[6]);
                // Fields the sheet reads as numbers default to "0".
                for (String k : new String[]{"tds", "round_amount", "credit_note_amount"}) if (str(v, k).isEmpty()) v.addProperty(k, "0");
                JsonObject sub = new JsonObject();
                sub.addProperty("invoice_id", any(inv, "invoice_id", "invoice_no"));
                sub.addProperty("date", any(inv, "date", "invoice_date"));
                sub.addProperty("total", money(num(inv, "total")));
                sub.addProperty("paid", str(v, "paid_amount"));
                sub.addProperty("unpaid", str(v, "balance_due"));
                sub.addProperty("credit_note_amount", str(v, "credit_note_amount"));
                JsonArray subs = new JsonArray();
                subs.add(sub);
                v.add("sub_invoice", subs);
                JsonObject o = ok("Success", arr(List.of(v)));
                o.add("user_payment_mode", arr(paymentModes(q)));
                return o;
            }
            case "make_invoice_payment": {
                JsonObject inv = findById("invoice", q.s("invoice_id"));
                if (inv == null) return fail("Record not found");
                double amt = num(q.in, "amount");
                // An amount of zero or less fails.
                if (amt <= 0) return fail("Amount must be more than zero");
                // The app's payment sheet reads data as one of its status texts.
                if (str(inv, "paid_unpaid").equals("1")) return ok("Already paid", new JsonPrimitive("Already paid"));
                addPayment("invoice", inv, amt, any(q.in, "paid_date", "date"), q.s("payment_mode"), q);
                // The status reflects paid_unpaid after this payment is added.
                String status = str(inv, "paid_unpaid").equals("1") ? "Paid successfully" : "Payment accepted";
                return ok(status, new JsonPrimitive(status));
            }
            case "update_paid_amount": case "update_creditor_data": {
                JsonObject p = findById("payment", q.s("paid_id", "id"));
                if (p == null) return fail("Record not found");
                // Only the fields sent are changed.
                if (!q.s("paid_amount", "amount").isEmpty()) p.addProperty("amount", q.s("paid_amount", "amount"));
                if (!q.s("date").isEmpty()) p.addProperty("date", q.s("date"));
                if (!q.s("payment_mode").isEmpty()) p.addProperty("payment_mode", q.s("payment_mode"));
                // paid_amount always mirrors amount, since lists read either name.
                p.addProperty("paid_amount", str(p, "amount"));
                // Re-balances the document the payment belongs to.
                after("payment", p);
                JsonObject o = ok("Payment updated");
                o.addProperty("data", str(p, "id"));
                return o;
            }
            case "debtor_invoice_paid": case "creditor_purchase_paid": {
                boolean debtor = q.path.startsWith("debtor");
                JsonElement rows = q.in.get(debtor ? "invoice_paid" : "purchase_paid");
                // The rows may come as an array or as a text holding one.
                if (rows != null && rows.isJsonPrimitive()) rows = JsonParser.parseString(rows.getAsString());
                int n = 0;
                if (rows != null && rows.isJsonArray()) for (JsonElement e : rows.getAsJsonArray()) {
                    JsonObject r = e.getAsJsonObject();
                    String docKind = debtor ? "invoice" : "purchase";
                    JsonObject d = findById(docKind, any(r, debtor ? "invoice_id" : "purchase_id", "id"));
                    // Creditor rows whose id names no purchase are tried as expenses.
                    if (d == null && !debtor) { d = findById("expense", any(r, "purchase_id", "id")); docKind = "expense"; }
                    // Unknown documents and amounts of zero or less are skipped, and not counted
                    // in n.
                    if (d == null || num(r, "amount") <= 0) continue;
                    // Each row is wrapped as a request, so addPayment takes the row's note.
                    Req pr = new Req(q.path, r, List.of(), "payment", "N");
                    addPayment(docKind, d, num(r, "amount"), any(r, "pay_date", "date"), str(r, "payment_mode"), pr);
                    n++;
                }
                // Debtor payments answer the refreshed debtor list; creditor payments answer an
                // empty list.
                return ok(n + " payments recorded", arr(debtor ? debtors(q) : new ArrayList<>()));
            }
            case "creditor_paid": {
                String pid = q.s("purchase_id");
                // type "expense" or "1" looks the id up as an expense first.
                JsonObject d = findById(q.s("type").equals("expense") || q.s("type").equals("1") ? "expense" : "purchase", pid);
                // The kind is decided by where the record actually is, since purchase and expense
                // ids come from the same store.
                String dk = d != null && st.all("expense").contains(d) ? "expense" : "purchase";
                // An id that is not a purchase is tried as an expense.
                if (d == null) { d = findById("expense", pid); dk = "expense"; }
                if (d == null) return fail("Record not found");
                JsonObject p = addPayment(dk, d, num(q.in, "paid_amount", "amount"), q.s("date"), q.s("payment_mode"), q);
                JsonObject o = ok("Payment recorded");
                o.addProperty("data", str(p, "id"));
                return o;
            }
            case "creditor_paid_delete": {
                JsonObject p = findById("payment", q.s("paid_id", "id"));
                if (p == null) return fail("Record not found");
                st.remove("payment", p);
                // The document is re-balanced after its payment is removed.
                after("payment", p);
                return ok("Payment deleted");
            }
            case "get_purchase_paid_amount": {
                String pid = q.s("purchase_id");
                List<JsonObject> out = new ArrayList<>();
                // The id is looked up both as a purchase and as an expense.
                for (String dk : new String[]{"purchase", "expense"}) {
                    JsonObject d = findById(dk, pid);
                    if (d == null) continue;
                    for (JsonObject p : payments(dk, pid)) {
                        JsonObject v = d.deepCopy();
                        v.remove(kind(dk)[6]);
                        // Each row is the bill with the payment's fields over it, so the payment's
                        // id replaces the bill's.
                        copyFields(p, v);
                        // purchase_id is set back to the bill id after the payment fields are
                        // merged.
                        v.addProperty("purchase_id", pid);
                        out.add(v);
                    }
                }
                return ok("Success", arr(out));
            }
            case "get_payment_mode":
                return ok("Success", arr(paymentModes(q)));
            case "unmapped_invoices": case "wahi_khata_unmapped_invoices": {
                // The party may come under any of these names.
                String party = q.s("customer_id", "cus_ven_id", "id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject i : scoped("invoice", q))
                    if (num(i, "balance_due") > 0 && (party.isEmpty() || q.path.equals("unmapped_invoices") || str(i, "customer_id").equals(party))) out.add(i.deepCopy());
                // The ledger's map screen shows invoice_id as the invoice's number; it maps by the record's id.
                if (q.path.startsWith("wahi")) for (JsonObject i : out) i.addProperty("invoice_id", any(i, "invoice_no", "invoice_id"));
                // It shows balance_due less paid_amount, so balance_due goes as owed before payments.
                if (q.path.startsWith("wahi")) for (JsonObject i : out) i.addProperty("balance_due", money(num(i, "balance_due") + num(i, "paid_amount")));
                return ok("Success", arr(out));
            }
            case "wahi_khata_mapped": {
                JsonObject b = findById("bahi", q.s("id"));
                JsonObject inv = findById("invoice", q.s("invoice_id"));
                if (b == null || inv == null) return fail("Record not found");
                b.addProperty("invoice_id", str(inv, "id"));
                // Mapping records the ledger entry's amount, date and mode as a payment on the
                // invoice.
                JsonObject p = addPayment("invoice", inv, num(b, "amount"), str(b, "date"), str(b, "payment_mode"), q);
                // bahi_id marks the payment, so cashEntries counts the entry's cash once.
                p.addProperty("bahi_id", str(b, "id"));
                // The map request has no note: the payment keeps the receipt's.
                p.addProperty("note", str(b, "note"));
                return ok("Mapped");
            }
            case "wahi_khata_data": case "wahi_khata_creditor_data": {
                // The party may come under any of these names. Without one, every entry is listed.
                String party = q.s("cus_ven_id", "id", "vendor_id", "customer_id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : scoped("bahi", q)) {
                    if (!party.isEmpty() && !str(b, "cus_ven_id").equals(party)) continue;
                    JsonObject t = b.deepCopy();
                    // The fields are renamed to the names the list reads.
                    t.addProperty("status", any(b, "name_status", "status"));
                    t.addProperty("paid_received_status", str(b, "paid_recev"));
                    t.addProperty("type", any(b, "payment_mode", "type"));
                    out.add(t);
                }
                return ok("Success", arr(out));
            }
            case "add_opening_coh": {
                // One opening balance a company: a new one replaces the last; the settings show it.
                for (JsonObject c : scoped("coh", q)) st.remove("coh", c);
                JsonObject s = setting(q);
                // The settings show the amount and date as sent.
                s.addProperty("opening_balance_coh", q.s("amount"));
                s.addProperty("date_ob_coh", q.s("date"));
                return reply(q, add("coh", q), "Opening balance saved");
            }
            case "get_balance_coh": {
                double bal = 0;
                // Entries received add, entries paid subtract. Opening balances count as received.
                for (JsonObject e : cashEntries(q)) bal += (str(e, "paid_received_status").equals("1") ? 1 : -1) * num(e, "amount");
                JsonObject o = ok("Success");
                o.addProperty("data", money(bal));
                return o;
            }
            case "get_coh_list":
                return ok("Success", arr(cashEntries(q)));
            case "coh_delete": {
                String id = q.s("id");
                // One id is looked up as a cash-in-hand entry, a ledger entry and a payment.
                JsonObject c = findById("coh", id), p = findById("payment", id), b = findById("bahi", id);
                // The first kind that has it is deleted: cash-in-hand, then ledger, then payment.
                if (c != null) st.remove("coh", c);
                else if (b != null) st.remove("bahi", b);
                else if (p != null) {
                    st.remove("payment", p);
                    // A payment's removal re-balances its document.
                    after("payment", p);
                } else return fail("Record not found");
                return ok("Deleted", new JsonArray());
            }
            case "get_debtor_test":
                return ok("Success", arr(debtors(q)));
            case "get_debtor_amount": {
                double t = 0;
                // Adds balance_due over the caller's invoices.
                for (JsonObject i : scoped("invoice", q)) t += num(i, "balance_due");
                JsonObject o = ok("Success");
                o.addProperty("data", money(t));
                return o;
            }
            case "total_creditor": {
                double t = 0;
                // Purchases and expenses both count as owed to vendors.
                for (JsonObject i : scoped("purchase", q)) t += num(i, "balance_due");
                for (JsonObject i : scoped("expense", q)) t += num(i, "balance_due");
                JsonObject o = ok("Success");
                o.addProperty("data", money(t));
                return o;
            }
            case "debtor_report_test": {
                // The profile sends the customer by name only.
                String name = q.s("customer_name");
                // Looks up the customer by name within the request's company when a name is sent,
                // else by id.
                JsonObject c = name.isEmpty() ? findById("customer", q.s("customer_id", "id"))
                        : st.first("customer", x -> str(x, "company_id").equals(q.s("company_id")) && str(x, "company_name").equalsIgnoreCase(name));
                String cus = str(c, "id");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject i : scoped("invoice", q)) {
                    // Only invoices of this customer by id count. An invoice stored without
                    // customer_id does not match.
                    if (!str(i, "customer_id").equals(cus)) continue;
                    out.add(debtorRow(i, null));
                    // Each invoice row is followed by one row per payment on it.
                    for (JsonObject p : payments("invoice", str(i, "id"))) out.add(debtorRow(i, p));
                }
                // Ledger entries of this customer not yet on an invoice (the profile offers to map them).
                for (JsonObject b : scoped("bahi", q)) {
                    // Only ledger entries that are not mapped to an invoice, have name_status "0"
                    // and carry the customer's name count.
                    if (c == null || !str(b, "invoice_id").isEmpty() || !"0".equals(str(b, "name_status")) || !str(b, "name").equalsIgnoreCase(str(c, "company_name"))) continue;
                    JsonObject r = debtorRow(new JsonObject(), b);
                    r.addProperty("paid_received_status", str(b, "paid_recev"));
                    out.add(r);
                }
                JsonObject o = ok("Success");
                o.addProperty("customer_name", str(c, "company_name"));
                o.add("debtor_data", arr(out));
                o.addProperty("opening_bal", money(num(c, "opening_balance")));
                return o;
            }
            case "creditor_list_test2": {
                // A creditor's profile asks for that vendor only.
                List<JsonObject> out = creditors(q);
                String named = q.s("vendor_name");
                // The vendor name compare ignores case.
                if (!named.isEmpty()) out.removeIf(c -> !str(c, "vendor_name").equalsIgnoreCase(named));
                // A vendor owed nothing is answered with a total of 0.
                JsonObject v = named.isEmpty() || !out.isEmpty() ? null : st.first("vendor", x -> sameScope(x, q) && any(x, "vendor_name", "name").equalsIgnoreCase(named));
                if (v != null) out.add(creditor(any(v, "vendor_name", "name"), v));
                return ok("Success", arr(out));
            }
            case "get_creditor_data": {
                String vendor = q.s("vendor_name");
                List<JsonObject> out = new ArrayList<>();
                for (String dk : new String[]{"purchase", "expense"})
                    for (JsonObject d : scoped(dk, q)) {
                        // A purchase names its vendor in vendor_name, an expense in vendor.
                        if (!vendor.isEmpty() && !any(d, "vendor_name", "vendor").equalsIgnoreCase(vendor)) continue;
                        if (!q.s("purchase_id").isEmpty() && !str(d, "id").equals(q.s("purchase_id"))) continue;
                        // The bill, then one row per payment on it, as the debtor statement.
                        out.add(creditorRow(dk, d, null));
                        for (JsonObject p : payments(dk, str(d, "id"))) out.add(creditorRow(dk, d, p));
                    }
                JsonObject o = ok("Success", arr(out));
                // The opening balance comes from the first vendor in the store with this name.
                JsonObject v = st.first("vendor", x -> any(x, "vendor_name", "name").equalsIgnoreCase(vendor));
                o.addProperty("opening_balance", money(num(v, "opening_balance")));
                return o;
            }
            case "get_inv_pur_exp": {
                String name = q.s("party_name");
                List<JsonObject> out = new ArrayList<>();
                for (String dk : new String[]{"invoice", "purchase", "expense"})
                    for (JsonObject d : scoped(dk, q)) {
                        // Only documents with something still due are listed.
                        if (num(d, "balance_due") <= 0) continue;
                        if (!name.isEmpty() && !any(d, "company_name", "vendor_name", "vendor").equalsIgnoreCase(name)) continue;
                        JsonObject r = new JsonObject();
                        r.addProperty("id", str(d, "id"));
                        // number falls back to the record id for kinds with no number.
                        r.addProperty("number", any(d, kind(dk)[2], "id"));
                        r.addProperty("balance_due", str(d, "balance_due"));
                        r.addProperty("checked", "0");
                        r.addProperty("type", dk);
                        out.add(r);
                    }
                return ok("Success", arr(out));
            }
            case "payment_report_list": {
                List<JsonObject> out = new ArrayList<>();
                // Payments through a gateway only: those carrying the gateway's payment id.
                for (JsonObject p : st.where("payment", x -> sameScope(x, q) && str(x, "doc_kind").equals("invoice") && !str(x, "payment_id").isEmpty())) {
                    JsonObject r = p.deepCopy();
                    r.addProperty("created_at", any(p, "created_at", "date"));
                    r.addProperty("invoice_id", str(p, "doc_id"));
                    // An invoice that no longer exists gives an empty invoice_no.
                    r.addProperty("invoice_no", str(findById("invoice", str(p, "doc_id")), "invoice_no"));
                    r.addProperty("instrument_type", str(p, "payment_mode"));
                    out.add(r);
                }
                return ok("Success", arr(out));
            }
            case "get_tax": return ok("Success", Reports.tax(this, q));
            case "get_revenue": return ok("Success", Reports.revenue(this, q));
            case "get_purchase_revenue": return ok("Success", Reports.purchaseRevenue(this, q));
            case "get_expence": return ok("Success", Reports.expenses(this, q));
            case "get_sales_product": case "get_sales_customer": case "get_sales_expence": case "get_purchase_report":
                return ok("Success", Reports.reporting(this, q));
            case "accept_quotation": case "quotation_rejected": case "accept_purchase_order": case "purchase_order_rejected": {
                JsonObject d = find(q.kind, q);
                if (d == null) return fail("Record not found");
                // Accepting hands the record back to make the invoice or purchase from it, which then
                // links itself (see after()); rejecting marks it "0".
                boolean accept = q.path.startsWith("accept");
                if (!accept) {
                    // Rejecting sets status "0" and cancel_reject "1" on the record.
                    d.addProperty("status", "0");
                    d.addProperty("cancel_reject", "1");
                }
                return ok(accept ? "Accepted" : "Rejected", arr(List.of(d)));
            }
            case "purchase_number": {
                int n = nextCount("purchase_order", q);
                JsonObject d = new JsonObject();
                d.addProperty("purchase_number", str(setting(q), "purchase_order_prefix") + n);
                // The count goes out as a number here and as text in other numbering replies.
                d.addProperty("purchase_count_number", n);
                JsonObject o = ok("Success", d);
                // The same object is sent twice: as data and under purchase_count_number.
                o.add("purchase_count_number", d.deepCopy());
                return o;
            }
            case "credit_note_invoice_number": case "debit_note_no": case "delivery_challan_number": {
                String k = q.kind;
                int n = nextCount(k, q);
                // The company's prefix setting for the kind comes before the count.
                String number = str(setting(q), kind(k)[5]) + n;
                JsonObject d = new JsonObject();
                d.addProperty("number", number);
                d.addProperty("count", n);
                d.addProperty("invoice_number", number);
                d.addProperty("credit_invoice_id", number);
                d.addProperty("debit_note_invoice_number", number);
                d.addProperty("challan_number", number);
                JsonObject o = ok("Success");
                // Challans get the number text as data; the notes get an object naming it under
                // each name their screens read.
                if (k.equals("dchallan")) o.addProperty("data", number);
                else o.add("data", d);
                o.addProperty("debit_note_invoice_number", number);
                o.addProperty("count", String.valueOf(n));
                return o;
            }
            case "delivery_challan_status": {
                JsonObject inv = findById("invoice", q.s("invoice_id", "id"));
                // An empty invoice id matches no challan.
                JsonObject ch = st.first("dchallan", x -> !q.s("invoice_id", "id").isEmpty() && str(x, "invoice_id").equals(q.s("invoice_id", "id")));
                JsonObject d = new JsonObject();
                // purchase_number carries the challan state here: "1" when a challan names the
                // invoice.
                d.addProperty("purchase_number", ch == null ? "0" : "1");
                d.addProperty("purchase_count_number", ch == null ? 0 : 1);
                // Fails only when neither the invoice nor a challan is found.
                return inv == null && ch == null ? fail("Record not found") : ok("Success", d);
            }
            case "get_email_detail": case "get_purchase_email_detail": {
                // Purchase mail looks up a purchase order, other mail an invoice. A quotation is
                // the fallback.
                JsonObject d = findById(q.path.contains("purchase") ? "purchase_order" : "invoice", q.s("invoice_id", "purchase_order_id", "id"));
                if (d == null) d = findById("quotation", q.s("quotation_id", "quot_id", "id"));
                JsonObject u = findById("user", q.uid());
                JsonObject comp = findById("company", q.cid());
                JsonObject r = new JsonObject();
                // The company email is the sender when set, else the user's.
                r.addProperty("from_email", any(comp, "email").isEmpty() ? str(u, "email") : str(comp, "email"));
                JsonObject party = d == null ? null : findById("customer", str(d, "customer_id"));
                if (party == null && d != null) party = findById("vendor", str(d, "vendor_id"));
                // The note mail screens send no id of theirs, only the party's name.
                String named = q.s("customer_name");
                // Without a document, a customer or vendor of the caller is looked up by name, and
                // a placeholder document holds that name.
                if (d == null && !named.isEmpty()) {
                    party = st.first("customer", x -> sameScope(x, q) && str(x, "company_name").equalsIgnoreCase(named));
                    if (party == null) party = st.first("vendor", x -> sameScope(x, q) && str(x, "company_name").equalsIgnoreCase(named));
                    d = new JsonObject();
                    d.addProperty("company_name", named);
                }
                // The party's email wins, then the document's own email fields.
                r.addProperty("to_email", any(party, "email").isEmpty() ? any(d, "customer_email", "vendor_email", "email") : str(party, "email"));
                r.addProperty("profile_name", str(comp, "company_name"));
                r.addProperty("company_name", any(d, "company_name", "vendor_name"));
                r.addProperty("vendor_name", any(d, "vendor_name"));
                r.addProperty("vendor_id", any(d, "vendor_id"));
                r.addProperty("customer_id", any(d, "customer_id"));
                return d == null ? fail("Record not found") : ok("Success", arr(List.of(r)));
            }
            case "get_email_log": {
                String id = q.s("invoice_id", "quot_id", "purchase_order_id", "id");
                // The screen sends the invoice's record id; the mail screen names the invoice by its number.
                JsonObject inv = findById("invoice", id);
                // The invoice's number may be stored in invoice_id or invoice_no, so both are
                // tried.
                List<String> numbers = inv == null ? List.of() : List.of(str(inv, "invoice_id"), str(inv, "invoice_no"));
                // Mails match by the document id under any of three names. Mails naming the
                // invoice by number must also be of the same company.
                List<JsonObject> ms = st.where("mail", x -> !id.isEmpty() && (str(x, "invoice_id").equals(id) || str(x, "quotation_id").equals(id) || str(x, "purchase_order_id").equals(id)
                        || numbers.contains(str(x, "invoice_id")) && str(x, "company_id").equals(str(inv, "company_id"))));
                // The latest matching mail is answered, or an empty object when none.
                JsonObject m = ms.isEmpty() ? new JsonObject() : ms.get(ms.size() - 1).deepCopy();
                // Opened once the link in the mail has been fetched.
                m.addProperty("email_status", str(m, "email_status").equals("1") ? "1" : "0");
                m.addProperty("email_sent", ms.isEmpty() ? "0" : "1");
                JsonObject o = ok(ms.isEmpty() ? "No mail sent" : "Success", m);
                o.addProperty("paid_status", inv == null ? "0" : str(inv, "paid_unpaid"));
                return o;
            }
            case "get_autocomplete_purchase": {
                Map<String, JsonObject> names = new LinkedHashMap<>();
                String s = q.s("name").toLowerCase();
                for (JsonObject e : scoped("expense", q))
                    if (str(e, "name").toLowerCase().contains(s)) names.putIfAbsent(str(e, "name"), e);
                return ok("Success", arr(new ArrayList<>(names.values())));
            }
            case "eway_list": {
                List<JsonObject> out = new ArrayList<>();
                // The e-way bills on the company's invoices (newest first, as the other lists), under the names of the app's list rows.
                for (JsonObject i : list("invoice", q)) {
                    if (str(i, "eway_bill_no").isEmpty()) continue;
                    JsonObject e = new JsonObject();
                    e.addProperty("id", str(i, "id"));
                    e.addProperty("client_name", str(i, "company_name"));
                    e.addProperty("eway_no", str(i, "eway_bill_no"));
                    e.addProperty("eway_date", str(i, "eway_bill_date"));
                    e.addProperty("valid_upto", str(i, "eway_valid_upto"));
                    e.addProperty("invoice_number", str(i, "invoice_no"));
                    // Any eway_status other than "1" reads as "0".
                    e.addProperty("status", str(i, "eway_status").equals("1") ? "1" : "0");
                    out.add(e);
                }
                return ok("Success", arr(out));
            }
            case "schedular_data": case "get_invoice_schedular": case "get_web_auto_scheduler": {
                // schedular_data reads reminders; the other two read document schedules.
                String k = q.path.equals("schedular_data") ? "reminder" : "scheduler";
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject s : scoped(k, q)) {
                    if (!q.s("invoice_id").isEmpty() && !str(s, "invoice_id").equals(q.s("invoice_id"))) continue;
                    if (!q.s("customer_id").isEmpty() && !str(s, "customer_id").equals(q.s("customer_id"))) continue;
                    // The scheduler screen lists the schedules that run; one stopped (period "5", from the sheet or its row menu) drops out.
                    if (q.path.equals("get_web_auto_scheduler") && str(s, "time_status").matches("[05]")) continue;
                    JsonObject v = s.deepCopy();
                    if (q.path.equals("get_web_auto_scheduler")) {
                        String dk = docKind(str(s, "type"));
                        JsonObject inv = findById(dk, str(s, "invoice_id"));
                        // The web list reads ids and type as numbers.
                        v.addProperty("id", (int) num(s, "id"));
                        v.addProperty("company_id", (int) num(s, "company_id"));
                        v.addProperty("user_id", (int) num(s, "user_id"));
                        v.addProperty("type", (int) num(s, "type"));
                        // time_status is reduced to 0 or 1 here.
                        v.addProperty("time_status", str(s, "time_status").equals("0") ? 0 : 1);
                        // The document is looked up in the kind that docKind gives for the
                        // schedule's type. Its number comes from that kind's number key.
                        v.addProperty("invoice_no", str(inv, kinds.get(dk)[2]));
                        v.addProperty("company_name", any(inv, "company_name", "vendor_name"));
                        v.addProperty("total", str(inv, "total"));
                        v.addProperty("sending_date", any(s, "dates", "date"));
                    } else if (str(v, "time_status").isEmpty()) v.addProperty("time_status", "1");
                    out.add(v);
                }
                JsonObject o = ok("Success", arr(out));
                // The party the sheet is for: a vendor for status "2" or a purchase order's sheet, else a customer;
                // a document's sheet (no customer_id) is for the document's own party.
                String dk = docKind(q.s("type"));
                // Vendors for status "2" or a purchase order sheet, else customers.
                String pk = "2".equals(q.s("customer_vendor_status")) || dk.equals("purchase_order") ? "vendor" : "customer";
                List<JsonObject> party = scoped(pk, q);
                // A document's sheet without customer_id takes the party from the document's party
                // key.
                String cid = q.s("customer_id").isEmpty() && !q.s("invoice_id").isEmpty()
                        ? str(findById(dk, q.s("invoice_id")), kinds.get(dk)[4]) : q.s("customer_id");
                // With a party or document given, only that party remains.
                if (!cid.isEmpty() || !q.s("invoice_id").isEmpty()) party.removeIf(c -> !str(c, "id").equals(cid));
                // A sheet shows (customer_data's first row) the e-mail and mobile its schedule or reminder was saved with.
                if (!q.path.equals("get_web_auto_scheduler") && !out.isEmpty()) party.add(0, out.get(0));
                o.add("customer_data", arr(party));
                return o;
            }
            case "stop_web_auto_scheduler": {
                JsonObject s = findById("scheduler", q.s("id", "scheduler_id"));
                // Falls back to the first schedule of the invoice id.
                if (s == null) s = st.first("scheduler", x -> str(x, "invoice_id").equals(q.s("invoice_id")) && !q.s("invoice_id").isEmpty());
                if (s == null) return fail("Record not found");
                // Stopped as the sheet's Stop (period "5", "Service not active") stops it.
                s.addProperty("time_status", "5");
                return ok("Scheduler stopped");
            }
            case "reward_avail": {
                List<JsonObject> out = new ArrayList<>();
                // All rewards are checked before any is marked used, so one bad id leaves every
                // reward unused.
                for (String id : q.s("ids").split(",")) {
                    JsonObject r = findById("reward", id.trim());
                    if (r == null) return fail("Reward not found: " + id.trim());
                    if (str(r, "consume_status").equals("1")) return fail("Reward already used: " + id.trim());
                    out.add(r);
                }
                for (JsonObject r : out) r.addProperty("consume_status", "1");
                return ok(out.size() + " rewards used", arr(out));
            }
            case "currency_list": {
                List<JsonObject> out = new ArrayList<>();
                // The app takes the first entry as its base currency (rupees, rate 1), and reads ids as numbers.
                // Only the currencies the exchange-rate stand-in converts (Rates) are offered.
                java.util.Currency.getAvailableCurrencies().stream().filter(c -> Rates.converts(c.getCurrencyCode())).sorted(Comparator.comparing((java.util.Currency c) -> !c.getCurrencyCode().equals("INR")).thenComparing(java.util.Currency::getCurrencyCode)).forEach(c -> {
                    JsonObject r = new JsonObject();
                    // Ids are positions from 1, so INR is always "1".
                    r.addProperty("currency_id", String.valueOf(out.size() + 1));
                    // The symbol is the one Java gives for the English locale.
                    r.addProperty("symbol", c.getSymbol(java.util.Locale.ENGLISH));
                    r.addProperty("currency_code", c.getCurrencyCode());
                    out.add(r);
                });
                return ok("Success", arr(out));
            }
            case "v6":
                // The path segments after v6 go to Rates.pair.
                return Rates.pair(q.args);
            case "gst_code":
                return ok("Success", arr(Reports.states(null)));
            case "gst_code_pincode": {
                String code = q.s("gst_code", "pincode");
                // Only the first two characters are kept, so a longer code is cut to its state
                // part.
                if (code.length() > 2) code = code.substring(0, 2);
                return ok("Success", arr(Reports.states(code)));
            }
            case "get_gstPaymentChallan": case "get_gstPaymentChallanList": case "get_incomeTaxChallanList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : list("tax", q)) {
                    // A record counts as GST when it has gstin or cpin, or was made by
                    // icici_trans_init. Otherwise it counts as income tax.
                    boolean gst = t.has("gstin") || t.has("cpin") || "icici_trans_init".equals(str(t, "path"));
                    // The income tax lists keep only non-GST records, and the GST lists only GST
                    // records.
                    if (q.path.contains("incomeTax") == gst) continue;
                    // An income tax type filter applies when one is sent.
                    if (!gst && !q.s("tax_type").isEmpty() && !q.s("tax_type").equals(str(t, "tax_type"))) continue;
                    JsonObject v = t.deepCopy();
                    v.addProperty("id", (int) num(t, "id"));
                    // Income tax lists show status 0 as a number, GST lists "pending" as text.
                    v.add("status", q.path.contains("incomeTax") ? new JsonPrimitive(0) : new JsonPrimitive("pending"));
                    // Amounts fall back between amount and the display names.
                    v.addProperty("total_amt", money(num(t, "amount", "total_amt")));
                    v.addProperty("Txn_Amt", money(num(t, "amount", "Txn_Amt")));
                    out.add(v);
                }
                return ok(out.isEmpty() ? "No record found" : "Success", arr(out));
            }
            case "get_incomeTaxChallanById": {
                JsonObject t = findById("tax", q.s("id"));
                if (t == null) return fail("Record not found");
                JsonObject v = t.deepCopy();
                v.addProperty("status", 0); // numeric here, as in the income tax list: not paid
                return ok("Success", v);
            }
            case "de_registration_icici": {
                JsonObject b = findById("bank", q.s("bank_id"));
                if (b == null) return fail("Record not found");
                // The record is deleted; its stored transactions stay.
                st.remove("bank", b);
                return ok("Bank account removed");
            }
            case "add_opening_detail": {
                JsonObject b = findById("bank", q.s("bank_id"));
                if (b == null) return fail("Record not found");
                // Stored as sent; bankBalance reads it as the starting balance.
                b.addProperty("opening_balance", q.s("amount"));
                b.addProperty("opening_balance_date", q.s("date"));
                return ok("Opening balance saved");
            }
            case "get_bank_transactions": case "update_account_statement": {
                // The bank's transactions, newest first: map_unmap "1" those bound to a party, "0" the others.
                // The statement's range pick (update_account_statement) lists both within its dates, as the export does.
                boolean range = q.path.equals("update_account_statement"), mapped = q.s("map_unmap").equals("1");
                LocalDate from = Store.date(q.s("start_date")), to = Store.date(q.s("end_date"));
                List<JsonObject> out = new ArrayList<>();
                // A transaction is mapped when it has a map_table_id.
                for (JsonObject t : st.where("bank_txn", x -> str(x, "bank_id").equals(q.s("bank_id")) && (range || str(x, "map_table_id").isEmpty() != mapped))) {
                    LocalDate d = Store.date(any(t, "TXNDATE", "VALUEDATE", "date"));
                    // Rows with no readable date pass the date bounds.
                    if (d != null && (from != null && d.isBefore(from) || to != null && d.isAfter(to))) continue;
                    JsonObject v = t.deepCopy();
                    v.addProperty("map_unmap", str(t, "map_table_id").isEmpty() ? 0 : 1);
                    // Each row is put first, which reverses store order so the newest is first.
                    out.add(0, v);
                }
                int off = (int) Store.parse(q.s("offset_value")), lim = (int) Store.parse(q.s("limit_value"));
                // Paged as in list: a limit that parses to zero or less returns every row.
                if (lim > 0) out = out.subList(Math.min(off, out.size()), Math.min(off + lim, out.size()));
                return ok(out.isEmpty() ? "No record found" : "Success", arr(out));
            }
            case "get_bank_balance": case "get_instabill_pending": {
                JsonObject b = findById("bank", q.s("bank_id"));
                double bal = bankBalance(b);
                // Counts the account's unmapped transactions.
                int pending = st.where("bank_txn", x -> str(x, "bank_id").equals(q.s("bank_id")) && str(x, "map_table_id").isEmpty()).size();
                JsonObject d = new JsonObject();
                d.addProperty("bank_balance", money(bal));
                d.addProperty("instabill_balance", money(bal));
                d.addProperty("pending_entry", String.valueOf(pending));
                // "0" when none is set: the screen opens the opening balance sheet blank for "0".
                d.addProperty("opening_balance", str(b, "opening_balance").isEmpty() ? "0" : str(b, "opening_balance"));
                d.addProperty("opening_balance_date", str(b, "opening_balance_date"));
                d.addProperty("EFFECTIVEBAL", money(bal));
                d.addProperty("DATE", str(b, "updated_at"));
                d.addProperty("CURRENCY", "INR");
                d.addProperty("bank_details_id", str(b, "id"));
                // An unknown bank still builds the figures, but the reply fails.
                return b == null ? fail("Record not found") : ok("Success", d);
            }
            case "transaction_bind": case "edit_transaction_bind": {
                JsonObject t = findById("bank_txn", q.s("trans_id"));
                if (t == null) return fail("Record not found");
                // All five fields are overwritten, with empty text for those not sent.
                for (String k : new String[]{"party_type", "party_name", "transaction_type", "serial_number", "memo"}) t.addProperty(k, q.s(k));
                // The app reads both as numbers: a binding with no type chosen holds none, and the
                // binding's id (numeric) marks it mapped, whatever documents (none, one or several) it names.
                if (q.s("transaction_type").isEmpty()) t.remove("transaction_type");
                // The transaction's own id marks it mapped.
                t.addProperty("map_table_id", str(t, "id"));
                return ok("Transaction mapped", new JsonPrimitive(str(t, "id")));
            }
            case "ccavenue_amount_update": {
                // The top-up is recorded but stays pending.
                JsonObject rec = add("wallet", q);
                rec.addProperty("status", "pending");
                JsonObject o = fail("Wallet top-up recorded; not confirmed by ccavenue (stand-in server)");
                // The reply fails and carries the balance, which this pending top-up does not
                // change.
                o.addProperty("data", money(walletBalance(q)));
                return o;
            }
            case "balance_amount": {
                JsonObject o = ok("Success");
                o.addProperty("data", money(walletBalance(q)));
                return o;
            }
            case "wallet_transaction": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject w : st.where("wallet", x -> str(x, "user_id").equals(q.uid()))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("amount", str(w, "amount"));
                    // Each row shows the current balance, not a running one.
                    r.addProperty("balance", money(walletBalance(q)));
                    r.addProperty("date", str(w, "date"));
                    r.addProperty("description", "Top-up " + str(w, "status"));
                    out.add(r);
                }
                JsonObject o = ok("Success", arr(out));
                // The total is sent as a whole number; any fraction is dropped.
                o.addProperty("wallet_balance", (int) walletBalance(q));
                return o;
            }
            default:
                // A "fn" route with no case here fails with its own name.
                return fail("Not handled: " + q.path);
        }
    }

    /** HSN/SAC codes with their GST rate: code, rate, description (hsn_sac.csv, beside this class). */
    static final List<String[]> HSN_TABLE = new ArrayList<>();

    static {
        // Loaded once, when the class loads, from hsn_sac.csv beside it. A read error stops the
        // class from loading.
        try (java.io.InputStream in = Api.class.getResourceAsStream("hsn_sac.csv")) {
            // Blank lines, lines starting with "#" and the header row are skipped. Splitting into
            // 3 parts at most keeps commas inside the description.
            for (String line : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("\\R"))
                if (!line.isBlank() && !line.startsWith("#") && !line.startsWith("hsn_code")) HSN_TABLE.add(line.split(",", 3));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Adds a code to the HSN list once. */
    private static void hsn(Map<String, JsonObject> codes, String code, String rate, String description) {
        // Repeated and empty codes are skipped, so the first row of a code wins.
        if (code.isEmpty() || codes.containsKey(code)) return;
        JsonObject c = new JsonObject();
        // Ids follow insertion order from 1.
        c.addProperty("id", String.valueOf(codes.size() + 1));
        c.addProperty("hsn_code", code);
        c.addProperty("rate", rate);
        c.addProperty("description", description);
        codes.put(code, c);
    }

    /** Sub-user records naming a person: by the record's id, or by the phone or email of that user. */
    List<JsonObject> subuserRecords(String sid) {
        // The person is looked up as a user, to match invitations sent to their phone or email.
        JsonObject su = findById("user", sid);
        String phone = str(su, "phone"), email = str(su, "email");
        // Invitations match by record id, or by the same phone or email (any case). Empty values
        // never match.
        return st.where("subuser", s -> str(s, "id").equals(sid)
                || (!phone.isEmpty() && str(s, "phone").equals(phone)) || (!email.isEmpty() && str(s, "email").equalsIgnoreCase(email)));
    }

    /** A bank account's balance: its opening balance and its stored transactions. */
    double bankBalance(JsonObject b) {
        // A null account gives the opening balance that num returns for it, with no transactions
        // added.
        double bal = num(b, "opening_balance");
        if (b != null) for (JsonObject t : st.where("bank_txn", x -> str(x, "bank_id").equals(str(b, "id"))))
            bal += (str(t, "TYPE").equalsIgnoreCase("DR") ? -1 : 1) * num(t, "AMOUNT", "amount");
        return bal;
    }

    /** Only confirmed top-ups count, and this stand-in confirms none. */
    double walletBalance(Req q) {
        double b = 0;
        // Only top-ups with status "confirmed" count. This class records top-ups as "pending" and
        // never confirms them.
        for (JsonObject w : st.where("wallet", x -> str(x, "user_id").equals(q.uid()) && str(x, "status").equals("confirmed"))) b += num(w, "amount");
        return b;
    }

    /** Cash in hand: opening amounts entered, and every payment made or received in cash. */
    List<JsonObject> cashEntries(Req q) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate from = Store.date(q.s("start_date")), to = Store.date(q.s("end_date"));
        // Each opening balance counts as cash received.
        for (JsonObject c : scoped("coh", q)) out.add(cashRow(c, "Opening balance", "", num(c, "amount"), str(c, "date"), true));
        for (JsonObject b : scoped("bahi", q))
            if (str(b, "payment_mode").equalsIgnoreCase("cash")) out.add(cashRow(b, "1".equals(str(b, "name_status")) ? "vendor" : "customer", str(b, "name"), num(b, "amount"), str(b, "date"), str(b, "paid_recev").equals("1")));
        for (String dk : new String[]{"invoice", "purchase", "expense"}) {
            // Invoice cash counts as received, purchase and expense cash as paid out.
            boolean in = dk.equals("invoice");
            for (JsonObject d : scoped(dk, q)) {
                String party = any(d, "company_name", "vendor_name", "vendor", "name");
                // The first payment counts when the document's own mode is cash.
                if (str(d, "payment_mode").equalsIgnoreCase("cash") && num(d, "initial_paid") > 0)
                    out.add(cashRow(d, dk, party, num(d, "initial_paid"), any(d, kind(dk)[3], "date"), in));
                // A payment mapped from a ledger entry is that entry's cash, counted above.
                for (JsonObject p : payments(dk, str(d, "id")))
                    if (str(p, "payment_mode").equalsIgnoreCase("cash") && !p.has("bahi_id")) out.add(cashRow(p, dk, party, num(p, "amount"), str(p, "date"), in));
            }
        }
        // The date filter runs last, over all entries. Entries without a readable date stay.
        out.removeIf(e -> {
            LocalDate d = Store.date(str(e, "date"));
            return d != null && (from != null && d.isBefore(from) || to != null && d.isAfter(to));
        });
        return out;
    }

    /**
     * One row shape is shared by opening balances, ledger entries and payments.
     */
    private static JsonObject cashRow(JsonObject src, String type, String name, double amount, String date, boolean received) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(src, "id"));
        r.addProperty("status", type);
        r.addProperty("type", type);
        r.addProperty("name", name);
        r.addProperty("amount", money(amount));
        r.addProperty("date", date);
        r.addProperty("paid_received_status", received ? "1" : "0");
        return r;
    }

    JsonObject addPayment(String docKind, JsonObject doc, double amount, String date, String mode, Req q) {
        JsonObject p = new JsonObject();
        p.addProperty("doc_kind", docKind);
        p.addProperty("doc_id", str(doc, "id"));
        // The document id is also stored under the name the app's lists read, invoice_id or
        // purchase_id.
        p.addProperty(docKind.equals("invoice") ? "invoice_id" : "purchase_id", str(doc, "id"));
        p.addProperty("amount", money(amount));
        p.addProperty("paid_amount", money(amount));
        // An empty date becomes today and an empty mode becomes "Cash".
        p.addProperty("date", date.isEmpty() ? Store.today() : date);
        p.addProperty("payment_mode", mode.isEmpty() ? "Cash" : mode);
        p.addProperty("note", q.s("note"));
        p.addProperty("company_id", str(doc, "company_id"));
        p.addProperty("user_id", str(doc, "user_id"));
        // Invoice payments count as received, others as paid out.
        p.addProperty("paid_received_status", docKind.equals("invoice") ? "1" : "0");
        st.add("payment", p);
        // paid_id mirrors the id that st.add assigned.
        p.addProperty("paid_id", str(p, "id"));
        // Re-balances the document now that the payment is stored.
        after("payment", p);
        // The app keeps notifications in a table whose title is unique, and reads the document number as its fourth word.
        if (docKind.equals("invoice")) notify(doc, "Payment Received for " + any(doc, "invoice_no", "id"), money(amount) + " received for invoice " + any(doc, "invoice_no", "id"));
        return p;
    }

    /** A notification for the document's user, listed by get_notification. */
    void notify(JsonObject doc, String title, String message) {
        JsonObject n = new JsonObject();
        String now = Store.now();
        // Stored first, so the id read next exists.
        st.add("notification", n);
        // notifID is the same id as a number.
        n.addProperty("notifID", Integer.parseInt(str(n, "id")));
        n.addProperty("user_id", str(doc, "user_id"));
        n.addProperty("userId", str(doc, "user_id"));
        n.addProperty("company_id", str(doc, "company_id"));
        n.addProperty("companyId", str(doc, "company_id"));
        n.addProperty("title", title);
        n.addProperty("subject", title);
        n.addProperty("message", message);
        n.addProperty("notiMessage", message);
        n.addProperty("notiType", "invoice");
        n.addProperty("invoiceId", str(doc, "id"));
        n.addProperty("customer_name", str(doc, "company_name"));
        n.addProperty("readStatus", "0");
        n.addProperty("sentTime", now);
        // The app keeps only notifications dated from its login on, read as "dd/MM/yyyy HH:mm a" (DBHelper.insertNotification).
        n.addProperty("date", LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm a", java.util.Locale.ENGLISH)));
        n.addProperty("created", now);
    }

    List<JsonObject> payments(String docKind, String docId) {
        // Payments of one document, matched by kind and record id.
        return st.where("payment", x -> str(x, "doc_kind").equals(docKind) && str(x, "doc_id").equals(docId));
    }

    /** Payment modes: the usual ones and any the company has used. */
    List<JsonObject> paymentModes(Req q) {
        LinkedHashMap<String, JsonObject> m = new LinkedHashMap<>();
        // The usual modes come first, then every mode the company or user has used.
        List<String> names = new ArrayList<>(List.of("Cash", "Bank Transfer", "Cheque", "UPI", "Card"));
        for (JsonObject p : st.where("payment", x -> sameScope(x, q))) names.add(str(p, "payment_mode"));
        for (String n : names) {
            // Modes that differ only in case are kept once, first spelling first.
            if (n.isEmpty() || m.containsKey(n.toLowerCase())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("title", n);
            m.put(n.toLowerCase(), o);
        }
        return new ArrayList<>(m.values());
    }

    JsonObject inventoryRow(JsonObject p) {
        String pid = str(p, "id");
        double in = 0, out = 0;
        for (Object[] t : movements(pid)) {
            double v = (double) t[2];
            // Positive movements add to in, negative ones to out as a positive amount.
            if (v >= 0) in += v; else out -= v;
        }
        double open = num(p, "opening_stock_quantity");
        JsonObject r = new JsonObject();
        r.addProperty("product_id", pid);
        r.addProperty("product_name", str(p, "name"));
        r.addProperty("sku", str(p, "sku"));
        JsonObject unit = findById("unit", str(p, "product_unit"));
        r.addProperty("unit", unit != null ? str(unit, "title") : str(p, "product_unit"));
        r.addProperty("opening_sale", fmtQty(open));
        r.addProperty("in_quantity", fmtQty(in));
        r.addProperty("out_quantity", fmtQty(out));
        // Closing is opening plus in less out.
        r.addProperty("closing", fmtQty(open + in - out));
        r.addProperty("reorder_level_quantity", str(p, "reorder_level_quantity"));
        return r;
    }

    List<JsonObject> debtors(Req q) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        // Only the caller's invoices with something due count.
        for (JsonObject i : scoped("invoice", q)) {
            if (num(i, "balance_due") <= 0) continue;
            // Invoices are grouped by customer id, or by name when there is no id.
            String key = any(i, "customer_id", "company_name");
            String filter = q.s("company_name", "search_req", "search").toLowerCase();
            // The name filter is a case-insensitive substring test.
            if (!filter.isEmpty() && !str(i, "company_name").toLowerCase().contains(filter)) continue;
            // The debtor row is made from the first invoice of each group.
            JsonObject d = by.computeIfAbsent(key, x -> debtor(x, findById("customer", str(i, "customer_id")), i));
            JsonObject s = new JsonObject();
            s.addProperty("id", str(i, "id"));
            s.addProperty("invoice_id", any(i, "invoice_no", "invoice_id"));
            s.addProperty("paid", str(i, "paid_amount"));
            s.addProperty("unpaid", str(i, "balance_due"));
            s.addProperty("date", any(i, "invoice_date", "date"));
            s.addProperty("total", str(i, "total"));
            s.addProperty("credit_note_amount", str(i, "credit_note_amount"));
            d.getAsJsonArray("sub_invoice").add(s);
            // Each invoice adds its total and due to the group, and remain repeats the due.
            d.addProperty("sum_total", money(num(d, "sum_total") + num(i, "total")));
            d.addProperty("due_balance", money(num(d, "due_balance") + num(i, "balance_due")));
            d.addProperty("remain", str(d, "due_balance"));
        }
        // The profile asks for its customer by name: one who owes nothing is answered with nothing due.
        String named = q.s("company_name");
        // A named customer who owes nothing gets an empty row, so the profile still shows the
        // customer.
        JsonObject c = named.isEmpty() || !by.isEmpty() ? null : st.first("customer", x -> sameScope(x, q) && str(x, "company_name").equalsIgnoreCase(named));
        if (c != null) by.put(str(c, "id"), debtor(str(c, "id"), c, new JsonObject()));
        return new ArrayList<>(by.values());
    }

    /** A debtor of the list, before its invoices are added: the customer, else the invoice's party. */
    private static JsonObject debtor(String key, JsonObject c, JsonObject i) {
        JsonObject d = new JsonObject();
        d.addProperty("id", key);
        // The customer's fields win, then the invoice's own.
        d.addProperty("company_name", any(c, "company_name").isEmpty() ? str(i, "company_name") : str(c, "company_name"));
        d.addProperty("email", any(c, "email").isEmpty() ? str(i, "customer_email") : str(c, "email"));
        d.addProperty("mobile", any(c, "mobile").isEmpty() ? str(i, "mobile") : str(c, "mobile"));
        d.add("sub_invoice", new JsonArray());
        d.addProperty("sum_total", "0");
        d.addProperty("due_balance", "0");
        return d;
    }

    JsonObject debtorRow(JsonObject inv, JsonObject pay) {
        JsonObject r = new JsonObject();
        r.addProperty("company_id", str(inv, "company_id"));
        // The statement shows invoice_id (the number) and opens the invoice by invoice_no (its record id).
        r.addProperty("invoice_id", any(inv, "invoice_no", "invoice_id"));
        r.addProperty("invoice_no", str(inv, "id"));
        r.addProperty("invoice_total", str(inv, "total"));
        // These two are sent as numbers, the others as text.
        r.addProperty("inoviceAmount", num(inv, "total"));
        r.addProperty("paidTillDate", num(inv, "paid_amount"));
        r.addProperty("dueBalance", str(inv, "balance_due"));
        r.addProperty("credit_note_amount", str(inv, "credit_note_amount"));
        // An invoice row carries the invoice date, a payment row the payment's date.
        r.addProperty("date", pay == null ? any(inv, "invoice_date", "date") : str(pay, "date"));
        // Invoice rows are "0", payment rows "1".
        r.addProperty("paid_received_status", pay == null ? "0" : "1");
        r.addProperty("paid_amount", pay == null ? "0" : str(pay, "amount"));
        r.addProperty("paid_id", pay == null ? "" : str(pay, "id"));
        r.addProperty("payment_mode", pay == null ? "" : str(pay, "payment_mode"));
        r.addProperty("note", pay == null ? "" : str(pay, "note"));
        return r;
    }

    /** A row of a creditor's statement: a bill, or a payment on it. */
    JsonObject creditorRow(String dk, JsonObject d, JsonObject pay) {
        JsonObject r = new JsonObject();
        // billAmount is the total, or the amount for expenses without one.
        r.addProperty("billAmount", num(d, "total", "amount"));
        r.addProperty("company_id", str(d, "company_id"));
        r.addProperty("date", pay == null ? any(d, kind(dk)[3], "date") : str(pay, "date"));
        r.addProperty("dueBalance", str(d, "balance_due"));
        r.addProperty("paidTillDate", num(d, "paid_amount"));
        r.addProperty("paid_amount", pay == null ? "0" : str(pay, "amount"));
        r.addProperty("paid_id", pay == null ? "" : str(pay, "id"));
        r.addProperty("payment_mode", pay == null ? "" : str(pay, "payment_mode"));
        r.addProperty("note", pay == null ? "" : str(pay, "note"));
        // The statement shows purchase_id (the number) and opens the bill by purchase_no (its record id).
        r.addProperty("purchase_id", any(d, kind(dk)[2], "id"));
        r.addProperty("purchase_no", str(d, "id"));
        r.addProperty("total", str(d, "total"));
        // Expense "1", purchase "2".
        r.addProperty("type", dk.equals("expense") ? "1" : "2");
        r.addProperty("nature_of_expense", str(d, "nature_of_expense"));
        return r;
    }

    List<JsonObject> creditors(Req q) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (String dk : new String[]{"purchase", "expense"}) {
            for (JsonObject d : scoped(dk, q)) {
                // Only bills with something due count.
                if (num(d, "balance_due") <= 0) continue;
                String name = any(d, "vendor_name", "vendor", "name");
                // Bills are grouped by vendor name, ignoring case. The vendor record is found by
                // name across the store.
                JsonObject c = by.computeIfAbsent(name.toLowerCase(), x -> creditor(name, st.first("vendor", v -> any(v, "vendor_name", "name").equalsIgnoreCase(name))));
                JsonObject r = new JsonObject();
                r.addProperty("id", str(d, "id"));
                r.addProperty("total", str(d, "total"));
                r.addProperty("total_paid", str(d, "paid_amount"));
                if (dk.equals("purchase")) {
                    r.addProperty("date", any(d, "purchase_date", "date"));
                    r.addProperty("vendor_name", name);
                    r.addProperty("purchase_id", any(d, "purchase_no", "id"));
                    r.addProperty("debit_note_amount", "0");
                    c.getAsJsonArray("purchase_data").add(r);
                } else {
                    r.addProperty("expence_date", any(d, "expence_date", "date"));
                    r.addProperty("amount", str(d, "amount"));
                    r.addProperty("vendor", name);
                    r.addProperty("vendor_invoice_no", str(d, "vendor_invoice_no"));
                    c.getAsJsonArray("expence_data").add(r);
                }
                // total_amount sums the dues of the group as a number.
                c.addProperty("total_amount", c.get("total_amount").getAsDouble() + num(d, "balance_due"));
            }
        }
        return new ArrayList<>(by.values());
    }

    /** A creditor of the list, before its bills are added. */
    private static JsonObject creditor(String name, JsonObject v) {
        JsonObject c = new JsonObject();
        c.addProperty("vendor_name", name);
        c.addProperty("vendor_id", str(v, "id"));
        c.addProperty("phone", str(v, "mobile"));
        c.addProperty("email", str(v, "email"));
        // Starts at 0.0 as a number, so the sum in creditors can read it back with getAsDouble.
        c.addProperty("total_amount", 0.0);
        c.add("expence_data", new JsonArray());
        c.add("purchase_data", new JsonArray());
        return c;
    }
}
