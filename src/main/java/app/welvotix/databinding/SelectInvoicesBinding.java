/*
 * Binds the select_invoices layout, which holds an amount label, a close image, a save button and
 * a RecyclerView of invoices under a LinearLayout root. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves each child by id in a fixed order, then passes all of
 * them to the private constructor. Callers can instead call bind directly on a view inflated
 * elsewhere, and they get the same typed fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the select_invoices layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class SelectInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button save;

  @NonNull
  public final RecyclerView selectInvoiceRecycler;

  private SelectInvoicesBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView close, @NonNull Button save, @NonNull RecyclerView selectInvoiceRecycler) {
    this.rootView = rootView;
    this.amount = amount;
    this.close = close;
    this.save = save;
    this.selectInvoiceRecycler = selectInvoiceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent is used only to resolve layout
    // params; attaching is done by hand below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectInvoicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the exception names the right view. Reaching the return means all four views
    // exist.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches beneath rootView, so the view does not have to be a direct
      // child of the root.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectInvoiceRecycler;
      RecyclerView selectInvoiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectInvoicesBinding((LinearLayout) rootView, amount, close, save,
          selectInvoiceRecycler);
    }
    // getResourceName turns the failed id into its package:type/name form, such as
    // app.welvotix:id/save, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
