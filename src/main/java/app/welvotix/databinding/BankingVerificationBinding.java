/*
 * Binds the views of the banking_verification layout to typed final fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks up six child ids in order and reuses the
 * root itself as mainLayout. If any lookup returns null, bind throws a NullPointerException naming
 * that id, and no binding is created.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class BankingVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView firstChar;

  @NonNull
  public final LinearLayout guide;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final CardView resend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView verify;

  /**
   * The constructor is private, so every instance comes from bind with all seven views already
   * checked.
   */
  private BankingVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contactSupport, @NonNull TextView firstChar, @NonNull LinearLayout guide,
      @NonNull FrameLayout mainLayout, @NonNull CardView resend, @NonNull Toolbar toolbar,
      @NonNull CardView verify) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.firstChar = firstChar;
    this.guide = guide;
    this.mainLayout = mainLayout;
    this.resend = resend;
    this.toolbar = toolbar;
    this.verify = verify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root. When a parent is given, only its
    // layout params are applied.
    View root = inflater.inflate(R.layout.banking_verification, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the id just searched. The exception after
    // the block therefore reports the first missing view in this order.
    missingId: {
      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.firstChar;
      TextView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.guide;
      LinearLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // The cast to FrameLayout sits between the guide and resend checks. For example, if the root
      // has another type and resend is also missing, the ClassCastException from the cast is
      // thrown instead of the missing-view exception.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.resend;
      CardView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify;
      CardView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      return new BankingVerificationBinding((FrameLayout) rootView, contactSupport, firstChar,
          guide, mainLayout, resend, toolbar, verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name from getResourceName. The
    // exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
