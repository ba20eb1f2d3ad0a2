/*
 * Wraps the activity_challan_email layout, whose LinearLayout root is the only view it exposes;
 * there are no child fields. inflate builds the tree and bind checks that the root is non-null
 * before wrapping it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.welvotix.R;

public final class ActivityChallanEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityChallanEmailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallanEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallanEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challan_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallanEmailBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail on a null root, and a null would pass the cast below.
    // Without this check the binding's getRoot would return null, so the error surfaces here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChallanEmailBinding((LinearLayout) rootView);
  }
}
