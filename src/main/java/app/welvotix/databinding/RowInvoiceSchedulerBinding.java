/*
 * Declares the data-binding row for one scheduled invoice: four text views, one image view and a
 * bindable SchedulerListData model. Every inflate and bind overload ends in ViewDataBinding, which
 * builds the concrete subclass for R.layout.row_invoice_scheduler. setModel is left abstract, so
 * the subclass decides how the model reaches the views. getModel only reads back whatever that
 * subclass last stored in mModel.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvotix.R;
import app.welvotix.apiresponse.SchedulerListData;

/**
 * Data binding class for row_invoice_scheduler, with the variable model. It is abstract: instances
 * come only through the inflate and bind methods via ViewDataBinding, which creates the
 * concrete binding for this layout. Each view field is final and is set once in the
 * constructor.
 */
public abstract class RowInvoiceSchedulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvSendingDate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written by the subclass's setModel and read by getModel; it is null until a model is set, and
   * again after setModel(null).
   */
  @Bindable
  protected SchedulerListData mModel;

  protected RowInvoiceSchedulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClick, TextView tvCompanyName, TextView tvInvoiceNo, TextView tvSendingDate,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClick = ivClick;
    this.tvCompanyName = tvCompanyName;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvSendingDate = tvSendingDate;
    this.tvTotal = tvTotal;
  }

  public abstract void setModel(@Nullable SchedulerListData model);

  @Nullable
  public SchedulerListData getModel() {
    return mModel;
  }

  @NonNull
  public static RowInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the deprecated forms that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_invoice_scheduler under root, attaching it only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<RowInvoiceSchedulerBinding>inflateInternal(inflater, R.layout.row_invoice_scheduler, root, attachToRoot, component);
  }

  @NonNull
  public static RowInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row without a parent, so the layout_
    // attributes on the XML root are not resolved against any parent.
    return ViewDataBinding.<RowInvoiceSchedulerBinding>inflateInternal(inflater, R.layout.row_invoice_scheduler, null, false, component);
  }

  public static RowInvoiceSchedulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInvoiceSchedulerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the binding for a view inflated from row_invoice_scheduler;
    // the cast assumes the view really came from that layout.
    return (RowInvoiceSchedulerBinding)bind(component, view, R.layout.row_invoice_scheduler);
  }
}
