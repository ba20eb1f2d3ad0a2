/*
 * Gives typed, non-null access to the child views of the filter_botton_sheet_dialog layout. The
 * inflate methods build the view tree and pass its root to bind, which looks up ten children by id
 * and hands them, with the root, to the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent id, so a caller gets either a complete binding or
 * none.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FilterBottonSheetDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout; a root of any other type fails that
   * cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CustomerTv;

  @NonNull
  public final TextView dateRangeTv;

  @NonNull
  public final Button filterBtn;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final LinearLayout liFileType;

  @NonNull
  public final TextView natureOfExpenseTv;

  @NonNull
  public final TextView paymentStatusTv;

  @NonNull
  public final TextView titleTv;

  private FilterBottonSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CustomerTv, @NonNull TextView dateRangeTv, @NonNull Button filterBtn,
      @NonNull ImageView ivBClose, @NonNull ImageView ivExcel, @NonNull ImageView ivPdf,
      @NonNull LinearLayout liFileType, @NonNull TextView natureOfExpenseTv,
      @NonNull TextView paymentStatusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.CustomerTv = CustomerTv;
    this.dateRangeTv = dateRangeTv;
    this.filterBtn = filterBtn;
    this.ivBClose = ivBClose;
    this.ivExcel = ivExcel;
    this.ivPdf = ivPdf;
    this.liFileType = liFileType;
    this.natureOfExpenseTv = natureOfExpenseTv;
    this.paymentStatusTv = paymentStatusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottonSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottonSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; passing parent still lets the root take its layout params.
    View root = inflater.inflate(R.layout.filter_botton_sheet_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottonSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the shared error path below, so only the first missing view is
    // reported. For example, if iv_excel is absent, the exception names it and iv_pdf through
    // titleTv are never searched.
    missingId: {
      id = R.id.CustomerTv;
      TextView CustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (CustomerTv == null) {
        break missingId;
      }

      id = R.id.dateRangeTv;
      TextView dateRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTv == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      Button filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.iv_excel;
      ImageView ivExcel = ViewBindings.findChildViewById(rootView, id);
      if (ivExcel == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.liFileType;
      LinearLayout liFileType = ViewBindings.findChildViewById(rootView, id);
      if (liFileType == null) {
        break missingId;
      }

      id = R.id.natureOfExpenseTv;
      TextView natureOfExpenseTv = ViewBindings.findChildViewById(rootView, id);
      if (natureOfExpenseTv == null) {
        break missingId;
      }

      id = R.id.paymentStatusTv;
      TextView paymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FilterBottonSheetDialogBinding((LinearLayout) rootView, CustomerTv, dateRangeTv,
          filterBtn, ivBClose, ivExcel, ivPdf, liFileType, natureOfExpenseTv, paymentStatusTv,
          titleTv);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
