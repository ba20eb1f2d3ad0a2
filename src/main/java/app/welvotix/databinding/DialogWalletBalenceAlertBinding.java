/*
 * Gives typed access to the dialog_wallet_balence_alert layout: a ConstraintLayout root with two
 * AppCompatButtons, an AppCompatImageView and an AppCompatTextView. inflate produces the tree and
 * delegates to bind. bind looks up the four children in a fixed order and builds the instance only
 * when every one of them is present. The fields are final and set once in the private constructor,
 * so a returned binding holds non-null references to views found under its own root.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class DialogWalletBalenceAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDismiss;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView messTv;

  private DialogWalletBalenceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDismiss, @NonNull AppCompatButton buttonSave,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView messTv) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.buttonSave = buttonSave;
    this.closeIv = closeIv;
    this.messTv = messTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletBalenceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and does not attach, leaving the caller to place getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBalenceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself instead of parent, so bind receives the
    // right view; when attachToParent is true, addView below attaches it and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_balence_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBalenceAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btnDismiss, buttonSave, closeIv, messTv. If both buttons are
    // absent, the error names btnDismiss, since it is checked first.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.messTv;
      AppCompatTextView messTv = ViewBindings.findChildViewById(rootView, id);
      if (messTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new DialogWalletBalenceAlertBinding((ConstraintLayout) rootView, btnDismiss,
          buttonSave, closeIv, messTv);
    }
    // Reached only through a break, so id holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
