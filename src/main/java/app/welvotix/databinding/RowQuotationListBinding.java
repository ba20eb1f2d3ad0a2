/*
 * Wraps the row_quotation_list layout: a CardView root holding a relative layout and five text
 * views. The inflate methods inflate and optionally attach the row, then hand it to bind. bind
 * finds all six children by id and throws before building the binding if any is missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowQuotationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout reClick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuoteNo;

  @NonNull
  public final TextView tvStatus;

  private RowQuotationListBinding(@NonNull CardView rootView, @NonNull RelativeLayout reClick,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQuoteNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.reClick = reClick;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuoteNo = tvQuoteNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the parent only supplies layout params, and addView
    // below attaches when asked, requiring a non-null parent then.
    View root = inflater.inflate(R.layout.row_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuotationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search keeps it naming the current view, so a break reports the
      // first missing one in this order, starting with re_click.
      id = R.id.re_click;
      RelativeLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_no;
      TextView tvQuoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RowQuotationListBinding((CardView) rootView, reClick, tvDate, tvName, tvPrice,
          tvQuoteNo, tvStatus);
    }
    // Builds the error text from the resource name of the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
