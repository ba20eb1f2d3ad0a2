/*
 * Gives typed access to the views of the profile list layout: a floating button, a recycler and a
 * no-data text, all under a RelativeLayout root. Both inflate methods end in bind. bind finds all
 * three children by id or throws, naming the first one that is absent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

public final class ActivityProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MovableFloatingButton floatingButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivityProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull MovableFloatingButton floatingButton, @NonNull RecyclerView recycler,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is the layout's root that bind casts;
    // attachment, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileListBinding bind(@NonNull View rootView) {
    // Keeps the id most recently tried, which is the missing one if the block is left early.
    int id;
    // Falls through to the return only when all three lookups succeed; the first null skips the
    // rest.
    missingId: {
      id = R.id.floating_button;
      MovableFloatingButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityProfileListBinding((RelativeLayout) rootView, floatingButton, recycler,
          tvNoData);
    }
    // For example, with tv_no_data absent, the first two lookups pass and the exception message
    // names tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
