/*
 * Inflates or binds the itr_base layout and exposes a FragmentContainerView and a Toolbar under a
 * LinearLayoutCompat root. The inflate overloads call bind. bind checks fragmentContainerView2 and
 * then toolbar, throws naming the first one absent, and otherwise builds the binding through the
 * private constructor.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ItrBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the container view is held. Which fragment it shows is decided by fragment transactions
   * made elsewhere, not by this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView2;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class or
   * its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ItrBaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerView2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerView2 = fragmentContainerView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItrBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItrBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The root is attached by addView below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.itr_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItrBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainerView2;
      FragmentContainerView fragmentContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat matches getRoot's return type, and the cast fails if the
      // layout's outermost view is of another class.
      return new ItrBaseBinding((LinearLayoutCompat) rootView, fragmentContainerView2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
