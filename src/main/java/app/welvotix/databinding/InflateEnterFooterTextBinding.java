/*
 * Inflates or binds the inflate_enter_footer_text layout and keeps direct references to its five
 * required children next to the LinearLayout root. Both inflate overloads end in bind. bind looks
 * up every child by id and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it hands all six views to the private constructor, and callers then read the
 * public final fields directly.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

public final class InflateEnterFooterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The lookup for et_footer_text is assigned straight to a CkEditor5 variable, so the view under
   * that id must be that class or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CkEditor5 etFooterText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView tvFotterHeading;

  private InflateEnterFooterTextBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CkEditor5 etFooterText, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressLoad, @NonNull TextView tvFotterHeading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFooterText = etFooterText;
    this.ivClose = ivClose;
    this.progressLoad = progressLoad;
    this.tvFotterHeading = tvFotterHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateEnterFooterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to take layout parameters,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateEnterFooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build layout parameters
    // for the root, and the addView call below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_enter_footer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateEnterFooterTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_footer_text;
      CkEditor5 etFooterText = ViewBindings.findChildViewById(rootView, id);
      if (etFooterText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_load;
      ProgressBar progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.tv_fotter_heading;
      TextView tvFotterHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFotterHeading == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost view is a LinearLayout. It runs only after all
      // five lookups succeed.
      return new InflateEnterFooterTextBinding((LinearLayout) rootView, btnSave, etFooterText,
          ivClose, progressLoad, tvFotterHeading);
    }
    // Control reaches here only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that number into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
