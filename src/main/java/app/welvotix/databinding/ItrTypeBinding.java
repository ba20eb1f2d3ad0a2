/*
 * Gives typed access to the itr_type layout: a FrameLayout root holding four CardViews (back, gst,
 * incomeTax, tds) and the image view imageView4. inflate creates the layout and passes its root to
 * bind. bind checks the five child views in a fixed order. It returns a fully populated binding,
 * or it throws with the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView back;

  @NonNull
  public final CardView gst;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView incomeTax;

  @NonNull
  public final CardView tds;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is null.
   */
  private ItrTypeBinding(@NonNull FrameLayout rootView, @NonNull CardView back,
      @NonNull CardView gst, @NonNull ImageView imageView4, @NonNull CardView incomeTax,
      @NonNull CardView tds) {
    this.rootView = rootView;
    this.back = back;
    this.gst = gst;
    this.imageView4 = imageView4;
    this.incomeTax = incomeTax;
    this.tds = tds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItrTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root that bind searches, not the
    // parent.
    View root = inflater.inflate(R.layout.itr_type, parent, false);
    if (attachToParent) {
      // Manual attachment gives the same result as inflater attachment while root keeps pointing
      // at the layout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrTypeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // A null lookup exits early with id set; if gst and tds are both missing, gst is reported
    // because it is checked first.
    missingId: {
      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gst;
      CardView gst = ViewBindings.findChildViewById(rootView, id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.incomeTax;
      CardView incomeTax = ViewBindings.findChildViewById(rootView, id);
      if (incomeTax == null) {
        break missingId;
      }

      id = R.id.tds;
      CardView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItrTypeBinding((FrameLayout) rootView, back, gst, imageView4, incomeTax, tds);
    }
    // Turns the last id tried into a package:type/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
