/*
 * Inflates or binds the inflate_profile_options_side_menu layout and exposes its two required
 * LinearLayout children, li_create_new_profile and li_edit_profile. Both inflate overloads funnel
 * into bind. bind looks the children up in that order, throws if one is absent, and otherwise
 * builds the binding through the private constructor. The root comes back from getRoot typed as a
 * LinearLayout.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class InflateProfileOptionsSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCreateNewProfile;

  @NonNull
  public final LinearLayout liEditProfile;

  private InflateProfileOptionsSideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCreateNewProfile, @NonNull LinearLayout liEditProfile) {
    this.rootView = rootView;
    this.liCreateNewProfile = liCreateNewProfile;
    this.liEditProfile = liEditProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateProfileOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false. The root keeps no
    // layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateProfileOptionsSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so
    // passing true with a null parent would fail on that call.
    View root = inflater.inflate(R.layout.inflate_profile_options_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateProfileOptionsSideMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.li_create_new_profile;
      LinearLayout liCreateNewProfile = ViewBindings.findChildViewById(rootView, id);
      if (liCreateNewProfile == null) {
        break missingId;
      }

      id = R.id.li_edit_profile;
      LinearLayout liEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (liEditProfile == null) {
        break missingId;
      }

      return new InflateProfileOptionsSideMenuBinding((LinearLayout) rootView, liCreateNewProfile,
          liEditProfile);
    }
    // If both children are absent, li_create_new_profile is the one named, because its lookup runs
    // first and the break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
