/*
 * Gives typed, non-null access to the amount and date fields, the clickDate image and the cancel
 * and submit buttons of add_opening_balance. inflate builds the view tree, attaches it to a parent
 * when asked, and passes it to bind. bind must find all five children before an instance exists;
 * otherwise it throws an exception that names the first missing one.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the child views of the add_opening_balance layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class AddOpeningBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView clickDate;

  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final Button submit;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private AddOpeningBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText amount, @NonNull Button cancel, @NonNull ImageView clickDate,
      @NonNull TextInputEditText date, @NonNull Button submit) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.clickDate = clickDate;
    this.date = date;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOpeningBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOpeningBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_opening_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOpeningBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order amount, cancel, clickDate, date, submit. If cancel is absent, the
    // block exits with id equal to R.id.cancel, and clickDate, date and submit are never searched.
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clickDate;
      ImageView clickDate = ViewBindings.findChildViewById(rootView, id);
      if (clickDate == null) {
        break missingId;
      }

      id = R.id.date;
      TextInputEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new AddOpeningBalanceBinding((LinearLayout) rootView, amount, cancel, clickDate, date,
          submit);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
