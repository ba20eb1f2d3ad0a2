/*
 * Wraps R.layout.incomplete_profile, a LinearLayoutCompat root holding two CardViews, an ImageView
 * and a view with id close, as typed final fields. inflate builds the tree and hands it to bind,
 * which resolves the four ids in order and throws on the first one missing, so a returned binding
 * has all fields set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class IncompleteProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cancel;

  /**
   * Declared as plain View, so whatever view type carries the id close satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CardView submit;

  private IncompleteProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cancel, @NonNull View close, @NonNull ImageView imageView6,
      @NonNull CardView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.imageView6 = imageView6;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static IncompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incomplete_profile, parent, false);
    // The inflater never attaches; a true flag adds the root through addView and so needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncompleteProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order is cancel, close, imageView6, submit; if more than one is absent, the earliest
    // is the one reported.
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new IncompleteProfileBinding((LinearLayoutCompat) rootView, cancel, close, imageView6,
          submit);
    }
    // Reports the first missing view, for example "app.welvotix:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
