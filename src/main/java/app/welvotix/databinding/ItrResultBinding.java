/*
 * Gives typed access to the itr_result layout: a LinearLayoutCompat root with a download card, a
 * heading TextView and the image view imageView5. inflate creates the layout and passes its root
 * to bind. bind either returns a binding with all three views set or throws, naming the first
 * missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView download;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView5;

  /**
   * Private, so bind is the only way to build one and every field is non-null.
   */
  private ItrResultBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView download,
      @NonNull TextView heading, @NonNull ImageView imageView5) {
    this.rootView = rootView;
    this.download = download;
    this.heading = heading;
    this.imageView5 = imageView5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat, narrower than the interface's View.
    return rootView;
  }

  @NonNull
  public static ItrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's root rather than the parent; the parent
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.itr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrResultBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Lookups run in the order download, heading, imageView5; the first null exits with id naming
    // that view.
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

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new ItrResultBinding((LinearLayoutCompat) rootView, download, heading, imageView5);
    }
    // Resolves the last id tried into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
