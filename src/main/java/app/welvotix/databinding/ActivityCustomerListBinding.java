/*
 * Gives typed access to the nine views of the activity_customer_list layout, whose root must be a
 * RelativeLayout. inflate builds the tree and calls bind. bind looks up each view in a fixed order
 * and either returns a fully populated instance or throws, naming the first view it could not
 * find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own MovableFloatingButton. The view with id floating_button must be of that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingButton floatingButton;

  @NonNull
  public final CardView importContact;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBarCustomer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after all nine lookups succeed, so every field is non-null.
   */
  private ActivityCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull MovableFloatingButton floatingButton, @NonNull CardView importContact,
      @NonNull LinearLayout liNoData, @NonNull ProgressBar progressBarCustomer,
      @NonNull RecyclerView recycler, @NonNull TextInputEditText search,
      @NonNull TextInputLayout searchLayout, @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.importContact = importContact;
    this.liNoData = liNoData;
    this.progressBarCustomer = progressBarCustomer;
    this.recycler = recycler;
    this.search = search;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root, not the parent, is returned
    // and passed to bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    // A non-null parent is required whenever attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // floating_button is looked up first. If it and toolbar were both missing, only
      // floating_button would be named in the exception.
      id = R.id.floating_button;
      MovableFloatingButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.importContact;
      CardView importContact = ViewBindings.findChildViewById(rootView, id);
      if (importContact == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressBarCustomer;
      ProgressBar progressBarCustomer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCustomer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root is cast only here, so a root
      // that is not a RelativeLayout throws ClassCastException after every lookup has passed.
      return new ActivityCustomerListBinding((RelativeLayout) rootView, floatingButton,
          importContact, liNoData, progressBarCustomer, recycler, search, searchLayout, toolbar,
          tvNoData);
    }
    // Only reached through a break. The id's resource name, such as
    // app.welvotix:id/floating_button, replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
