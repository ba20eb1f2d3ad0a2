/*
 * Holds typed references to the views of the current-quantity layout so that callers can reach
 * them without repeated ID lookups or casts. Each inflate overload builds the layout and passes
 * its root to bind. Callers can also call bind directly on a view they already inflated. bind
 * resolves the seven child views by ID and returns an instance only when all of them are present,
 * and getRoot hands back the top RelativeLayout to attach or display.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentCurrentQuantityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final View line;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView stockHint;

  @NonNull
  public final TextView stockTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the instance.
   */
  private FragmentCurrentQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView ivStock, @NonNull View line,
      @NonNull TextView productNameTv, @NonNull ProgressBar progress, @NonNull TextView stockHint,
      @NonNull TextView stockTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ivStock = ivStock;
    this.line = line;
    this.productNameTv = productNameTv;
    this.progress = progress;
    this.stockHint = stockHint;
    this.stockTv = stockTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent without adding the view yet. Attachment happens just below, and only on request.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_current_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentQuantityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ivStock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stockHint;
      TextView stockHint = ViewBindings.findChildViewById(rootView, id);
      if (stockHint == null) {
        break missingId;
      }

      id = R.id.stockTv;
      TextView stockTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentCurrentQuantityBinding((RelativeLayout) rootView, closeIv, ivStock, line,
          productNameTv, progress, stockHint, stockTv);
    }
    // If stockHint is absent, for example, id still holds R.id.stockHint, so the message names
    // that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
