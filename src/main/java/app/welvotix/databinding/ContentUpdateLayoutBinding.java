/*
 * Binds the content_update_layout view tree to a typed object holding its root LinearLayout and
 * five children: two CardViews, a circular logo, an ImageView and a message TextView. The inflate
 * overloads create the tree and pass it to bind, which resolves each child by id and throws,
 * naming the first one it does not find. Callers reach the children through the public final
 * fields and the root through getRoot.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnRemindLater;

  @NonNull
  public final CardView btnUpdateNow;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final TextView updateMsg;

  private ContentUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnRemindLater, @NonNull CardView btnUpdateNow,
      @NonNull CircleImageView logo, @NonNull ImageView mainIc, @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.btnRemindLater = btnRemindLater;
    this.btnUpdateNow = btnUpdateNow;
    this.logo = logo;
    this.mainIc = mainIc;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards makes this return the layout's own root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.content_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUpdateLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The five ids are checked in declaration order. id is reassigned before each lookup, so after
    // a break it still holds the id whose view was missing.
    missingId: {
      id = R.id.btn_remindLater;
      CardView btnRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindLater == null) {
        break missingId;
      }

      id = R.id.btn_updateNow;
      CardView btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so an id such as logo, which the
      // switch-profile layout also uses, resolves to this layout's own view.
      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      return new ContentUpdateLayoutBinding((LinearLayout) rootView, btnRemindLater, btnUpdateNow,
          logo, mainIc, updateMsg);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
