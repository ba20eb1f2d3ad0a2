/*
 * Declares the abstract data binding for activity_invoice_scheduler, with the recycler and search
 * views and a bindable view model slot that a concrete subclass fills through setViewModel. Its
 * static inflate and bind overloads all lead into ViewDataBinding, either inflating the layout or
 * wrapping an existing view. The variants without a component argument supply DataBindingUtil's
 * default component.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerViewModel;

/**
 * Data binding class for activity_invoice_scheduler, with the variable viewModel. It is abstract: instances
 * come only through the inflate and bind methods via ViewDataBinding, which creates the
 * concrete binding for this layout. Each view field is final and is set once in the
 * constructor.
 */
public abstract class ActivityInvoiceSchedulerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  /**
   * Written only by subclasses in setViewModel and null until then, so getViewModel may return
   * null.
   */
  @Bindable
  protected InvoiceSchedulerViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and must match the number of observable
   * fields the subclass tracks.
   */
  protected ActivityInvoiceSchedulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable InvoiceSchedulerViewModel viewModel);

  @Nullable
  public InvoiceSchedulerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this class's fixed layout id; root and attachToRoot
    // are passed on to the layout inflation as given.
    return ViewDataBinding.<ActivityInvoiceSchedulerBinding>inflateInternal(inflater, R.layout.activity_invoice_scheduler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, so the returned root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityInvoiceSchedulerBinding>inflateInternal(inflater, R.layout.activity_invoice_scheduler, null, false, component);
  }

  public static ActivityInvoiceSchedulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceSchedulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create for view, and the
    // cast relies on that binding being this class.
    return (ActivityInvoiceSchedulerBinding)bind(component, view, R.layout.activity_invoice_scheduler);
  }
}
