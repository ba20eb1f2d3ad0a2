/*
 * Binds the views of a bottom-sheet layout: two edit texts, a radio group with two radio buttons,
 * a save button, three image views, two linear layouts and a progress bar. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind finds the twelve child views by
 * ID and passes them to the private constructor. Because the constructor is reached only through
 * bind, every field of a returned instance is non-null, and getRoot gives back the root to be
 * placed on screen.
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

public final class FragmentQuotationNunberBottomsheetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a root of any other class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etQuoNumber;

  @NonNull
  public final EditText etQuoPrefix;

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
  public final RadioButton rbQuoAuto;

  @NonNull
  public final RadioButton rbQuoMannual;

  @NonNull
  public final RadioGroup rgQuotation;

  /**
   * Private and called only from bind after each view has been found, so no field is ever stored
   * as null.
   */
  private FragmentQuotationNunberBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etQuoNumber, @NonNull EditText etQuoPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo, @NonNull LinearLayout layAutoMannaul,
      @NonNull LinearLayout layAutoMannaulValue, @NonNull ImageView mainIc,
      @NonNull ProgressBar progressLoad, @NonNull RadioButton rbQuoAuto,
      @NonNull RadioButton rbQuoMannual, @NonNull RadioGroup rgQuotation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etQuoNumber = etQuoNumber;
    this.etQuoPrefix = etQuoPrefix;
    this.ivBClose = ivBClose;
    this.ivInfo = ivInfo;
    this.layAutoMannaul = layAutoMannaul;
    this.layAutoMannaulValue = layAutoMannaulValue;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.rbQuoAuto = rbQuoAuto;
    this.rbQuoMannual = rbQuoMannual;
    this.rgQuotation = rgQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout_* attributes on the root get no
   * parent to resolve against and the caller must add the root to a view group itself.
   */
  @NonNull
  public static FragmentQuotationNunberBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotationNunberBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the new layout root.
    // Keeping it false, and attaching with addView below, means bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_quotation_nunber_bottomsheet_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationNunberBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in this fixed order. If both et_quo_prefix and rg_quotation are missing, the
    // break happens at et_quo_prefix, and only that ID reaches the message.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_quo_number;
      EditText etQuoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etQuoNumber == null) {
        break missingId;
      }

      id = R.id.et_quo_prefix;
      EditText etQuoPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etQuoPrefix == null) {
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

      id = R.id.rb_quo_auto;
      RadioButton rbQuoAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbQuoAuto == null) {
        break missingId;
      }

      id = R.id.rb_quo_mannual;
      RadioButton rbQuoMannual = ViewBindings.findChildViewById(rootView, id);
      if (rbQuoMannual == null) {
        break missingId;
      }

      id = R.id.rg_quotation;
      RadioGroup rgQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rgQuotation == null) {
        break missingId;
      }

      return new FragmentQuotationNunberBottomsheetDialogBinding((LinearLayout) rootView, btnSave,
          etQuoNumber, etQuoPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue, mainIc,
          progressLoad, rbQuoAuto, rbQuoMannual, rgQuotation);
    }
    // Turns the int ID into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
