/*
 * Gives typed, non-null access to the six named child views of activity_select_product. inflate
 * builds the view tree, adds it to a parent if asked, and passes it to bind. bind checks every
 * required view before it builds the object, so either all fields are set or it throws an
 * exception that names the absent view.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the child views of the activity_select_product layout. The layout's root must be a
 * RelativeLayout, and every field is non-null once an instance exists.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FloatingActionButton floatingScan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchEditView;

  @NonNull
  public final TextView tvCreateCust;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private ActivitySelectProductBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull FloatingActionButton floatingScan, @NonNull RecyclerView recycler,
      @NonNull EditText searchEditView, @NonNull TextView tvCreateCust,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.floatingScan = floatingScan;
    this.recycler = recycler;
    this.searchEditView = searchEditView;
    this.tvCreateCust = tvCreateCust;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, when given, supplies layout params while this method
    // still controls the attach itself.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the id just looked up. The checks run in field order: if btn_save is present but
    // floating_scan is absent, id ends as R.id.floating_scan and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.floating_scan;
      FloatingActionButton floatingScan = ViewBindings.findChildViewById(rootView, id);
      if (floatingScan == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      EditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.tvCreateCust;
      TextView tvCreateCust = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCust == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivitySelectProductBinding((RelativeLayout) rootView, btnSave, floatingScan,
          recycler, searchEditView, tvCreateCust, tvNoData);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the view. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
