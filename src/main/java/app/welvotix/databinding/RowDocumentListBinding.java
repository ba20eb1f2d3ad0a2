/*
 * Binds the row_document_list layout, a CardView root holding three text views and a nested
 * CardView. inflate builds the tree and hands its root to bind. bind finds the four children in a
 * fixed order and either returns an instance or throws, naming the first ID absent. The
 * one-argument inflate leaves the root without a parent; the three-argument form lets a parent
 * supply layout parameters.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Holds the child views of the row_document_list layout. The layout's root must be a
 * CardView, and every field is non-null once an instance exists.
 */
public final class RowDocumentListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  /**
   * A CardView found by R.id.downloadCard; it is held apart from rootView, which is never looked
   * up by ID.
   */
  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private RowDocumentListBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull CardView downloadCard, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.date = date;
    this.downloadCard = downloadCard;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned card is detached and has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root, with parent used for layout parameters.
    // When attachToParent is true the card is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block exits at the first null lookup with id still holding that ID. A view of
    // the wrong class under a matching ID fails the implicit cast at the assignment instead.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.downloadCard;
      CardView downloadCard = ViewBindings.findChildViewById(rootView, id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a root of another
      // type throws ClassCastException here.
      return new RowDocumentListBinding((CardView) rootView, date, downloadCard, name, status);
    }
    // Example: if date and downloadCard resolve but name does not, id is R.id.name and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
