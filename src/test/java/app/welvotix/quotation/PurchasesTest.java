/*
 * Drives the purchase screens end to end under Robolectric. After sign-in, the purchase list opens
 * from the side menu, its button opens the create form, and products come back as a faked picker
 * result. Two saves are refused by toasts before a valid one reaches the test server. The list is
 * then checked, a row is reopened and edited, and the row is finally removed through its popup
 * menu, with each step polling TestServer because saves and loads answer asynchronously.
 */
package app.welvotix.quotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.apiresponse.data.Product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    /** Side menu, list, create (first without a purchase number, then with a one-character GSTIN), list, edit, delete from the list. */
    @Test
    public void createListEditAndDeleteAPurchase() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_purchase);
        list.findViewById(R.id.floating_button_addPurchase).performClick();
        Activity create = Screens.next(list);
        create.findViewById(R.id.addProducts).performClick();
        // The picker's request intent is kept so receiveResult answers that very request, with the
        // chosen products under the "product" extra.
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Product> chosen = new ArrayList<>();
        chosen.add(Records.product("Paper", "250", 4));
        chosen.add(Records.product("Ink", "900", 2));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("product", chosen));
        ((EditText) create.findViewById(R.id.et_vendor_name)).setText("Stationery Mart");
        ((EditText) create.findViewById(R.id.et_purchase_no)).setText("");
        Screens.settle();
        create.findViewById(R.id.btn_save).performClick();
        // With the purchase number empty, the save stops at a toast naming the field, so nothing
        // reaches the server yet.
        assertEquals("Enter " + create.getString(R.string.purchase_no), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_purchase_no)).setText("P-1");
        Screens.type(create, R.id.et_vendor_gstin, "2");
        create.findViewById(R.id.btn_save).performClick();
        // A one-character GSTIN is refused with the 15-digit message; clearing it lets the next
        // save through, so an empty GSTIN is accepted.
        assertEquals(create.getString(R.string.val_gstin_15_digit), ShadowToast.getTextOfLatestToast());
        Screens.type(create, R.id.et_vendor_gstin, "");
        create.findViewById(R.id.btn_save).performClick();
        // Saving is asynchronous: the list only starts once the server answers, so the test polls
        // for the next started activity before taking it.
        TestServer.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity list2 = Screens.next(create);
        // list2 is reassigned later, so lambdas capture this effectively final copy instead.
        Activity shown = list2;
        TestServer.waitFor(() -> Screens.texts(shown).contains("P-1"));
        List<String> rows = Screens.texts(list2);
        // The total comes from the picked lines: Paper 4 × 250 = 1000 and Ink 2 × 900 = 1800 make
        // 2800, and the 18% tax rate adds 504, giving 3304.00; the product names show joined with
        // a comma.
        assertTrue(rows.toString(), rows.contains("P-1") && rows.contains("Paper, Ink") && rows.contains("₹ 3304.00"));

        Screens.row(list2, 0).findViewById(R.id.re_click).performClick();
        Activity edit = Screens.next(list2);
        TestServer.waitFor(() -> "Stationery Mart".equals(((EditText) edit.findViewById(R.id.et_vendor_name)).getText().toString()));
        ((EditText) edit.findViewById(R.id.et_vendor_name)).setText("Stationery Hub");
        edit.findViewById(R.id.btn_save).performClick();
        TestServer.waitFor(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The list is opened afresh from the side menu so its row is loaded again after the edit.
        list2 = Screens.fromSideMenu(R.id.li_purchase);
        Activity listed = list2;
        TestServer.waitFor(() -> Screens.texts(listed).contains("P-1"));
        Screens.row(list2, 0).findViewById(R.id.re_click).performClick();
        EditText vendor = Screens.next(list2).findViewById(R.id.et_vendor_name);
        TestServer.waitFor(() -> "Stationery Hub".equals(vendor.getText().toString()));

        Screens.row(list2, 0).findViewById(R.id.iv_click).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The popup item with id option_download is chosen and its confirmation accepted; the test
        // then waits for P-1 to leave the list.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.option_download));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> !Screens.texts(listed).contains("P-1"));
        // Lets the screen's follow-up requests answer in this test, not in the next one.
        Screens.settle();
    }
}
