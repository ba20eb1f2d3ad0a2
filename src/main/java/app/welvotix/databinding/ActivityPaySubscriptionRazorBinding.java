/*
 * Binds the activity_pay_subscription_razor layout into one object with public final fields. The
 * fields hold a button, three AppCompatEditText inputs, two TextViews for plan price and plan
 * type, and a LinearLayout that serves as both the root and mainPaymentLayout. inflate creates the
 * tree, and bind looks up six children in order, throwing a NullPointerException with the resource
 * name of the first one missing. Because mainPaymentLayout is the root itself, getRoot and that
 * field return the same object, and bind never looks it up by id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityPaySubscriptionRazorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPaySubs;

  @NonNull
  public final AppCompatEditText etPayEmail;

  @NonNull
  public final AppCompatEditText etPayMobile;

  @NonNull
  public final AppCompatEditText etPayName;

  /**
   * Holds the same reference as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout mainPaymentLayout;

  @NonNull
  public final TextView tvPayPlanPrice;

  @NonNull
  public final TextView tvPayPlanType;

  private ActivityPaySubscriptionRazorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaySubs, @NonNull AppCompatEditText etPayEmail,
      @NonNull AppCompatEditText etPayMobile, @NonNull AppCompatEditText etPayName,
      @NonNull LinearLayout mainPaymentLayout, @NonNull TextView tvPayPlanPrice,
      @NonNull TextView tvPayPlanType) {
    this.rootView = rootView;
    this.btnPaySubs = btnPaySubs;
    this.etPayEmail = etPayEmail;
    this.etPayMobile = etPayMobile;
    this.etPayName = etPayName;
    this.mainPaymentLayout = mainPaymentLayout;
    this.tvPayPlanPrice = tvPayPlanPrice;
    this.tvPayPlanType = tvPayPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySubscriptionRazorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySubscriptionRazorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_subscription_razor, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySubscriptionRazorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Six of the seven fields are found by id. findChildViewById searches only below the root, so
    // the root-level field is taken from rootView directly.
    missingId: {
      id = R.id.btn_pay_subs;
      Button btnPaySubs = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySubs == null) {
        break missingId;
      }

      id = R.id.et_pay_email;
      AppCompatEditText etPayEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPayEmail == null) {
        break missingId;
      }

      id = R.id.et_pay_mobile;
      AppCompatEditText etPayMobile = ViewBindings.findChildViewById(rootView, id);
      if (etPayMobile == null) {
        break missingId;
      }

      id = R.id.et_pay_name;
      AppCompatEditText etPayName = ViewBindings.findChildViewById(rootView, id);
      if (etPayName == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so a failure in the next step still reports
      // tv_pay_plan_price. The cast throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout mainPaymentLayout = (LinearLayout) rootView;

      id = R.id.tv_pay_plan_price;
      TextView tvPayPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_plan_type;
      TextView tvPayPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPlanType == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and sixth constructor arguments
      // are the same LinearLayout.
      return new ActivityPaySubscriptionRazorBinding((LinearLayout) rootView, btnPaySubs,
          etPayEmail, etPayMobile, etPayName, mainPaymentLayout, tvPayPlanPrice, tvPayPlanType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
