/*
 * Maps the content_hsn_view layout, a LinearLayout root with a nested LinearLayout and three
 * TextViews, onto final fields. Both inflate overloads funnel into bind, which looks up the four
 * children by ID in a fixed order. It returns a holder only when all exist, and otherwise throws
 * NullPointerException naming the first absent ID.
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

public final class ContentHsnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, found by lay_hsn_code; it is not the root itself, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layHsnCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRate;

  private ContentHsnViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layHsnCode, @NonNull TextView tvCode, @NonNull TextView tvDescription,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.layHsnCode = layHsnCode;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHsnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHsnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_hsn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHsnViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, so later IDs are not checked once one is missing.
    missingId: {
      id = R.id.lay_hsn_code;
      LinearLayout layHsnCode = ViewBindings.findChildViewById(rootView, id);
      if (layHsnCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Only reached when all four views were found; the cast needs the layout's root to be a
      // LinearLayout.
      return new ContentHsnViewBinding((LinearLayout) rootView, layHsnCode, tvCode, tvDescription,
          tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
