/*
 * Wraps the activity_new_scanner layout, whose single required child is a CodeScannerView from the
 * code scanner library, in a binding object. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id when that view is absent, so a returned binding always holds
 * a non-null scannerView.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityNewScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private ActivityNewScannerBinding(@NonNull FrameLayout rootView,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewScannerBinding bind(@NonNull View rootView) {
    // Only one view is needed, so no labelled block is used; the id appears directly in the lookup
    // and again in the message.
    CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, R.id.scanner_view);
    if (scannerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.scanner_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a FrameLayout.
    return new ActivityNewScannerBinding((FrameLayout) rootView, scannerView);
  }
}
