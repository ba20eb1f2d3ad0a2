/*
 * Gives typed, non-null access to the addAccount button and the recycler list of add_new_account.
 * inflate creates the view tree and passes it to bind, which checks both children before it builds
 * the object.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the add_new_account layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class AddNewAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAccount;

  @NonNull
  public final RecyclerView recycler;

  private AddNewAccountBinding(@NonNull LinearLayout rootView, @NonNull Button addAccount,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The attach happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A missing addAccount breaks out before recycler is looked up, so id names the first absent
    // view in this order.
    missingId: {
      id = R.id.addAccount;
      Button addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AddNewAccountBinding((LinearLayout) rootView, addAccount, recycler);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
