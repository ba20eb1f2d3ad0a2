/*
 * Binds the payment_list layout: amount, date and modeOfPayment text views, a close image, a
 * progress bar, a RecyclerView and textView8, all under a FrameLayout root. Callers either inflate
 * it, which builds and binds in one step, or bind a tree they already have. bind checks each child
 * in declaration order and either returns the full holder or throws naming the first missing id.
 * The recycler is only located here; it shows no items until the caller gives it an adapter and
 * layout manager.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class PaymentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView modeOfPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView8;

  private PaymentListBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull ImageView close, @NonNull TextView date, @NonNull TextView modeOfPayment,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.amount = amount;
    this.close = close;
    this.date = date;
    this.modeOfPayment = modeOfPayment;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params come from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list, parent, false);
    // Guarded so the null parent from the one-argument overload is never dereferenced; callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.modeOfPayment;
      TextView modeOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (modeOfPayment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The unchecked generic cast means a view with id recycler of another class fails here with
      // ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the root must be a FrameLayout for this cast to pass.
      return new PaymentListBinding((FrameLayout) rootView, amount, close, date, modeOfPayment,
          progressBar, recycler, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
