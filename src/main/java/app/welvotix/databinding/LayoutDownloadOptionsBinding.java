/*
 * Holds typed references to the nine child views of the layout_download_options layout: two
 * buttons, five AppCompatCheckBoxes, an ImageView and a TextView. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves every child before calling the private constructor,
 * so a returned binding has all its fields set.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class LayoutDownloadOptionsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dwnBtnClose;

  @NonNull
  public final Button dwnBtnDownload;

  @NonNull
  public final AppCompatCheckBox dwnCbDuplicate;

  @NonNull
  public final AppCompatCheckBox dwnCbOriginal;

  @NonNull
  public final AppCompatCheckBox dwnCbQuadruplicate;

  @NonNull
  public final AppCompatCheckBox dwnCbSelectAll;

  @NonNull
  public final AppCompatCheckBox dwnCbTriplicate;

  @NonNull
  public final ImageView dwnIvClose;

  @NonNull
  public final TextView dwnlTitle;

  private LayoutDownloadOptionsBinding(@NonNull RelativeLayout rootView, @NonNull Button dwnBtnClose,
      @NonNull Button dwnBtnDownload, @NonNull AppCompatCheckBox dwnCbDuplicate,
      @NonNull AppCompatCheckBox dwnCbOriginal, @NonNull AppCompatCheckBox dwnCbQuadruplicate,
      @NonNull AppCompatCheckBox dwnCbSelectAll, @NonNull AppCompatCheckBox dwnCbTriplicate,
      @NonNull ImageView dwnIvClose, @NonNull TextView dwnlTitle) {
    this.rootView = rootView;
    this.dwnBtnClose = dwnBtnClose;
    this.dwnBtnDownload = dwnBtnDownload;
    this.dwnCbDuplicate = dwnCbDuplicate;
    this.dwnCbOriginal = dwnCbOriginal;
    this.dwnCbQuadruplicate = dwnCbQuadruplicate;
    this.dwnCbSelectAll = dwnCbSelectAll;
    this.dwnCbTriplicate = dwnCbTriplicate;
    this.dwnIvClose = dwnIvClose;
    this.dwnlTitle = dwnlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Root layout attributes that need a parent to build layout params
    // are therefore not applied, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent then only shapes the layout
    // params, and the inflated root, not the parent, is returned. Attaching happens by hand below,
    // so bind always gets that root.
    View root = inflater.inflate(R.layout.layout_download_options, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite the Nullable mark, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labelled block lets any failed lookup leave with one break while id still holds the id
    // that failed. For example, if only dwn_cb_original is absent, the break fires at the fourth
    // lookup with id equal to R.id.dwn_cb_original.
    missingId: {
      id = R.id.dwn_btn_close;
      // findChildViewById searches below the root, not the root itself. It finds nothing under a
      // root that is not a ViewGroup, so this first lookup fails in that case.
      Button dwnBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dwnBtnClose == null) {
        break missingId;
      }

      id = R.id.dwn_btn_download;
      Button dwnBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (dwnBtnDownload == null) {
        break missingId;
      }

      id = R.id.dwn_cb_duplicate;
      AppCompatCheckBox dwnCbDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (dwnCbDuplicate == null) {
        break missingId;
      }

      id = R.id.dwn_cb_original;
      AppCompatCheckBox dwnCbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (dwnCbOriginal == null) {
        break missingId;
      }

      id = R.id.dwn_cb_quadruplicate;
      AppCompatCheckBox dwnCbQuadruplicate = ViewBindings.findChildViewById(rootView, id);
      if (dwnCbQuadruplicate == null) {
        break missingId;
      }

      id = R.id.dwn_cb_select_all;
      AppCompatCheckBox dwnCbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (dwnCbSelectAll == null) {
        break missingId;
      }

      id = R.id.dwn_cb_triplicate;
      AppCompatCheckBox dwnCbTriplicate = ViewBindings.findChildViewById(rootView, id);
      if (dwnCbTriplicate == null) {
        break missingId;
      }

      id = R.id.dwn_iv_close;
      ImageView dwnIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dwnIvClose == null) {
        break missingId;
      }

      id = R.id.dwnl_title;
      TextView dwnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dwnlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all nine
      // children were found.
      return new LayoutDownloadOptionsBinding((RelativeLayout) rootView, dwnBtnClose,
          dwnBtnDownload, dwnCbDuplicate, dwnCbOriginal, dwnCbQuadruplicate, dwnCbSelectAll,
          dwnCbTriplicate, dwnIvClose, dwnlTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
