/*
 * Binds the print layout, exposing three CardViews named bt, retry and usb, the error and printVia
 * LinearLayouts and textView5, all under a LinearLayoutCompat root. Construction flows from
 * inflate to bind to the private constructor. bind requires all six children, so both the printVia
 * and error containers exist in any bound instance.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class PrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView bt;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final LinearLayout printVia;

  @NonNull
  public final CardView retry;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CardView usb;

  private PrintBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView bt,
      @NonNull LinearLayout error, @NonNull LinearLayout printVia, @NonNull CardView retry,
      @NonNull TextView textView5, @NonNull CardView usb) {
    this.rootView = rootView;
    this.bt = bt;
    this.error = error;
    this.printVia = printVia;
    this.retry = retry;
    this.textView5 = textView5;
    this.usb = usb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt;
      CardView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // If the layout lacks printVia, the error names it, and retry, textView5 and usb are never
      // looked up.
      id = R.id.printVia;
      LinearLayout printVia = ViewBindings.findChildViewById(rootView, id);
      if (printVia == null) {
        break missingId;
      }

      id = R.id.retry;
      CardView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.usb;
      CardView usb = ViewBindings.findChildViewById(rootView, id);
      if (usb == null) {
        break missingId;
      }

      // All six lookups passed. The cast needs a LinearLayoutCompat root, and the returned holder
      // keeps references to these views for as long as it lives.
      return new PrintBinding((LinearLayoutCompat) rootView, bt, error, printVia, retry, textView5,
          usb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
