/*
 * Wraps the diaog_debtor_remaining layout: a LinearLayout root with a Button, an ImageView, a
 * plain View, a RecyclerView and a TextView, exposed as final fields. inflate creates the tree and
 * passes the root to bind. bind finds each child by id in a fixed order and throws as soon as one
 * is missing. An instance therefore exists only when all five children were found.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DiaogDebtorRemainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Declared as plain View, so any widget with the head_line id passes the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompanyName;

  private DiaogDebtorRemainingBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView closeDialog, @NonNull View headLine, @NonNull RecyclerView recycler,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.closeDialog = closeDialog;
    this.headLine = headLine;
    this.recycler = recycler;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogDebtorRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogDebtorRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, so bind gets the LinearLayout; addView then
    // attaches it on request and fails if parent is null.
    View root = inflater.inflate(R.layout.diaog_debtor_remaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogDebtorRemainingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order btn_pay, closeDialog, head_line, recycler, tv_company_name;
      // with several missing, the earliest in this order is the one reported.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Cast to LinearLayout only after every child lookup succeeds; another root type throws
      // ClassCastException.
      return new DiaogDebtorRemainingBinding((LinearLayout) rootView, btnPay, closeDialog, headLine,
          recycler, tvCompanyName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
