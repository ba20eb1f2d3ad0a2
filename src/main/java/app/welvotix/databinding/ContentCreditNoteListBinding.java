/*
 * Holds typed references to a content_credit_note_list row, whose root is a CardView wrapping a
 * RelativeLayout and five TextViews. Callers either inflate the layout, optionally into a
 * container, or hand an existing view to bind. Both routes run the same six lookups in bind, and
 * only a tree with every view present yields an instance. getRoot returns the CardView, which is
 * what gets added to a parent or list.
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

public final class ContentCreditNoteListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A RelativeLayout inside the card, distinct from the root; bind looks it up by re_click like
   * the text views.
   */
  @NonNull
  public final RelativeLayout reClick;

  @NonNull
  public final TextView tvCreditnoteNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ContentCreditNoteListBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout reClick, @NonNull TextView tvCreditnoteNo, @NonNull TextView tvDate,
      @NonNull TextView tvInvoiceid, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.reClick = reClick;
    this.tvCreditnoteNo = tvCreditnoteNo;
    this.tvDate = tvDate;
    this.tvInvoiceid = tvInvoiceid;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params. addView below does the attaching after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_credit_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditNoteListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order re_click, tv_creditnote_no, tv_date, tv_invoiceid, tv_name,
    // tv_price, so if several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.re_click;
      RelativeLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_creditnote_no;
      TextView tvCreditnoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditnoteNo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoiceid;
      TextView tvInvoiceid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceid == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new ContentCreditNoteListBinding((CardView) rootView, reClick, tvCreditnoteNo, tvDate,
          tvInvoiceid, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
