/*
 * Binds the connect_bank layout, a LinearLayout root with two buttons looked up by ID. inflate
 * builds the view tree and hands its root to bind, which either returns an instance holding both
 * buttons or throws naming the first ID missing.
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
 * Holds the child views of the connect_bank layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class ConnectBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Button connect;

  private ConnectBankBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull Button connect) {
    this.rootView = rootView;
    this.back = back;
    this.connect = connect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to inflate, the returned view is the layout root, not parent. When
    // attachToParent is true the root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.connect_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectBankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of the labeled block skips the constructor, and id keeps the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.connect;
      Button connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ConnectBankBinding((LinearLayout) rootView, back, connect);
    }
    // Example: with back present and connect absent, id is R.id.connect and that resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
