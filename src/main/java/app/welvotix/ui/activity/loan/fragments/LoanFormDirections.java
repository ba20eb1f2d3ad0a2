/*
 * Supplies two argument-free navigation actions out of the loan form, one to the eligibility form
 * and one to a new profile, each wrapped as ActionOnlyNavDirections with an empty argument Bundle.
 */
package app.welvotix.ui.activity.loan.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.welvotix.R;

public class LoanFormDirections {
    private LoanFormDirections() {
    }

    @NonNull
    public static NavDirections loanFormToEligibilityForm() {
        return new ActionOnlyNavDirections(R.id.loanForm_to_eligibilityForm);
    }

    @NonNull
    public static NavDirections loanFormToNewProfile() {
        return new ActionOnlyNavDirections(R.id.loanForm_to_newProfile);
    }
}
