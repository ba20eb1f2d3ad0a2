/*
 * Gives typed, final references to the views of the activity_make_payment layout so callers skip
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind, which
 * finds seventeen child views by id and hands them, with the root, to the private constructor.
 * bind can also be called on a root inflated elsewhere. Lookups run in one fixed order, and the
 * first absent view stops the process with a NullPointerException naming its id, so no partly
 * filled binding is ever returned.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.CustomSpinner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMakePaymentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * with its ConstraintLayout type instead of a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final TextInputEditText etAmount;

    /**
     * Typed as AutoCompleteTextView, unlike the other text inputs, so it exposes that class's API,
     * such as setAdapter, and not only text editing.
     */
    @NonNull
    public final AutoCompleteTextView etName;

    @NonNull
    public final TextInputEditText etPartyAccountNumber;

    @NonNull
    public final TextInputEditText etRemark;

    @NonNull
    public final TextInputEditText etSuAccountIfsccode;

    @NonNull
    public final Button generateOtp;

    @NonNull
    public final RadioButton impsRb;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutCustVend;

    @NonNull
    public final RadioButton neftRb;

    @NonNull
    public final RadioGroup rgTypePayment;

    @NonNull
    public final RadioButton rtgsRb;

    /**
     * Uses the app's own CustomSpinner type, so bind's lookup is typed to that class rather than
     * to a framework Spinner.
     */
    @NonNull
    public final CustomSpinner spAccountNumber;

    @NonNull
    public final TextView tvActionBar;

    @NonNull
    public final TextView tvCust;

    @NonNull
    public final TextView tvVend;

    /**
     * Private, so an instance can only come from bind, which calls this only after every lookup
     * has succeeded; each field is therefore non-null for the life of the binding.
     */
    private ActivityMakePaymentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull TextInputEditText etAmount,
            @NonNull AutoCompleteTextView etName,
            @NonNull TextInputEditText etPartyAccountNumber,
            @NonNull TextInputEditText etRemark,
            @NonNull TextInputEditText etSuAccountIfsccode,
            @NonNull Button generateOtp,
            @NonNull RadioButton impsRb,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutCustVend,
            @NonNull RadioButton neftRb,
            @NonNull RadioGroup rgTypePayment,
            @NonNull RadioButton rtgsRb,
            @NonNull CustomSpinner spAccountNumber,
            @NonNull TextView tvActionBar,
            @NonNull TextView tvCust,
            @NonNull TextView tvVend) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.etAmount = etAmount;
        this.etName = etName;
        this.etPartyAccountNumber = etPartyAccountNumber;
        this.etRemark = etRemark;
        this.etSuAccountIfsccode = etSuAccountIfsccode;
        this.generateOtp = generateOtp;
        this.impsRb = impsRb;
        this.ivBack = ivBack;
        this.layoutCustVend = layoutCustVend;
        this.neftRb = neftRb;
        this.rgTypePayment = rgTypePayment;
        this.rtgsRb = rtgsRb;
        this.spAccountNumber = spAccountNumber;
        this.tvActionBar = tvActionBar;
        this.tvCust = tvCust;
        this.tvVend = tvVend;
    }

    /**
     * Narrowing the ViewBinding contract's View return type to ConstraintLayout lets callers use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no container to build
        // LayoutParams from; use the three-argument form when the view will sit inside a known
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching LayoutParams for the root, while
        // attachToRoot stays false so attaching is left to the step below and happens only on
        // request.
        View root = inflater.inflate(R.layout.activity_make_payment, parent, false);
        if (attachToParent) {
            // The parent is nullable in the signature but must be non-null whenever attachToParent
            // is true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        // Lookup and validation are shared with direct callers of bind, so inflating and binding
        // an existing view go through the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityMakePaymentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below without
        // nested ifs; on success the block is left through the return at its end.
        missingId: {
            // The order of these steps decides which id the error reports: if both et_amount and
            // tv_vend are absent, the break at et_amount fires first and tv_vend is never looked
            // up.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.et_amount;
            TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.et_name;
            AutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_partyAccount_number;
            TextInputEditText etPartyAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPartyAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_remark;
            TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_su_account_ifsccode;
            TextInputEditText etSuAccountIfsccode = ViewBindings.findChildViewById(rootView, id);
            if (etSuAccountIfsccode == null) {
                break missingId;
            }

            id = R.id.generateOtp;
            Button generateOtp = ViewBindings.findChildViewById(rootView, id);
            if (generateOtp == null) {
                break missingId;
            }

            id = R.id.impsRb;
            RadioButton impsRb = ViewBindings.findChildViewById(rootView, id);
            if (impsRb == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_cust_vend;
            LinearLayout layoutCustVend = ViewBindings.findChildViewById(rootView, id);
            if (layoutCustVend == null) {
                break missingId;
            }

            id = R.id.neftRb;
            RadioButton neftRb = ViewBindings.findChildViewById(rootView, id);
            if (neftRb == null) {
                break missingId;
            }

            id = R.id.rgTypePayment;
            RadioGroup rgTypePayment = ViewBindings.findChildViewById(rootView, id);
            if (rgTypePayment == null) {
                break missingId;
            }

            id = R.id.rtgsRb;
            RadioButton rtgsRb = ViewBindings.findChildViewById(rootView, id);
            if (rtgsRb == null) {
                break missingId;
            }

            id = R.id.sp_account_number;
            CustomSpinner spAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (spAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_action_bar;
            TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
            if (tvActionBar == null) {
                break missingId;
            }

            id = R.id.tv_cust;
            TextView tvCust = ViewBindings.findChildViewById(rootView, id);
            if (tvCust == null) {
                break missingId;
            }

            id = R.id.tv_vend;
            TextView tvVend = ViewBindings.findChildViewById(rootView, id);
            if (tvVend == null) {
                break missingId;
            }

            // The cast runs only after all seventeen children are found; a root that is not a
            // ConstraintLayout fails here with a ClassCastException rather than the missing-view
            // error.
            return new ActivityMakePaymentBinding((ConstraintLayout) rootView, appbarLayout, etAmount,
                    etName, etPartyAccountNumber, etRemark, etSuAccountIfsccode, generateOtp, impsRb,
                    ivBack, layoutCustVend, neftRb, rgTypePayment, rtgsRb, spAccountNumber, tvActionBar,
                    tvCust, tvVend);
        }
        // Reached only by a break, so id still holds the last id assigned, the one whose view was
        // null; getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast at bind time instead of letting a null field surface later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
