/*
 * Binds the gst_filing_details layout, a form on a FrameLayout root with four TextInputEditText
 * fields (amount, mobile, name, upiId), a back CardView, an ImageView and a submit TextView.
 * inflate creates the views from R.layout.gst_filing_details and passes the root to bind. bind
 * finds the seven ids in alphabetical order and builds the binding only when each is present.
 * Reading or validating the entered text is left to callers through the public fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class GstFilingDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextInputEditText, so the layout must declare that class or a subclass under id
   * amount; otherwise the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final CardView back;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText name;

  /**
   * A TextView rather than a Button; any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextInputEditText upiId;

  /**
   * Four parameters share the TextInputEditText type, so their order must match the call in bind;
   * swapping name and mobile would still compile but bind the wrong fields.
   */
  private GstFilingDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText amount, @NonNull CardView back,
      @NonNull ImageView imageView4, @NonNull TextInputEditText mobile,
      @NonNull TextInputEditText name, @NonNull TextView submit, @NonNull TextInputEditText upiId) {
    this.rootView = rootView;
    this.amount = amount;
    this.back = back;
    this.imageView4 = imageView4;
    this.mobile = mobile;
    this.name = name;
    this.submit = submit;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GstFilingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GstFilingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root, not parent, reaches bind; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.gst_filing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GstFilingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.amount;
      TextInputEditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.back;
      CardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextInputEditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upiId;
      TextInputEditText upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // The returned binding only keeps references to views inside rootView; it adds no listeners
      // and reads no input.
      return new GstFilingDetailsBinding((FrameLayout) rootView, amount, back, imageView4, mobile,
          name, submit, upiId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
