/*
 * Binds the profile list row, a CardView root holding a circular image, a three-dot icon, a click
 * area and two text fields. Both inflate overloads call bind, which finds the five children by ID
 * in order and throws on the first one that is missing. The fields are final and set only in the
 * private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowProfileListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; iv_document must be
   * declared with that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivDocument;

  @NonNull
  public final ImageView ivThreeDot;

  /**
   * Here bind requires re_click to be a RelativeLayout, while the product list row reads the same
   * ID as a LinearLayoutCompat; each binding follows its own layout.
   */
  @NonNull
  public final RelativeLayout reClick;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private RowProfileListBinding(@NonNull CardView rootView, @NonNull CircleImageView ivDocument,
      @NonNull ImageView ivThreeDot, @NonNull RelativeLayout reClick,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.ivThreeDot = ivThreeDot;
    this.reClick = reClick;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the next step attaches the row when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root, because the cast at the end is unchecked.
   */
  @NonNull
  public static RowProfileListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run from iv_document first to tv_name last, so when several views are missing only
    // the earliest is named.
    missingId: {
      id = R.id.iv_document;
      CircleImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.iv_three_dot;
      ImageView ivThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      id = R.id.re_click;
      RelativeLayout reClick = ViewBindings.findChildViewById(rootView, id);
      if (reClick == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowProfileListBinding((CardView) rootView, ivDocument, ivThreeDot, reClick,
          tvAddress, tvName);
    }
    // id is left at the failed lookup, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
