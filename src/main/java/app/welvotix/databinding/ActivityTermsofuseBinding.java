/*
 * Binds the terms-of-use screen's layout, a toolbar and three text views under a LinearLayout
 * root, to typed fields. inflate creates the view tree and passes it to bind, and bind is also
 * open to callers that inflated the layout themselves. The binding is built only after all four
 * children are found; otherwise the call throws, naming the first missing ID in lookup order.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ActivityTermsofuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvTerms;

  private ActivityTermsofuseBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsofuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsofuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does that only on request, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_termsofuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsofuseBinding bind(@NonNull View rootView) {
    int id;
    // On a null result, break skips the constructor and leaves id on the failing lookup. For
    // example, if tv_policy is missing, toolbar and tv_app_version are still found first, and the
    // error then names tv_policy, not tv_terms.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching what getRoot declares.
      return new ActivityTermsofuseBinding((LinearLayout) rootView, toolbar, tvAppVersion, tvPolicy,
          tvTerms);
    }
    // Builds the error text from the resource name of the ID that was not found and throws instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
