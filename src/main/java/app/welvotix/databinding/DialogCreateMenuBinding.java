/*
 * Binds the dialog_create_menu layout, whose root holds two text views with the IDs create_invoice
 * and create_quotation. inflate builds the tree and defers to bind, which resolves both children
 * in that order before constructing the instance, so holding a binding means both views exist.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DialogCreateMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createInvoice;

  @NonNull
  public final TextView createQuotation;

  private DialogCreateMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createInvoice, @NonNull TextView createQuotation) {
    this.rootView = rootView;
    this.createInvoice = createInvoice;
    this.createQuotation = createQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout parameters and stays
   * detached for the caller to place.
   */
  @NonNull
  public static DialogCreateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.dialog_create_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // If create_invoice is absent, the block exits before create_quotation is looked up, so only
    // the first missing ID is reported even when both are gone.
    missingId: {
      id = R.id.create_invoice;
      TextView createInvoice = ViewBindings.findChildViewById(rootView, id);
      if (createInvoice == null) {
        break missingId;
      }

      id = R.id.create_quotation;
      TextView createQuotation = ViewBindings.findChildViewById(rootView, id);
      if (createQuotation == null) {
        break missingId;
      }

      return new DialogCreateMenuBinding((LinearLayout) rootView, createInvoice,
          createQuotation);
    }
    // For example "app.welvotix:id/create_quotation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
