/*
 * Binds the book demo layout, whose root is a LinearLayout. The inflate methods build the view
 * tree and pass it to bind, which fetches three required children by ID. If any child is absent,
 * bind throws a NullPointerException naming the first missing one, so a returned binding always
 * has every field set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentBookDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView textMessTv;

  private FragmentBookDemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull ProgressBar progressLoad, @NonNull TextView textMessTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.progressLoad = progressLoad;
    this.textMessTv = textMessTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is built without parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is left to the check below so that
    // this method keeps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_book_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDemoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // checking checkIv before progress_load before textMessTv.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.textMessTv;
      TextView textMessTv = ViewBindings.findChildViewById(rootView, id);
      if (textMessTv == null) {
        break missingId;
      }

      return new FragmentBookDemoBinding((LinearLayout) rootView, checkIv, progressLoad,
          textMessTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
