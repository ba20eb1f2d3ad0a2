/*
 * Inflates or binds the inflate_select_company layout and exposes a ProgressBar, a RecyclerView
 * and a TextView under a RelativeLayout root. Both inflate overloads call bind. bind looks up
 * progress_bar, recycler and tv_header in that order, throws on the first one absent, and
 * otherwise builds the binding through the private constructor.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class InflateSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is held here. No adapter or layout manager is set, and a RecyclerView shows
   * no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHeader;

  private InflateSelectCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters, which the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens through addView below,
    // which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.inflate_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateSelectCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This cast requires the layout's outermost view to be a RelativeLayout, matching the type
      // that getRoot returns.
      return new InflateSelectCompanyBinding((RelativeLayout) rootView, progressBar, recycler,
          tvHeader);
    }
    // The break leaves id at the failed lookup. For example, a missing recycler yields a message
    // naming id/recycler, and tv_header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
