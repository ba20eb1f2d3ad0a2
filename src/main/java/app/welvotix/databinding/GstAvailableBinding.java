/*
 * Binds the gst_available layout: a FrameLayout root with two CardViews under ids next and
 * previous. inflate builds the tree and passes its root to bind, which returns a binding only when
 * both cards are found and otherwise throws naming the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class GstAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Checked before previous in bind, so when both are missing the error names next.
   */
  @NonNull
  public final CardView next;

  @NonNull
  public final CardView previous;

  private GstAvailableBinding(@NonNull FrameLayout rootView, @NonNull CardView next,
      @NonNull CardView previous) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the view given to bind; with true the
    // inflater would return parent, and bind would look for next under the wrong view.
    View root = inflater.inflate(R.layout.gst_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstAvailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      CardView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      return new GstAvailableBinding((FrameLayout) rootView, next, previous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
