/*
 * Keeps typed references to the input views of the activity_delivery_challan layout: a generate
 * button, a date field, text fields for delivery, address, pincode, note, transporter and vehicle
 * data, an InstantAutoComplete field, and the TextInputLayout containers around several of these.
 * inflate inflates the layout and hands its root to bind, and callers may also call bind on a view
 * they inflated themselves. bind looks up each view once, in a fixed order, and throws at the
 * first one absent, so a returned binding holds no null fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDeliveryChallanBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned by getRoot for setContentView or for adding to
   * a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGenerate;

  /**
   * Typed as AppCompatEditText, not TextInputEditText like the other et fields, matching the cast
   * in bind.
   */
  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final TextInputEditText etDeliveryAddress;

  @NonNull
  public final TextInputEditText etDeliveryTo;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etPincode;

  /**
   * Typed with the project's own InstantAutoComplete class; the binding only stores the reference
   * and calls nothing on it.
   */
  @NonNull
  public final InstantAutoComplete etShippingPref;

  @NonNull
  public final TextInputEditText etTransportGstin;

  @NonNull
  public final TextInputEditText etTransporterName;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  @NonNull
  public final TextInputLayout tilInputGstin;

  /**
   * Despite the tv prefix, this field and the other tv fields below are TextInputLayout
   * containers, not TextViews.
   */
  @NonNull
  public final TextInputLayout tvInvoiceDeliveryto;

  @NonNull
  public final TextInputLayout tvNote;

  @NonNull
  public final TextInputLayout tvProductRate;

  @NonNull
  public final TextInputLayout tvTransporterName;

  @NonNull
  public final TextInputLayout tvVehicleNumber;

  /**
   * Private, so bind is the only way to create an instance. Every argument has passed a null check
   * before it reaches here.
   */
  private ActivityDeliveryChallanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGenerate, @NonNull AppCompatEditText etDate,
      @NonNull TextInputEditText etDeliveryAddress, @NonNull TextInputEditText etDeliveryTo,
      @NonNull TextInputEditText etNote, @NonNull TextInputEditText etPincode,
      @NonNull InstantAutoComplete etShippingPref,
      @NonNull TextInputEditText etTransportGstin,
      @NonNull TextInputEditText etTransporterName,
      @NonNull TextInputEditText etVehicleNumber, @NonNull TextInputLayout tilInputGstin,
      @NonNull TextInputLayout tvInvoiceDeliveryto, @NonNull TextInputLayout tvNote,
      @NonNull TextInputLayout tvProductRate, @NonNull TextInputLayout tvTransporterName,
      @NonNull TextInputLayout tvVehicleNumber) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etDate = etDate;
    this.etDeliveryAddress = etDeliveryAddress;
    this.etDeliveryTo = etDeliveryTo;
    this.etNote = etNote;
    this.etPincode = etPincode;
    this.etShippingPref = etShippingPref;
    this.etTransportGstin = etTransportGstin;
    this.etTransporterName = etTransporterName;
    this.etVehicleNumber = etVehicleNumber;
    this.tilInputGstin = tilInputGstin;
    this.tvInvoiceDeliveryto = tvInvoiceDeliveryto;
    this.tvNote = tvNote;
    this.tvProductRate = tvProductRate;
    this.tvTransporterName = tvTransporterName;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // kept false so the inflated layout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_delivery_challan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryChallanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id set
    // to the first missing view's id. The exception after the block reports that id.
    missingId: {
      // Lookups follow declaration order. If both btn_generate and et_note were absent, only
      // btn_generate would be reported.
      id = R.id.btn_generate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_date;
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_delivery_address;
      TextInputEditText etDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.et_delivery_to;
      TextInputEditText etDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryTo == null) {
        break missingId;
      }

      id = R.id.et_note;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_shipping_pref;
      InstantAutoComplete etShippingPref = ViewBindings.findChildViewById(rootView, id);
      if (etShippingPref == null) {
        break missingId;
      }

      id = R.id.et_transport_gstin;
      TextInputEditText etTransportGstin = ViewBindings.findChildViewById(rootView, id);
      if (etTransportGstin == null) {
        break missingId;
      }

      id = R.id.et_transporter_name;
      TextInputEditText etTransporterName = ViewBindings.findChildViewById(rootView, id);
      if (etTransporterName == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      TextInputEditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.til_input_gstin;
      TextInputLayout tilInputGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilInputGstin == null) {
        break missingId;
      }

      id = R.id.tv_invoice_deliveryto;
      TextInputLayout tvInvoiceDeliveryto = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDeliveryto == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextInputLayout tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_product_rate;
      TextInputLayout tvProductRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRate == null) {
        break missingId;
      }

      id = R.id.tv_transporter_name;
      TextInputLayout tvTransporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporterName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextInputLayout tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the bound
      // view is not a RelativeLayout.
      return new ActivityDeliveryChallanBinding((RelativeLayout) rootView, btnGenerate, etDate,
          etDeliveryAddress, etDeliveryTo, etNote, etPincode, etShippingPref, etTransportGstin,
          etTransporterName, etVehicleNumber, tilInputGstin, tvInvoiceDeliveryto, tvNote,
          tvProductRate, tvTransporterName, tvVehicleNumber);
    }
    // getResourceName turns the numeric id into package:id/entry form, so a missing pincode field
    // gives a message ending in id/et_pincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
