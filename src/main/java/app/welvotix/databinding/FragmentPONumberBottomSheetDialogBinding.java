/*
 * Turns the PO number bottom-sheet layout into one object with a typed field for each child view.
 * Either inflate overload builds the view tree from
 * R.layout.fragment_p_o_number_bottom_sheet_dialog and passes it to bind. bind looks up each of
 * the twelve required children by id and, only if all are found, hands them with the root to the
 * private constructor. Callers read the public final fields and use getRoot as the content view.
 * The binding keeps no other state, and a missing child makes bind throw an exception that names
 * its resource.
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

public final class FragmentPONumberBottomSheetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, and it is typed
   * LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPoNumber;

  @NonNull
  public final EditText etPoPrefix;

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
  public final RadioButton rbPoAuto;

  @NonNull
  public final RadioButton rbPoMannual;

  @NonNull
  public final RadioGroup rgPurchase;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument;
   * nothing is checked again here.
   */
  private FragmentPONumberBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etPoNumber, @NonNull EditText etPoPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo,
      @NonNull LinearLayout layAutoMannaul, @NonNull LinearLayout layAutoMannaulValue,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad, @NonNull RadioButton rbPoAuto,
      @NonNull RadioButton rbPoMannual, @NonNull RadioGroup rgPurchase) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPoNumber = etPoNumber;
    this.etPoPrefix = etPoPrefix;
    this.ivBClose = ivBClose;
    this.ivInfo = ivInfo;
    this.layAutoMannaul = layAutoMannaul;
    this.layAutoMannaulValue = layAutoMannaulValue;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.rbPoAuto = rbPoAuto;
    this.rbPoMannual = rbPoMannual;
    this.rgPurchase = rgPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no parent to build layout
   * params from, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPONumberBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPONumberBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the inflated layout rather than
    // the parent, which is what bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_p_o_number_bottom_sheet_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws
    // NullPointerException. The one-argument overload never reaches this with null because it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPONumberBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block still holds the id of
    // the lookup that failed.
    int id;
    // Each lookup leaves this block on its first null and skips the constructor, so only the first
    // missing view in this order is reported. For example, if both et_po_number and rg_purchase
    // are absent, the message names et_po_number.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_po_number;
      EditText etPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPoNumber == null) {
        break missingId;
      }

      id = R.id.et_po_prefix;
      EditText etPoPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etPoPrefix == null) {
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

      id = R.id.rb_po_auto;
      RadioButton rbPoAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbPoAuto == null) {
        break missingId;
      }

      id = R.id.rb_po_mannual;
      RadioButton rbPoMannual = ViewBindings.findChildViewById(rootView, id);
      if (rbPoMannual == null) {
        break missingId;
      }

      id = R.id.rg_purchase;
      RadioGroup rgPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rgPurchase == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentPONumberBottomSheetDialogBinding((LinearLayout) rootView, btnSave,
          etPoNumber, etPoPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue, mainIc,
          progressLoad, rbPoAuto, rbPoMannual, rgPurchase);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
