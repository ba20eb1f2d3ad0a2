/*
 * Binds the account update panel, a RelativeLayout root with two editable fields, a close icon,
 * cancel and update buttons, two text views and three grouping rows. inflate builds the layout and
 * hands its root to bind, which looks up the ten children and constructs the binding only if all
 * are present. Callers read the two edit fields and handle the buttons through the public fields.
 * getRoot returns the whole panel to display.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentMyAccountUpdateBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etMaName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutproductName;

  @NonNull
  public final Button maCancel;

  @NonNull
  public final Button maUpdate;

  @NonNull
  public final LinearLayout qtyDiscount;

  @NonNull
  public final LinearLayout qtyrate;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed AppCompatEditText like etMaName, so the view with id tv_ma_mobile must be an editable
   * field, not a plain label.
   */
  @NonNull
  public final AppCompatEditText tvMaMobile;

  private ContentMyAccountUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etMaName, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutproductName, @NonNull Button maCancel, @NonNull Button maUpdate,
      @NonNull LinearLayout qtyDiscount, @NonNull LinearLayout qtyrate, @NonNull TextView tvBarcode,
      @NonNull TextView tvItemName, @NonNull AppCompatEditText tvMaMobile) {
    this.rootView = rootView;
    this.etMaName = etMaName;
    this.ivClose = ivClose;
    this.layoutproductName = layoutproductName;
    this.maCancel = maCancel;
    this.maUpdate = maUpdate;
    this.qtyDiscount = qtyDiscount;
    this.qtyrate = qtyrate;
    this.tvBarcode = tvBarcode;
    this.tvItemName = tvItemName;
    this.tvMaMobile = tvMaMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyAccountUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyAccountUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. The root is attached below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_my_account_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyAccountUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are tried in this order through tv_ma_mobile. If ma_cancel is missing, the exception
      // names ma_cancel and the six later ids are never looked up.
      id = R.id.et_ma_name;
      AppCompatEditText etMaName = ViewBindings.findChildViewById(rootView, id);
      if (etMaName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutproductName;
      LinearLayout layoutproductName = ViewBindings.findChildViewById(rootView, id);
      if (layoutproductName == null) {
        break missingId;
      }

      id = R.id.ma_cancel;
      Button maCancel = ViewBindings.findChildViewById(rootView, id);
      if (maCancel == null) {
        break missingId;
      }

      id = R.id.ma_update;
      Button maUpdate = ViewBindings.findChildViewById(rootView, id);
      if (maUpdate == null) {
        break missingId;
      }

      id = R.id.qtyDiscount;
      LinearLayout qtyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (qtyDiscount == null) {
        break missingId;
      }

      id = R.id.qtyrate;
      LinearLayout qtyrate = ViewBindings.findChildViewById(rootView, id);
      if (qtyrate == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_ItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_ma_mobile;
      AppCompatEditText tvMaMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMaMobile == null) {
        break missingId;
      }

      // All ten lookups succeeded, so every view passed here is non-null.
      return new ContentMyAccountUpdateBinding((RelativeLayout) rootView, etMaName, ivClose,
          layoutproductName, maCancel, maUpdate, qtyDiscount, qtyrate, tvBarcode, tvItemName,
          tvMaMobile);
    }
    // getResourceName turns the failed id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
