/*
 * Part of the stand-in of the app's backend server (see StubServer): reports computed from the
 * stored documents, as JSON for the report screens and as rows for the PDF/Excel downloads.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.any;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class Reports {
    private Reports() {
    }

    /** GST state codes (the public code table the app's place-of-supply lists use). */
    private static final String[] STATES = {
        "01 Jammu and Kashmir", "02 Himachal Pradesh", "03 Punjab", "04 Chandigarh", "05 Uttarakhand", "06 Haryana",
        "07 Delhi", "08 Rajasthan", "09 Uttar Pradesh", "10 Bihar", "11 Sikkim", "12 Arunachal Pradesh", "13 Nagaland",
        "14 Manipur", "15 Mizoram", "16 Tripura", "17 Meghalaya", "18 Assam", "19 West Bengal", "20 Jharkhand",
        "21 Odisha", "22 Chhattisgarh", "23 Madhya Pradesh", "24 Gujarat", "26 Dadra and Nagar Haveli and Daman and Diu",
        "27 Maharashtra", "28 Andhra Pradesh (Old)", "29 Karnataka", "30 Goa", "31 Lakshadweep", "32 Kerala",
        "33 Tamil Nadu", "34 Puducherry", "35 Andaman and Nicobar Islands", "36 Telangana", "37 Andhra Pradesh",
        "38 Ladakh", "97 Other Territory",
    };

    static List<JsonObject> states(String code) {
        List<JsonObject> out = new ArrayList<>();
        for (String s : STATES) {
            String c = s.substring(0, 2), n = s.substring(3);
            if (code != null && !c.equals(code)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("state_code", c);
            o.addProperty("state_name", n);
            o.addProperty("id", c);
            o.addProperty("statecode", c);
            o.addProperty("statename", n);
            o.addProperty("pincode", "");
            out.add(o);
        }
        return out;
    }

    /** Documents of a kind in the caller's scope and date range, without paging. */
    static List<JsonObject> docs(Api api, Api.Req q, String kind) {
        JsonObject in = q.in.deepCopy();
        in.remove("limit_value");
        in.remove("offset_value");
        in.remove("payment_status");
        in.remove("customer_name");
        return api.list(kind, new Api.Req(q.path, in, q.args, kind, "L"));
    }

    static JsonObject tax(Api api, Api.Req q) {
        double[] out = taxes(docs(api, q, "invoice")), in = taxes(docs(api, q, "purchase")), cr = taxes(docs(api, q, "credit_note"));
        double[] ex = new double[4];
        for (JsonObject e : docs(api, q, "expense")) {
            ex[0] += num(e, "cgst");
            ex[1] += num(e, "sgst");
            ex[2] += num(e, "igst");
            ex[3] += num(e, "cess");
        }
        JsonObject t = new JsonObject();
        String[] n = {"cgst", "sgst", "igst"};
        double total = 0;
        for (int i = 0; i < 3; i++) {
            double input = in[i] + ex[i], net = out[i] - input - cr[i];
            t.addProperty("ouput_" + n[i], money(out[i]));
            t.addProperty("input_" + n[i], money(input));
            t.addProperty("credit_" + n[i], money(cr[i]));
            t.addProperty("net_" + n[i], money(net));
            t.addProperty("tax_" + n[i], money(net));
            total += net;
        }
        t.addProperty("output_cess", money(out[3]));
        t.addProperty("total", money(total));
        return t;
    }

    private static double[] taxes(List<JsonObject> ds) {
        double[] t = new double[4];
        for (JsonObject d : ds) {
            t[0] += num(d, "cgst");
            t[1] += num(d, "sgst");
            t[2] += num(d, "igst");
            t[3] += num(d, "cess_amount");
        }
        return t;
    }

    /** Sales by day, in date order. */
    static JsonObject revenue(Api api, Api.Req q) {
        Map<String, Double> months = new java.util.TreeMap<>();
        double total = 0;
        for (JsonObject i : docs(api, q, "invoice")) {
            LocalDate d = Store.date(any(i, "invoice_date", "date"));
            months.merge(d == null ? "" : d.toString(), num(i, "total"), Double::sum);
            total += num(i, "total");
        }
        JsonArray rev = new JsonArray();
        for (Map.Entry<String, Double> e : months.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("name", e.getKey());
            r.addProperty("total", money(e.getValue()));
            rev.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("revenue", rev);
        o.addProperty("final_total", money(total));
        return o;
    }

    static JsonObject purchaseRevenue(Api api, Api.Req q) {
        JsonArray rows = new JsonArray();
        double total = 0;
        for (JsonObject p : docs(api, q, "purchase")) {
            JsonObject r = new JsonObject();
            r.addProperty("name", any(p, "vendor_name"));
            r.addProperty("date", any(p, "purchase_date", "date"));
            r.addProperty("total", money(num(p, "total")));
            rows.add(r);
            total += num(p, "total");
        }
        JsonObject o = new JsonObject();
        o.add("purchase", rows);
        o.addProperty("final_total", money(total));
        return o;
    }

    static JsonObject expenses(Api api, Api.Req q) {
        Map<String, Double> by = new LinkedHashMap<>();
        JsonArray detail = new JsonArray();
        double total = 0;
        for (JsonObject e : docs(api, q, "expense")) {
            double t = num(e, "total", "amount");
            by.merge(any(e, "nature_of_expense", "name"), t, Double::sum);
            detail.add(e.deepCopy());
            total += t;
        }
        // Purchases count as expenses too: the profit and loss screen takes them back out of this total.
        for (JsonObject p : docs(api, q, "purchase")) {
            by.merge("Purchase", num(p, "total"), Double::sum);
            total += num(p, "total");
        }
        JsonArray all = new JsonArray();
        by.forEach((k, v) -> {
            JsonObject r = new JsonObject();
            r.addProperty("name", k);
            r.addProperty("total", money(v));
            all.add(r);
        });
        JsonObject o = new JsonObject();
        o.addProperty("total", money(total));
        o.add("all_expence", all);
        o.add("detail", detail);
        return o;
    }

    /** Sales by product or customer, expenses by name, purchases by vendor: {total, detail[name, amount]}. */
    static JsonObject reporting(Api api, Api.Req q) {
        Map<String, Double> by = new LinkedHashMap<>();
        switch (q.path) {
            case "get_sales_product":
                for (JsonObject i : docs(api, q, "invoice"))
                    for (JsonObject l : lines(i, "user_invoice_product"))
                        by.merge(any(l, "name"), Api.qty(l) * num(l, "product_rate"), Double::sum);
                break;
            case "get_sales_customer":
                for (JsonObject i : docs(api, q, "invoice")) by.merge(any(i, "company_name"), num(i, "total"), Double::sum);
                break;
            case "get_sales_expence":
                for (JsonObject e : docs(api, q, "expense")) by.merge(any(e, "name", "nature_of_expense"), num(e, "total", "amount"), Double::sum);
                break;
            default:
                for (JsonObject p : docs(api, q, "purchase")) by.merge(any(p, "vendor_name"), num(p, "total"), Double::sum);
                break;
        }
        JsonArray detail = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Double> e : by.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("name", e.getKey());
            r.addProperty("amount", Math.round(e.getValue() * 100) / 100.0);
            detail.add(r);
            total += e.getValue();
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", money(total));
        o.add("detail", detail);
        return o;
    }

    /** An invoice's taxable value: the sum of its lines' taxable values, else its sub-total. */
    static double taxable(JsonObject inv) {
        double taxable = 0;
        for (JsonObject l : lines(inv, "user_invoice_product")) taxable += num(l, "taxable_value");
        return taxable > 0 ? taxable : num(inv, "sub_total");
    }

    static List<JsonObject> lines(JsonObject d, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = d.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    // ---- rows for downloads: first row is the header ----

    static List<String[]> rows(Api api, Api.Req q, String source) {
        List<String[]> r = new ArrayList<>();
        switch (source) {
            case "invoice":
                r.add(new String[]{"Invoice", "Date", "Customer", "Total", "Paid", "Balance due"});
                for (JsonObject i : docs(api, q, "invoice"))
                    r.add(new String[]{str(i, "invoice_no"), any(i, "invoice_date", "date"), str(i, "company_name"), str(i, "total"), str(i, "paid_amount"), str(i, "balance_due")});
                break;
            case "quotation":
                r.add(new String[]{"Quotation", "Date", "Customer", "Total", "Status"});
                for (JsonObject i : docs(api, q, "quotation"))
                    r.add(new String[]{str(i, "quotation_no"), str(i, "date"), str(i, "company_name"), str(i, "total"), str(i, "status")});
                break;
            case "challan":
                r.add(new String[]{"Challan", "Date", "Customer", "Invoice"});
                for (JsonObject i : docs(api, q, "dchallan"))
                    r.add(new String[]{str(i, "shiping_id"), str(i, "shiping_date"), str(i, "company_name"), str(i, "invoice_number")});
                break;
            case "purchase_order":
                r.add(new String[]{"Purchase order", "Date", "Vendor", "Total", "Status"});
                for (JsonObject i : docs(api, q, "purchase_order"))
                    r.add(new String[]{str(i, "purchase_order_no"), str(i, "date"), str(i, "vendor_name"), str(i, "total"), str(i, "status")});
                break;
            case "purchase":
                r.add(new String[]{"Purchase", "Date", "Vendor", "Total", "Paid", "Balance due"});
                for (JsonObject i : docs(api, q, "purchase"))
                    r.add(new String[]{str(i, "purchase_no"), any(i, "purchase_date", "date"), str(i, "vendor_name"), str(i, "total"), str(i, "paid_amount"), str(i, "balance_due")});
                break;
            case "expense":
                r.add(new String[]{"Date", "Expense", "Vendor", "Amount", "Tax", "Total"});
                for (JsonObject e : docs(api, q, "expense"))
                    r.add(new String[]{any(e, "expence_date", "date"), any(e, "name", "nature_of_expense"), str(e, "vendor"), str(e, "amount"), str(e, "tax"), str(e, "total")});
                break;
            case "sales_product": case "sales_customer": {
                Api.Req rq = new Api.Req(source.equals("sales_product") ? "get_sales_product" : "get_sales_customer", q.in, q.args, "invoice", "O");
                r.add(new String[]{source.equals("sales_product") ? "Product" : "Customer", "Amount"});
                for (JsonElement e : reporting(api, rq).getAsJsonArray("detail"))
                    r.add(new String[]{str(e.getAsJsonObject(), "name"), money(e.getAsJsonObject().get("amount").getAsDouble())});
                break;
            }
            case "hsn": {
                Map<String, double[]> by = new LinkedHashMap<>();
                for (JsonObject i : docs(api, q, "invoice"))
                    for (JsonObject l : lines(i, "user_invoice_product")) {
                        double[] t = by.computeIfAbsent(str(l, "hsn"), k -> new double[2]);
                        t[0] += Api.qty(l);
                        t[1] += Api.qty(l) * num(l, "product_rate");
                    }
                r.add(new String[]{"HSN", "Quantity", "Taxable value"});
                by.forEach((k, v) -> r.add(new String[]{k, Api.fmtQty(v[0]), money(v[1])}));
                break;
            }
            case "inventory": case "low_stock":
                r.add(new String[]{"Product", "SKU", "Opening", "In", "Out", "Closing"});
                for (JsonObject p : docs(api, q, "product")) {
                    JsonObject v = api.inventoryRow(p);
                    if (source.equals("low_stock") && num(v, "closing") > num(p, "reorder_level_quantity", "reorder_level")) continue;
                    r.add(new String[]{str(v, "product_name"), str(v, "sku"), str(v, "opening_sale"), str(v, "in_quantity"), str(v, "out_quantity"), str(v, "closing")});
                }
                break;
            case "product_moves":
                r.add(new String[]{"Product", "Date", "Transaction", "Quantity"});
                for (JsonObject p : docs(api, q, "product")) {
                    if (!q.s("product_id").isEmpty() && !str(p, "id").equals(q.s("product_id"))) continue;
                    for (Object[] t : api.movements(str(p, "id"))) r.add(new String[]{str(p, "name"), (String) t[0], (String) t[1], Api.fmtQty((double) t[2])});
                }
                break;
            case "debtor":
                r.add(new String[]{"Customer", "Mobile", "Total", "Due"});
                for (JsonObject d : api.debtors(q)) r.add(new String[]{str(d, "company_name"), str(d, "mobile"), str(d, "sum_total"), str(d, "due_balance")});
                break;
            case "creditor":
                r.add(new String[]{"Vendor", "Phone", "Due"});
                for (JsonObject d : api.creditors(q)) r.add(new String[]{str(d, "vendor_name"), str(d, "phone"), money(num(d, "total_amount"))});
                break;
            case "payment":
                r.add(new String[]{"Date", "Document", "Mode", "Amount"});
                for (JsonObject p : docs(api, q, "payment")) r.add(new String[]{str(p, "date"), str(p, "doc_kind") + " " + str(p, "doc_id"), str(p, "payment_mode"), str(p, "amount")});
                break;
            case "customer": case "vendor":
                r.add(new String[]{"Name", "Mobile", "Email", "GSTIN"});
                for (JsonObject c : docs(api, q, source)) r.add(new String[]{any(c, "company_name", "vendor_name", "name"), str(c, "mobile"), str(c, "email"), str(c, "gstin")});
                break;
            case "parties":
                r.add(new String[]{"Party", "Type", "Mobile", "Email"});
                for (JsonObject p : api.parties(q)) r.add(new String[]{str(p, "name"), str(p, "status"), str(p, "mobile"), str(p, "email")});
                break;
            case "day_book":
                r.add(new String[]{"Date", "Type", "Number", "Party", "Total"});
                for (String k : new String[]{"invoice", "purchase", "expense", "credit_note", "debit_note"})
                    for (JsonObject d : docs(api, q, k))
                        r.add(new String[]{any(d, api.kind(k)[3], "date"), k, any(d, api.kind(k)[2], "id"), any(d, "company_name", "vendor_name", "vendor"), any(d, "total", "amount")});
                break;
            case "profit_loss": {
                double sales = 0, purchases = 0, expenses = 0;
                for (JsonObject d : docs(api, q, "invoice")) sales += num(d, "sub_total", "total");
                for (JsonObject d : docs(api, q, "purchase")) purchases += num(d, "sub_total", "total");
                for (JsonObject d : docs(api, q, "expense")) expenses += num(d, "amount", "total");
                r.add(new String[]{"Item", "Amount"});
                r.add(new String[]{"Sales", money(sales)});
                r.add(new String[]{"Purchases", money(purchases)});
                r.add(new String[]{"Expenses", money(expenses)});
                r.add(new String[]{"Net profit", money(sales - purchases - expenses)});
                break;
            }
            case "gst_summary": {
                JsonObject t = tax(api, q);
                r.add(new String[]{"Tax", "Output", "Input", "Credit notes", "Net"});
                for (String n : new String[]{"cgst", "sgst", "igst"})
                    r.add(new String[]{n.toUpperCase(), str(t, "ouput_" + n), str(t, "input_" + n), str(t, "credit_" + n), str(t, "net_" + n)});
                break;
            }
            case "gstr1":
                // Outward supplies: the period's invoices, each with its buyer's GSTIN and taxes.
                r.add(new String[]{"Invoice", "Date", "Buyer GSTIN", "Taxable value", "CGST", "SGST", "IGST", "Cess", "Invoice value"});
                for (JsonObject i : docs(api, q, "invoice"))
                    r.add(new String[]{str(i, "invoice_no"), any(i, "invoice_date", "date"), str(i, "gstin"), money(taxable(i)),
                        money(num(i, "cgst")), money(num(i, "sgst")), money(num(i, "igst")), money(num(i, "cess_amount")), money(num(i, "total"))});
                break;
            case "eway":
                r.add(new String[]{"E-way bill", "Invoice", "Date", "Valid up to"});
                for (JsonObject i : docs(api, q, "invoice"))
                    if (!str(i, "eway_bill_no").isEmpty()) r.add(new String[]{str(i, "eway_bill_no"), str(i, "invoice_no"), str(i, "eway_bill_date"), str(i, "eway_valid_upto")});
                break;
            case "gstr2a":
                r.addAll(Portals.gstr2aRows(docs(api, q, "gstr2a"), q.args));
                break;
            case "bank_txn": {
                // The address names user, company, bank account, then the two dates.
                String bank = q.args.size() > 2 ? q.args.get(2) : "";
                LocalDate from = Store.date(q.s("start_date")), to = Store.date(q.s("end_date"));
                r.add(new String[]{"Date", "Remarks", "Cheque", "Type", "Amount", "Balance"});
                for (JsonObject t : api.st.where("bank_txn", x -> str(x, "bank_id").equals(bank))) {
                    LocalDate d = Store.date(any(t, "TXNDATE", "VALUEDATE", "date"));
                    if (d != null && (from != null && d.isBefore(from) || to != null && d.isAfter(to))) continue;
                    r.add(new String[]{any(t, "TXNDATE", "date"), str(t, "REMARKS"), str(t, "CHEQUENO"), str(t, "TYPE"), any(t, "AMOUNT", "amount"), str(t, "BALANCE")});
                }
                break;
            }
            case "tax_gst": case "tax_income":
                // Tax payment requests; the income tax address ends in the tax type (0 income tax, 1 TDS).
                r.add(new String[]{"Date", "Challan", "Amount", "Status"});
                for (JsonObject t : docs(api, q, "tax")) {
                    if ("icici_trans_init".equals(str(t, "path")) != source.equals("tax_gst")) continue;
                    if (source.equals("tax_income") && q.args.size() > 4 && !q.args.get(4).equals(str(t, "tax_type"))) continue;
                    r.add(new String[]{str(t, "date"), any(t, "ChallanNo", "cpin"), str(t, "amount"), str(t, "status")});
                }
                break;
            default:
                r.add(new String[]{"No data"});
                break;
        }
        return r;
    }
}
