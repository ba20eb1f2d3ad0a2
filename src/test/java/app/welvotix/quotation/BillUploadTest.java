package app.welvotix.quotation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.ui.activity.purchase.CameraDocumentActivity;
import app.welvotix.ui.activity.purchase.DocumentListActivity;
import app.welvotix.ui.activity.purchase.LowWalletAmountDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillUploadTest {

    /** A new user's wallet is empty (the stand-in confirms no top-up): the purchase form offers a top-up, no camera. */
    @Test
    public void uploadNeedsTenInTheWallet() throws Exception {
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_purchase);
        list.findViewById(R.id.floating_button_addPurchase).performClick();
        FragmentActivity create = (FragmentActivity) Screens.next(list);
        create.findViewById(R.id.uploadInvoiceTv).performClick();
        Screens.settle();
        assertTrue(create.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LowWalletAmountDialog));
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    /** With ten in the wallet (made paid by this test alone), the purchase form opens the camera; the picture is uploaded and listed. */
    @Test
    public void aBillPhotoIsUploadedAndListed() throws Exception {
        Screens.signIn();
        Records.paidWallet(50);
        Activity list = Screens.fromSideMenu(R.id.li_purchase);
        list.findViewById(R.id.floating_button_addPurchase).performClick();
        Activity create = Screens.next(list);
        // The form reads the balance the dashboard's wallet answer stores.
        TestServer.waitFor(() -> AppSharedPreferences.getInstance(create).getAmount() >= 10);
        create.findViewById(R.id.uploadInvoiceTv).performClick();
        Activity camera = Screens.next(create);
        assertEquals(CameraDocumentActivity.class, camera.getClass());
        camera.findViewById(R.id.image_capture_button).performClick();
        Screens.loaded(camera);
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast());
        Activity documents = Screens.next(camera);
        assertEquals(DocumentListActivity.class, documents.getClass());
        TestServer.waitFor(() -> Screens.texts(documents).contains("In Process"));
        List<String> rows = Screens.texts(documents);
        assertTrue(rows.toString(), rows.contains("In Process"));
    }
}
