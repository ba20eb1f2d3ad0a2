/*
 * Wraps the row_select_product layout: a RelativeLayout root holding fourteen required views,
 * which are nine text views, two editable text fields, two linear layouts and a frame layout. Both
 * inflate methods hand the inflated row to bind. bind searches for each child by id in a fixed
 * order and calls the private constructor only after all fourteen are found; any miss throws
 * instead. The resulting binding's final fields stay tied to that one row, so its views can be
 * reached again without further lookups.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowSelectProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addQuantityTv;

  @NonNull
  public final TextView addTv;

  /**
   * Typed EditText, so the view with id addedQuantityTv must be an EditText or a subclass; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText addedQuantityTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView currencyTv2;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout liQuantity;

  @NonNull
  public final FrameLayout manageQuantityFr;

  @NonNull
  public final LinearLayout manageQuantityLi;

  @NonNull
  public final TextView productDescriptionTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView reduceTv;

  @NonNull
  public final TextView stockTv;

  /**
   * Private, so instances come only from bind, after every one of the fourteen arguments was found
   * non-null.
   */
  private RowSelectProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addQuantityTv, @NonNull TextView addTv, @NonNull EditText addedQuantityTv,
      @NonNull TextView currencyTv, @NonNull TextView currencyTv2, @NonNull TextView editTv,
      @NonNull LinearLayout liQuantity, @NonNull FrameLayout manageQuantityFr,
      @NonNull LinearLayout manageQuantityLi, @NonNull TextView productDescriptionTv,
      @NonNull TextView productNameTv, @NonNull EditText quantityEt, @NonNull TextView reduceTv,
      @NonNull TextView stockTv) {
    this.rootView = rootView;
    this.addQuantityTv = addQuantityTv;
    this.addTv = addTv;
    this.addedQuantityTv = addedQuantityTv;
    this.currencyTv = currencyTv;
    this.currencyTv2 = currencyTv2;
    this.editTv = editTv;
    this.liQuantity = liQuantity;
    this.manageQuantityFr = manageQuantityFr;
    this.manageQuantityLi = manageQuantityLi;
    this.productDescriptionTv = productDescriptionTv;
    this.productNameTv = productNameTv;
    this.quantityEt = quantityEt;
    this.reduceTv = reduceTv;
    this.stockTv = stockTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the row is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater only borrows the parent's layout params; the addView
    // below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every search so that a break leaves it naming the first missing
      // view; the fourteen ids are tried from addQuantityTv down to stockTv, and only the first
      // absent one is reported.
      id = R.id.addQuantityTv;
      TextView addQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (addQuantityTv == null) {
        break missingId;
      }

      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.addedQuantityTv;
      EditText addedQuantityTv = ViewBindings.findChildViewById(rootView, id);
      if (addedQuantityTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.currencyTv2;
      TextView currencyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv2 == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      // This id is li_quantity while the field is liQuantity; the lookup uses the resource id, not
      // the field name.
      id = R.id.li_quantity;
      LinearLayout liQuantity = ViewBindings.findChildViewById(rootView, id);
      if (liQuantity == null) {
        break missingId;
      }

      id = R.id.manageQuantityFr;
      FrameLayout manageQuantityFr = ViewBindings.findChildViewById(rootView, id);
      if (manageQuantityFr == null) {
        break missingId;
      }

      id = R.id.manageQuantityLi;
      LinearLayout manageQuantityLi = ViewBindings.findChildViewById(rootView, id);
      if (manageQuantityLi == null) {
        break missingId;
      }

      id = R.id.productDescriptionTv;
      TextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.quantityEt;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.reduceTv;
      TextView reduceTv = ViewBindings.findChildViewById(rootView, id);
      if (reduceTv == null) {
        break missingId;
      }

      id = R.id.stockTv;
      TextView stockTv = ViewBindings.findChildViewById(rootView, id);
      if (stockTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if bind was given another view type.
      return new RowSelectProductBinding((RelativeLayout) rootView, addQuantityTv, addTv,
          addedQuantityTv, currencyTv, currencyTv2, editTv, liQuantity, manageQuantityFr,
          manageQuantityLi, productDescriptionTv, productNameTv, quantityEt, reduceTv, stockTv);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing stockTv gives a
    // name ending in id/stockTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
