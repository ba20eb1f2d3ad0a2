/*
 * Binds the contact_list layout, exposing two title texts, an add text, a search field, a progress
 * bar, a RecyclerView and a toolbar under a LinearLayout root. inflate builds the tree from the
 * layout resource and passes the root to bind. bind resolves the seven children in a fixed order
 * and either builds the instance or throws, naming the first missing ID.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the contact_list layout. The layout's root must be a
 * LinearLayout, and every field is non-null once an instance exists.
 */
public final class ContactListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualAdd;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The single list view in this layout; bind looks it up only by R.id.recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ContactListBinding(@NonNull LinearLayout rootView, @NonNull TextView manualAdd,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler, @NonNull EditText search,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.manualAdd = manualAdd;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.search = search;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root. parent still shapes its layout
    // parameters, and must be non-null for the manual addView when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order manualAdd, progressBar, recycler, search, subTitle, title, toolbar.
    // The first null result breaks out with id left at that ID. A view of a different class under
    // a matching ID fails the implicit cast at the assignment instead.
    missingId: {
      id = R.id.manualAdd;
      TextView manualAdd = ViewBindings.findChildViewById(rootView, id);
      if (manualAdd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a non-LinearLayout root
      // throws ClassCastException here rather than the missing-view error.
      return new ContactListBinding((LinearLayout) rootView, manualAdd, progressBar, recycler,
          search, subTitle, title, toolbar);
    }
    // Example: if manualAdd through search resolve but subTitle does not, id is R.id.subTitle, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
