/*
 * Holds typed references to the views of the settings layout, whose root is a ScrollView holding
 * radio groups and buttons, switches, text views, an image view and a plain view. Callers get an
 * instance in one of two ways: inflate builds the layout and hands its root to bind, or bind is
 * called directly on a root that already exists. bind looks up every required child by id and
 * either returns a fully populated binding or throws. The references are fixed once constructed,
 * so the binding keeps no changing state of its own.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind casts it to ScrollView, so the layout
   * must keep a ScrollView at its top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds one child found by bind, is assigned exactly once in the
   * constructor and is non-null, since bind checks every lookup before constructing.
   */
  @NonNull
  public final RadioButton btnBrowse;

  @NonNull
  public final RadioButton btnSignHere;

  @NonNull
  public final TextView etCess;

  @NonNull
  public final TextView etFooterText;

  @NonNull
  public final TextView etFooterTextQuot;

  @NonNull
  public final TextView etShippingCharge;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RadioButton rbAutomatic;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final RadioButton rbUsername;

  @NonNull
  public final RadioGroup rgEwayBill;

  @NonNull
  public final RadioGroup rgInvoiceNumbering;

  @NonNull
  public final RadioGroup signOption;

  @NonNull
  public final Switch switchAffix;

  @NonNull
  public final Switch switchCompanyLogo;

  @NonNull
  public final TextView tvDifferntLayouts;

  @NonNull
  public final TextView tvEwayBill;

  @NonNull
  public final TextView tvInstaId;

  @NonNull
  public final TextView tvInstaIdLabel;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvResetPass;

  @NonNull
  public final TextView tvTempletColor;

  @NonNull
  public final View viewResetpass;

  /**
   * Private, so bind is the only way to create an instance. Parameters are positional and many
   * share a type (twelve TextView and six RadioButton parameters), so swapping two of them in the
   * call in bind still compiles but wires fields to the wrong views.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull RadioButton btnBrowse,
      @NonNull RadioButton btnSignHere, @NonNull TextView etCess, @NonNull TextView etFooterText,
      @NonNull TextView etFooterTextQuot, @NonNull TextView etShippingCharge,
      @NonNull ImageView ivSign, @NonNull RadioButton rbAutomatic, @NonNull RadioButton rbManual,
      @NonNull RadioButton rbPassword, @NonNull RadioButton rbUsername,
      @NonNull RadioGroup rgEwayBill, @NonNull RadioGroup rgInvoiceNumbering,
      @NonNull RadioGroup signOption, @NonNull Switch switchAffix,
      @NonNull Switch switchCompanyLogo, @NonNull TextView tvDifferntLayouts,
      @NonNull TextView tvEwayBill, @NonNull TextView tvInstaId, @NonNull TextView tvInstaIdLabel,
      @NonNull TextView tvInvoiceNo, @NonNull TextView tvLogout, @NonNull TextView tvResetPass,
      @NonNull TextView tvTempletColor, @NonNull View viewResetpass) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSignHere = btnSignHere;
    this.etCess = etCess;
    this.etFooterText = etFooterText;
    this.etFooterTextQuot = etFooterTextQuot;
    this.etShippingCharge = etShippingCharge;
    this.ivSign = ivSign;
    this.rbAutomatic = rbAutomatic;
    this.rbManual = rbManual;
    this.rbPassword = rbPassword;
    this.rbUsername = rbUsername;
    this.rgEwayBill = rgEwayBill;
    this.rgInvoiceNumbering = rgInvoiceNumbering;
    this.signOption = signOption;
    this.switchAffix = switchAffix;
    this.switchCompanyLogo = switchCompanyLogo;
    this.tvDifferntLayouts = tvDifferntLayouts;
    this.tvEwayBill = tvEwayBill;
    this.tvInstaId = tvInstaId;
    this.tvInstaIdLabel = tvInstaIdLabel;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvLogout = tvLogout;
    this.tvResetPass = tvResetPass;
    this.tvTempletColor = tvTempletColor;
    this.viewResetpass = viewResetpass;
  }

  /**
   * Returns the root already narrowed from the ViewBinding contract's View to ScrollView, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known: with a null parent the inflater has no container to build layout
   * params from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done separately
    // below so bind always receives the ScrollView itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, 25 lookups from btn_browse to view_resetpass. For
   * example, if a layout lacked tv_logout, the twenty-one lookups before it would succeed, id
   * would hold R.id.tv_logout at the break, and the exception would name that id. A view found
   * under an expected id but of a different class fails on assignment with ClassCastException
   * instead, because the lookup is generic.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_browse;
      RadioButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_sign_here;
      RadioButton btnSignHere = ViewBindings.findChildViewById(rootView, id);
      if (btnSignHere == null) {
        break missingId;
      }

      id = R.id.et_cess;
      TextView etCess = ViewBindings.findChildViewById(rootView, id);
      if (etCess == null) {
        break missingId;
      }

      id = R.id.et_footer_text;
      TextView etFooterText = ViewBindings.findChildViewById(rootView, id);
      if (etFooterText == null) {
        break missingId;
      }

      id = R.id.et_footer_text_quot;
      TextView etFooterTextQuot = ViewBindings.findChildViewById(rootView, id);
      if (etFooterTextQuot == null) {
        break missingId;
      }

      id = R.id.et_shipping_charge;
      TextView etShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (etShippingCharge == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rb_automatic;
      RadioButton rbAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (rbAutomatic == null) {
        break missingId;
      }

      id = R.id.rb_manual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rb_password;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rb_username;
      RadioButton rbUsername = ViewBindings.findChildViewById(rootView, id);
      if (rbUsername == null) {
        break missingId;
      }

      id = R.id.rg_eway_bill;
      RadioGroup rgEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (rgEwayBill == null) {
        break missingId;
      }

      id = R.id.rg_invoice_numbering;
      RadioGroup rgInvoiceNumbering = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoiceNumbering == null) {
        break missingId;
      }

      id = R.id.sign_option;
      RadioGroup signOption = ViewBindings.findChildViewById(rootView, id);
      if (signOption == null) {
        break missingId;
      }

      id = R.id.switch_affix;
      Switch switchAffix = ViewBindings.findChildViewById(rootView, id);
      if (switchAffix == null) {
        break missingId;
      }

      id = R.id.switch_company_logo;
      Switch switchCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_differnt_layouts;
      TextView tvDifferntLayouts = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferntLayouts == null) {
        break missingId;
      }

      id = R.id.tv_eway_bill;
      TextView tvEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (tvEwayBill == null) {
        break missingId;
      }

      id = R.id.tv_insta_id;
      TextView tvInstaId = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaId == null) {
        break missingId;
      }

      id = R.id.tv_insta_id_label;
      TextView tvInstaIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInstaIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_reset_pass;
      TextView tvResetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPass == null) {
        break missingId;
      }

      id = R.id.tv_templet_color;
      TextView tvTempletColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTempletColor == null) {
        break missingId;
      }

      id = R.id.view_resetpass;
      View viewResetpass = ViewBindings.findChildViewById(rootView, id);
      if (viewResetpass == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new ActivitySettingBinding((ScrollView) rootView, btnBrowse, btnSignHere, etCess,
          etFooterText, etFooterTextQuot, etShippingCharge, ivSign, rbAutomatic, rbManual,
          rbPassword, rbUsername, rgEwayBill, rgInvoiceNumbering, signOption, switchAffix,
          switchCompanyLogo, tvDifferntLayouts, tvEwayBill, tvInstaId, tvInstaIdLabel, tvInvoiceNo,
          tvLogout, tvResetPass, tvTempletColor, viewResetpass);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
