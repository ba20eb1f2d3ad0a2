/*
 * Binds the product quantity dialog layout to typed fields for its labels, image views, divider
 * view and RecyclerView. inflate builds the tree from R.layout.fragment_product_quantity_dialog
 * and passes it to bind. bind finds all six children under the ConstraintLayout root before
 * calling the constructor. If any lookup returns null, bind throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentProductQuantityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter and matches the QuantityTv id that bind looks up.
   */
  @NonNull
  public final TextView QuantityTv;

  /**
   * AppCompatImageView, as assigned in bind; a plain ImageView under closeIv would fail the
   * implicit cast there.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView imageIv;

  /**
   * Typed only as View, so any widget placed under the line id is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RecyclerView recycler;

  private FragmentProductQuantityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuantityTv, @NonNull AppCompatImageView closeIv,
      @NonNull AppCompatImageView imageIv, @NonNull View line, @NonNull TextView productNameTv,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.QuantityTv = QuantityTv;
    this.closeIv = closeIv;
    this.imageIv = imageIv;
    this.line = line;
    this.productNameTv = productNameTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the ConstraintLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_quantity_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductQuantityDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run QuantityTv, closeIv, imageIv, line, productNameTv, recycler. For example, with
    // imageIv and recycler both absent, the exception reports imageIv only.
    missingId: {
      id = R.id.QuantityTv;
      TextView QuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (QuantityTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      AppCompatImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only runs once every lookup is non-null. A root that is not a ConstraintLayout causes
      // ClassCastException.
      return new FragmentProductQuantityDialogBinding((ConstraintLayout) rootView, QuantityTv,
          closeIv, imageIv, line, productNameTv, recycler);
    }
    // id still holds the failed lookup's value, which getResourceName maps to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
