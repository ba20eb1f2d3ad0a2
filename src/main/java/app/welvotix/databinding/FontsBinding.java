/*
 * Gives typed, non-null access to five child views of the fonts layout, whose root is a
 * FrameLayout. Inflating always ends in bind, which finds each child by id and builds the binding
 * only when all five exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FontsBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to FrameLayout after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fontSize;

  @NonNull
  public final Spinner fontStyle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText size;

  @NonNull
  public final CardView update;

  private FontsBinding(@NonNull FrameLayout rootView, @NonNull TextView fontSize,
      @NonNull Spinner fontStyle, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText size, @NonNull CardView update) {
    this.rootView = rootView;
    this.fontSize = fontSize;
    this.fontStyle = fontStyle;
    this.progressBar = progressBar;
    this.size = size;
    this.update = update;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind needs; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fonts, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both fontStyle and size are
    // absent, only fontStyle is named in the exception.
    missingId: {
      id = R.id.fontSize;
      TextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontStyle;
      Spinner fontStyle = ViewBindings.findChildViewById(rootView, id);
      if (fontStyle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.size;
      TextInputEditText size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.update;
      CardView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new FontsBinding((FrameLayout) rootView, fontSize, fontStyle, progressBar, size,
          update);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
