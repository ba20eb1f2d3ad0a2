/*
 * Binds the viewpager_item layout, a RelativeLayout root holding one ImageView and two TextViews,
 * so callers reach them through typed final fields. inflate builds the hierarchy and optionally
 * attaches it, then hands it to bind, which finds each child by id and builds the binding only if
 * all three exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ViewpagerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed RelativeLayout because bind casts the received view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView landingImgSlide;

  @NonNull
  public final TextView landingTxtHint;

  @NonNull
  public final TextView landingTxtTitle;

  private ViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView landingImgSlide, @NonNull TextView landingTxtHint,
      @NonNull TextView landingTxtTitle) {
    this.rootView = rootView;
    this.landingImgSlide = landingImgSlide;
    this.landingTxtHint = landingTxtHint;
    this.landingTxtTitle = landingTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater resolve layout params against the parent without
    // attaching; when attachToParent is true the parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by the exception below.
    int id;
    // Falling out of this block through break means a lookup failed and id holds that view's id;
    // success returns from inside it.
    missingId: {
      // Checks run in field order, so if several views are missing, only the first one found
      // missing is reported.
      id = R.id.landing_img_slide;
      ImageView landingImgSlide = ViewBindings.findChildViewById(rootView, id);
      if (landingImgSlide == null) {
        break missingId;
      }

      id = R.id.landing_txt_hint;
      TextView landingTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (landingTxtHint == null) {
        break missingId;
      }

      id = R.id.landing_txt_title;
      TextView landingTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingTxtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewpagerItemBinding((RelativeLayout) rootView, landingImgSlide, landingTxtHint,
          landingTxtTitle);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
