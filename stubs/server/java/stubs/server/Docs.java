/*
 * Part of the stand-in of the app's backend server (see StubServer): the download and view
 * addresses of retrofit/RestClient.java. They answer with a plain PDF (text only, built here; no
 * renderer) made from the stored record or from a report over the stored documents, or with the
 * report as an Excel workbook (.xlsx).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.dhatim.fastexcel.Workbook;
import org.dhatim.fastexcel.Worksheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.str;

/**
 * Answers a download address by name. "uploads" serves a stored file, typed by its extension. A
 * RECORD_PAGES name finds one record whose id or number matches a path argument or an id field,
 * plain or in Base64, and lists its plain fields and item lines; a 404 is returned when none
 * matches. A REPORTS name fills an Api.Req with company, user and dates taken from the path, then
 * returns the rows of Reports.rows as a one-sheet workbook or a PDF. Any other name gives null.
 * The PDF holds 50 Helvetica lines a page, with characters above 255 printed as '?'.
 */
final class Docs {
    /** View/download address, kind of the one record it shows. */
    private static final String[] RECORD_PAGES = {
        "invoice_pdf_view invoice", "invoice_pdf_view_test invoice",
        "quotation_pdf_view quotation", "quotation_pdf_view_test quotation",
        "purchase_order_pdf_view purchase_order", "purchase_order_pdf_view_test purchase_order",
        "purchase_order_pdf_download_test purchase_order",
        "chalan_pdf_view dchallan", "delivery_challan_pdf_download dchallan", "download_credit_note credit_note", "download_debit_note debit_note",
        "creditor_receipt_download payment", "debtor_receipt_download payment", "vendor_payment_receipt payment",
    };

    /** Report address, source of its rows (those the app saves as .xlsx answer a workbook: addresses with "excel" in them or in their path, the GSTR-2A download). */
    private static final String[] REPORTS = {
        "download_sales_hsn hsn", "download_excel_sales_by_hsn hsn",
        "download_expence_report expense", "download_excel_expence_report expense",
        "expense_transaction_report expense", "expense_transaction_report_excel expense",
        "download_sales_product sales_product", "download_excel_sales_product sales_product",
        "dowmload_sales_customer sales_customer", "download_excel_sales_customer sales_customer",
        "download_product_inventory_report_test product_moves", "download_product_inventory_report_excel product_moves",
        "stock_tracking_report product_moves", "stock_tracking_report_excel product_moves",
        "download_inventory_report_test inventory", "download_inventory_report_excel inventory",
        "stock_summery_report inventory", "stock_summery_report_excel inventory",
        "low_stock_report low_stock", "low_stock_report_excel low_stock",
        "quotation_report quotation", "quotation_report_excel quotation",
        "invoice_report_pdf invoice", "invoice_report_excel invoice", "party_sale_reports invoice",
        "debtor_test1_pdf debtor", "debtor_test1_excel debtor", "download_debtor_report debtor",
        "get_payment_report payment", "get_payment_report_excel payment",
        "purchase_report_download purchase", "purchase_report_download_excel purchase", "purchaseReport purchase",
        "purchase_report_party purchase", "purchase_report_party_excel purchase",
        "purchase_order_report purchase_order", "purchase_order_report_excel purchase_order",
        "gstr1 gstr1", "gstr1_excel gstr1", "gstr3b gst_summary", "gstr3b_excel gst_summary",
        "gstr4 gst_summary", "gstr4_excel gst_summary", "gstr2a_report_download gstr2a", "eway eway",
        "customer_report customer", "customer_report_excel customer", "vendor_report vendor",
        "downlaod_creditor_data creditor", "download_creditor_data_excel creditor",
        "day_book_report day_book", "day_book_report_excel day_book",
        "all_parties_report parties", "all_parties_report_excel parties",
        "party_report_by_item sales_product", "party_report_by_item_excel sales_product",
        "profit_loss_report profit_loss", "profit_loss_report_excel profit_loss",
        "delivery_Challan_pdf challan", "delivery_Challan_excel challan", "bank_transaction_pdf bank_txn", "bank_transaction_excel bank_txn",
        "gst_tax_pdf_download tax_gst", "gst_tax_excel_download tax_gst",
        "income_tax_pdf_download tax_income", "income_tax_excel_download tax_income",
    };

