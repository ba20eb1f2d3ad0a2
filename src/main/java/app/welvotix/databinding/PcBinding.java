/*
 * Binds the pc layout, giving typed access to a Toolbar, a connect card, and contactSupport and
 * redirect text views beneath a LinearLayoutCompat root. inflate builds the tree, attaches it only
 * on request and hands the root to bind. bind resolves the four children in order and constructs
 * the holder, or throws naming the first id that is absent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class PcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView connect;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView redirect;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view with id toolbar
   * must be the AppCompat class or the lookup's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  private PcBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView connect,
      @NonNull TextView contactSupport, @NonNull TextView redirect, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connect = connect;
    this.contactSupport = contactSupport;
    this.redirect = redirect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent, if given, only provides layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.pc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connect;
      CardView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.redirect;
      TextView redirect = ViewBindings.findChildViewById(rootView, id);
      if (redirect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. A plain LinearLayout root passes all four lookups
      // and then fails this cast, because LinearLayoutCompat is not a LinearLayout subclass.
      return new PcBinding((LinearLayoutCompat) rootView, connect, contactSupport, redirect,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
