/*
 * Walks both paths from the loan screen's first choice: yes opens the eligibility form and no
 * opens a new-profile form. On the eligibility path a mobile number is required, sending it
 * reveals the OTP field with a "request recorded" toast, and an OTP submitted afterwards leaves
 * the user on the same form. On the profile path the form is filled, a business type is chosen and
 * submitting opens an outside web page. current() reads the page shown inside the navigation host.
 */
package app.welvotix.banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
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
import app.welvotix.ui.activity.loan.fragments.NewProfile;

import static org.robolectric.Shadows.shadowOf;

/** Applying for a loan: eligibility by mobile and OTP, the loan partner never confirming here; a new profile goes on to the bank's form. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    @Test
    public void eligibilityAsksForTheMobileThenAnOtpWhichThePartnerDoesNotConfirm() throws Exception {
        Screens.signIn();
        FragmentActivity loan = (FragmentActivity) Screens.fromSideMenu(R.id.loan);
        loan.findViewById(R.id.yes).performClick();
        // Settling lets the navigation finish before the shown page is read.
        Screens.settle();
        Fragment page = current(loan);
        assertTrue(page instanceof EligibilityForm);

        page.requireView().findViewById(R.id.check).performClick();
        // Checking with no mobile is refused with a toast asking for ten digits.
        assertEquals("Enter 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        ((TextView) page.requireView().findViewById(R.id.mobile)).setText("9876543210");
        // Setting the text alone sends the request, with no click after it, so the test waits for
        // the toast instead of pressing check.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Request recorded"));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.otpLayout).getVisibility());
        assertEquals("Request recorded; not confirmed by loan-partner (stand-in server)", ShadowToast.getTextOfLatestToast());

        ((TextView) page.requireView().findViewById(R.id.otp)).setText("123456");
        // The partner never confirms, so the OTP check does not move on and the page stays
        // EligibilityForm.
        page.requireView().findViewById(R.id.check).performClick();
        Screens.settle();
        assertTrue(current(loan) instanceof EligibilityForm);
    }

    @Test
    public void aNewProfileWithABusinessTypeGoesOnToTheBanksForm() throws Exception {
        Screens.signIn();
        FragmentActivity loan = (FragmentActivity) Screens.fromSideMenu(R.id.loan);
        loan.findViewById(R.id.no).performClick();
        Screens.settle();
        Fragment page = current(loan);
        assertTrue(page instanceof NewProfile);

        View form = page.requireView();
        ((TextView) form.findViewById(R.id.name)).setText("Asha Rao");
        ((TextView) form.findViewById(R.id.email)).setText("asha@mail.example");
        ((TextView) form.findViewById(R.id.mobile)).setText("9876543210");
        Spinner type = form.findViewById(R.id.spinner);
        // The business type is picked by its label, so the order of the spinner entries does not
        // matter.
        for (int i = 0; i < type.getCount(); i++) {
            if ("Proprietorship".equals(type.getItemAtPosition(i))) type.setSelection(i);
        }
        Screens.settle();
        form.findViewById(R.id.submit).performClick();
        // Submitting opens a VIEW intent for the bank's web host instead of a screen in the app.
        Intent bank = shadowOf(loan).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertEquals("clos.icicibank.com", bank.getData().getHost());
    }

    private static Fragment current(FragmentActivity a) {
        // The activity's fragment manager holds only the navigation host; the page on screen is
        // the host's primary navigation fragment.
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerLoan);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
