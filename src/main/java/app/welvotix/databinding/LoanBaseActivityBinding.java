/*
 * Gives typed access to the toolbar and fragment container of the loan_base_activity layout.
 * inflate builds the tree from R.layout.loan_base_activity and hands its root to bind. bind
 * requires both ids to resolve before it constructs an instance, and otherwise throws a
 * NullPointerException naming the first absent id. The root is cast to LinearLayoutCompat.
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

public final class LoanBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both fields are required. bind checks fragmentContainerLoan before toolbar, so when both are
   * absent the error names fragmentContainerLoan.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerLoan;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only non-null views.
   */
  private LoanBaseActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerLoan, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerLoan = fragmentContainerLoan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.loan_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanBaseActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.fragmentContainerLoan;
      FragmentContainerView fragmentContainerLoan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLoan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new LoanBaseActivityBinding((LinearLayoutCompat) rootView, fragmentContainerLoan,
          toolbar);
    }
    // Turns the numeric id left by the failed lookup into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
