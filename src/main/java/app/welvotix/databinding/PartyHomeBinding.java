/*
 * Binds the party_home layout and exposes its image views, the creditor and debotor containers, a
 * button and a progress bar. inflate creates the tree and delegates to bind. bind resolves each
 * child by id in a fixed sequence and stops at the first absent one. On success it builds a holder
 * whose root is the LinearLayout passed in.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class PartyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout creditor;

  @NonNull
  public final RelativeLayout debotor;

  /**
   * Typed Button because bind looks up iv_close as a Button; callers get Button methods on it, not
   * ImageView ones.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  private PartyHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout creditor, @NonNull RelativeLayout debotor, @NonNull Button ivClose,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad) {
    this.rootView = rootView;
    this.close = close;
    this.creditor = creditor;
    this.debotor = debotor;
    this.ivClose = ivClose;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes; use the three-argument form
    // when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.creditor;
      RelativeLayout creditor = ViewBindings.findChildViewById(rootView, id);
      if (creditor == null) {
        break missingId;
      }

      id = R.id.debotor;
      RelativeLayout debotor = ViewBindings.findChildViewById(rootView, id);
      if (debotor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The generic lookup casts to the declared variable type. A view under iv_close that is not
      // a Button therefore throws ClassCastException here rather than taking the missing-view
      // path.
      Button ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      // All six views were found, and the cast of rootView requires the layout root to be a
      // LinearLayout.
      return new PartyHomeBinding((LinearLayout) rootView, close, creditor, debotor, ivClose,
          mainIc, progressLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
