/*
 * Gives typed, non-null access to fourteen child views of the fragment_add_upi_bottom layout.
 * Inflating builds the tree detached, optionally adds it to a parent, and passes its root to bind.
 * bind looks up each child by id, in a fixed order, and creates the binding only when every lookup
 * returns a view. If any is absent, it throws a NullPointerException naming the first missing id,
 * so the object either holds all fourteen views or is never created.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentAddUpiBottomBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout once all children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as AppCompatButton, so the view found under btnUploadQr must be one; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnUploadQr;

  @NonNull
  public final EditText etUpiBox;

  @NonNull
  public final LinearLayout layoutShowHide;

  @NonNull
  public final LinearLayout layoutShowHide2;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final TextView tvUpiHide;

  @NonNull
  public final TextView tvUpiHide2;

  @NonNull
  public final TextView tvUpiShow;

  @NonNull
  public final TextView tvUpiShow2;

  @NonNull
  public final TextView updateMsg;

  /**
   * Declared as AppCompatImageView, with the same cast requirement in bind as btnUploadQr.
   */
  @NonNull
  public final AppCompatImageView upiQrIv;

  @NonNull
  public final TextView upiQrTv;

  /**
   * Private so that instances come only from bind, where each argument was checked for null first.
   */
  private FragmentAddUpiBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull AppCompatButton btnUploadQr, @NonNull EditText etUpiBox,
      @NonNull LinearLayout layoutShowHide, @NonNull LinearLayout layoutShowHide2,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad, @NonNull TextView tvUpiHide,
      @NonNull TextView tvUpiHide2, @NonNull TextView tvUpiShow, @NonNull TextView tvUpiShow2,
      @NonNull TextView updateMsg, @NonNull AppCompatImageView upiQrIv,
      @NonNull TextView upiQrTv) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUploadQr = btnUploadQr;
    this.etUpiBox = etUpiBox;
    this.layoutShowHide = layoutShowHide;
    this.layoutShowHide2 = layoutShowHide2;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
    this.tvUpiHide = tvUpiHide;
    this.tvUpiHide2 = tvUpiHide2;
    this.tvUpiShow = tvUpiShow;
    this.tvUpiShow2 = tvUpiShow2;
    this.updateMsg = updateMsg;
    this.upiQrIv = upiQrIv;
    this.upiQrTv = upiQrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddUpiBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpiBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than the
    // parent, which bind needs; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_upi_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUpiBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps to the error path below. For example, if tv_upi_show is missing,
    // the nine lookups before it have succeeded, the exception names tv_upi_show, and tv_upi_show2
    // through upiQrTv are never searched.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUploadQr;
      // findChildViewById returns a generic type, so a view of the wrong class under this id fails
      // here with a ClassCastException rather than the missing-view message.
      AppCompatButton btnUploadQr = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQr == null) {
        break missingId;
      }

      id = R.id.et_upi_box;
      EditText etUpiBox = ViewBindings.findChildViewById(rootView, id);
      if (etUpiBox == null) {
        break missingId;
      }

      id = R.id.layout_show_hide;
      LinearLayout layoutShowHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHide == null) {
        break missingId;
      }

      id = R.id.layout_show_hide2;
      LinearLayout layoutShowHide2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHide2 == null) {
        break missingId;
      }

      // main_ic and progress_load are also looked up by the invoice sheet binding; each search is
      // limited to views under rootView.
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

      id = R.id.tv_upi_hide;
      TextView tvUpiHide = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiHide == null) {
        break missingId;
      }

      id = R.id.tv_upi_hide2;
      TextView tvUpiHide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiHide2 == null) {
        break missingId;
      }

      id = R.id.tv_upi_show;
      TextView tvUpiShow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiShow == null) {
        break missingId;
      }

      id = R.id.tv_upi_show2;
      TextView tvUpiShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiShow2 == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      id = R.id.upiQrIv;
      AppCompatImageView upiQrIv = ViewBindings.findChildViewById(rootView, id);
      if (upiQrIv == null) {
        break missingId;
      }

      id = R.id.upiQrTv;
      TextView upiQrTv = ViewBindings.findChildViewById(rootView, id);
      if (upiQrTv == null) {
        break missingId;
      }

      return new FragmentAddUpiBottomBinding((LinearLayout) rootView, btnSave, btnUploadQr,
          etUpiBox, layoutShowHide, layoutShowHide2, mainIc, progressLoad, tvUpiHide, tvUpiHide2,
          tvUpiShow, tvUpiShow2, updateMsg, upiQrIv, upiQrTv);
    }
    // id holds the failing id; getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
