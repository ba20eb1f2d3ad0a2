/*
 * Binds the product-unit dialog layout to typed fields: a floating add button, a close image, a
 * RecyclerView, a search field and a text view, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the five views by id in a
 * fixed order and builds the instance only if each one is present.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds only final references, so a binding reflects the views found at bind time and cannot be
 * pointed at other views later.
 */
public final class DialogProductUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView dueTermList;

  @NonNull
  public final AppCompatEditText edtSearchAdd;

  @NonNull
  public final TextView textView7;

  private DialogProductUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull ImageView closeIv,
      @NonNull RecyclerView dueTermList, @NonNull AppCompatEditText edtSearchAdd,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.closeIv = closeIv;
    this.dueTermList = dueTermList;
    this.edtSearchAdd = edtSearchAdd;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment stays off; when attachToParent is true,
    // the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_product_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to that view's id, so the error
    // path can name it; views after the first miss are not searched.
    missingId: {
      id = R.id.btn_add;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.due_term_list;
      RecyclerView dueTermList = ViewBindings.findChildViewById(rootView, id);
      if (dueTermList == null) {
        break missingId;
      }

      id = R.id.edt_search_add;
      AppCompatEditText edtSearchAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAdd == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // A root of another type that still holds all five views makes this cast throw
      // ClassCastException.
      return new DialogProductUnitBinding((ConstraintLayout) rootView, btnAdd, closeIv, dueTermList,
          edtSearchAdd, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
