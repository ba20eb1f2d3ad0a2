/*
 * Binds the profile lock dialog layout to typed fields for its button, close icon, title and
 * message labels, and inner layout. inflate builds the tree from
 * R.layout.fragment_profile_lock_dialog and calls bind. bind requires each of the five children
 * and otherwise throws with the first missing id's name.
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

public final class FragmentProfileLockDialogBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is separate from layoutMain, which bind looks up as
   * a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeNow;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelTitle;

  /**
   * A child container found by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutMain;

  private FragmentProfileLockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeNow, @NonNull ImageView idClose, @NonNull TextView labelMessage,
      @NonNull TextView labelTitle, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.completeNow = completeNow;
    this.idClose = idClose;
    this.labelMessage = labelMessage;
    this.labelTitle = labelTitle;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_profile_lock_dialog, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLockDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go complete_now, id_close, label_message, label_title, layout_main. The first null
    // exits here and leaves id pointing at that view.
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

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Constructed only when all five views exist. The root must be a LinearLayout for the cast
      // to pass.
      return new FragmentProfileLockDialogBinding((LinearLayout) rootView, completeNow, idClose,
          labelMessage, labelTitle, layoutMain);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
