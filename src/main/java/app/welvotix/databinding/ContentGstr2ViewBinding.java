/*
 * Holds typed references to the content_gstr2_view layout: a CardView root with three TextViews.
 * Callers inflate it, optionally adding it to a container, or bind an existing tree. Either way
 * bind resolves the three children and throws on the first missing one, so every returned holder
 * has all fields set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentGstr2ViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvYear;

  private ContentGstr2ViewBinding(@NonNull CardView rootView, @NonNull TextView tvDownload,
      @NonNull TextView tvGenerate, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvGenerate = tvGenerate;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root; this is the view to add to a container or hand to a list.
    return rootView;
  }

  @NonNull
  public static ContentGstr2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGstr2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater. The check below
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_gstr2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGstr2ViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the latest lookup, so the error after the block names whichever of
    // tv_download, tv_generate or tv_year was first absent.
    missingId: {
      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ContentGstr2ViewBinding((CardView) rootView, tvDownload, tvGenerate, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
