/*
 * Gives typed, non-null references to three child views of a LinearLayout-rooted layout: two
 * TextViews and a LinearLayout. Both inflate overloads build the tree and finish in bind, which
 * finds all three children before constructing the binding. A missing view therefore surfaces as
 * an exception rather than as a null field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentOtherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMoreOtherDetailUpdate;

  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final LinearLayout addViewLi;

  private FragmentOtherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMoreOtherDetailUpdate, @NonNull TextView addMoreTv,
      @NonNull LinearLayout addViewLi) {
    this.rootView = rootView;
    this.addMoreOtherDetailUpdate = addMoreOtherDetailUpdate;
    this.addMoreTv = addMoreTv;
    this.addViewLi = addViewLi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, so bind receives the
    // layout's own root. Attaching, when requested, happens on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_other_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks addMoreOtherDetailUpdate, then addMoreTv, then addViewLi, and the first one not found
   * ends the block with its id. For example, a missing addMoreTv leaves id at R.id.addMoreTv, and
   * the message names it. The root must be a LinearLayout for the cast to succeed.
   */
  @NonNull
  public static FragmentOtherDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addMoreOtherDetailUpdate;
      TextView addMoreOtherDetailUpdate = ViewBindings.findChildViewById(rootView, id);
      if (addMoreOtherDetailUpdate == null) {
        break missingId;
      }

      id = R.id.addMoreTv;
      TextView addMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.addViewLi;
      LinearLayout addViewLi = ViewBindings.findChildViewById(rootView, id);
      if (addViewLi == null) {
        break missingId;
      }

      return new FragmentOtherDetailBinding((LinearLayout) rootView, addMoreOtherDetailUpdate,
          addMoreTv, addViewLi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
