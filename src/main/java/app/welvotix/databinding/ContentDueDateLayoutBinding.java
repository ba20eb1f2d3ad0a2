/*
 * Gives typed access to the content_due_date_layout tree: a LinearLayout root with a CardView,
 * three ImageViews and five TextViews. Inflation feeds bind, which fetches the children by ID in
 * declaration order and stops at the first absent one with a NullPointerException naming it.
 * Unlike the other fields, parent is not looked up at all; bind fills it with the root itself, so
 * parent and getRoot refer to the same LinearLayout.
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

public final class ContentDueDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView calBack;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icCall;

  @NonNull
  public final ImageView imgBrowse;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView month;

  /**
   * Same object as rootView, never a separate child, so changes made through it apply to the whole
   * layout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReadtime;

  private ContentDueDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView calBack,
      @NonNull TextView day, @NonNull ImageView icCall, @NonNull ImageView imgBrowse,
      @NonNull ImageView ivRead, @NonNull TextView message, @NonNull TextView month,
      @NonNull LinearLayout parent, @NonNull TextView title, @NonNull TextView tvReadtime) {
    this.rootView = rootView;
    this.calBack = calBack;
    this.day = day;
    this.icCall = icCall;
    this.imgBrowse = imgBrowse;
    this.ivRead = ivRead;
    this.message = message;
    this.month = month;
    this.parent = parent;
    this.title = title;
    this.tvReadtime = tvReadtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDueDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent is the inflate argument, unrelated to the parent field. It only supplies layout
    // params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.content_due_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDueDateLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Nine children are resolved by ID here. The labelled break skips the constructor, leaving id
    // set to the failed lookup for the message below.
    missingId: {
      id = R.id.cal_back;
      CardView calBack = ViewBindings.findChildViewById(rootView, id);
      if (calBack == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ic_call;
      ImageView icCall = ViewBindings.findChildViewById(rootView, id);
      if (icCall == null) {
        break missingId;
      }

      id = R.id.img_browse;
      ImageView imgBrowse = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowse == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // parent takes the root directly instead of a lookup, so it can never be the missing view.
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_readtime;
      TextView tvReadtime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadtime == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as rootView and, through parent, as the
      // parent field.
      return new ContentDueDateLayoutBinding((LinearLayout) rootView, calBack, day, icCall,
          imgBrowse, ivRead, message, month, parent, title, tvReadtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
