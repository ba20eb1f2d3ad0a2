/*
 * Binds the activity_debit_note_list layout: a ConstraintLayout root holding five required
 * children found by id, including a RecyclerView, a ProgressBar and the app's
 * MovableFloatingButton. Either inflate overload inflates the layout and hands the root to bind.
 * bind searches the ids in a fixed order and either builds the binding through the private
 * constructor or throws for the first id it cannot find. Each public field is final and non-null
 * once construction succeeds.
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

public final class ActivityDebitNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityDebitNoteListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDebitNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params; addView then
    // attaches only on request. With attachToParent true and a null parent, it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_debit_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitNoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups run in field order, and the first absent id ends the block with id still set to it.
    // For example, if li_no_data and recycler are both absent, only li_no_data is reported.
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

      return new ActivityDebitNoteListBinding((ConstraintLayout) rootView, floatingButton, liNoData,
          progressBarInvoice, recycler, tvNoData);
    }
    // Gives a name in package:type/entry form, e.g. "app.welvotix:id/li_no_data", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
