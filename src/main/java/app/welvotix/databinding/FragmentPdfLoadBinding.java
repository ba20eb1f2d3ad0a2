/*
 * Binds the PDF load layout, whose root is a CardView holding a ProgressBar and a WebView, to
 * typed fields. inflate builds the tree and calls bind, which requires both children and otherwise
 * throws with the missing id's resource name.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentPdfLoadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final WebView webview;

  private FragmentPdfLoadBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressWebView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressWebView = progressWebView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CardView root; attaching is done
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdf_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfLoadBinding bind(@NonNull View rootView) {
    int id;
    // progressWebView is checked before webview, so if both are missing only progressWebView is
    // named in the exception.
    missingId: {
      id = R.id.progressWebView;
      ProgressBar progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown.
      return new FragmentPdfLoadBinding((CardView) rootView, progressWebView, webview);
    }
    // Uses the id left set by the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
