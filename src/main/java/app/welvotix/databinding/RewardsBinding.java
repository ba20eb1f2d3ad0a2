/*
 * Binds the rewards screen layout, whose LinearLayoutCompat root holds a toolbar, a horizontal
 * scroll strip, several cards, three RecyclerViews named offers, redeemed and expired, their title
 * texts and a noData container. Either inflate overload builds the tree and hands it to bind. bind
 * resolves all seventeen children by id, in the order the fields are declared, and throws on the
 * first one missing. Because of this the private constructor only ever receives non-null views.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class RewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView background;

  /**
   * bussinessPlan and bussinessPlann map to two distinct ids, and bind needs both to be present in
   * the layout.
   */
  @NonNull
  public final CardView bussinessPlan;

  @NonNull
  public final CardView bussinessPlann;

  @NonNull
  public final HorizontalScrollView cardScroll;

  @NonNull
  public final RecyclerView expired;

  @NonNull
  public final TextView expiredT;

  /**
   * instaGST and instaGst differ only in case, but Java names and resource ids are case-sensitive,
   * so these are two separate required views with two separate lookups.
   */
  @NonNull
  public final CardView instaGST;

  @NonNull
  public final CardView instaGst;

  @NonNull
  public final LinearLayoutCompat noData;

  @NonNull
  public final TextView offerForYou;

  @NonNull
  public final TextView offerT;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final RecyclerView redeemed;

  @NonNull
  public final TextView redeemedT;

  @NonNull
  public final CardView share;

  @NonNull
  public final CardView shareApp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private RewardsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView background,
      @NonNull CardView bussinessPlan, @NonNull CardView bussinessPlann,
      @NonNull HorizontalScrollView cardScroll, @NonNull RecyclerView expired,
      @NonNull TextView expiredT, @NonNull CardView instaGST, @NonNull CardView instaGst,
      @NonNull LinearLayoutCompat noData, @NonNull TextView offerForYou, @NonNull TextView offerT,
      @NonNull RecyclerView offers, @NonNull RecyclerView redeemed, @NonNull TextView redeemedT,
      @NonNull CardView share, @NonNull CardView shareApp, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.bussinessPlan = bussinessPlan;
    this.bussinessPlann = bussinessPlann;
    this.cardScroll = cardScroll;
    this.expired = expired;
    this.expiredT = expiredT;
    this.instaGST = instaGST;
    this.instaGst = instaGst;
    this.noData = noData;
    this.offerForYou = offerForYou;
    this.offerT = offerT;
    this.offers = offers;
    this.redeemed = redeemed;
    this.redeemedT = redeemedT;
    this.share = share;
    this.shareApp = shareApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent. addView then attaches it only on request, and a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBinding bind(@NonNull View rootView) {
    int id;
    // Suppose the first nine lookups succeed and offerForYou is absent. The break leaves id equal
    // to R.id.offerForYou, and getResourceName turns it into a name of the form
    // package:id/offerForYou for the exception message.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bussinessPlan;
      CardView bussinessPlan = ViewBindings.findChildViewById(rootView, id);
      if (bussinessPlan == null) {
        break missingId;
      }

      id = R.id.bussinessPlann;
      CardView bussinessPlann = ViewBindings.findChildViewById(rootView, id);
      if (bussinessPlann == null) {
        break missingId;
      }

      id = R.id.cardScroll;
      // Each result of findChildViewById is assigned through an unchecked generic cast. A view
      // that has the right id but a different class therefore throws ClassCastException here
      // instead of giving null.
      HorizontalScrollView cardScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardScroll == null) {
        break missingId;
      }

      id = R.id.expired;
      RecyclerView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.expiredT;
      TextView expiredT = ViewBindings.findChildViewById(rootView, id);
      if (expiredT == null) {
        break missingId;
      }

      id = R.id.instaGST;
      CardView instaGST = ViewBindings.findChildViewById(rootView, id);
      if (instaGST == null) {
        break missingId;
      }

      id = R.id.instaGst;
      CardView instaGst = ViewBindings.findChildViewById(rootView, id);
      if (instaGst == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayoutCompat noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.offerForYou;
      TextView offerForYou = ViewBindings.findChildViewById(rootView, id);
      if (offerForYou == null) {
        break missingId;
      }

      id = R.id.offerT;
      TextView offerT = ViewBindings.findChildViewById(rootView, id);
      if (offerT == null) {
        break missingId;
      }

      id = R.id.offers;
      RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.redeemed;
      RecyclerView redeemed = ViewBindings.findChildViewById(rootView, id);
      if (redeemed == null) {
        break missingId;
      }

      id = R.id.redeemedT;
      TextView redeemedT = ViewBindings.findChildViewById(rootView, id);
      if (redeemedT == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareApp;
      CardView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayoutCompat, and any other
      // root type throws ClassCastException.
      return new RewardsBinding((LinearLayoutCompat) rootView, background, bussinessPlan,
          bussinessPlann, cardScroll, expired, expiredT, instaGST, instaGst, noData, offerForYou,
          offerT, offers, redeemed, redeemedT, share, shareApp, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
