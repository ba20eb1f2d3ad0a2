/*
 * Binds the contact_permisson layout, a LinearLayout root with two buttons found by ID. inflate
 * builds the tree and passes the root to bind, which either returns an instance holding both
 * buttons or throws naming the first missing ID.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the contact_permisson layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class ContactPermissonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allow;

  @NonNull
  public final Button dismiss;

  private ContactPermissonBinding(@NonNull LinearLayout rootView, @NonNull Button allow,
      @NonNull Button dismiss) {
    this.rootView = rootView;
    this.allow = allow;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that it returns the layout root. The root is attached by hand
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPermissonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block, skipping the constructor, with id still set to the
    // ID just tried.
    missingId: {
      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // Casting to LinearLayout only after both buttons are found means a root of another type
      // throws ClassCastException here.
      return new ContactPermissonBinding((LinearLayout) rootView, allow, dismiss);
    }
    // Example: if allow exists but dismiss does not, id is R.id.dismiss and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
