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
import app.welvotix.apiresponse.data.Product;
import app.welvotix.ui.activity.purchaseorder.ViewPurchaseOrderPdfActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseOrdersTest {

    /** Side menu, list, create (first without a vendor), view, reject, back to the list. */
    @Test
    public void createViewAndRejectAPurchaseOrder() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_purchase_order);
        list.findViewById(R.id.floating_button).performClick();
        Activity create = Screens.next(list);

        create.findViewById(R.id.addProducts).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        ArrayList<Product> chosen = new ArrayList<>();
        chosen.add(Screens.product("Steel Rod", "1200", 10));
        chosen.add(Screens.product("Cement", "400", 5));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("product", chosen));
        ((EditText) create.findViewById(R.id.et_p_order_no)).setText("PO-1");
        Screens.settle();
        create.findViewById(R.id.btn_save).performClick();
        assertEquals("Enter Vendor name", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_vendor_name)).setText("Bharat Steel");
        create.findViewById(R.id.btn_save).performClick();
        Screens.settle();

        Activity view = Screens.next(create);
        assertEquals(ViewPurchaseOrderPdfActivity.class, view.getClass());
        List<String> shown = Screens.texts(view);
        assertTrue(shown.toString(), shown.contains("Purchase Order No. PO-1") && shown.contains("Total: ₹ 16520.00"));
        view.findViewById(R.id.li_po_reject).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        view.onBackPressed();
        List<String> row = Screens.texts(Screens.next(view));
        assertTrue(row.toString(), row.contains("PO-1") && row.contains("Bharat Steel") && row.contains("Rejected"));
    }
}
