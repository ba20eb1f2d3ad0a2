/*
 * Wraps the activity_notification_call_intent layout, which has no child views to bind, so the
 * binding carries only its ConstraintLayout root. inflate builds the tree and bind wraps whatever
 * root it receives.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welvotix.R;

public final class ActivityNotificationCallIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNotificationCallIntentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCallIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCallIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_call_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCallIntentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. Without this test a null root would pass
    // the cast and be stored as a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the cast checks the view's type, so a root of any other type throws ClassCastException
    // here.
    return new ActivityNotificationCallIntentBinding((ConstraintLayout) rootView);
  }
}
