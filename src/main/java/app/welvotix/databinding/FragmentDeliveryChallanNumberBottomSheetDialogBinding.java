/*
 * Gives typed access to the twelve named child views of the delivery challan number bottom-sheet
 * layout through final public fields. inflate builds the layout and hands its root to bind. bind
 * looks up each ID in turn and returns a full instance, or throws on the first ID that is absent.
 * IDs such as btn_save and iv_b_close also appear in the DN number sheet, but each lookup searches
 * only under the given root, so the shared names do not interfere.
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

public final class FragmentDeliveryChallanNumberBottomSheetDialogBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of this sheet, returned by getRoot.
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

  /**
   * rbPoAuto and rbPoMannual are resolved from rootView independently of rgPurchase, so their
   * placement inside that group is not verified here.
   */
  @NonNull
  public final RadioButton rbPoAuto;

  @NonNull
  public final RadioButton rbPoMannual;

  @NonNull
  public final RadioGroup rgPurchase;

  /**
   * Called only after every lookup in bind has produced a view, so no field is ever null.
   */
  private FragmentDeliveryChallanNumberBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etPoNumber, @NonNull EditText etPoPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo, @NonNull LinearLayout layAutoMannaul,
      @NonNull LinearLayout layAutoMannaulValue, @NonNull ImageView mainIc,
      @NonNull ProgressBar progressLoad, @NonNull RadioButton rbPoAuto,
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

  @NonNull
  public static FragmentDeliveryChallanNumberBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryChallanNumberBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot set to false gives the root layout params matching parent
    // while deferring attachment to the check below. Calling with attachToParent true and a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_challan_number_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryChallanNumberBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // If et_po_number is missing while btn_save is present, id now holds R.id.et_po_number, and
      // that is the entry named in the exception.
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

      // Requires the layout's top-level view to be a LinearLayout; any other type throws
      // ClassCastException after all children were found.
      return new FragmentDeliveryChallanNumberBottomSheetDialogBinding((LinearLayout) rootView,
          btnSave, etPoNumber, etPoPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue,
          mainIc, progressLoad, rbPoAuto, rbPoMannual, rgPurchase);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message; this
    // call itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
