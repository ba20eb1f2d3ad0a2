/*
 * Inflates or binds the itr__challan layout and exposes three CardViews (back, twoEighty,
 * twoEightyOne) and an ImageView under a NestedScrollView root. Both inflate overloads route to
 * bind. bind finds the four children in a fixed order, stops at the first missing one and throws
 * its resource name, or else builds the binding through the private constructor.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrChallanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView twoEighty;

  @NonNull
  public final CardView twoEightyOne;

  /**
   * Private, so instances come only from bind, after every argument has been looked up and checked
   * for null.
   */
  private ItrChallanBinding(@NonNull NestedScrollView rootView, @NonNull CardView back,
      @NonNull ImageView image, @NonNull CardView twoEighty, @NonNull CardView twoEightyOne) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.twoEighty = twoEighty;
    this.twoEightyOne = twoEightyOne;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItrChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The addView below attaches instead, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.itr__challan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrChallanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order decides what gets reported. For example, with image and twoEightyOne both missing,
    // the break after image ends the block and only image is named.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.twoEighty;
      CardView twoEighty = ViewBindings.findChildViewById(rootView, id);
      if (twoEighty == null) {
        break missingId;
      }

      id = R.id.twoEightyOne;
      CardView twoEightyOne = ViewBindings.findChildViewById(rootView, id);
      if (twoEightyOne == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast, matching the type that getRoot returns.
      return new ItrChallanBinding((NestedScrollView) rootView, back, image, twoEighty,
          twoEightyOne);
    }
    // Only reachable through a break, so id is the failed lookup, and getResourceName gives the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
