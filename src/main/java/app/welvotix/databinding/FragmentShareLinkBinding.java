/*
 * Binds the views of a share-link layout under a LinearLayout root: two edit texts, five image
 * views, a Button stored as ivClose, and two progress bars. inflate creates the tree from the
 * layout resource and hands the root to bind. bind looks up the ten children in field order and
 * builds the instance through the private constructor. Every field is final and non-null once bind
 * returns, and getRoot gives the root back for display.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentShareLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmailBox;

  @NonNull
  public final EditText etUrlBox;

  @NonNull
  public final ImageView ivBClose;

  /**
   * Typed as Button; a view of another class under iv_close makes the assignment in bind fail with
   * a ClassCastException.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSendEmail;

  @NonNull
  public final ImageView ivSendWhatsapp;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  /**
   * Second progress bar, looked up separately under progress_load1; both bars are required, so a
   * layout lacking either one makes bind throw.
   */
  @NonNull
  public final ProgressBar progressLoad1;

  private FragmentShareLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmailBox,
      @NonNull EditText etUrlBox, @NonNull ImageView ivBClose, @NonNull Button ivClose,
      @NonNull ImageView ivCopy, @NonNull ImageView ivSendEmail, @NonNull ImageView ivSendWhatsapp,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad,
      @NonNull ProgressBar progressLoad1) {
    this.rootView = rootView;
    this.etEmailBox = etEmailBox;
    this.etUrlBox = etUrlBox;
    this.ivBClose = ivBClose;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivSendEmail = ivSendEmail;
    this.ivSendWhatsapp = ivSendWhatsapp;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.progressLoad1 = progressLoad1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root from its layout_* attributes, even
    // though attaching is deferred to addView below.
    View root = inflater.inflate(R.layout.fragment_share_link, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Say et_email_box and et_url_box are present but iv_b_close is absent. The third lookup
    // breaks out with id equal to R.id.iv_b_close, and iv_close and the later views are never
    // searched.
    missingId: {
      id = R.id.et_email_box;
      EditText etEmailBox = ViewBindings.findChildViewById(rootView, id);
      if (etEmailBox == null) {
        break missingId;
      }

      id = R.id.et_url_box;
      EditText etUrlBox = ViewBindings.findChildViewById(rootView, id);
      if (etUrlBox == null) {
        break missingId;
      }

      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      Button ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_send_email;
      ImageView ivSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmail == null) {
        break missingId;
      }

      id = R.id.iv_send_whatsapp;
      ImageView ivSendWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWhatsapp == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.progress_load1;
      ProgressBar progressLoad1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentShareLinkBinding((LinearLayout) rootView, etEmailBox, etUrlBox, ivBClose,
          ivClose, ivCopy, ivSendEmail, ivSendWhatsapp, mainIc, progressLoad, progressLoad1);
    }
    // id is the first missing ID. Its full resource name, in the form
    // app.welvotix:id/et_url_box, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
