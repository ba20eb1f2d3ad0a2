/*
 * Holds typed references to the views of the reward_layout resource, a CardView root with one
 * image and five text children. Either inflate overload builds the view tree and passes it to
 * bind, or a caller can call bind on a tree it already has. bind looks up each required child by
 * id and stops at the first one it cannot find, so every public field is non-null once a binding
 * exists.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RewardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView avail;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expire;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  private RewardLayoutBinding(@NonNull CardView rootView, @NonNull TextView avail,
      @NonNull ImageView background, @NonNull CardView card, @NonNull TextView description,
      @NonNull TextView expire, @NonNull TextView id, @NonNull TextView name) {
    this.rootView = rootView;
    this.avail = avail;
    this.background = background;
    this.card = card;
    this.description = description;
    this.expire = expire;
    this.id = id;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can give the root layout
    // params matching the parent, and the view is added by hand below. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labelled block early for the error path, and each break comes right
    // after id is set, so id names the view that was missing.
    missingId: {
      id = R.id.avail;
      TextView avail = ViewBindings.findChildViewById(rootView, id);
      if (avail == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // card is the root itself, not looked up, because findChildViewById searches only the root's
      // children and would never match the root. This cast throws ClassCastException if the
      // layout's root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.id;
      // Called id_ because the int id above must keep the resource id for the error message.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RewardLayoutBinding((CardView) rootView, avail, background, card, description,
          expire, id_, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
