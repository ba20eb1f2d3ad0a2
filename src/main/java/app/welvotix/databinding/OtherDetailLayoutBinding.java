/*
 * Gives typed access to the other_detail_layout row: a delete image and two TextInputEditText
 * fields, titleEt and descriptionEt. inflate produces the view tree and passes its root to bind,
 * which looks up the three children in order and builds the immutable holder. getRoot then returns
 * the LinearLayout root for adding to a container.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class OtherDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextInputEditText descriptionEt;

  @NonNull
  public final TextInputEditText titleEt;

  private OtherDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextInputEditText descriptionEt, @NonNull TextInputEditText titleEt) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.descriptionEt = descriptionEt;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteIv;
      // findChildViewById searches the root's children, not the root itself, so an id placed on
      // the root LinearLayout would not satisfy this lookup.
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.descriptionEt;
      TextInputEditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.titleEt;
      TextInputEditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // given view is not a LinearLayout.
      return new OtherDetailLayoutBinding((LinearLayout) rootView, deleteIv, descriptionEt, titleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
