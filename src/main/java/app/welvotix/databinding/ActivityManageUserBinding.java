/*
 * Gives typed, final references to the twenty-four child views of the activity_manage_user layout
 * plus its RelativeLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up every child by id in a fixed order and only then calls the private
 * constructor. bind can also be used on a root inflated elsewhere. Because construction waits for
 * all lookups, a returned binding never holds a null field, and a layout lacking any of these ids
 * makes bind throw a NullPointerException naming the first absent one.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityManageUserBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a RelativeLayout, the type bind casts the incoming
     * root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three text inputs use plain EditText, so only the framework editing API is available
     * through them.
     */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final RadioButton rbProfessional;

    @NonNull
    public final RadioButton rbSubUser;

    @NonNull
    public final RadioGroup rgUserType;

    /**
     * One of nine Spinner fields; each is a separate view found by its own id, and bind treats
     * every one as required.
     */
    @NonNull
    public final Spinner spinnerCustomer;

    @NonNull
    public final Spinner spinnerExpenses;

    @NonNull
    public final Spinner spinnerInventory;

    @NonNull
    public final Spinner spinnerProducts;

    @NonNull
    public final Spinner spinnerPurchase;

    @NonNull
    public final Spinner spinnerReports;

    @NonNull
    public final Spinner spinnerSale;

    @NonNull
    public final Spinner spinnerSettings;

    @NonNull
    public final Spinner spinnerVendor;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final TextView tvPrevious;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvUserType;

    /**
     * viewlayout, viewlayout1 and viewlayout2 are three distinct LinearLayouts bound from three
     * distinct ids; none is derived from another.
     */
    @NonNull
    public final LinearLayout viewlayout;

    @NonNull
    public final LinearLayout viewlayout1;

    @NonNull
    public final LinearLayout viewlayout2;

    /**
     * Private, so instances come only from bind after all twenty-four lookups succeed. The
     * argument order here must match the order bind passes them, since several neighbouring
     * parameters share a type and a swap would still compile.
     */
    private ActivityManageUserBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText etEmail,
            @NonNull EditText etMobile,
            @NonNull EditText etName,
            @NonNull LinearLayout layoutHeader,
            @NonNull RadioButton rbProfessional,
            @NonNull RadioButton rbSubUser,
            @NonNull RadioGroup rgUserType,
            @NonNull Spinner spinnerCustomer,
            @NonNull Spinner spinnerExpenses,
            @NonNull Spinner spinnerInventory,
            @NonNull Spinner spinnerProducts,
            @NonNull Spinner spinnerPurchase,
            @NonNull Spinner spinnerReports,
            @NonNull Spinner spinnerSale,
            @NonNull Spinner spinnerSettings,
            @NonNull Spinner spinnerVendor,
            @NonNull TextView tvNext,
            @NonNull TextView tvPermission,
            @NonNull TextView tvPrevious,
            @NonNull TextView tvProfile,
            @NonNull TextView tvUserType,
            @NonNull LinearLayout viewlayout,
            @NonNull LinearLayout viewlayout1,
            @NonNull LinearLayout viewlayout2) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.layoutHeader = layoutHeader;
        this.rbProfessional = rbProfessional;
        this.rbSubUser = rbSubUser;
        this.rgUserType = rgUserType;
        this.spinnerCustomer = spinnerCustomer;
        this.spinnerExpenses = spinnerExpenses;
        this.spinnerInventory = spinnerInventory;
        this.spinnerProducts = spinnerProducts;
        this.spinnerPurchase = spinnerPurchase;
        this.spinnerReports = spinnerReports;
        this.spinnerSale = spinnerSale;
        this.spinnerSettings = spinnerSettings;
        this.spinnerVendor = spinnerVendor;
        this.tvNext = tvNext;
        this.tvPermission = tvPermission;
        this.tvPrevious = tvPrevious;
        this.tvProfile = tvProfile;
        this.tvUserType = tvUserType;
        this.viewlayout = viewlayout;
        this.viewlayout1 = viewlayout1;
        this.viewlayout2 = viewlayout2;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets the inflater build LayoutParams suited to it, while the
        // hard-coded false defers attaching to the explicit step below.
        View root = inflater.inflate(R.layout.activity_manage_user, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with null it throws a
            // NullPointerException here.
            parent.addView(root);
        }
        // Sharing bind means an inflated root and a root supplied from elsewhere go through the
        // same required-view checks.
        return bind(root);
    }

    @NonNull
    public static ActivityManageUserBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Any lookup that returns null breaks out of this block to the error path; the block
        // itself ends in a return, so the code after it runs only after a break.
        missingId: {
            // et_email comes first, so when several ids are missing the error names whichever
            // absent view is earliest in this sequence, for example et_mobile over viewlayout2.
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.layout_header;
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.rb_professional;
            RadioButton rbProfessional = ViewBindings.findChildViewById(rootView, id);
            if (rbProfessional == null) {
                break missingId;
            }

            id = R.id.rb_sub_user;
            RadioButton rbSubUser = ViewBindings.findChildViewById(rootView, id);
            if (rbSubUser == null) {
                break missingId;
            }

            id = R.id.rg_user_type;
            RadioGroup rgUserType = ViewBindings.findChildViewById(rootView, id);
            if (rgUserType == null) {
                break missingId;
            }

            id = R.id.spinner_customer;
            Spinner spinnerCustomer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCustomer == null) {
                break missingId;
            }

            id = R.id.spinner_expenses;
            Spinner spinnerExpenses = ViewBindings.findChildViewById(rootView, id);
            if (spinnerExpenses == null) {
                break missingId;
            }

            id = R.id.spinner_inventory;
            Spinner spinnerInventory = ViewBindings.findChildViewById(rootView, id);
            if (spinnerInventory == null) {
                break missingId;
            }

            id = R.id.spinner_products;
            Spinner spinnerProducts = ViewBindings.findChildViewById(rootView, id);
            if (spinnerProducts == null) {
                break missingId;
            }

            id = R.id.spinner_purchase;
            Spinner spinnerPurchase = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPurchase == null) {
                break missingId;
            }

            id = R.id.spinner_reports;
            Spinner spinnerReports = ViewBindings.findChildViewById(rootView, id);
            if (spinnerReports == null) {
                break missingId;
            }

            id = R.id.spinner_sale;
            Spinner spinnerSale = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSale == null) {
                break missingId;
            }

            id = R.id.spinner_settings;
            Spinner spinnerSettings = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSettings == null) {
                break missingId;
            }

            id = R.id.spinner_vendor;
            Spinner spinnerVendor = ViewBindings.findChildViewById(rootView, id);
            if (spinnerVendor == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            id = R.id.tv_previous;
            TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (tvPrevious == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserType == null) {
                break missingId;
            }

            // Three separate lookups follow for viewlayout, viewlayout1 and viewlayout2; if only
            // viewlayout2 is absent, all twenty-three earlier lookups succeed and the failure
            // message names viewlayout2.
            id = R.id.viewlayout;
            LinearLayout viewlayout = ViewBindings.findChildViewById(rootView, id);
            if (viewlayout == null) {
                break missingId;
            }

            id = R.id.viewlayout1;
            LinearLayout viewlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (viewlayout1 == null) {
                break missingId;
            }

            id = R.id.viewlayout2;
            LinearLayout viewlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (viewlayout2 == null) {
                break missingId;
            }

            // Casts after all children are found; a root of any type other than RelativeLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityManageUserBinding((RelativeLayout) rootView, etEmail, etMobile, etName,
                    layoutHeader, rbProfessional, rbSubUser, rgUserType, spinnerCustomer,
                    spinnerExpenses, spinnerInventory, spinnerProducts, spinnerPurchase,
                    spinnerReports, spinnerSale, spinnerSettings, spinnerVendor, tvNext, tvPermission,
                    tvPrevious, tvProfile, tvUserType, viewlayout, viewlayout1, viewlayout2);
        }
        // Only a break reaches this line, so id holds the id whose lookup returned null;
        // getResourceName converts it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing now makes a layout mismatch fail at bind time rather than at first use of a
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
