/*
 * Gives typed access to the heading text, the status card and the toolbar of the
 * activity_challan_status_for_itr layout, so callers read fields instead of looking views up by
 * id. Both inflate overloads end in bind. bind looks up each view under the root and builds an
 * instance only when all three resolve. Otherwise it throws, naming the first id it could not
 * find.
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

public final class ActivityChallanStatusForItrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final CardView status;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChallanStatusForItrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView heading, @NonNull CardView status, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.heading = heading;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallanStatusForItrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallanStatusForItrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so inflate
    // returns the layout's own root rather than the parent. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_challan_status_for_itr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallanStatusForItrBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still set.
    int id;
    missingId: {
      // Lookups run heading, status, toolbar. For example, if heading is found but status is not,
      // id still holds R.id.status at the break and toolbar is never looked up.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.status;
      CardView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every id has resolved at this point, but the cast still fails with a ClassCastException if
      // the layout's top element is not a LinearLayoutCompat.
      return new ActivityChallanStatusForItrBinding((LinearLayoutCompat) rootView, heading, status,
          toolbar);
    }
    // Reached only through a break; turns the id left in id into its full resource name, ending in
    // id/ plus the entry name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
