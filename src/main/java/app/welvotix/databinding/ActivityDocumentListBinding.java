/*
 * Binds the activity_document_list layout: under a FrameLayout root it finds a LinearLayout with
 * id NoDate, a RecyclerView and a TextView, and keeps them as final fields. Every inflate overload
 * funnels into bind, so a layout lacking any of the three ids fails when the binding is created,
 * not when a field is first used.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout NoDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  private ActivityDocumentListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout NoDate,
      @NonNull RecyclerView recycler, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.NoDate = NoDate;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attachment happens on the next
    // lines so the binding's root is the new FrameLayout and not the parent, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.NoDate;
      LinearLayout NoDate = ViewBindings.findChildViewById(rootView, id);
      if (NoDate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the bound view is not a
      // FrameLayout.
      return new ActivityDocumentListBinding((FrameLayout) rootView, NoDate, recycler, tvNoData);
    }
    // id still holds the lookup that broke out; for example, it is R.id.recycler when NoDate
    // exists but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
