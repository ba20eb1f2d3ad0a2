/*
 * Exposes the content_dashboard layout, a FrameLayout root holding three navigation bars and a
 * FrameLayout container, as typed fields. The inflate overloads create the tree and pass it to
 * bind, which resolves the four children by ID and throws NullPointerException naming the first
 * one not found, so the returned object always has all four.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Bound from the ID bottomNavigation, while bottomNavigation above comes from bottom_navigation.
   * The two IDs differ only in spelling, so the suffix 1 keeps the field names apart.
   */
  @NonNull
  public final MeowBottomNavigation bottomNavigation1;

  /**
   * A FrameLayout child found by container_dashboard, separate from the FrameLayout root returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout containerDashboard;

  @NonNull
  public final BottomNavigationView navigation;

  private ContentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull MeowBottomNavigation bottomNavigation1, @NonNull FrameLayout containerDashboard,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.containerDashboard = containerDashboard;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below if asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id keeps the ID of the current lookup, so a break here leaves the failing ID for the message
    // after the block.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This lookup expects a MeowBottomNavigation. If the view with this ID is of another type,
      // the assignment fails with ClassCastException rather than the missing-view error.
      id = R.id.bottomNavigation;
      MeowBottomNavigation bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.container_dashboard;
      FrameLayout containerDashboard = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboard == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      return new ContentDashboardBinding((FrameLayout) rootView, bottomNavigation, bottomNavigation1,
          containerDashboard, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
