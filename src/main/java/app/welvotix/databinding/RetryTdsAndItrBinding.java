/*
 * Gives typed access to the 31 child views of the retry_tds_and_itr layout: seventeen
 * TextInputEditText fields, seven Spinners, two TextInputLayouts and one each of CardView,
 * ImageView, LinearLayout, TextView and Toolbar. Both inflate methods build the tree and pass it
 * to bind. bind looks the children up one by one in the order the fields are declared and calls
 * the private constructor only when every lookup has succeeded. The root is a FrameLayout, so
 * getRoot returns that type and bind casts to it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RetryTdsAndItrBinding implements ViewBinding {
  /**
   * A FrameLayout rather than the LinearLayoutCompat used by the product bindings. getRoot narrows
   * its return type to match, so callers can use FrameLayout methods without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Spinner assesmentYear;

  @NonNull
  public final CardView back;

  @NonNull
  public final Spinner bankAccount;

  @NonNull
  public final TextInputEditText educationAmount;

  @NonNull
  public final TextInputEditText equalisationAmount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText incomeAmount;

  @NonNull
  public final TextInputEditText interestAmount;

  @NonNull
  public final Spinner majorHead;

  @NonNull
  public final Spinner minorHead;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final Spinner natureOfPayment;

  /**
   * This LinearLayout and the natureOfPayment Spinner are separate required lookups, so bind fails
   * if either id is absent from the tree.
   */
  @NonNull
  public final LinearLayout natureOfPaymentContainer;

  @NonNull
  public final TextInputEditText otherAmount;

  @NonNull
  public final TextInputEditText otherFee;

  @NonNull
  public final TextInputEditText pan;

  /**
   * Held beside the pan edit text with its own id and lookup. The tree must contain both ids, and
   * the same holds for tan and tanContainer.
   */
  @NonNull
  public final TextInputLayout panContainer;

  @NonNull
  public final TextInputEditText penaltyAmount;

  @NonNull
  public final TextInputEditText pincode;

  @NonNull
  public final Spinner states;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextInputEditText surchargeAmount;

  @NonNull
  public final TextInputEditText tan;

  @NonNull
  public final TextInputLayout tanContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText total;

  @NonNull
  public final Spinner typeOfPayment;

  /**
   * Last in the lookup order, so it is reported missing only when all 30 views before it are
   * present.
   */
  @NonNull
  public final TextInputEditText upiId;

  /**
   * Takes all 31 views by position. Seventeen parameters share TextInputEditText and seven share
   * Spinner, so swapping two of them still compiles and would silently wire the wrong view to a
   * field.
   */
  private RetryTdsAndItrBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText address, @NonNull TextInputEditText amount,
      @NonNull Spinner assesmentYear, @NonNull CardView back, @NonNull Spinner bankAccount,
      @NonNull TextInputEditText educationAmount, @NonNull TextInputEditText equalisationAmount,
      @NonNull ImageView image, @NonNull TextInputEditText incomeAmount,
      @NonNull TextInputEditText interestAmount, @NonNull Spinner majorHead,
      @NonNull Spinner minorHead, @NonNull TextInputEditText mobile, @NonNull TextInputEditText name,
      @NonNull Spinner natureOfPayment, @NonNull LinearLayout natureOfPaymentContainer,
      @NonNull TextInputEditText otherAmount, @NonNull TextInputEditText otherFee,
      @NonNull TextInputEditText pan, @NonNull TextInputLayout panContainer,
      @NonNull TextInputEditText penaltyAmount, @NonNull TextInputEditText pincode,
      @NonNull Spinner states, @NonNull TextView submit,
      @NonNull TextInputEditText surchargeAmount, @NonNull TextInputEditText tan,
      @NonNull TextInputLayout tanContainer, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText total, @NonNull Spinner typeOfPayment,
      @NonNull TextInputEditText upiId) {
    this.rootView = rootView;
    this.address = address;
    this.amount = amount;
    this.assesmentYear = assesmentYear;
    this.back = back;
    this.bankAccount = bankAccount;
    this.educationAmount = educationAmount;
    this.equalisationAmount = equalisationAmount;
    this.image = image;
    this.incomeAmount = incomeAmount;
    this.interestAmount = interestAmount;
    this.majorHead = majorHead;
    this.minorHead = minorHead;
    this.mobile = mobile;
    this.name = name;
    this.natureOfPayment = natureOfPayment;
    this.natureOfPaymentContainer = natureOfPaymentContainer;
    this.otherAmount = otherAmount;
    this.otherFee = otherFee;
    this.pan = pan;
    this.panContainer = panContainer;
    this.penaltyAmount = penaltyAmount;
    this.pincode = pincode;
    this.states = states;
    this.submit = submit;
    this.surchargeAmount = surchargeAmount;
    this.tan = tan;
    this.tanContainer = tanContainer;
    this.toolbar = toolbar;
    this.total = total;
    this.typeOfPayment = typeOfPayment;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryTdsAndItrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryTdsAndItrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps root as the FrameLayout the layout
    // defines. With true, the inflater would return parent, and bind would cast parent instead.
    View root = inflater.inflate(R.layout.retry_tds_and_itr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Up to 31 lookups run before anything is built. rootView must also be a FrameLayout, and that
   * cast is checked only after every child has been found.
   */
  @NonNull
  public static RetryTdsAndItrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id always holds the id of the lookup in progress, so a break carries the missing view's id
    // out of the block.
    missingId: {
      // Order matters only for error reporting. With both address and upiId absent, the first
      // check fails on address and the message names it, never upiId.
      id = R.id.address;
      TextInputEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.assesmentYear;
      // The generic result of findChildViewById is cast to Spinner at this assignment. A view with
      // this id of another type therefore throws ClassCastException here instead of reaching the
      // break.
      Spinner assesmentYear = ViewBindings.findChildViewById(rootView, id);
      if (assesmentYear == null) {
        break missingId;
      }

      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      Spinner bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.educationAmount;
      TextInputEditText educationAmount = ViewBindings.findChildViewById(rootView, id);
      if (educationAmount == null) {
        break missingId;
      }

      id = R.id.equalisationAmount;
      TextInputEditText equalisationAmount = ViewBindings.findChildViewById(rootView, id);
      if (equalisationAmount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incomeAmount;
      TextInputEditText incomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (incomeAmount == null) {
        break missingId;
      }

      id = R.id.interestAmount;
      TextInputEditText interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.majorHead;
      Spinner majorHead = ViewBindings.findChildViewById(rootView, id);
      if (majorHead == null) {
        break missingId;
      }

      id = R.id.minorHead;
      Spinner minorHead = ViewBindings.findChildViewById(rootView, id);
      if (minorHead == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.natureOfPayment;
      Spinner natureOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (natureOfPayment == null) {
        break missingId;
      }

      id = R.id.natureOfPaymentContainer;
      LinearLayout natureOfPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (natureOfPaymentContainer == null) {
        break missingId;
      }

      id = R.id.otherAmount;
      TextInputEditText otherAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherAmount == null) {
        break missingId;
      }

      id = R.id.otherFee;
      TextInputEditText otherFee = ViewBindings.findChildViewById(rootView, id);
      if (otherFee == null) {
        break missingId;
      }

      id = R.id.pan;
      TextInputEditText pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.panContainer;
      // Checked right after pan, so a tree that holds the edit text but lacks this TextInputLayout
      // still fails here.
      TextInputLayout panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.penaltyAmount;
      TextInputEditText penaltyAmount = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAmount == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputEditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.states;
      Spinner states = ViewBindings.findChildViewById(rootView, id);
      if (states == null) {
        break missingId;
      }

      id = R.id.submit;
      // Typed only as TextView, so any TextView subclass under this id, a Button included,
      // satisfies the lookup.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surchargeAmount;
      TextInputEditText surchargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (surchargeAmount == null) {
        break missingId;
      }

      id = R.id.tan;
      TextInputEditText tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.tanContainer;
      TextInputLayout tanContainer = ViewBindings.findChildViewById(rootView, id);
      if (tanContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A platform android.widget.Toolbar with this id is
      // a different class and would throw ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextInputEditText total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.typeOfPayment;
      Spinner typeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (typeOfPayment == null) {
        break missingId;
      }

      id = R.id.upiId;
      TextInputEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // Reached only after all 31 checks pass; the arguments follow the constructor's parameter
      // order exactly.
      return new RetryTdsAndItrBinding((FrameLayout) rootView, address, amount, assesmentYear, back,
          bankAccount, educationAmount, equalisationAmount, image, incomeAmount, interestAmount,
          majorHead, minorHead, mobile, name, natureOfPayment, natureOfPaymentContainer,
          otherAmount, otherFee, pan, panContainer, penaltyAmount, pincode, states, submit,
          surchargeAmount, tan, tanContainer, toolbar, total, typeOfPayment, upiId);
    }
    // For an absent upiId view the message reads "Missing required view with ID:
    // app.welvotix:id/upiId".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception; no path returns null or a
    // partly built object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
