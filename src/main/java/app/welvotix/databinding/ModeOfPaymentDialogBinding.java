/*
 * Binds the mode_of_payment_dialog layout, whose root is a LinearLayout, to four typed views: a
 * TextView, a close ImageView, a RecyclerView and a search EditText. inflate builds the tree from
 * R.layout.mode_of_payment_dialog and hands the root to bind. bind requires all four ids and stops
 * with a NullPointerException at the first one it cannot resolve.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ModeOfPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final ImageView close;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; whoever uses the binding
   * has to supply them.
   */
  @NonNull
  public final RecyclerView recyclerModeOfPayment;

  /**
   * Found by the id searchEt. The binding adds no text listener, so any filtering behaviour
   * belongs to the caller.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * Private; bind passes only views it has already checked.
   */
  private ModeOfPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull ImageView close, @NonNull RecyclerView recyclerModeOfPayment,
      @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.close = close;
    this.recyclerModeOfPayment = recyclerModeOfPayment;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeOfPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeOfPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off lets parent supply layout params without adding the root. The
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mode_of_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeOfPaymentDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Order is addNew, close, recyclerModeOfPayment, searchEt. If only searchEt is missing, the
    // first three succeed, id ends as R.id.searchEt, and the return is skipped.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerModeOfPayment;
      RecyclerView recyclerModeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModeOfPayment == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type fails with
      // ClassCastException rather than a missing-view message.
      return new ModeOfPaymentDialogBinding((LinearLayout) rootView, addNew, close,
          recyclerModeOfPayment, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
