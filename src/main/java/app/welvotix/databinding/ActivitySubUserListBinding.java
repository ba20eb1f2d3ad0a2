/*
 * Binds the sub-user list screen's ConstraintLayout root to a MovableFloatingButton, a progress
 * bar, a RecyclerView and a no-data text view. inflate creates the layout and hands it to bind,
 * which resolves the four children by id in a fixed order and throws naming the first one missing,
 * so any returned binding holds all four.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

public final class ActivitySubUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MovableFloatingButton floatingButton;

  @NonNull
  public final ProgressBar progressBarInvoice;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private; bind is its only caller, passing the four views in field order after the root.
   */
  private ActivitySubUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingButton floatingButton, @NonNull ProgressBar progressBarInvoice,
      @NonNull RecyclerView subRecycler, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.progressBarInvoice = progressBarInvoice;
    this.subRecycler = subRecycler;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout itself is returned for bind to cast; parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sub_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubUserListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.floating_button;
      // The MovableFloatingButton type is checked when the generic lookup result is assigned, so a
      // view of another class under floating_button throws ClassCastException.
      MovableFloatingButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.progressBarInvoice;
      ProgressBar progressBarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInvoice == null) {
        break missingId;
      }

      id = R.id.sub_recycler;
      RecyclerView subRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subRecycler == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new ActivitySubUserListBinding((ConstraintLayout) rootView, floatingButton,
          progressBarInvoice, subRecycler, tvNodata);
    }
    // Example: if sub_recycler were absent, floating_button and progressBarInvoice would be found
    // first, id would hold R.id.sub_recycler, and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
