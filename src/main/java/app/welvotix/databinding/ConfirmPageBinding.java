/*
 * Binds the confirm_page layout: one button, four text views and one image view under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds the six children in a fixed order and either builds the instance or throws, naming
 * the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the confirm_page layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class ConfirmPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, while buttonText is a separate TextView with its own ID; bind does not relate
   * the two.
   */
  @NonNull
  public final Button apply;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subHeading;

  private ConfirmPageBinding(@NonNull LinearLayout rootView, @NonNull Button apply,
      @NonNull TextView buttonText, @NonNull TextView heading, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.apply = apply;
    this.buttonText = buttonText;
    this.heading = heading;
    this.image = image;
    this.message = message;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root. Attachment is
    // done afterwards by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block exits on the first null lookup with id left at the failing ID. A view
    // found under a matching ID but of another class fails the implicit cast at the assignment
    // instead.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed. A non-LinearLayout root
      // therefore throws ClassCastException here rather than the missing-view error.
      return new ConfirmPageBinding((LinearLayout) rootView, apply, buttonText, heading, image,
          message, subHeading);
    }
    // Example: if apply, buttonText and heading are present but image is not, id holds R.id.image
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
