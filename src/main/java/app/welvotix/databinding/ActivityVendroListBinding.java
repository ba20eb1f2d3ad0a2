/*
 * Binds the vendor list screen's layout, rooted in a RelativeLayout, to typed fields: a floating
 * button, an import card, a no-data panel and its text, a progress bar, a RecyclerView, a search
 * input with its layout, and a toolbar. Callers either inflate through the overloads or pass an
 * existing root to bind. bind checks nine required IDs in name order and returns a binding only if
 * all exist, otherwise it throws with the first missing ID. Fields are final, so the same view
 * objects serve for the binding's whole life.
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

public final class ActivityVendroListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Called only from bind, with views already known to be non-null and of the declared classes.
   */
  private ActivityVendroListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVendroListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and has no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the explicit addView below is the only attaching path,
    // and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vendro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendroListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The floating button's field type is a project View subclass; if the layout puts a plain
      // view under this ID, the assignment fails with a ClassCastException, not with the
      // missing-view message.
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

      // search and searchLayout are separate required lookups even though their names pair them;
      // if the inner input is missing, the error names search, and searchLayout is not checked.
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

      // Last lookup. If every other view exists and only tv_no_data is missing, all eight earlier
      // lookups succeed and the error names tv_no_data.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Needs the layout's root element to be a RelativeLayout, matching getRoot's declared type;
      // any other root throws ClassCastException here.
      return new ActivityVendroListBinding((RelativeLayout) rootView, floatingButton, importContact,
          liNoData, progressBarCustomer, recycler, search, searchLayout, toolbar, tvNoData);
    }
    // Reached only through a break, with id still holding the failing lookup. getResourceName
    // gives its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
