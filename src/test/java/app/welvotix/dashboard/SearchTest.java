/*
 * Robolectric tests for the search screen reached from the side menu's customer list and invoice
 * list. searchFrom opens a list from a menu entry, clicks that list's search action, and returns
 * the SearchActivity that starts. search types the words, taps the search button, waits for
 * loading, and returns every text shown in the results. Records are seeded on the test server with
 * Screens.post before the search opens. The results are then checked for the matching names being
 * present and the non-matching ones absent.
 */
package app.welvotix.dashboard;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.search.SearchActivity;

import static app.welvotix.Screens.post;
import static app.welvotix.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the lists the side menu opens: parties and documents. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Works for any menu entry whose list screen offers action_search in its options menu. The
     * cast fails if the activity started next is not a SearchActivity.
     */
    private static SearchActivity searchFrom(int menuEntry) throws Exception {
        DashboardActivity d = Screens.dashboard();
        d.findViewById(menuEntry).performClick();
        Activity list = Screens.next(d);
        shadowOf(list).clickMenuItem(R.id.action_search);
        return (SearchActivity) Screens.next(list);
    }

    private static List<String> search(SearchActivity s, String words) throws Exception {
        ((TextView) s.findViewById(R.id.searchEditView)).setText(words);
        // The search runs on the button tap, after the text has been set, and not while typing.
        s.findViewById(R.id.searchAction).performClick();
        Screens.loaded(s);
        RecyclerView results = s.findViewById(R.id.searchRecycle);
        Screens.row(results, 0);
        // Returns the texts of the whole results list; for the empty query this list is empty.
        return texts(results);
    }

    @Test
    public void searchFindsTheCustomersByName() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        post(prefs, "add_customer_test", "company_name", "Sharma Traders", "mobile", "9876501234");
        post(prefs, "add_customer_test", "company_name", "Verma Stores", "mobile", "9876501235");
        post(prefs, "add_customer_test", "company_name", "Sharma Foods", "mobile", "9876501236");
        // The lowercase query must find both names spelled with a capital S, so the match is
        // expected to ignore case.
        List<String> found = search(searchFrom(R.id.li_customer_list), "sharma");
        // The found list is the assertion message, so a failure shows what came back.
        assertTrue(found.toString(), found.contains("Sharma Traders") && found.contains("Sharma Foods"));
        assertFalse(found.contains("Verma Stores"));
    }

    @Test
    public void searchFindsInvoicesAndTellsWhenNothingMatches() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        String today = LocalDate.now().toString();
        post(prefs, "add_invoice4", "company_name", "Alpha Mills", "invoice_no", "INV-7", "invoice_date", today, "total", "700");
        post(prefs, "add_invoice4", "company_name", "Beta Works", "invoice_no", "INV-8", "invoice_date", today, "total", "800");
        SearchActivity s = searchFrom(R.id.li_invoice);
        // An empty search sends nothing.
        assertTrue(search(s, "").isEmpty());
        // No toast has been shown, not even the not-found one, so the empty query produced no
        // reply.
        assertNull(ShadowToast.getTextOfLatestToast());

        List<String> found = search(s, "beta");
        assertTrue(found.toString(), found.contains("Beta Works"));
        assertFalse(found.contains("Alpha Mills"));

        // A query matching neither company shows the data_not_found string as a toast.
        search(s, "zeta");
        assertEquals(s.getString(R.string.data_not_found), ShadowToast.getTextOfLatestToast());
    }
}
