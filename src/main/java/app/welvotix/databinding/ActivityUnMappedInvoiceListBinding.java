/*
 * Binds the unmapped-invoice list screen, a LinearLayout root holding one required RecyclerView,
 * to typed fields. Both inflate overloads route through bind, which either returns a complete
 * binding or throws naming recycle_view when that view cannot be found.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityUnMappedInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityUnMappedInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnMappedInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot to the window or to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnMappedInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_un_mapped_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnMappedInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, any failure here can only report recycle_view, because id is
      // set just before the lookup.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast holds as long as the layout's root
      // element is a LinearLayout.
      return new ActivityUnMappedInvoiceListBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
