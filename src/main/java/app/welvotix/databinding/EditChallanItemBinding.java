/*
 * Gives typed access to the edit_challan_item layout: a LinearLayoutCompat root with two CardViews
 * and five TextInputEditTexts. inflate builds the tree and delegates to bind. bind looks up the
 * seven children in a fixed order and constructs the instance only when all of them exist. The
 * binding holds references only; it neither reads nor writes the text in the fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class EditChallanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText hsn;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputEditText unit;

  @NonNull
  public final CardView update;

  private EditChallanItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cancel,
      @NonNull TextInputEditText description, @NonNull TextInputEditText hsn,
      @NonNull TextInputEditText name, @NonNull TextInputEditText quantity,
      @NonNull TextInputEditText unit, @NonNull CardView update) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.hsn = hsn;
    this.name = name;
    this.quantity = quantity;
    this.unit = unit;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditChallanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditChallanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; a non-null parent still supplies
    // layout params. Attaching is done separately below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_challan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditChallanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is cancel, description, hsn, name, quantity, unit, update. If, say, hsn and unit are
    // both absent, the exception names hsn and unit is never searched.
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      // The result must be a TextInputEditText; if the id belongs to a different widget, the
      // assignment throws ClassCastException instead of the missing-view error.
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hsn;
      TextInputEditText hsn = ViewBindings.findChildViewById(rootView, id);
      if (hsn == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.unit;
      TextInputEditText unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.update;
      CardView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Only reached with all seven children found; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayoutCompat.
      return new EditChallanItemBinding((LinearLayoutCompat) rootView, cancel, description, hsn,
          name, quantity, unit, update);
    }
    // id still holds the failing lookup's id, and getResourceName expands it to package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
