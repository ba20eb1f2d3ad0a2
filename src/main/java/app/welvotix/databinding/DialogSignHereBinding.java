/*
 * Binds the sign-here dialog layout to typed fields: a SignaturePad drawing surface from the
 * signaturepad library, plus cancel and submit text views, all under a LinearLayoutCompat root.
 * inflate creates the layout, and bind finds the three views by id, throwing if any of them is
 * absent.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class DialogSignHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the library's SignaturePad, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private DialogSignHereBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SignaturePad signaturePad, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.signaturePad = signaturePad;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_sign_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignHereBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so on the first null the labeled break leaves that id for the
    // error message and skips the remaining lookups.
    missingId: {
      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root of another type that still holds all three views makes this cast throw
      // ClassCastException.
      return new DialogSignHereBinding((LinearLayoutCompat) rootView, signaturePad, tvCancel,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
