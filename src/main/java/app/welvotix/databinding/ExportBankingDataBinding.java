/*
 * Gives typed access to the export_banking_data layout: a LinearLayoutCompat root with ten
 * children (two CardViews, four ImageViews, three LinearLayouts and a ProgressBar) held in final
 * fields. inflate builds the tree and passes the root to bind. bind looks up each child in a fixed
 * order and throws at the first missing one. An instance is built only when all ten lookups
 * succeed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class ExportBankingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView dismiss;

  @NonNull
  public final ImageView excel;

  @NonNull
  public final ImageView ivBClose;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat root; the two classes are unrelated, so if
   * the layout used one where the other is declared, the lookup would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final ImageView mainIc;

  @NonNull
  public final CardView open;

  @NonNull
  public final LinearLayout openFile;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ui;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Several share a type,
   * such as the four ImageViews, so swapping two arguments would still compile and silently cross
   * the fields.
   */
  private ExportBankingDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView dismiss, @NonNull ImageView excel, @NonNull ImageView ivBClose,
      @NonNull LinearLayout loader, @NonNull ImageView mainIc, @NonNull CardView open,
      @NonNull LinearLayout openFile, @NonNull ImageView pdf, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout ui) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.excel = excel;
    this.ivBClose = ivBClose;
    this.loader = loader;
    this.mainIc = mainIc;
    this.open = open;
    this.openFile = openFile;
    this.pdf = pdf;
    this.progressBar = progressBar;
    this.ui = ui;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportBankingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportBankingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's own root for bind. A non-null parent still
    // provides layout params, and addView below attaches only when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.export_banking_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportBankingDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ten lookups in the order dismiss, excel, iv_b_close, loader, main_ic, open, openFile, pdf,
    // progressBar, ui. For example, if only ui is absent, nine succeed before the break and the
    // error names ui.
    missingId: {
      id = R.id.dismiss;
      CardView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.excel;
      ImageView excel = ViewBindings.findChildViewById(rootView, id);
      if (excel == null) {
        break missingId;
      }

      id = R.id.iv_b_close;
      ImageView ivBClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBClose == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_ic;
      ImageView mainIc = ViewBindings.findChildViewById(rootView, id);
      if (mainIc == null) {
        break missingId;
      }

      id = R.id.open;
      CardView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openFile;
      LinearLayout openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      id = R.id.pdf;
      ImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ui;
      LinearLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat after every child is found; a different root type throws
      // ClassCastException at this point.
      return new ExportBankingDataBinding((LinearLayoutCompat) rootView, dismiss, excel, ivBClose,
          loader, mainIc, open, openFile, pdf, progressBar, ui);
    }
    // Only reachable by a break, so id holds the id whose lookup returned null; getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
