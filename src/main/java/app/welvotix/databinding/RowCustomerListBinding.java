/*
 * Binds the row_customer_list layout, whose root is a CardView, to six typed child views. Either
 * inflate overload inflates the layout and feeds the root to bind. bind looks up each child by id
 * in alphabetical order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RowCustomerListBinding implements ViewBinding {
  /**
   * The CardView root of the row, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the camel-case id editTv, as firstChar is under firstChar; renaming either id
   * in the layout breaks the matching R.id reference in bind.
   */
  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView firstChar;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RelativeLayout reClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductDescription;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private RowCustomerListBinding(@NonNull CardView rootView, @NonNull TextView editTv,
      @NonNull TextView firstChar, @NonNull ImageView ivOption, @NonNull RelativeLayout reClick,
      @NonNull TextView tvName, @NonNull TextView tvProductDescription) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.firstChar = firstChar;
    this.ivOption = ivOption;
    this.reClick = reClick;
    this.tvName = tvName;
    this.tvProductDescription = tvProductDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while bind
    // still receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_customer_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from row_customer_list, including a reused row, without inflating
   * anything.
   */
  @NonNull
  public static RowCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id keeps the last id tried: if both re_click and tv_name are missing, re_click is checked
    // first and is the one reported.
    missingId: {
      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.firstChar;
      TextView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.re_click;
      RelativeLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      // The CardView cast throws a ClassCastException if the layout root is of another type; all
      // six children are non-null by this point.
      return new RowCustomerListBinding((CardView) rootView, editTv, firstChar, ivOption, reClick,
          tvName, tvProductDescription);
    }
    // For example "app.welvotix:id/editTv" when editTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
