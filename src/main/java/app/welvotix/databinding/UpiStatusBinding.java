/*
 * Binds the upi_status layout: a heading text and a download button under a LinearLayout root.
 * inflate creates the views and always passes the new root to bind. bind finds both children by
 * id, download first, and builds the instance only when both are present; otherwise it throws with
 * the missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the upi_status layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class UpiStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final TextView heading;

  private UpiStatusBinding(@NonNull LinearLayout rootView, @NonNull Button download,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.download = download;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; the root is added to it by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upi_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Two lookups share one failure path: whichever of download or heading is missing first leaves
    // its id in id for the message after the block.
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes the layout's root is a
      // LinearLayout.
      return new UpiStatusBinding((LinearLayout) rootView, download, heading);
    }
    // getResourceName gives the id's package:type/name form, for example app.welvotix:id/heading,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
