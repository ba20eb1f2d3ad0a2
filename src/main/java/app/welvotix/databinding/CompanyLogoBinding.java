/*
 * Binds the five children of the company_logo layout to final fields on its LinearLayoutCompat
 * root: a CircleImageView, an ImageView, a TextView and two CardViews. The inflate overloads
 * inflate detached, optionally add the root to a parent, and call bind. bind resolves image, next,
 * nextTv, previous and statusImage in that order and throws on the first one missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CompanyLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CardView next;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final CardView previous;

  @NonNull
  public final ImageView statusImage;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * returned non-null.
   */
  private CompanyLogoBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleImageView image,
      @NonNull CardView next, @NonNull TextView nextTv, @NonNull CardView previous,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.image = image;
    this.next = next;
    this.nextTv = nextTv;
    this.previous = previous;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's root. A parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.company_logo, parent, false);
    // Attaching happens after inflation. A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The generic lookup casts to CircleImageView at this assignment. A view of another class
      // under this id throws a ClassCastException rather than reaching the null check.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      CardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // next and nextTv are distinct ids, and each must be present. If only nextTv is missing, the
      // check for next passes and the exception names nextTv.
      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.previous;
      CardView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayoutCompat is
      // detected only when all five children were found.
      return new CompanyLogoBinding((LinearLayoutCompat) rootView, image, next, nextTv, previous,
          statusImage);
    }
    // getResourceName yields a name such as app.welvotix:id/nextTv, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the name of the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
