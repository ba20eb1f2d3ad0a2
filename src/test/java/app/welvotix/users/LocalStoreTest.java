/*
 * Tests on DBHelper with Robolectric's application context: notifications stored from JSON and
 * read back, places of supply stored by state code, and HSN codes stored by id. Several checks
 * open a second DBHelper to show the data was written to the database rather than kept in one
 * object.
 */
package app.welvotix.users;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.apiresponse.data.HSNData;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.database.DBHelper;

/** What the local store keeps and reads back: pushed notifications, places of supply, HSN codes. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Application context passed to every DBHelper the tests create.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Two notifications stored from JSON come back with the later read_time first, and marking one
     * read lowers the unread count from 2 to 1.
     */
    @Test
    public void pushedNotificationsAreReadBackNewestFirstAndMarkedRead() throws Exception {
        DBHelper db = new DBHelper(app);
        // The JSON title is read back as the subject and the body as the title, while invoice_id
        // and company_id keep their names.
        db.addNotificationRespo(new JSONObject().put("title", "Payment Received").put("body", "Rs 500 from Ravi")
                .put("invoice_id", "7").put("company_id", "3").put("read_time", "2026-12-17 10:30:00"));
        // This entry has no body, yet its getTitle still returns the JSON title, as the first
        // assertion below shows.
        db.addNotificationRespo(new JSONObject().put("title", "Quotation viewed").put("read_time", "2026-12-17 11:00:00"));

        List<NotificationData> list = db.getNotificationList();
        assertEquals(2, list.size());
        assertEquals("Quotation viewed", list.get(0).getTitle());
        NotificationData payment = list.get(1);
        assertEquals("Payment Received", payment.getSubject());
        assertEquals("Rs 500 from Ravi", payment.getTitle());
        assertEquals("7", payment.getInvoiceId());
        assertEquals("3", payment.getCompanyId());
        // getNotifCount counts unread rows, and both new rows are unread.
        assertEquals(2, db.getNotifCount());

        payment.setReadStatus("1");
        // A read status of "1" marks the row read once updateReadStatus writes it.
        db.updateReadStatus(payment);
        // A new DBHelper reads the stored count, so the change was saved.
        assertEquals(1, new DBHelper(app).getNotifCount());
    }

    /**
     * Inserting a code that already exists leaves the stored entry as it was, both for state codes
     * and for HSN ids.
     */
    @Test
    public void placesOfSupplyAndHsnCodesAreStoredOncePerCode() {
        DBHelper db = new DBHelper(app);
        ArrayList<StateData> states = new ArrayList<>();
        states.add(state("27", "Maharashtra"));
        states.add(state("29", "Karnataka"));
        // The second insert, with code 27 renamed, still leaves two states, and code 27 keeps its
        // first name.
        db.insertPlaceOfsupply(states);
        states.set(0, state("27", "Renamed"));
        db.insertPlaceOfsupply(states);
        List<StateData> stored = db.getAllStateCode();
        assertEquals(2, stored.size());
        assertEquals("Maharashtra", stored.get(0).getStateName());
        assertEquals("29", stored.get(1).getStateCode());

        // HSN entries are keyed by id: id 1 sent again with code 9999 and rate 5 is ignored,
        // leaving ids 1 and 2.
        db.insertHSNList(List.of(hsn("1", "8471", "18"), hsn("2", "8443", "12")));
        db.insertHSNList(List.of(hsn("1", "9999", "5")));
        List<HSNData> codes = db.loadHSNList();
        assertEquals(2, codes.size());
        assertEquals("8471", codes.get(0).getHsnCode());
        assertEquals("12", codes.get(1).getRate());
        // clearHSNList removes every HSN row, which a new DBHelper confirms.
        db.clearHSNList();
        assertEquals(0, new DBHelper(app).loadHSNList().size());
    }

    /**
     * Builds a state with only its code and name set, the two fields these tests read.
     */
    private static StateData state(String code, String name) {
        StateData s = new StateData();
        s.setStateCode(code);
        s.setStateName(name);
        return s;
    }

    /**
     * Builds an HSN entry with only its id, code and rate set.
     */
    private static HSNData hsn(String id, String code, String rate) {
        HSNData h = new HSNData();
        h.setiD(id);
        h.setHsnCode(code);
        h.setRate(rate);
        return h;
    }
}
