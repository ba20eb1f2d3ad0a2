/*
 * Gives typed, non-null access to twelve child views of the frag_invoice_bottom_sheet_dialog
 * layout. Both inflate methods build the tree without attaching it, optionally add it to a parent,
 * and pass the root to bind. bind finds each child by id, in a fixed order, and calls the private
 * constructor only once all twelve are present. The first missing id ends the lookup with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragInvoiceBottomSheetDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInvNumber;

  @NonNull
  public final EditText etInvPrefix;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout layAutoMannaul;

  @NonNull
  public final LinearLayout layAutoMannaulValue;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final RadioButton rbInvAuto;

  @NonNull
  public final RadioButton rbInvMannual;

  @NonNull
  public final RadioGroup rgInvoice;

  private FragInvoiceBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etInvNumber, @NonNull EditText etInvPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo, @NonNull LinearLayout layAutoMannaul,
      @NonNull LinearLayout layAutoMannaulValue, @NonNull ImageView mainIc,
      @NonNull ProgressBar progressLoad, @NonNull RadioButton rbInvAuto,
      @NonNull RadioButton rbInvMannual, @NonNull RadioGroup rgInvoice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInvNumber = etInvNumber;
    this.etInvPrefix = etInvPrefix;
    this.ivBClose = ivBClose;
    this.ivInfo = ivInfo;
    this.layAutoMannaul = layAutoMannaul;
    this.layAutoMannaulValue = layAutoMannaulValue;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.rbInvAuto = rbInvAuto;
    this.rbInvMannual = rbInvMannual;
    this.rgInvoice = rgInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInvoiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInvoiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root rather than the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_invoice_bottom_sheet_dialog, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInvoiceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path. For example, if et_inv_prefix is
    // missing, btn_save and et_inv_number have already been found, the exception names
    // et_inv_prefix, and iv_b_close through rg_invoice are never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_inv_number;
      EditText etInvNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvNumber == null) {
        break missingId;
      }

      id = R.id.et_inv_prefix;
      EditText etInvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etInvPrefix == null) {
        break missingId;
      }

      // iv_b_close is also used by the filter sheet binding; each lookup only searches views under
      // rootView, so the two layouts do not interfere.
      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lay_auto_mannaul;
      LinearLayout layAutoMannaul = ViewBindings.findChildViewById(rootView, id);
      if (layAutoMannaul == null) {
        break missingId;
      }

      id = R.id.lay_auto_mannaul_value;
      LinearLayout layAutoMannaulValue = ViewBindings.findChildViewById(rootView, id);
      if (layAutoMannaulValue == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rb_inv_auto;
      RadioButton rbInvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbInvAuto == null) {
        break missingId;
      }

      id = R.id.rb_inv_mannual;
      RadioButton rbInvMannual = ViewBindings.findChildViewById(rootView, id);
      if (rbInvMannual == null) {
        break missingId;
      }

      id = R.id.rg_invoice;
      RadioGroup rgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all twelve children are found, so a wrongly typed
      // root is reported after the child checks pass.
      return new FragInvoiceBottomSheetDialogBinding((LinearLayout) rootView, btnSave, etInvNumber,
          etInvPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue, mainIc, progressLoad,
          rbInvAuto, rbInvMannual, rgInvoice);
    }
    // id is the one that just failed; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
