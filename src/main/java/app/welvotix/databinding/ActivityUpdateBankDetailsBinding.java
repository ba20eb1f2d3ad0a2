/*
 * Binds the bank-details form layout, rooted in a ScrollView, to twenty-two typed fields: text
 * inputs, download and upload image views, a business-type spinner and a few text views and
 * buttons. inflate builds the tree and hands it to bind. bind looks up every required ID in
 * ID-name order and constructs the binding only when all are present. The first ID that is not
 * found stops the lookups and is named in a NullPointerException, so no caller ever sees a partly
 * filled binding. getRoot returns the ScrollView for the caller to show.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * All view fields are public, final and set once in the constructor, so the binding holds the same
 * view objects for its whole life.
 */
public final class ActivityUpdateBankDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addBank;

  @NonNull
  public final TextInputEditText etUpAccountHoldername;

  @NonNull
  public final TextInputEditText etUpAccountIfsccode;

  @NonNull
  public final TextInputEditText etUpAccountNumber;

  @NonNull
  public final TextInputEditText etUpEmail;

  @NonNull
  public final TextInputEditText etUpFirstName;

  @NonNull
  public final TextInputEditText etUpLastName;

  @NonNull
  public final TextInputEditText etUpMobile;

  @NonNull
  public final TextInputEditText etUpPaymentUrl;

  @NonNull
  public final TextInputEditText etUpUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownloadAdhar;

  @NonNull
  public final ImageView ivDownloadBankStatement;

  @NonNull
  public final ImageView ivDownloadBusinessReg;

  @NonNull
  public final ImageView ivDownloadPan;

  @NonNull
  public final ImageView ivUploadAdhar;

  @NonNull
  public final ImageView ivUploadBankStatement;

  @NonNull
  public final ImageView ivUploadBusinessReg;

  @NonNull
  public final ImageView ivUploadPan;

  @NonNull
  public final Spinner spBusinessType;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvInstTitle;

  /**
   * Arguments arrive in the same order bind finds them, add_bank first and tv_inst_title last; a
   * caller adding a view must keep bind, this signature and the call in bind in the same order.
   */
  private ActivityUpdateBankDetailsBinding(@NonNull ScrollView rootView, @NonNull Button addBank,
      @NonNull TextInputEditText etUpAccountHoldername,
      @NonNull TextInputEditText etUpAccountIfsccode,
      @NonNull TextInputEditText etUpAccountNumber, @NonNull TextInputEditText etUpEmail,
      @NonNull TextInputEditText etUpFirstName, @NonNull TextInputEditText etUpLastName,
      @NonNull TextInputEditText etUpMobile, @NonNull TextInputEditText etUpPaymentUrl,
      @NonNull TextInputEditText etUpUserName, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownloadAdhar, @NonNull ImageView ivDownloadBankStatement,
      @NonNull ImageView ivDownloadBusinessReg, @NonNull ImageView ivDownloadPan,
      @NonNull ImageView ivUploadAdhar, @NonNull ImageView ivUploadBankStatement,
      @NonNull ImageView ivUploadBusinessReg, @NonNull ImageView ivUploadPan,
      @NonNull Spinner spBusinessType, @NonNull TextView tvClick, @NonNull TextView tvInstTitle) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.etUpAccountHoldername = etUpAccountHoldername;
    this.etUpAccountIfsccode = etUpAccountIfsccode;
    this.etUpAccountNumber = etUpAccountNumber;
    this.etUpEmail = etUpEmail;
    this.etUpFirstName = etUpFirstName;
    this.etUpLastName = etUpLastName;
    this.etUpMobile = etUpMobile;
    this.etUpPaymentUrl = etUpPaymentUrl;
    this.etUpUserName = etUpUserName;
    this.ivClose = ivClose;
    this.ivDownloadAdhar = ivDownloadAdhar;
    this.ivDownloadBankStatement = ivDownloadBankStatement;
    this.ivDownloadBusinessReg = ivDownloadBusinessReg;
    this.ivDownloadPan = ivDownloadPan;
    this.ivUploadAdhar = ivUploadAdhar;
    this.ivUploadBankStatement = ivUploadBankStatement;
    this.ivUploadBusinessReg = ivUploadBusinessReg;
    this.ivUploadPan = ivUploadPan;
    this.spBusinessType = spBusinessType;
    this.tvClick = tvClick;
    this.tvInstTitle = tvInstTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the ScrollView root gets default layout params
    // only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater create layout params that fit
    // the parent without adding the view yet. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null lookup breaks to the same throw
    // below, and id carries which lookup failed.
    missingId: {
      id = R.id.add_bank;
      Button addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      // The nine et_up lookups run back to back. If, say, et_up_mobile is absent, the first seven
      // text inputs are found, the eighth lookup breaks, and et_up_payment_url and et_up_user_name
      // are never checked.
      id = R.id.et_up_account_holdername;
      TextInputEditText etUpAccountHoldername = ViewBindings.findChildViewById(rootView, id);
      if (etUpAccountHoldername == null) {
        break missingId;
      }

      id = R.id.et_up_account_ifsccode;
      TextInputEditText etUpAccountIfsccode = ViewBindings.findChildViewById(rootView, id);
      if (etUpAccountIfsccode == null) {
        break missingId;
      }

      id = R.id.et_up_account_number;
      TextInputEditText etUpAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUpAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_up_email;
      TextInputEditText etUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUpEmail == null) {
        break missingId;
      }

      id = R.id.et_up_first_name;
      TextInputEditText etUpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etUpFirstName == null) {
        break missingId;
      }

      id = R.id.et_up_last_name;
      TextInputEditText etUpLastName = ViewBindings.findChildViewById(rootView, id);
      if (etUpLastName == null) {
        break missingId;
      }

      id = R.id.et_up_mobile;
      TextInputEditText etUpMobile = ViewBindings.findChildViewById(rootView, id);
      if (etUpMobile == null) {
        break missingId;
      }

      id = R.id.et_up_payment_url;
      TextInputEditText etUpPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUpPaymentUrl == null) {
        break missingId;
      }

      id = R.id.et_up_user_name;
      TextInputEditText etUpUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUpUserName == null) {
        break missingId;
      }

      // Image views are looked up download before upload for each document, because lookups follow
      // ID-name order; a layout missing both iv_download_pan and iv_upload_adhar reports only
      // iv_download_pan.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download_adhar;
      ImageView ivDownloadAdhar = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAdhar == null) {
        break missingId;
      }

      id = R.id.iv_download_bank_statement;
      ImageView ivDownloadBankStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBankStatement == null) {
        break missingId;
      }

      id = R.id.iv_download_business_reg;
      ImageView ivDownloadBusinessReg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBusinessReg == null) {
        break missingId;
      }

      id = R.id.iv_download_pan;
      ImageView ivDownloadPan = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadPan == null) {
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

      // Each result is assigned to the declared type, so a view of another class under this ID
      // fails with a ClassCastException rather than with the missing-view error.
      id = R.id.sp_business_type;
      Spinner spBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (spBusinessType == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_inst_title;
      TextView tvInstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstTitle == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups succeed. The root cast requires the layout's top
      // element to be a ScrollView, which getRoot also declares.
      return new ActivityUpdateBankDetailsBinding((ScrollView) rootView, addBank,
          etUpAccountHoldername, etUpAccountIfsccode, etUpAccountNumber, etUpEmail, etUpFirstName,
          etUpLastName, etUpMobile, etUpPaymentUrl, etUpUserName, ivClose, ivDownloadAdhar,
          ivDownloadBankStatement, ivDownloadBusinessReg, ivDownloadPan, ivUploadAdhar,
          ivUploadBankStatement, ivUploadBusinessReg, ivUploadPan, spBusinessType, tvClick,
          tvInstTitle);
    }
    // Only reached through a break. The message gives the resource name of the first failing ID,
    // which points to the exact widget missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
