/*
 * Binds the product category dialog layout to typed fields for its add control, search field and
 * list. inflate creates the tree from R.layout.fragment_product_category_dialog and passes it to
 * bind. bind requires all three children under the ConstraintLayout root and constructs the
 * binding only after every lookup succeeds. A missing child throws a NullPointerException naming
 * that id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentProductCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout, because that is the type bind assigns the btn_add view to.
   */
  @NonNull
  public final LinearLayout btnAdd;

  /**
   * Typed AppCompatEditText, so a view under edt_search_add that is not one fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatEditText edtSearchAdd;

  @NonNull
  public final RecyclerView productCatList;

  private FragmentProductCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull AppCompatEditText edtSearchAdd,
      @NonNull RecyclerView productCatList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtSearchAdd = edtSearchAdd;
    this.productCatList = productCatList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_product_category_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_add, edt_search_add, product_cat_list. The first null leaves the block,
    // and id then names that view for the exception.
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edt_search_add;
      AppCompatEditText edtSearchAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAdd == null) {
        break missingId;
      }

      id = R.id.product_cat_list;
      RecyclerView productCatList = ViewBindings.findChildViewById(rootView, id);
      if (productCatList == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentProductCategoryDialogBinding((ConstraintLayout) rootView, btnAdd,
          edtSearchAdd, productCatList);
    }
    // The resource name gives the id's entry name for the error instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
