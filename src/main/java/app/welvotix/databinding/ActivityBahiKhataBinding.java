/*
 * Binds the views of the activity_bahi_khata layout to typed final fields and hands the
 * RelativeLayout root back through getRoot. Inflation always goes through bind, which looks up
 * nineteen child views in a fixed order and stops at the first one it cannot find, reporting that
 * ID in a NullPointerException. The fields include text inputs, text labels, layout containers, a
 * Button, an ImageView and an AppBarLayout. Callers get the views already cast to their concrete
 * types, and the binding holds no other state.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBahiKhataBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and the cast in bind depends on the layout's top element
   * being that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppBarLayout from the Material library, not a framework widget; the lookup in bind casts to
   * this type.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnSave;

  /**
   * Most input fields are TextInputEditText, but etBName is declared as an AutoCompleteTextView,
   * so code that treats all inputs alike must allow for that difference.
   */
  @NonNull
  public final TextInputEditText etBAmount;

  @NonNull
  public final TextInputEditText etBEmail;

  @NonNull
  public final TextInputEditText etBMobile;

  /**
   * Declared as AutoCompleteTextView, unlike the TextInputEditText inputs around it; the view with
   * R.id.et_b_name must be of that class or a subclass, or bind fails.
   */
  @NonNull
  public final AutoCompleteTextView etBName;

  @NonNull
  public final TextInputEditText etBNote;

  @NonNull
  public final TextInputEditText etModeOfPayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutCustVend;

  @NonNull
  public final LinearLayout layoutModePayment;

  @NonNull
  public final LinearLayout mainCustomerLayout;

  @NonNull
  public final TextView tvActionBar;

  @NonNull
  public final TextView tvBDate;

  @NonNull
  public final TextView tvCust;

  @NonNull
  public final TextView tvPaymentMade;

  @NonNull
  public final TextView tvPaymentRecieved;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVend;

  /**
   * Private, so an instance exists only after bind has found all nineteen views; no field can
   * start out null.
   */
  private ActivityBahiKhataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
      @NonNull TextInputEditText etBAmount, @NonNull TextInputEditText etBEmail,
      @NonNull TextInputEditText etBMobile, @NonNull AutoCompleteTextView etBName,
      @NonNull TextInputEditText etBNote, @NonNull TextInputEditText etModeOfPayment,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutCustVend,
      @NonNull LinearLayout layoutModePayment, @NonNull LinearLayout mainCustomerLayout,
      @NonNull TextView tvActionBar, @NonNull TextView tvBDate, @NonNull TextView tvCust,
      @NonNull TextView tvPaymentMade, @NonNull TextView tvPaymentRecieved,
      @NonNull TextView tvSave, @NonNull TextView tvVend) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSave = btnSave;
    this.etBAmount = etBAmount;
    this.etBEmail = etBEmail;
    this.etBMobile = etBMobile;
    this.etBName = etBName;
    this.etBNote = etBNote;
    this.etModeOfPayment = etModeOfPayment;
    this.ivBack = ivBack;
    this.layoutCustVend = layoutCustVend;
    this.layoutModePayment = layoutModePayment;
    this.mainCustomerLayout = mainCustomerLayout;
    this.tvActionBar = tvActionBar;
    this.tvBDate = tvBDate;
    this.tvCust = tvCust;
    this.tvPaymentMade = tvPaymentMade;
    this.tvPaymentRecieved = tvPaymentRecieved;
    this.tvSave = tvSave;
    this.tvVend = tvVend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBahiKhataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller gets the unattached root through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBahiKhataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater resolve the root's layout params
    // against parent without adding the root yet. The explicit addView then attaches it, and that
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bahi_khata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBahiKhataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID that is currently being looked up, so after a break it identifies the
    // missing view. The lookup order therefore decides which ID is reported when several views are
    // absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_b_amount;
      TextInputEditText etBAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBAmount == null) {
        break missingId;
      }

      id = R.id.et_b_email;
      TextInputEditText etBEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBEmail == null) {
        break missingId;
      }

      id = R.id.et_b_mobile;
      TextInputEditText etBMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBMobile == null) {
        break missingId;
      }

      id = R.id.et_b_name;
      // findChildViewById returns a generic type, so a view of the wrong class under this ID shows
      // up as a ClassCastException at this assignment, not as the missing-view error.
      AutoCompleteTextView etBName = ViewBindings.findChildViewById(rootView, id);
      if (etBName == null) {
        break missingId;
      }

      id = R.id.et_b_note;
      TextInputEditText etBNote = ViewBindings.findChildViewById(rootView, id);
      if (etBNote == null) {
        break missingId;
      }

      id = R.id.et_mode_of_payment;
      TextInputEditText etModeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (etModeOfPayment == null) {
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

      id = R.id.layout_mode_payment;
      LinearLayout layoutModePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutModePayment == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case and camelCase, as R.id.mainCustomerLayout shows, and
      // each must match the layout's ID exactly.
      id = R.id.mainCustomerLayout;
      LinearLayout mainCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCustomerLayout == null) {
        break missingId;
      }

      id = R.id.tv_action_bar;
      TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBar == null) {
        break missingId;
      }

      id = R.id.tv_b_date;
      TextView tvBDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBDate == null) {
        break missingId;
      }

      id = R.id.tv_cust;
      TextView tvCust = ViewBindings.findChildViewById(rootView, id);
      if (tvCust == null) {
        break missingId;
      }

      id = R.id.tv_payment_made;
      TextView tvPaymentMade = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMade == null) {
        break missingId;
      }

      id = R.id.tv_payment_recieved;
      TextView tvPaymentRecieved = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRecieved == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_vend;
      TextView tvVend = ViewBindings.findChildViewById(rootView, id);
      if (tvVend == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if the layout root has another type.
      return new ActivityBahiKhataBinding((RelativeLayout) rootView, appbarLayout, btnSave,
          etBAmount, etBEmail, etBMobile, etBName, etBNote, etModeOfPayment, ivBack,
          layoutCustVend, layoutModePayment, mainCustomerLayout, tvActionBar, tvBDate, tvCust,
          tvPaymentMade, tvPaymentRecieved, tvSave, tvVend);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
