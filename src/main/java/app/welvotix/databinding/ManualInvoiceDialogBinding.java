/*
 * Binds the manual_invoice_dialog layout to four typed views: a TextView, a save Button, a close
 * ImageView and a TextInputEditText. inflate creates the tree from R.layout.manual_invoice_dialog,
 * attaching it to parent only on request, and passes the root to bind. bind resolves the four ids
 * in a fixed order and constructs the binding only when all of them are present. Otherwise it
 * throws a NullPointerException with the first unresolved id's resource name.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The field names are the ids in camel case, so btnSave is bound from btn_save and etInvoiceNo
 * from et_invoice_no, while addCustomer and closeIv match their ids as written.
 */
public final class ManualInvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextInputEditText etInvoiceNo;

  /**
   * Receives views already checked for null by bind and stores them unchanged.
   */
  private ManualInvoiceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addCustomer,
      @NonNull Button btnSave, @NonNull ImageView closeIv,
      @NonNull TextInputEditText etInvoiceNo) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.btnSave = btnSave;
    this.closeIv = closeIv;
    this.etInvoiceNo = etInvoiceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The explicit addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.manual_invoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualInvoiceDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Order is addCustomer, btn_save, closeIv, et_invoice_no. If closeIv is missing, the first two
    // lookups pass, id is left as R.id.closeIv, and control jumps past the return.
    missingId: {
      id = R.id.addCustomer;
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.et_invoice_no;
      TextInputEditText etInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four views are found.
      return new ManualInvoiceDialogBinding((LinearLayout) rootView, addCustomer, btnSave, closeIv,
          etInvoiceNo);
    }
    // Converts the leftover id into its package:id/name string, which the message below names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
