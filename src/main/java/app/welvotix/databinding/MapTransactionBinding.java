/*
 * Wraps the map_transaction layout, a FrameLayout root holding eleven required views, in typed
 * public fields. inflate builds the tree from R.layout.map_transaction and passes the root to
 * bind. bind resolves the eleven ids one by one, stopping at the first failure. Only a complete
 * set reaches the private constructor, so a returned binding has no null field. A failed lookup
 * ends in a NullPointerException whose message carries that id's resource name.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

/**
 * Stateless apart from the final view references set once by the constructor.
 */
public final class MapTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final EditText memo;

  /**
   * partyName is an AutoCompleteTextView; the binding only holds it and attaches no adapter, so
   * any suggestions must be supplied by the caller.
   */
  @NonNull
  public final AutoCompleteTextView partyName;

  /**
   * partyType, serialNumber and transactionType are Spinners. The binding gives them no adapter or
   * selection.
   */
  @NonNull
  public final Spinner partyType;

  /**
   * serialNumber (a Spinner) and serialNumberD (a TextView) are separate ids, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final Spinner serialNumber;

  @NonNull
  public final TextView serialNumberD;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final CardView submit;

  @NonNull
  public final Spinner transactionType;

  /**
   * Argument order follows the lookup order in bind, so adding a view means changing the field
   * list, this parameter list and the call in bind together.
   */
  private MapTransactionBinding(@NonNull FrameLayout rootView, @NonNull CardView cancel,
      @NonNull ImageView closeIv, @NonNull TextView descriptionValue, @NonNull EditText memo,
      @NonNull AutoCompleteTextView partyName, @NonNull Spinner partyType,
      @NonNull Spinner serialNumber, @NonNull TextView serialNumberD, @NonNull TextView serialText,
      @NonNull CardView submit, @NonNull Spinner transactionType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeIv = closeIv;
    this.descriptionValue = descriptionValue;
    this.memo = memo;
    this.partyName = partyName;
    this.partyType = partyType;
    this.serialNumber = serialNumber;
    this.serialNumberD = serialNumberD;
    this.serialText = serialText;
    this.submit = submit;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching to parent, when asked, is done once below, and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.map_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MapTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Ids are tried in alphabetical order of name: cancel, closeIv, descriptionValue, memo,
    // partyName, partyType, serialNumber, serialNumberD, serialText, submit, transactionType. If
    // serialText is absent, eight lookups succeed and id is left as R.id.serialText.
    missingId: {
      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.descriptionValue;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.memo;
      EditText memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.partyName;
      AutoCompleteTextView partyName = ViewBindings.findChildViewById(rootView, id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.partyType;
      Spinner partyType = ViewBindings.findChildViewById(rootView, id);
      if (partyType == null) {
        break missingId;
      }

      id = R.id.serialNumber;
      Spinner serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serialNumberD;
      TextView serialNumberD = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberD == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = ViewBindings.findChildViewById(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.transactionType;
      Spinner transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast to FrameLayout throws
      // ClassCastException if the root has another type.
      return new MapTransactionBinding((FrameLayout) rootView, cancel, closeIv, descriptionValue,
          memo, partyName, partyType, serialNumber, serialNumberD, serialText, submit,
          transactionType);
    }
    // getResourceName turns the leftover id into its package:id/name form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
