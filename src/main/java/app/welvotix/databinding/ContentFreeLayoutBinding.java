/*
 * Binds the content_free_layout tree, a LinearLayout root holding a Button, an ImageView and three
 * TextViews, to final public fields. The inflate overloads build the tree and call bind. bind
 * checks the five IDs in order and either returns a holder with every field set or throws
 * NullPointerException naming the first absent view. Fields are fixed at construction, so the
 * holder stays tied to the one tree it was bound to.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeNow;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView labelMessage;

  /**
   * Found by the ID label_message1, separate from label_message; both are required.
   */
  @NonNull
  public final TextView labelMessage1;

  @NonNull
  public final TextView labelTitle;

  private ContentFreeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button completeNow,
      @NonNull ImageView idClose, @NonNull TextView labelMessage, @NonNull TextView labelMessage1,
      @NonNull TextView labelTitle) {
    this.rootView = rootView;
    this.completeNow = completeNow;
    this.idClose = idClose;
    this.labelMessage = labelMessage;
    this.labelMessage1 = labelMessage1;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, addView below adds the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFreeLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // For example, if label_message1 is missing, the first three lookups pass, id becomes
    // R.id.label_message1, the break skips the constructor and the message names that resource.
    missingId: {
      id = R.id.complete_now;
      Button completeNow = ViewBindings.findChildViewById(rootView, id);
      if (completeNow == null) {
        break missingId;
      }

      id = R.id.id_close;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_message1;
      TextView labelMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage1 == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast requires the root of content_free_layout to be a LinearLayout.
      return new ContentFreeLayoutBinding((LinearLayout) rootView, completeNow, idClose,
          labelMessage, labelMessage1, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
