package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.welvotix.R;
import app.welvotix.Screens;
import app.welvotix.TestServer;
import app.welvotix.ui.activity.loan.fragments.EligibilityForm;

/** Applying for a loan: eligibility by mobile and OTP; the loan partner never confirms here. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    @Test
    public void eligibilityAsksForTheMobileThenAnOtpWhichThePartnerDoesNotConfirm() throws Exception {
        Screens.signIn();
        FragmentActivity loan = (FragmentActivity) Screens.fromSideMenu(R.id.loan);
        loan.findViewById(R.id.yes).performClick();
        Screens.settle();
        Fragment page = current(loan);
        assertTrue(page instanceof EligibilityForm);

        page.requireView().findViewById(R.id.check).performClick();
        assertEquals("Enter 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        ((TextView) page.requireView().findViewById(R.id.mobile)).setText("9876543210");
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Request recorded"));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.otpLayout).getVisibility());
        assertEquals("Request recorded; not confirmed by loan-partner (stand-in server)", ShadowToast.getTextOfLatestToast());

        ((TextView) page.requireView().findViewById(R.id.otp)).setText("123456");
        page.requireView().findViewById(R.id.check).performClick();
        Screens.settle();
        assertTrue(current(loan) instanceof EligibilityForm);
    }

    private static Fragment current(FragmentActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerLoan);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