    private final Store st;
    private final Api api;
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, String> reports = new HashMap<>();

    Docs(Store st, Api api) {
        this.st = st;
        this.api = api;
        for (String r : RECORD_PAGES) pages.put(r.split(" ")[0], r.split(" ")[1]);
        for (String r : REPORTS) reports.put(r.split(" ")[0], r.split(" ")[1]);
    }

    /** The answer for a download or view address, or null when the name is none of them. */
    Object download(String name, List<String> args, JsonObject in) {
        if (name.equals("uploads") && args.size() == 1) {
            byte[] f = st.file(args.get(0));
            if (f == null) return new StubServer.Raw(404, "text/plain", new byte[0]);
            String n = args.get(0).toLowerCase();
            String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            return new StubServer.Raw(200, type, f);
        }
        String kind = pages.get(name);
        if (kind != null) {
            final JsonObject rec = resolve(kind, args, in);
            if (rec == null) return new StubServer.Raw(404, "text/plain; charset=utf-8", ("No " + kind + " found for " + args).getBytes(StandardCharsets.UTF_8));
            // The link of a mail (.../mail/<its id>, Api.log) fetched: that mail is opened.
            JsonObject mail = args.size() == 4 && decoded(args.get(2)).equals("mail")
                    ? st.first("mail", x -> str(x, "id").equals(decoded(args.get(3))) && str(x, "download").equals(str(rec, "id"))) : null;
            if (mail != null && !str(mail, "email_status").equals("1")) {
                mail.addProperty("email_status", "1");
                mail.addProperty("email_open_dataTime", Store.now());
            }
            List<String> text = new ArrayList<>();
            text.add(title(kind) + " " + Store.any(rec, api.kind(kind)[2].equals("-") ? "id" : api.kind(kind)[2], "id"));
            JsonObject company = st.first("company", x -> str(x, "id").equals(str(rec, "company_id")));
            if (company != null) text.add(str(company, "company_name") + "  " + str(company, "address") + "  GSTIN " + Store.any(company, "gstin_text", "gstin"));
            text.add("");
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !str(rec, e.getKey()).isEmpty() && !e.getKey().equals("initial_paid"))
                    text.add(e.getKey() + ": " + str(rec, e.getKey()));
            }
            String lk = api.kind(kind)[6];
            if (!lk.equals("-")) {
                text.add("");
                text.add("Items:");
                for (JsonObject l : Reports.lines(rec, lk))
                    text.add(Store.any(l, "name") + "  qty " + Api.fmtQty(Api.qty(l)) + "  rate " + str(l, "product_rate") + "  tax " + str(l, "tax_rate") + "%");
            }
            return new StubServer.Raw(200, "application/pdf", pdf(text));
        }
        String source = reports.get(name);
        if (source == null) return null;
        Api.Req q = scope(name, args, in);
        List<String[]> rows = Reports.rows(api, q, source);
        if (name.contains("excel") || str(in, "type").equals("excel") || args.contains("excel") || name.equals("gstr2a_report_download"))
            return new StubServer.Raw(200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx(rows));
        List<String> text = new ArrayList<>();
        text.add(name.replace('_', ' ') + "  " + q.s("start_date") + " " + q.s("end_date"));
        text.add("");
        for (String[] r : rows) text.add(String.join("  |  ", r));
        return new StubServer.Raw(200, "application/pdf", pdf(text));
    }

    private static String title(String kind) {
        String t = kind.replace("dchallan", "delivery challan").replace('_', ' ');
        return Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    /** A workbook of one sheet holding the rows as text cells. */
    private static byte[] xlsx(List<String[]> rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Workbook wb = new Workbook(out, "Welvotix", null);
            Worksheet ws = wb.newWorksheet("Report");
            for (int i = 0; i < rows.size(); i++) for (int j = 0; j < rows.get(i).length; j++) ws.value(i, j, rows.get(i)[j]);
            wb.finish();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Path arguments or fields that name a value directly or in Base64 form. */
    private static boolean names(String arg, String value) {
        if (value.isEmpty() || arg.isEmpty()) return false;
        if (arg.equals(value)) return true;
        byte[] b = value.getBytes(StandardCharsets.UTF_8);
        String std = Base64.getEncoder().encodeToString(b), url = Base64.getUrlEncoder().encodeToString(b);
        String a = arg.trim();
        return a.equals(std) || a.equals(url) || a.equals(std.replace("=", "")) || a.equals(url.replace("=", ""));
    }

    /** A path argument read as Base64 (URL-safe or standard), or "" when it is none. */
    private static String decoded(String a) {
        try {
            return new String(Base64.getUrlDecoder().decode(a.replace('+', '-').replace('/', '_')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private JsonObject resolve(String kind, List<String> args, JsonObject in) {
        List<String> cands = new ArrayList<>(args);
        for (String k : new String[]{"id", "invoice_id", "quot_id", "purchase_order_id", "paid_id"}) if (in.has(k)) cands.add(str(in, k));
        String numKey = api.kind(kind)[2];
        for (String a : cands) {
            for (JsonObject r : st.all(kind)) {
                if (names(a, str(r, "id")) || (!numKey.equals("-") && names(a, str(r, numKey)))) return r;
            }
        }
        return null;
    }

    /** The company, user and dates a report address is for, from its fields or path arguments. */
    private Api.Req scope(String name, List<String> args, JsonObject in) {
        JsonObject q = in.deepCopy();
        List<String> dates = new ArrayList<>();
        for (String a : args) {
            // Report sheets send their dates in Base64.
            if (Store.date(a) != null) dates.add(a);
            else if (Store.date(decoded(a)) != null) dates.add(decoded(a));
            if (Store.str(q, "company_id").isEmpty())
                for (JsonObject c : st.all("company"))
                    if (names(a, str(c, "id"))) {
                        q.addProperty("company_id", str(c, "id"));
                        q.addProperty("userId", str(c, "user_id"));
                    }
            if (Store.str(q, "product_id").isEmpty())
                for (JsonObject p : st.all("product")) if (names(a, str(p, "id")) && a.length() > 2) q.addProperty("product_id", str(p, "id"));
            // A customer's report (the debtor profile's download) names that customer.
            if (Store.str(q, "company_name").isEmpty())
                for (JsonObject c : st.all("customer")) if (names(a, str(c, "company_name"))) q.addProperty("company_name", str(c, "company_name"));
        }
        if (Store.str(q, "company_id").isEmpty()) {
            String uid = Store.any(q, "userId", "user_id");
            for (String a : args) for (JsonObject u : st.all("user")) if (uid.isEmpty() && names(a, str(u, "id"))) uid = str(u, "id");
            q.addProperty("userId", uid);
            q.addProperty("company_id", api.currentCompany(uid));
        }
        if (!dates.isEmpty() && Store.str(q, "start_date").isEmpty()) q.addProperty("start_date", dates.get(0));
        if (dates.size() > 1 && Store.str(q, "end_date").isEmpty()) q.addProperty("end_date", dates.get(1));
        return new Api.Req(name, q, args, "report", "L");
    }

    /** A minimal valid PDF: Helvetica text lines, 50 lines a page. */
    static byte[] pdf(List<String> lines) {
        List<List<String>> pagesText = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += 50) pagesText.add(lines.subList(i, Math.min(lines.size(), i + 50)));
        int n = pagesText.size();
        // objects: 1 catalog, 2 pages, 3 font, then page and content pairs
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < n; i++) {
            StringBuilder c = new StringBuilder("BT /F1 10 Tf 14 TL 40 800 Td\n");
            for (String l : pagesText.get(i)) c.append('(').append(esc(l)).append(") Tj T*\n");
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            objs.add("<< /Length " + c.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + c + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objs.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets) x.append(String.format("%010d 00000 n \n", o));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32) b.append(' ');
            else if (ch > 255) b.append('?');
            else b.append(ch);
        }
        return b.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
