/*
 * Gives typed access to the views of the product transaction layout: an opening-balance text and
 * its row, a no-data panel and its text, a recycler, two title rows and a date text. Callers
 * inflate the layout or pass an existing tree to bind. bind looks up each of the eight children by
 * id, in a fixed order. It throws on the first missing one, so a returned binding never holds a
 * null field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityProductTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ptBalOpening;

  @NonNull
  public final LinearLayout ptLayoutOpeningbalance;

  @NonNull
  public final LinearLayout ptLiNoData;

  @NonNull
  public final RecyclerView ptRecycleViewDebtor;

  @NonNull
  public final LinearLayout ptTitlelayout;

  @NonNull
  public final LinearLayout ptTitlesin;

  @NonNull
  public final TextView ptTvNoData;

  @NonNull
  public final TextView ptTvShowDate;

  /**
   * Reachable only from bind, which has already confirmed that each view exists.
   */
  private ActivityProductTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ptBalOpening, @NonNull LinearLayout ptLayoutOpeningbalance,
      @NonNull LinearLayout ptLiNoData, @NonNull RecyclerView ptRecycleViewDebtor,
      @NonNull LinearLayout ptTitlelayout, @NonNull LinearLayout ptTitlesin,
      @NonNull TextView ptTvNoData, @NonNull TextView ptTvShowDate) {
    this.rootView = rootView;
    this.ptBalOpening = ptBalOpening;
    this.ptLayoutOpeningbalance = ptLayoutOpeningbalance;
    this.ptLiNoData = ptLiNoData;
    this.ptRecycleViewDebtor = ptRecycleViewDebtor;
    this.ptTitlelayout = ptTitlelayout;
    this.ptTitlesin = ptTitlesin;
    this.ptTvNoData = ptTvNoData;
    this.ptTvShowDate = ptTvShowDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind expects, not the
    // parent; when attachToParent is set, the root is added to the parent by hand on the next
    // line.
    View root = inflater.inflate(R.layout.activity_product_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTransactionBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a lookup fails it still holds the id that was
    // missing.
    int id;
    // Any null lookup breaks here and skips the later ones; falling through to the return means
    // all eight views were found.
    missingId: {
      id = R.id.pt_bal_opening;
      TextView ptBalOpening = ViewBindings.findChildViewById(rootView, id);
      if (ptBalOpening == null) {
        break missingId;
      }

      id = R.id.pt_layoutOpeningbalance;
      LinearLayout ptLayoutOpeningbalance = ViewBindings.findChildViewById(rootView, id);
      if (ptLayoutOpeningbalance == null) {
        break missingId;
      }

      id = R.id.pt_li_no_data;
      LinearLayout ptLiNoData = ViewBindings.findChildViewById(rootView, id);
      if (ptLiNoData == null) {
        break missingId;
      }

      id = R.id.pt_recycleViewDebtor;
      RecyclerView ptRecycleViewDebtor = ViewBindings.findChildViewById(rootView, id);
      if (ptRecycleViewDebtor == null) {
        break missingId;
      }

      id = R.id.pt_titlelayout;
      LinearLayout ptTitlelayout = ViewBindings.findChildViewById(rootView, id);
      if (ptTitlelayout == null) {
        break missingId;
      }

      id = R.id.pt_titlesin;
      LinearLayout ptTitlesin = ViewBindings.findChildViewById(rootView, id);
      if (ptTitlesin == null) {
        break missingId;
      }

      id = R.id.pt_tv_no_data;
      TextView ptTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (ptTvNoData == null) {
        break missingId;
      }

      id = R.id.pt_tv_show_date;
      TextView ptTvShowDate = ViewBindings.findChildViewById(rootView, id);
      if (ptTvShowDate == null) {
        break missingId;
      }

      return new ActivityProductTransactionBinding((RelativeLayout) rootView, ptBalOpening,
          ptLayoutOpeningbalance, ptLiNoData, ptRecycleViewDebtor, ptTitlelayout, ptTitlesin,
          ptTvNoData, ptTvShowDate);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // pt_tv_show_date is absent, the first seven lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
