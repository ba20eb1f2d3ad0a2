package app.welvotix.parties;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import app.welvotix.database.AppSharedPreferences;

/** Records that other areas' screens make (invoices, purchases), put straight into the stand-in server. */
final class Seed {

    private Seed() {
    }

    static JsonObject post(AppSharedPreferences prefs, String path, String... fields) throws Exception {
        JsonObject in = new JsonObject();
        in.addProperty("userId", prefs.getUserId());
        in.addProperty("company_id", prefs.getCompanyId());
        for (int i = 0; i < fields.length; i += 2) in.addProperty(fields[i], fields[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("welvotix.server") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(in.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A customer and an unpaid invoice of the given total, dated today; returns the customer's id. */
    static String customerOwing(AppSharedPreferences prefs, String company, String total) throws Exception {
        String id = post(prefs, "add_customer_test", "company_name", company, "mobile", "9876501234")
                .getAsJsonObject("data").get("id").getAsString();
        post(prefs, "add_invoice4", "customer_id", id, "company_name", company, "invoice_no", "INV-" + company.charAt(0),
                "invoice_date", LocalDate.now().toString(), "total", total);
        return id;
    }
}
