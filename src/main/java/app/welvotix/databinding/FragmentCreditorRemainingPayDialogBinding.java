/*
 * Binds the creditor remaining pay dialog layout, rooted at a LinearLayout. Inflating routes
 * through bind, which finds five descendants by ID and builds the binding only when none is
 * missing. The RecyclerView field gives callers the list as found in the layout, with no adapter
 * set by this class.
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

public final class FragmentCreditorRemainingPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Typed only as View, so it exposes no widget-specific methods, and bind accepts any view type
   * with this ID.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompanyName;

  private FragmentCreditorRemainingPayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPay, @NonNull ImageView closeDialog, @NonNull View headLine,
      @NonNull RecyclerView recycler, @NonNull TextView tvCompanyName) {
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
  public static FragmentCreditorRemainingPayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditorRemainingPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When parent is given, it
    // still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_creditor_remaining_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditorRemainingPayDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first absence. For example, with btn_pay and closeDialog present but
    // head_line missing, the break leaves id as R.id.head_line, and recycler and tv_company_name
    // are never searched.
    missingId: {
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

      // All five views are known to be non-null here. The cast fails if the root is not a
      // LinearLayout.
      return new FragmentCreditorRemainingPayDialogBinding((LinearLayout) rootView, btnPay, closeDialog,
          headLine, recycler, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
