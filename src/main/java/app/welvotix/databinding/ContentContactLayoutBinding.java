/*
 * Binds the content_contact_layout view tree, a LinearLayout root with three TextViews, to final
 * fields. Inflation and binding share one path: both inflate overloads pass the new root to bind,
 * which looks up the three children in a fixed order and throws on the first one not found, so a
 * returned holder never has a null field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvConNumber;

  @NonNull
  public final TextView tvTag;

  private ContentContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConName, @NonNull TextView tvConNumber, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvConName = tvConName;
    this.tvConNumber = tvConNumber;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_contact_layout, parent, false);
    // A true attachToParent with a null parent fails at addView; with a parent, the root is added
    // as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // The cast below needs the layout root to be a LinearLayout.
    missingId: {
      id = R.id.tv_con_name;
      TextView tvConName = ViewBindings.findChildViewById(rootView, id);
      if (tvConName == null) {
        break missingId;
      }

      id = R.id.tv_con_number;
      TextView tvConNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ContentContactLayoutBinding((LinearLayout) rootView, tvConName, tvConNumber,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
