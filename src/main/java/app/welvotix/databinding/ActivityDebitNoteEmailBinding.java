/*
 * Wraps the activity_debit_note_email layout, which exposes only its LinearLayout root and no
 * child views. Both inflate overloads end in bind, which checks the root for null and casts it.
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

public final class ActivityDebitNoteEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDebitNoteEmailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitNoteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitNoteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_note_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitNoteEmailBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored. A non-null root that is
    // not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDebitNoteEmailBinding((LinearLayout) rootView);
  }
}
