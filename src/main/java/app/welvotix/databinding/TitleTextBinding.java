/*
 * Gives typed access to the title_text form: four EditText inputs (description, product, quantity,
 * rate) and an update button, all under a LinearLayout root. inflate builds the view tree and
 * passes the root to bind. bind resolves the five children by id and only then calls the private
 * constructor, so a TitleTextBinding never exists with a missing field. A layout that lacks any of
 * these ids fails at bind time rather than later when a field is used.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the title_text layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class TitleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText product;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final EditText rate;

  @NonNull
  public final Button update;

  private TitleTextBinding(@NonNull LinearLayout rootView, @NonNull EditText description,
      @NonNull EditText product, @NonNull EditText quantity, @NonNull EditText rate,
      @NonNull Button update) {
    this.rootView = rootView;
    this.description = description;
    this.product = product;
    this.quantity = quantity;
    this.rate = rate;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; attachToParent decides separately
    // whether the root is added to it, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order: description, product, quantity, rate, update. If several
    // views are missing, only the first one in that order is reported.
    missingId: {
      id = R.id.description;
      // The generic findChildViewById infers EditText from the assignment, so a view with this id
      // of another type fails with ClassCastException instead of being skipped.
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.product;
      EditText product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rate;
      EditText rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The button is looked up last; a layout missing only update still performs all four
      // EditText lookups before failing.
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before any mismatch of the root type.
      return new TitleTextBinding((LinearLayout) rootView, description, product, quantity, rate,
          update);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // app.welvotix:id/rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
