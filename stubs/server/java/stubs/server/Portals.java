/*
 * Part of the stand-in of the app's backend server (see StubServer): the stand-in for the outside
 * portals the real server passes calls on to, the e-way bill portal, the e-invoice portal and the
 * GST portal (taxpayer search and GSTR-2A). They work on what is stored: an e-way bill and an
 * e-invoice are kept on their invoice, a taxpayer is a stored company, and a GSTR-2A return is kept
 * per company and period, made from the invoices other companies issued to the GSTIN. There is no
 * SMS system: otpFor(gstin) gives the last OTP the GST portal sent for a GSTIN.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import static stubs.server.Store.any;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

/**
 * Works from the store rather than calling any portal. An e-way bill number is a random unused
 * 12-digit number, valid to 23:59:59 of today plus one day for each started 200 km, so 450 km
 * gives 3 days. The IRN is the SHA-256 hex of the seller GSTIN, the April-based financial year (a
 * January 2025 invoice gives 2024-25), "INV" and the invoice number. The OTP is printed, not sent,
 * and is used up once verified. The real e-way bill portal allows cancelling only within 24 hours
 * of generation; this stub cancels at any time.
 */
final class Portals {
    /** E-way bill times, as the portal gives them: 12-hour, with AM/PM. */
    private static final DateTimeFormatter EWB_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
    /** The fields of the e-way bill form that are kept on the invoice (the names the form prefill reads). */
    private static final String[] TRANSPORT = {"transport_gst", "transport_name", "transport_doc_no", "transport_mode", "vehicle_type",
        "vehicle_no", "transport_date", "purpose_transport", "approx_distance", "place_delivery", "pincode", "city"};

    private final Store st;
    private final Api api;
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new Random();

    Portals(Store st, Api api) {
        this.st = st;
        this.api = api;
    }

    /** The last OTP the GST portal sent for a GSTIN, or null. */
    String otpFor(String gstin) {
        synchronized (st) {
            return otps.get(gstin);
        }
    }

    Object call(Api.Req q) {
        switch (q.path) {
            case "add_invoice_trasport": return ewayBill(q);
            case "update_transporter_eway": case "update_vehicle": case "eway_extend_validity": case "cancel_eway_invoice": return ewayChange(q);
            case "create_e_invoice": return eInvoice(q);
            case "store_gstin": return taxpayer(q.s("gstin"));
            case "send_otp_gstr2a": {
                if (q.s("gstin").isEmpty()) return Api.fail("Enter GSTIN");
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(q.s("gstin"), otp);
                System.out.println("[stub-server] GST portal OTP for " + q.s("gstin") + ": " + otp);
                return Api.ok("OTP sent to the mobile number registered for GSTIN " + q.s("gstin"));
            }
            case "verify_otp_gstr2a": return gstr2a(q);
            case "get_data_gstr2a": return gstr2aList(q);
            default: return Api.fail("Unknown portal call: " + q.path);
        }
    }

    // ---- e-way bill portal ----

    /** Days an e-way bill is valid for a distance: one per 200 km or part. */
    private static long days(String km) {
        return Math.max(1, (long) Math.ceil(Store.parse(km) / 200));
    }

    private Object ewayBill(Api.Req q) {
        JsonObject inv = api.findById("invoice", q.s("invoice_id"));
        if (inv == null) return Api.fail("Invoice not found");
        if (!str(inv, "eway_bill_no").isEmpty() && !str(inv, "eway_status").equals("1"))
            return Api.fail("E-way bill " + str(inv, "eway_bill_no") + " is already generated for this invoice");
        for (String f : TRANSPORT) if (!q.s(f).isEmpty()) inv.addProperty(f, q.s(f));
        String no;
        do {
            no = String.valueOf(100000000000L + (long) (random.nextDouble() * 900000000000L));
        } while (taken(no));
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String upto = now.toLocalDate().plusDays(days(q.s("approx_distance"))).atTime(23, 59, 59).format(EWB_TIME);
        inv.addProperty("eway_bill_no", no);
        inv.addProperty("eway_bill_date", now.format(EWB_TIME));
        inv.addProperty("eway_valid_upto", upto);
        inv.addProperty("eway_status", "0");
        inv.remove("eway_cancel_reason");
        JsonObject o = Api.ok("E-way bill " + no + " generated, valid up to " + upto);
        o.addProperty("data", no);
        return o;
    }

    private boolean taken(String no) {
        return st.first("invoice", x -> str(x, "eway_bill_no").equals(no)) != null;
    }

