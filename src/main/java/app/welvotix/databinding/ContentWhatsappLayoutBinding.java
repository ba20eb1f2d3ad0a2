/*
 * Gives typed access to the content_whatsapp_layout view tree: the root LinearLayout plus eight
 * required children, which are five TextViews, two ImageViews and a nested LinearLayout. Either
 * inflate overload builds the tree and delegates to bind. bind looks up every child by id and
 * constructs the binding only when all eight are found. One missing child stops binding with a
 * NullPointerException naming that id, so the layout and this class must keep the same ids and
 * view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ContentWhatsappLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentdate;

  @NonNull
  public final TextView tvSendvia;

  private ContentWhatsappLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView body1,
      @NonNull ImageView icon, @NonNull LinearLayout layoutBanner, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull TextView tvAmount, @NonNull TextView tvCurrentdate,
      @NonNull TextView tvSendvia) {
    this.rootView = rootView;
    this.body1 = body1;
    this.icon = icon;
    this.layoutBanner = layoutBanner;
    this.logo = logo;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvCurrentdate = tvCurrentdate;
    this.tvSendvia = tvSendvia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWhatsappLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied until the caller adds
    // the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWhatsappLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_whatsapp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWhatsappLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // The eight lookups run in alphabetical id order. If tv_amount is missing, the first five
    // succeed and the sixth breaks out, so the exception names tv_amount even when later views are
    // missing too.
    missingId: {
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // layout_banner is bound as a LinearLayout. The generic lookup casts to the declared type,
      // so a different view class under this id fails with a ClassCastException.
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_currentdate;
      TextView tvCurrentdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentdate == null) {
        break missingId;
      }

      id = R.id.tv_sendvia;
      TextView tvSendvia = ViewBindings.findChildViewById(rootView, id);
      if (tvSendvia == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type fails
      // here.
      return new ContentWhatsappLayoutBinding((LinearLayout) rootView, body1, icon, layoutBanner,
          logo, title, tvAmount, tvCurrentdate, tvSendvia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
