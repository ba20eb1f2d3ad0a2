package app.welvotix.parties;

import java.time.LocalDate;

import app.welvotix.database.AppSharedPreferences;

import static app.welvotix.Screens.post;

/** Records that other areas' screens make (invoices), put straight into the stand-in server. */
final class Seed {

    private Seed() {
    }

    /** A customer and an unpaid invoice of the given total, dated today, naming its customer as the invoice form does; returns the customer's id. */
    static String customerOwing(AppSharedPreferences prefs, String company, String total) throws Exception {
        String id = post(prefs, "add_customer_test", "company_name", company, "mobile", "9876501234")
                .getAsJsonObject("data").get("id").getAsString();
        post(prefs, "add_invoice4", "company_name", company, "customer_name", company, "invoice_no", "INV-" + company.charAt(0),
                "invoice_date", LocalDate.now().toString(), "total", total);
        return id;
    }
}
