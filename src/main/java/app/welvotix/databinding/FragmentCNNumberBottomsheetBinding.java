/*
 * Binds the fragment_c_n_number_bottomsheet layout, rooted at a LinearLayout, to typed fields.
 * Inflating goes through bind, which searches twelve descendants by ID in a fixed order and hands
 * them to the private constructor. Every field of a returned binding therefore refers to a view
 * present in the layout. The binding holds no other state, so selecting options or reading text is
 * left to callers through the public fields.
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

public final class FragmentCNNumberBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCnNumber;

  @NonNull
  public final EditText etCnPrefix;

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
  public final RadioButton rbCnAuto;

  @NonNull
  public final RadioButton rbCnMannual;

  /**
   * Looked up independently of rbCnAuto and rbCnMannual, so bind does not check that those radio
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgCreditnote;

  /**
   * Private, so instances come only from bind, after each argument has been confirmed non-null.
   */
  private FragmentCNNumberBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etCnNumber, @NonNull EditText etCnPrefix,
      @NonNull ImageView ivBClose, @NonNull ImageView ivInfo,
      @NonNull LinearLayout layAutoMannaul, @NonNull LinearLayout layAutoMannaulValue,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad, @NonNull RadioButton rbCnAuto,
      @NonNull RadioButton rbCnMannual, @NonNull RadioGroup rgCreditnote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCnNumber = etCnNumber;
    this.etCnPrefix = etCnPrefix;
    this.ivBClose = ivBClose;
    this.ivInfo = ivInfo;
    this.layAutoMannaul = layAutoMannaul;
    this.layAutoMannaulValue = layAutoMannaulValue;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.rbCnAuto = rbCnAuto;
    this.rbCnMannual = rbCnMannual;
    this.rgCreditnote = rgCreditnote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCNNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCNNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but passing parent still lets the inflater create layout
    // parameters matching that parent's type.
    View root = inflater.inflate(R.layout.fragment_c_n_number_bottomsheet, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's own top view. A null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCNNumberBottomsheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The twelve lookups run in declaration order, and the first null ends the block. For example,
    // if only rb_cn_auto is missing, the nine earlier lookups succeed and id is R.id.rb_cn_auto at
    // the break. rb_cn_mannual and rg_creditnote are then never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_cn_number;
      EditText etCnNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCnNumber == null) {
        break missingId;
      }

      id = R.id.et_cn_prefix;
      EditText etCnPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etCnPrefix == null) {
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

      id = R.id.rb_cn_auto;
      RadioButton rbCnAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbCnAuto == null) {
        break missingId;
      }

      id = R.id.rb_cn_mannual;
      RadioButton rbCnMannual = ViewBindings.findChildViewById(rootView, id);
      if (rbCnMannual == null) {
        break missingId;
      }

      id = R.id.rg_creditnote;
      RadioGroup rgCreditnote = ViewBindings.findChildViewById(rootView, id);
      if (rgCreditnote == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new FragmentCNNumberBottomsheetBinding((LinearLayout) rootView, btnSave, etCnNumber,
          etCnPrefix, ivBClose, ivInfo, layAutoMannaul, layAutoMannaulValue, mainIc, progressLoad,
          rbCnAuto, rbCnMannual, rgCreditnote);
    }
    // id is read only on the failure path, where a break has left it set to the ID that was not
    // found. getResourceName turns that ID into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
