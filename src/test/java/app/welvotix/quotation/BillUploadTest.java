/*
 * Covers uploading purchase bills: the wallet check on the purchase form, the bill screen's
 * Capture and Browse buttons, and the document list after uploads. A picked file is handed back
 * through Robolectric as the result of the picker intent that Browse starts. Screens.loaded waits
 * for the upload answer, and the next started activity is the document list. The last test seeds
 * two uploads with post calls and runs the list through stop and restart to check that no row
 * appears twice.
 */
package app.welvotix.quotation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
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
        // No wallet is set up for this user, so the balance stays below the ten that the form
        // requires.
        Screens.signIn();
        Activity list = Screens.fromSideMenu(R.id.li_purchase);
        list.findViewById(R.id.floating_button_addPurchase).performClick();
        FragmentActivity create = (FragmentActivity) Screens.next(list);
        create.findViewById(R.id.uploadInvoiceTv).performClick();
        Screens.settle();
        // The top-up is offered as a LowWalletAmountDialog fragment on the form itself, and no
        // bill screen is started.
        assertTrue(create.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LowWalletAmountDialog));
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    /**
     * With ten in the wallet (made paid by this test alone), the purchase form opens the bill screen:
     * Capture, with no camera to bind here, shows CameraX's error and uploads nothing; Browse uploads
     * a picked image and a picked PDF, and the document list shows both.
     */
    @Test
    public void pickedBillsAreUploadedAndListedAndCaptureShowsTheCameraError() throws Exception {
        Screens.signIn();
        // A balance of 50 clears the form's threshold of 10.
        Records.paidWallet(50);
        Application app = RuntimeEnvironment.getApplication();
        // With the camera permission granted, the bill screen goes on to bind a camera, and the
        // toast awaited below reports that it found none.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity list = Screens.fromSideMenu(R.id.li_purchase);
        list.findViewById(R.id.floating_button_addPurchase).performClick();
        Activity create = Screens.next(list);
        // The form reads the balance the dashboard's wallet answer stores.
        TestServer.waitFor(() -> AppSharedPreferences.getInstance(create).getAmount() >= 10);
        Activity camera = billScreen(create);
        String noCamera = "No available camera can be found";
        // String.valueOf turns a null, when no toast has shown yet, into text, so startsWith can
        // be called before any toast appears.
        TestServer.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(noCamera));
        int shown = ShadowToast.shownToastCount();
        camera.findViewById(R.id.image_capture_button).performClick();
        // Exactly one new toast comes from the tap, and it is the same camera error.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(noCamera));
        assertNull(shadowOf(camera).getNextStartedActivity());

        // A real 60 by 80 PNG file is written to the cache directory so the upload has image
        // content to send.
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        File image = new File(app.getCacheDir(), "bill.png");
        try (OutputStream out = new FileOutputStream(image)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        browse(camera, image);
        File pdf = new File(app.getCacheDir(), "bill.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        // The first browse ended on the document list, so the bill screen is opened again from the
        // same purchase form for the PDF.
        Activity documents = browse(billScreen(create), pdf);
        TestServer.waitFor(() -> Screens.texts(documents).contains("In Process"));
        List<String> rows = Screens.texts(documents);
        // Each upload is listed once as In Process, giving two such rows.
        assertEquals(rows.toString(), 2, Collections.frequency(rows, "In Process"));
        // The PNG upload is listed under a .jpg name, and the PDF keeps .pdf.
        assertTrue(rows.toString(), rows.toString().contains(".jpg") && rows.toString().contains(".pdf"));
    }

    /** Two uploaded bills, the side menu's document list left and shown again: each is listed once. */
    @Test
    public void theDocumentListShowsEachBillOnceAfterTheScreenReturns() throws Exception {
        AppSharedPreferences prefs = Screens.signedInPreferences();
        // Seeds two uploads directly through the API, so no bill screen is involved.
        Screens.post(prefs, "upload_purchase_invoice", "doc_file", "bill1.pdf");
        Screens.post(prefs, "upload_purchase_invoice", "doc_file", "bill2.pdf");
        Activity dashboard = Screens.dashboard();
        dashboard.findViewById(R.id.documents).performClick();
        Screens.settle();
        // The dashboard's started intent is built into a controller, so the test can drive the
        // list's lifecycle by hand.
        ActivityController<DocumentListActivity> documents = Robolectric.buildActivity(DocumentListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        TestServer.waitFor(() -> Collections.frequency(Screens.texts(documents.get()), "In Process") == 2);
        // A full pause, stop, restart, start and resume cycle runs the screen's reload-on-return
        // path.
        documents.pause().stop().restart().start().resume();
        Screens.loaded(documents.get());
        Screens.settle();
        // After the reload the adapter still holds two items, not four.
        assertEquals(2, ((RecyclerView) documents.get().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    private static Activity billScreen(Activity create) throws Exception {
        create.findViewById(R.id.uploadInvoiceTv).performClick();
        Activity camera = Screens.next(create);
        // Asserts the exact class, so a different screen opened by the upload tap fails here.
        assertEquals(CameraDocumentActivity.class, camera.getClass());
        return camera;
    }

    /** Picks the file in the system's picker that Browse opens; the upload ends on the document list. */
    private static Activity browse(Activity camera, File file) throws Exception {
        camera.findViewById(R.id.browseTv).performClick();
        // The picker intent was started for a result, and receiveResult delivers the file's URI as
        // if the user had picked it.
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screens.loaded(camera);
        // The upload's success toast must appear before the document list is started.
        assertEquals("Document uploaded", ShadowToast.getTextOfLatestToast());
        Activity documents = Screens.next(camera);
        assertEquals(DocumentListActivity.class, documents.getClass());
        return documents;
    }
}
