/*
 * Binds layout activity_credit_note_list, whose root is a ConstraintLayout, to five typed child
 * views, among them a RecyclerView, a ProgressBar and a MovableFloatingButton. inflate builds the
 * tree from the layout and passes its root to bind. bind finds each child by id in field order and
 * either builds the binding or throws a NullPointerException naming the first absent id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

public final class ActivityCreditNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MovableFloatingButton, so the view with id floating_button must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingButton floatingButton;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBarInvoice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  private ActivityCreditNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MovableFloatingButton floatingButton, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBarInvoice, @NonNull RecyclerView recycler,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.liNoData = liNoData;
    this.progressBarInvoice = progressBarInvoice;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view; the later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditNoteListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below with id still holding the failed lookup's id, so
    // the constructor runs only when all five views exist.
    missingId: {
      id = R.id.floating_button;
      MovableFloatingButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.li_no_data;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progressBarInvoice;
      ProgressBar progressBarInvoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInvoice == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityCreditNoteListBinding((ConstraintLayout) rootView, floatingButton,
          liNoData, progressBarInvoice, recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if progressBarInvoice is absent, the message ends in the resource name of
    // R.id.progressBarInvoice, and recycler and tv_no_data are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