    private Object ewayChange(Api.Req q) {
        JsonObject inv = api.findById("invoice", q.s("invoice_id"));
        String no = str(inv, "eway_bill_no");
        if (no.isEmpty()) return Api.fail("No e-way bill for this invoice");
        if (str(inv, "eway_status").equals("1")) return Api.fail("E-way bill " + no + " is cancelled");
        switch (q.path) {
            case "update_transporter_eway":
                inv.addProperty("transport_gst", q.s("transporter_id"));
                return Api.ok("Transporter of e-way bill " + no + " updated to " + q.s("transporter_id"));
            case "update_vehicle":
                inv.addProperty("vehicle_no", q.s("vehicle_no"));
                return Api.ok("Vehicle of e-way bill " + no + " updated to " + q.s("vehicle_no"));
            case "eway_extend_validity": {
                LocalDate upto = LocalDate.parse(str(inv, "eway_valid_upto").substring(0, 10), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                String moved = upto.plusDays(days(q.s("remaining_distance"))).atTime(23, 59, 59).format(EWB_TIME);
                inv.addProperty("eway_valid_upto", moved);
                return Api.ok("E-way bill " + no + " extended, valid up to " + moved);
            }
            default:
                // Reason codes 1-4: duplicate, order cancelled, data entry mistake, others.
                if (!q.s("reasoncode").matches("[1-4]")) return Api.fail("Select a reason to cancel e-way bill " + no);
                inv.addProperty("eway_status", "1");
                inv.addProperty("eway_cancel_reason", q.s("reason"));
                return Api.ok("E-way bill " + no + " cancelled: " + q.s("reason"));
        }
    }

    // ---- e-invoice portal ----

    private Object eInvoice(Api.Req q) {
        JsonObject inv = api.findById("invoice", q.s("invoice_id"));
        if (inv == null) return Api.fail("Invoice not found");
        if (!str(inv, "irn").isEmpty()) return Api.fail("E-invoice already generated, IRN " + str(inv, "irn"));
        String gstin = any(api.findById("company", str(inv, "company_id")), "gstin_text", "gstin");
        if (gstin.isEmpty()) return Api.fail("The seller has no GSTIN");
        if (str(inv, "gstin").isEmpty()) return Api.fail("The buyer has no GSTIN: e-invoices are for registered buyers");
        LocalDate d = Store.date(any(inv, "invoice_date", "date"));
        if (d == null) d = LocalDate.now();
        int y = d.getMonthValue() >= 4 ? d.getYear() : d.getYear() - 1;
        String irn = sha256(gstin + y + "-" + String.format("%02d", (y + 1) % 100) + "INV" + str(inv, "invoice_no"));
        String ack = String.format("1%02d%012d", LocalDate.now().getYear() % 100, Long.parseLong(st.nextId()));
        inv.addProperty("irn", irn);
        inv.addProperty("ack_no", ack);
        inv.addProperty("ack_date", Store.now());
        return Api.ok("E-invoice generated, IRN " + irn + ", Ack No. " + ack);
    }

    private static String sha256(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- GST portal ----

    private static String gstinOf(JsonObject company) {
        return any(company, "gstin_text", "gstin");
    }

    /** Taxpayer search: the stored company with the GSTIN, under the portal's short names. */
    private Object taxpayer(String gstin) {
        JsonObject o = new JsonObject();
        List<JsonObject> cs = st.where("company", c -> !gstin.isEmpty() && gstinOf(c).equalsIgnoreCase(gstin));
        if (cs.isEmpty()) {
            o.addProperty("status", "No taxpayer found for GSTIN " + gstin);
            return o;
        }
        JsonObject c = cs.get(cs.size() - 1), d = new JsonObject();
        for (String k : new String[]{"bno", "bnm", "flno", "locality", "loc", "city", "dst", "stcd", "stj", "ctj", "nba", "lg", "lt"}) d.addProperty(k, "");
        d.addProperty("gstin", gstinOf(c));
        d.addProperty("tradenam", str(c, "company_name"));
        d.addProperty("lgnm", str(c, "company_name"));
        d.addProperty("addr", str(c, "address"));
        d.addProperty("st", str(c, "address"));
        d.addProperty("pncd", str(c, "pincode"));
        d.addProperty("ctb", str(c, "entity_type"));
        d.addProperty("dty", str(c, "gst_composite_scheme").equals("1") ? "Composition" : "Regular");
        d.addProperty("sts", "Active");
        d.addProperty("rgdt", str(c, "created"));
        o.addProperty("status", "success");
        o.add("data", d);
        return o;
    }

    /** With the OTP sent for the GSTIN: the month's GSTR-2A, kept for the company and period. */
    private Object gstr2a(Api.Req q) {
        String gstin = q.s("gstin"), otp = otps.get(gstin);
        if (otp == null || !otp.equals(q.s("otp"))) return Api.fail("Invalid OTP");
        otps.remove(gstin);
        int month = (int) Store.parse(q.s("month")), year = (int) Store.parse(q.s("fy"));
        String period = String.format("%02d%04d", month, year), cid = q.cid();
        JsonArray b2b = new JsonArray();
        for (JsonObject i : st.where("invoice", x -> !str(x, "company_id").equals(cid) && str(x, "gstin").equalsIgnoreCase(gstin))) {
            LocalDate d = Store.date(any(i, "invoice_date", "date"));
            if (d == null || d.getMonthValue() != month || d.getYear() != year) continue;
            JsonObject seller = api.findById("company", str(i, "company_id")), s = new JsonObject();
            s.addProperty("ctin", gstinOf(seller));
            s.addProperty("supplier", str(seller, "company_name"));
            s.addProperty("inum", str(i, "invoice_no"));
            s.addProperty("idt", d.toString());
            s.addProperty("txval", money(Reports.taxable(i)));
            s.addProperty("camt", money(num(i, "cgst")));
            s.addProperty("samt", money(num(i, "sgst")));
            s.addProperty("iamt", money(num(i, "igst")));
            s.addProperty("csamt", money(num(i, "cess_amount")));
            s.addProperty("val", money(num(i, "total")));
            b2b.add(s);
        }
        for (JsonObject old : st.where("gstr2a", x -> str(x, "company_id").equals(cid) && str(x, "return_period").equals(period))) st.remove("gstr2a", old);
        JsonObject r = new JsonObject();
        r.addProperty("user_id", q.uid());
        r.addProperty("company_id", cid);
        r.addProperty("gstin", gstin);
        r.addProperty("gstin_username", q.s("username"));
        r.addProperty("return_period", period);
        r.addProperty("created_at", Store.now());
        r.addProperty("status", "1");
        r.add("b2b", b2b);
        st.add("gstr2a", r);
        return Api.ok("GSTR-2A for " + period + " received: " + b2b.size() + " invoices");
    }

    /** The company's GSTR-2A returns, newest first, in the shape of the GSTR-2A screen's list. */
    private Object gstr2aList(Api.Req q) {
        JsonObject c = api.findById("company", q.cid()), d = new JsonObject();
        List<JsonObject> rs = st.where("gstr2a", x -> str(x, "company_id").equals(q.cid()));
        JsonArray list = new JsonArray();
        for (int i = rs.size() - 1; i >= 0; i--) {
            JsonObject v = rs.get(i).deepCopy();
            v.remove("b2b");
            list.add(v);
        }
        d.addProperty("company_id", q.cid());
        d.addProperty("user_id", q.uid());
        d.addProperty("gstin", gstinOf(c));
        d.addProperty("gstin_username", rs.isEmpty() ? "" : str(rs.get(rs.size() - 1), "gstin_username"));
        d.addProperty("user_package_id", str(api.findById("user", q.uid()), "packages_id"));
        d.add("gstr2a_data", list);
        return Api.ok(rs.isEmpty() ? "No record found" : "Success", d);
    }

    /** Rows of the downloaded GSTR-2A: the inward supplies of the return whose period is in the address. */
    static List<String[]> gstr2aRows(List<JsonObject> returns, List<String> args) {
        List<String[]> r = new ArrayList<>();
        r.add(new String[]{"Supplier GSTIN", "Supplier", "Invoice", "Date", "Taxable value", "CGST", "SGST", "IGST", "Cess", "Invoice value"});
        for (JsonObject g : returns) {
            if (!args.contains(str(g, "return_period"))) continue;
            for (JsonElement e : g.getAsJsonArray("b2b")) {
                JsonObject s = e.getAsJsonObject();
                r.add(new String[]{str(s, "ctin"), str(s, "supplier"), str(s, "inum"), str(s, "idt"), str(s, "txval"),
                    str(s, "camt"), str(s, "samt"), str(s, "iamt"), str(s, "csamt"), str(s, "val")});
            }
        }
        return r;
    }
}
