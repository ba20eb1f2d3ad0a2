/*
 * Binds the download_gst_filled layout, a LinearLayoutCompat root holding a CardView and a
 * TextView, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * checks both children and either returns the wrapper or throws an exception naming the first id
 * it could not find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DownloadGstFilledBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView download;

  @NonNull
  public final TextView heading;

  private DownloadGstFilledBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView download, @NonNull TextView heading) {
    this.rootView = rootView;
    this.download = download;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadGstFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadGstFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; attaching is done by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.download_gst_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadGstFilledBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // download is searched before heading, so when both are missing only download is reported.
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

      // The root is cast to LinearLayoutCompat; a root of any other type causes
      // ClassCastException.
      return new DownloadGstFilledBinding((LinearLayoutCompat) rootView, download, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
