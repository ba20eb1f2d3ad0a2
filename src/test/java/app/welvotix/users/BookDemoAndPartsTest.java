/*
 * Robolectric tests on booking a demo from the dashboard's bottom sheet, including a sheet
 * dismissed before the server answers, and on components the manifest declares: the file provider
 * and its path mapping, a receiver, the SMS retriever receiver and the Firebase messaging service.
 * The dashboard tests sign in through Screens and wait on TestServer for the booking answer, while
 * the manifest test only queries the PackageManager.
 */
package app.welvotix.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.firebase.MyFirebaseMessagingService;
import app.welvotix.receiver.MyReceiver;
import app.welvotix.receiver.MySmsReciever;
import app.welvotix.ui.bottomsheet.BookDemoFragment;

/** Booking a demo from the dashboard; the file provider, receivers and push service the manifest starts. */
@RunWith(RobolectricTestRunner.class)
public class BookDemoAndPartsTest {

    /**
     * One application context serves every test for package and file lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Once the booking is answered, the sheet shows its thank-you message and hides its progress
     * indicator.
     */
    @Test
    public void theOwnerBooksADemoFromTheDashboard() throws Exception {
        Screens.signIn();
        Activity dashboard = Screens.dashboard();
        dashboard.findViewById(R.id.bookDemoTv).performClick();
        Screens.settle();
        // The sheet is reached through Robolectric's record of the most recently shown dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView message = sheet.findViewById(R.id.textMessTv);
        TestServer.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("Thank you! Our team will call you to book your demo.", message.getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.progress_load).getVisibility());
    }

    /** Closed before the booking is answered, the sheet lets the answer come without a crash. */
    @Test
    public void theDemoSheetClosedBeforeTheAnswerLetsItCome() throws Exception {
        Screens.signIn();
        FragmentActivity dashboard = (FragmentActivity) Screens.dashboard();
        dashboard.findViewById(R.id.bookDemoTv).performClick();
        // The sheet is searched for in the child fragment managers of the dashboard's fragments;
        // executing their pending transactions first makes a sheet that has only just been
        // committed visible to getFragments.
        BookDemoFragment demo = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            f.getChildFragmentManager().executePendingTransactions();
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof BookDemoFragment) demo = (BookDemoFragment) c;
        }
        // asked for at once, answered only once the sheet is gone
        demo.dismiss();
        // dismiss only schedules the removal, so running the pending transactions detaches the
        // sheet before the booking answer comes in.
        demo.getParentFragmentManager().executePendingTransactions();
        // Settling twice gives the pending booking answer time to arrive after the sheet is gone;
        // the test fails if handling that answer throws.
        Screens.settle();
        Screens.settle();
        assertFalse(demo.isAdded());
    }

    @Test
    public void theManifestStartsTheFileProviderTheReceiversAndThePushService() throws Exception {
        // The authority string is also the provider's class name, which the next two assertions
        // rely on.
        String authority = "app.welvotix.provider.MyProvider";
        PackageManager pm = app.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        assertEquals(authority, info.name);
        // The framework instantiates a manifest provider by its public no-argument constructor.
        assertEquals(authority, new AppComponentFactory().instantiateProvider(getClass().getClassLoader(), info.name).getClass().getName());
        // The expected URI is the authority, then the path name external_cache, then the file
        // name, which holds only if the provider's path configuration maps the external cache
        // directory under that name.
        File pdf = new File(app.getExternalCacheDir(), "invoice.pdf");
        assertEquals("content://" + authority + "/external_cache/invoice.pdf", FileProvider.getUriForFile(app, authority, pdf).toString());

        // A non-null ReceiverInfo shows the receiver is declared in the manifest.
        assertNotNull(pm.getReceiverInfo(new ComponentName(app, MyReceiver.class), 0));
        // setPackage limits the query to the app's own components, so the first match must be the
        // app's SMS receiver.
        List<ResolveInfo> sms = pm.queryBroadcastReceivers(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").setPackage(app.getPackageName()), 0);
        assertEquals(MySmsReciever.class.getName(), sms.get(0).activityInfo.name);
        List<ResolveInfo> push = pm.queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), push.get(0).serviceInfo.name);
    }
}
