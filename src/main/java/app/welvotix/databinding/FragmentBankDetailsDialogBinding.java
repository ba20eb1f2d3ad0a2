/*
 * Gives typed access to the views of the bank details dialog layout, whose root is a CardView.
 * Both inflate methods create the view tree and hand it to bind. bind finds nine child views by ID
 * and passes them to the private constructor. A caller that already holds an inflated view can
 * call bind directly. Each public field then stays fixed for the life of the binding.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBankDetailsDialogBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a CardView, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addBank;

  @NonNull
  public final TextInputEditText etAccountHoldername;

  @NonNull
  public final TextInputEditText etAccountIfccode;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankDetails;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spBankType;

  @NonNull
  public final TextView tvTitle;

  private FragmentBankDetailsDialogBinding(@NonNull CardView rootView, @NonNull Button addBank,
      @NonNull TextInputEditText etAccountHoldername, @NonNull TextInputEditText etAccountIfccode,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etBankDetails,
      @NonNull TextInputEditText etBankName, @NonNull ImageView ivClose,
      @NonNull Spinner spBankType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.etAccountHoldername = etAccountHoldername;
    this.etAccountIfccode = etAccountIfccode;
    this.etAccountNumber = etAccountNumber;
    this.etBankDetails = etBankDetails;
    this.etBankName = etBankName;
    this.ivClose = ivClose;
    this.spBankType = spBankType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and parent only supplies layout parameters for the new
    // root. Attaching inside inflate would make it return the parent instead of the layout root
    // that bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bank_details_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // callers must pass a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailsDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the rest of this block with id still holding the lookup that failed. For
    // example, if add_bank is found but et_account_holdername is not, id is
    // R.id.et_account_holdername when control reaches the resource-name lookup after the block.
    missingId: {
      id = R.id.add_bank;
      Button addBank = ViewBindings.findChildViewById(rootView, id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.et_account_holdername;
      TextInputEditText etAccountHoldername = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHoldername == null) {
        break missingId;
      }

      id = R.id.et_account_ifccode;
      TextInputEditText etAccountIfccode = ViewBindings.findChildViewById(rootView, id);
      if (etAccountIfccode == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_details;
      TextInputEditText etBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (etBankDetails == null) {
        break missingId;
      }

      id = R.id.etBankName;
      TextInputEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spBankType;
      Spinner spBankType = ViewBindings.findChildViewById(rootView, id);
      if (spBankType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // given root is not a CardView.
      return new FragmentBankDetailsDialogBinding((CardView) rootView, addBank,
          etAccountHoldername, etAccountIfccode, etAccountNumber, etBankDetails, etBankName,
          ivClose, spBankType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
