/*
 * Wraps the change data layout, a LinearLayout with no child views referenced by ID, so the
 * binding carries only its root. inflate creates the tree and hands it to bind, which checks for
 * null and then casts.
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

public final class FragmentChangeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChangeDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDataBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would yield a binding whose
    // getRoot returns null. Instead it fails at once with a NullPointerException naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChangeDataBinding((LinearLayout) rootView);
  }
}
