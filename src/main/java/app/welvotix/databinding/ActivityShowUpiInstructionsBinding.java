/*
 * Binds the UPI instructions screen, whose root is a LinearLayoutCompat, to a CardView, a heading
 * text view and a toolbar. inflate creates the layout and delegates to bind, which resolves the
 * three children by id in order and throws if any is absent, so a returned binding always has all
 * three.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityShowUpiInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView download;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowUpiInstructionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView download, @NonNull TextView heading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.download = download;
    this.heading = heading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowUpiInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowUpiInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayoutCompat that
    // bind casts; a non-null parent only lends layout params unless attachToParent requests
    // addView.
    View root = inflater.inflate(R.layout.activity_show_upi_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowUpiInstructionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.download;
      CardView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // toolbar is the last lookup, so its absence is reported only after download and heading
      // have both been found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityShowUpiInstructionsBinding((LinearLayoutCompat) rootView, download,
          heading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
