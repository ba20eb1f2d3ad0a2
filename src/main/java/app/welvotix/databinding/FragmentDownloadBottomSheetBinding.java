/*
 * Binds the five named child views of the download bottom-sheet layout to final fields. inflate
 * creates the layout and passes its root to bind, which resolves each ID in order. bind returns an
 * instance only when all five views exist and throws on the first one that is missing.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentDownloadBottomSheetBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the sheet, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBClose;

  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final ProgressBar progressLoad;

  /**
   * Only bind constructs instances, and only with views it has already found, so each field is
   * non-null.
   */
  private FragmentDownloadBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBClose, @NonNull ImageView ivExcel, @NonNull ImageView ivPdf,
      @NonNull ImageView mainIc, @NonNull ProgressBar progressLoad) {
    this.rootView = rootView;
    this.ivBClose = ivBClose;
    this.ivExcel = ivExcel;
    this.ivPdf = ivPdf;
    this.mainIc = mainIc;
    this.progressLoad = progressLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment waits for the check below. attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_download_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      // If iv_b_close was found but iv_excel is absent, the block exits here and the message names
      // iv_excel.
      id = R.id.iv_excel;
      ImageView ivExcel = ViewBindings.findChildViewById(rootView, id);
      if (ivExcel == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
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

      // The top-level view must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentDownloadBottomSheetBinding((LinearLayout) rootView, ivBClose, ivExcel,
          ivPdf, mainIc, progressLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
