/*
 * Binds layout activity_credit_note_email, which exposes no child views: inflate builds the tree,
 * and bind only checks its root and casts it to LinearLayout, so getRoot is the binding's only
 * accessor.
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

public final class ActivityCreditNoteEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreditNoteEmailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditNoteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditNoteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_note_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditNoteEmailBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root would pass the cast and be stored; this check rejects it
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreditNoteEmailBinding((LinearLayout) rootView);
  }
}
