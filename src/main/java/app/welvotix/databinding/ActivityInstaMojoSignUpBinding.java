/*
 * Binds the activity_insta_mojo_sign_up layout, whose root is a ScrollView, to typed fields for
 * its buttons, check box, text inputs, image views, spinner, layouts and text views. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds 22 required descendants one
 * by one, in a fixed order. It builds the binding only if every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id that was not found. Callers then use the
 * public fields directly, and getRoot supplies the view to put on screen.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public final field is set once, in the private constructor, and points at a view inside the
 * ScrollView root. Because instances only come out of bind, none of these fields can be null.
 */
public final class ActivityInstaMojoSignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addBank;

  @NonNull
  public final CheckBox cbInstaTerm;

  /**
   * The seven TextInputEditText fields use the Material components type. The layout must declare
   * each of these ids with that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TextInputEditText etSuAccountHoldername;

  @NonNull
  public final TextInputEditText etSuAccountIfsccode;

  @NonNull
  public final TextInputEditText etSuAccountNumber;

  @NonNull
  public final TextInputEditText etSuConfrmPass;

  @NonNull
  public final TextInputEditText etSuEmail;

  @NonNull
  public final TextInputEditText etSuMobile;

  @NonNull
  public final TextInputEditText etSuPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUploadAdhar;

  @NonNull
  public final ImageView ivUploadBankStatement;

  @NonNull
  public final ImageView ivUploadBusinessReg;

  @NonNull
  public final ImageView ivUploadPan;

  @NonNull
  public final LinearLayout liSubscribe;

  @NonNull
  public final LinearLayout liSubscribe1;

  @NonNull
  public final Spinner spBusinessType;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvInstTitle;

  /**
   * Takes the root followed by the 22 views that bind found, in field order. The arguments are
   * positional and many share a type, so swapping two of the same type would still compile but
   * bind the wrong view to a field.
   */
  private ActivityInstaMojoSignUpBinding(@NonNull ScrollView rootView, @NonNull Button addBank,
      @NonNull CheckBox cbInstaTerm, @NonNull TextInputEditText etSuAccountHoldername,
      @NonNull TextInputEditText etSuAccountIfsccode,
      @NonNull TextInputEditText etSuAccountNumber, @NonNull TextInputEditText etSuConfrmPass,
      @NonNull TextInputEditText etSuEmail, @NonNull TextInputEditText etSuMobile,
      @NonNull TextInputEditText etSuPassword, @NonNull ImageView ivClose,
      @NonNull ImageView ivUploadAdhar, @NonNull ImageView ivUploadBankStatement,
      @NonNull ImageView ivUploadBusinessReg, @NonNull ImageView ivUploadPan,
      @NonNull LinearLayout liSubscribe, @NonNull LinearLayout liSubscribe1,
      @NonNull Spinner spBusinessType, @NonNull TextView termCondition, @NonNull TextView tvClick,
      @NonNull TextView tvCondition1, @NonNull TextView tvCondition2,
      @NonNull TextView tvInstTitle) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.cbInstaTerm = cbInstaTerm;
    this.etSuAccountHoldername = etSuAccountHoldername;
    this.etSuAccountIfsccode = etSuAccountIfsccode;
    this.etSuAccountNumber = etSuAccountNumber;
    this.etSuConfrmPass = etSuConfrmPass;
    this.etSuEmail = etSuEmail;
    this.etSuMobile = etSuMobile;
    this.etSuPassword = etSuPassword;
    this.ivClose = ivClose;
    this.ivUploadAdhar = ivUploadAdhar;
    this.ivUploadBankStatement = ivUploadBankStatement;
    this.ivUploadBusinessReg = ivUploadBusinessReg;
    this.ivUploadPan = ivUploadPan;
    this.liSubscribe = liSubscribe;
    this.liSubscribe1 = liSubscribe1;
    this.spBusinessType = spBusinessType;
    this.termCondition = termCondition;
    this.tvClick = tvClick;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvInstTitle = tvInstTitle;
  }

  /**
   * Returns the same ScrollView that was passed to bind; it is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstaMojoSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstaMojoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match it, while false defers
    // attaching to the explicit addView call. Calling this with attachToParent true and a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_insta_mojo_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the presence checks apply the same way whether the view was
    // attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityInstaMojoSignUpBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id.
    int id;
    // Every lookup must succeed before the constructor call is reached. A single absent view skips
    // the rest of the lookups.
    missingId: {
      id = R.id.add_bank;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this id but of another class throws ClassCastException here, not the missing-view
      // error.
      Button addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.cb_insta_term;
      CheckBox cbInstaTerm = ViewBindings.findChildViewById(rootView, id);
      if (cbInstaTerm == null) {
        break missingId;
      }

      id = R.id.et_su_account_holdername;
      // The searches are separate, one per id, so a layout with 22 views does 22 descendant
      // searches on every bind.
      TextInputEditText etSuAccountHoldername = ViewBindings.findChildViewById(rootView, id);
      if (etSuAccountHoldername == null) {
        break missingId;
      }

      id = R.id.et_su_account_ifsccode;
      TextInputEditText etSuAccountIfsccode = ViewBindings.findChildViewById(rootView, id);
      if (etSuAccountIfsccode == null) {
        break missingId;
      }

      id = R.id.et_su_account_number;
      TextInputEditText etSuAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSuAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_su_confrm_pass;
      TextInputEditText etSuConfrmPass = ViewBindings.findChildViewById(rootView, id);
      if (etSuConfrmPass == null) {
        break missingId;
      }

      id = R.id.et_su_email;
      TextInputEditText etSuEmail = ViewBindings.findChildViewById(rootView, id);
      if (etSuEmail == null) {
        break missingId;
      }

      id = R.id.et_su_mobile;
      TextInputEditText etSuMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSuMobile == null) {
        break missingId;
      }

      id = R.id.et_su_password;
      TextInputEditText etSuPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSuPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upload_adhar;
      ImageView ivUploadAdhar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAdhar == null) {
        break missingId;
      }

      id = R.id.iv_upload_bank_statement;
      ImageView ivUploadBankStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadBankStatement == null) {
        break missingId;
      }

      id = R.id.iv_upload_business_reg;
      ImageView ivUploadBusinessReg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadBusinessReg == null) {
        break missingId;
      }

      id = R.id.iv_upload_pan;
      ImageView ivUploadPan = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPan == null) {
        break missingId;
      }

      id = R.id.li_subscribe;
      LinearLayout liSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (liSubscribe == null) {
        break missingId;
      }

      id = R.id.li_subscribe1;
      LinearLayout liSubscribe1 = ViewBindings.findChildViewById(rootView, id);
      if (liSubscribe1 == null) {
        break missingId;
      }

      // Bound as a Spinner; its adapter and selection are left untouched here and are set by
      // whoever uses the binding.
      id = R.id.sp_business_type;
      Spinner spBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (spBusinessType == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_condition1;
      TextView tvCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition1 == null) {
        break missingId;
      }

      id = R.id.tv_condition2;
      TextView tvCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition2 == null) {
        break missingId;
      }

      id = R.id.tv_inst_title;
      TextView tvInstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a ScrollView
      // fails here with ClassCastException, after all 22 lookups have succeeded.
      return new ActivityInstaMojoSignUpBinding((ScrollView) rootView, addBank, cbInstaTerm,
          etSuAccountHoldername, etSuAccountIfsccode, etSuAccountNumber, etSuConfrmPass,
          etSuEmail, etSuMobile, etSuPassword, ivClose, ivUploadAdhar, ivUploadBankStatement,
          ivUploadBusinessReg, ivUploadPan, liSubscribe, liSubscribe1, spBusinessType, termCondition,
          tvClick, tvCondition1, tvCondition2, tvInstTitle);
    }
    // Reached only by a break, with id holding the last lookup attempted. For example, if add_bank
    // and cb_insta_term are found but et_su_account_holdername is not, the message names
    // et_su_account_holdername and nothing later is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
