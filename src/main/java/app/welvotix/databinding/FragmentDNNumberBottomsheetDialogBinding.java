/*
 * Binds the twelve named child views of the DN number bottom-sheet layout to final fields, so that
 * callers use them without casts or repeated lookups. inflate builds the layout and passes its
 * root to bind. bind resolves every ID in a fixed order and either returns a complete instance or
 * throws, naming the first ID it could not find. The instance holds no state beyond these view
 * references and the root, so it stays valid only as long as those views are in use.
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

public final class FragmentDNNumberBottomsheetDialogBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the sheet; getRoot returns it with this narrower type instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etDnNumber;

  @NonNull
  public final EditText etDnPrefix;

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

  /**
   * Both radio buttons are looked up from rootView directly, not through rgDebitnote, so binding
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton rbDnAuto;

  @NonNull
  public final RadioButton rbDnMannual;

  @NonNull
  public final RadioGroup rgDebitnote;

  private FragmentDNNumberBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etDnNumber, @NonNull EditText etDnPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo, @NonNull LinearLayout layAutoMannaul,
      @NonNull LinearLayout layAutoMannaulValue, @NonNull ImageView mainIc,
      @NonNull ProgressBar progressLoad, @NonNull RadioButton rbDnAuto,
      @NonNull RadioButton rbDnMannual, @NonNull RadioGroup rgDebitnote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDnNumber = etDnNumber;
    this.etDnPrefix = etDnPrefix;
    this.ivBClose = ivBClose;
    this.ivInfo = ivInfo;
    this.layAutoMannaul = layAutoMannaul;
    this.layAutoMannaulValue = layAutoMannaulValue;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.rbDnAuto = rbDnAuto;
    this.rbDnMannual = rbDnMannual;
    this.rgDebitnote = rgDebitnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDNNumberBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no container
    // layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDNNumberBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attachment
    // is left to the check below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_d_n_number_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDNNumberBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // The lookup order follows the field order. When several views are missing, only the first
      // in this order is reported: with both et_dn_prefix and iv_info absent, the message names
      // et_dn_prefix.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_dn_number;
      EditText etDnNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDnNumber == null) {
        break missingId;
      }

      id = R.id.et_dn_prefix;
      EditText etDnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etDnPrefix == null) {
        break missingId;
      }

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

      id = R.id.rb_dn_auto;
      RadioButton rbDnAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbDnAuto == null) {
        break missingId;
      }

      id = R.id.rb_dn_mannual;
      RadioButton rbDnMannual = ViewBindings.findChildViewById(rootView, id);
      if (rbDnMannual == null) {
        break missingId;
      }

      id = R.id.rg_debitnote;
      RadioGroup rgDebitnote = ViewBindings.findChildViewById(rootView, id);
      if (rgDebitnote == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout with a different top-level view type fails with
      // ClassCastException here, even though every child was found.
      return new FragmentDNNumberBottomsheetDialogBinding((LinearLayout) rootView, btnSave,
          etDnNumber, etDnPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue, mainIc,
          progressLoad, rbDnAuto, rbDnMannual, rgDebitnote);
    }
    // getResourceName returns the full package:type/entry form, such as
    // app.welvotix:id/btn_save, rather than the bare field name.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces at bind time as an unchecked exception, so
    // callers need no try block but get no partial binding either.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
