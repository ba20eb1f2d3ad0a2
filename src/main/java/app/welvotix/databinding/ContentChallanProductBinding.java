/*
 * Wraps the content_challan_product layout, whose LinearLayout root holds four TextViews, so
 * callers reach each view through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which finds every child by ID, fails fast on the first absent one and
 * only then builds the holder. The constructor is private, so an instance always holds all four
 * views.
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

public final class ContentChallanProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout or the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProdDiscription;

  @NonNull
  public final TextView tvProdHsn;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProductQty;

  private ContentChallanProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProdDiscription, @NonNull TextView tvProdHsn, @NonNull TextView tvProdName,
      @NonNull TextView tvProductQty) {
    this.rootView = rootView;
    this.tvProdDiscription = tvProdDiscription;
    this.tvProdHsn = tvProdHsn;
    this.tvProdName = tvProdName;
    this.tvProductQty = tvProductQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChallanProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChallanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // below by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.content_challan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChallanProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The label lets each failed lookup jump past the return with id still holding the ID that
    // failed. For example, if tv_prod_hsn is absent, id is R.id.tv_prod_hsn when the exception
    // below is built.
    missingId: {
      id = R.id.tv_prod_discription;
      TextView tvProdDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDiscription == null) {
        break missingId;
      }

      id = R.id.tv_prod_hsn;
      TextView tvProdHsn = ViewBindings.findChildViewById(rootView, id);
      if (tvProdHsn == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_product_qty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      return new ContentChallanProductBinding((LinearLayout) rootView, tvProdDiscription,
          tvProdHsn, tvProdName, tvProductQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
