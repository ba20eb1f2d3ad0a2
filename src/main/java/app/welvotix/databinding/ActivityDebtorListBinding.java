/*
 * Keeps typed references to the views of the activity_debtor_list layout: a shimmer effect, an
 * empty-state container and text, a progress bar, a recycler, a spinner and a total text. An
 * instance comes only from bind, called either directly on an inflated view or through inflate,
 * which inflates the layout and passes its root on. bind looks up every field once and throws if
 * one is absent, so a returned binding never holds a null view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityDebtorListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it out for setContentView or for
   * adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout effect;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBarDebtor;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spShort;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private ActivityDebtorListBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout effect, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBarDebtor, @NonNull RecyclerView recycler,
      @NonNull Spinner spShort, @NonNull TextView tvNoData, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.effect = effect;
    this.liNoData = liNoData;
    this.progressBarDebtor = progressBarDebtor;
    this.recycler = recycler;
    this.spShort = spShort;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebtorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebtorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Attachment stays
    // false so this call returns the inflated layout and not the parent; the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_debtor_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebtorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.effect;
      ShimmerFrameLayout effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressBarDebtor;
      ProgressBar progressBarDebtor = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDebtor == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sp_short;
      Spinner spShort = ViewBindings.findChildViewById(rootView, id);
      if (spShort == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityDebtorListBinding((LinearLayout) rootView, effect, liNoData,
          progressBarDebtor, recycler, spShort, tvNoData, tvTotal);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // spinner gives a message ending in id/sp_short.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
