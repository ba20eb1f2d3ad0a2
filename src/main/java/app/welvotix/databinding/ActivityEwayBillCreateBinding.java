/*
 * Declares the data-binding class for the activity_eway_bill_create layout: fifty-seven final,
 * public view fields covering text inputs with their TextInputLayout containers, spinners, a radio
 * group with two radio buttons, and labels. It is abstract and extends ViewDataBinding, so
 * instances come from ViewDataBinding.inflateInternal and ViewDataBinding.bind for this layout id,
 * not from a constructor call here. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent and forward to the deprecated overloads, which call
 * into the library.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so code holds references of this type while the actual instance is a subclass returned
 * by the inflate and bind methods.
 */
public abstract class ActivityEwayBillCreateBinding extends ViewDataBinding {
  /**
   * Fields have no setters; they are assigned once in the constructor and hold the views of one
   * inflated tree.
   */
  @NonNull
  public final TextView billFrom;

  @NonNull
  public final TextView billTo;

  @NonNull
  public final TextView dispatchFrom;

  @NonNull
  public final TextView documentTypeTv;

  @NonNull
  public final TextInputEditText etBillFromName;

  @NonNull
  public final TextInputEditText etBillToGstin;

  @NonNull
  public final TextInputEditText etBillToName;

  @NonNull
  public final TextInputEditText etCompanyGstin;

  @NonNull
  public final TextInputEditText etDispatchAddress;

  @NonNull
  public final TextInputEditText etDispatchPinCode;

  @NonNull
  public final TextInputEditText etDispatchPlace;

  @NonNull
  public final TextInputEditText etDocumentNumber;

  @NonNull
  public final TextInputEditText etShipToAddress;

  @NonNull
  public final TextInputEditText etShipToPinCode;

  @NonNull
  public final TextInputEditText etShipToPlace;

  @NonNull
  public final TextInputEditText etTransporterDistance;

  @NonNull
  public final TextInputEditText etTransporterGstin;

  @NonNull
  public final TextInputEditText etTransporterName;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  @NonNull
  public final LinearLayout liDocumentDate;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView partB;

  /**
   * rbAutomatic and rbManual are bound as their own fields alongside rgSupplyType, so each button
   * can be read or checked directly.
   */
  @NonNull
  public final RadioButton rbAutomatic;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioGroup rgSupplyType;

  @NonNull
  public final TextView shipTo;

  /**
   * Six Spinners cover the choice fields; their entries and selection listeners are not set in
   * this class.
   */
  @NonNull
  public final Spinner spBillToState;

  @NonNull
  public final Spinner spDocumentType;

  @NonNull
  public final Spinner spModeOfTransaction;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Spinner spSubType;

  @NonNull
  public final Spinner spVehicleType;

  @NonNull
  public final TextView stateBillToTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView supTypeTv;

  @NonNull
  public final TextView supplyTypeTv;

  /**
   * TextInputLayout is the Material container type; the entered text is held by the
   * TextInputEditText fields, not by these.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBillToGstin;

  @NonNull
  public final TextInputLayout tilBillToName;

  @NonNull
  public final TextInputLayout tilDocNum;

  @NonNull
  public final TextInputLayout tilInputGstin;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPinCode;

  @NonNull
  public final TextInputLayout tilPlace;

  @NonNull
  public final TextInputLayout tilShipToAddress;

  @NonNull
  public final TextInputLayout tilShipToCode;

  @NonNull
  public final TextInputLayout tilShipToPlace;

  @NonNull
  public final TextInputLayout tilTransporterDistance;

  @NonNull
  public final TextInputLayout tilTransporterGstin;

  @NonNull
  public final TextInputLayout tilVehicleNumber;

  /**
   * Uses the AppCompat LinearLayoutCompat type, unlike liDocumentDate, which is a framework
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat transactionDetail;

  @NonNull
  public final TextView transportationDetail;

  /**
   * transporterName is typed TextInputLayout even though it lacks the til prefix that the other
   * container fields carry.
   */
  @NonNull
  public final TextInputLayout transporterName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView vehicleTypeTv;

  /**
   * Protected so that only subclasses construct it. _bindingComponent and _localFieldCount go
   * straight to ViewDataBinding; _localFieldCount is the number of observable fields the
   * superclass tracks for this layout.
   */
  protected ActivityEwayBillCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billFrom, TextView billTo, TextView dispatchFrom, TextView documentTypeTv,
      TextInputEditText etBillFromName, TextInputEditText etBillToGstin,
      TextInputEditText etBillToName, TextInputEditText etCompanyGstin,
      TextInputEditText etDispatchAddress, TextInputEditText etDispatchPinCode,
      TextInputEditText etDispatchPlace, TextInputEditText etDocumentNumber,
      TextInputEditText etShipToAddress, TextInputEditText etShipToPinCode,
      TextInputEditText etShipToPlace, TextInputEditText etTransporterDistance,
      TextInputEditText etTransporterGstin, TextInputEditText etTransporterName,
      TextInputEditText etVehicleNumber, LinearLayout liDocumentDate, TextView modeTv,
      TextView moreDetails, TextView partB, RadioButton rbAutomatic, RadioButton rbManual,
      RadioGroup rgSupplyType, TextView shipTo, Spinner spBillToState, Spinner spDocumentType,
      Spinner spModeOfTransaction, Spinner spState, Spinner spSubType, Spinner spVehicleType,
      TextView stateBillToTv, TextView stateTv, TextView supTypeTv, TextView supplyTypeTv,
      TextInputLayout tilAddress, TextInputLayout tilBillToGstin, TextInputLayout tilBillToName,
      TextInputLayout tilDocNum, TextInputLayout tilInputGstin, TextInputLayout tilName,
      TextInputLayout tilPinCode, TextInputLayout tilPlace, TextInputLayout tilShipToAddress,
      TextInputLayout tilShipToCode, TextInputLayout tilShipToPlace,
      TextInputLayout tilTransporterDistance, TextInputLayout tilTransporterGstin,
      TextInputLayout tilVehicleNumber, LinearLayoutCompat transactionDetail,
      TextView transportationDetail, TextInputLayout transporterName, TextView tvDate,
      TextView tvDocDate, TextView vehicleTypeTv) {
    // Java requires the super call first; ViewDataBinding keeps _root as the binding's root, which
    // its getRoot returns later.
    super(_bindingComponent, _root, _localFieldCount);
    this.billFrom = billFrom;
    this.billTo = billTo;
    this.dispatchFrom = dispatchFrom;
    this.documentTypeTv = documentTypeTv;
    this.etBillFromName = etBillFromName;
    this.etBillToGstin = etBillToGstin;
    this.etBillToName = etBillToName;
    this.etCompanyGstin = etCompanyGstin;
    this.etDispatchAddress = etDispatchAddress;
    this.etDispatchPinCode = etDispatchPinCode;
    this.etDispatchPlace = etDispatchPlace;
    this.etDocumentNumber = etDocumentNumber;
    this.etShipToAddress = etShipToAddress;
    this.etShipToPinCode = etShipToPinCode;
    this.etShipToPlace = etShipToPlace;
    this.etTransporterDistance = etTransporterDistance;
    this.etTransporterGstin = etTransporterGstin;
    this.etTransporterName = etTransporterName;
    this.etVehicleNumber = etVehicleNumber;
    this.liDocumentDate = liDocumentDate;
    this.modeTv = modeTv;
    this.moreDetails = moreDetails;
    this.partB = partB;
    this.rbAutomatic = rbAutomatic;
    this.rbManual = rbManual;
    this.rgSupplyType = rgSupplyType;
    this.shipTo = shipTo;
    this.spBillToState = spBillToState;
    this.spDocumentType = spDocumentType;
    this.spModeOfTransaction = spModeOfTransaction;
    this.spState = spState;
    this.spSubType = spSubType;
    this.spVehicleType = spVehicleType;
    this.stateBillToTv = stateBillToTv;
    this.stateTv = stateTv;
    this.supTypeTv = supTypeTv;
    this.supplyTypeTv = supplyTypeTv;
    this.tilAddress = tilAddress;
    this.tilBillToGstin = tilBillToGstin;
    this.tilBillToName = tilBillToName;
    this.tilDocNum = tilDocNum;
    this.tilInputGstin = tilInputGstin;
    this.tilName = tilName;
    this.tilPinCode = tilPinCode;
    this.tilPlace = tilPlace;
    this.tilShipToAddress = tilShipToAddress;
    this.tilShipToCode = tilShipToCode;
    this.tilShipToPlace = tilShipToPlace;
    this.tilTransporterDistance = tilTransporterDistance;
    this.tilTransporterGstin = tilTransporterGstin;
    this.tilVehicleNumber = tilVehicleNumber;
    this.transactionDetail = transactionDetail;
    this.transportationDetail = transportationDetail;
    this.transporterName = transporterName;
    this.tvDate = tvDate;
    this.tvDocDate = tvDocDate;
    this.vehicleTypeTv = vehicleTypeTv;
  }

  @NonNull
  public static ActivityEwayBillCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwayBillCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_eway_bill_create and returns the binding the
    // library creates for that layout; the explicit type argument fixes the return type, so no
    // cast is needed here.
    return ViewDataBinding.<ActivityEwayBillCreateBinding>inflateInternal(inflater, R.layout.activity_eway_bill_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEwayBillCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwayBillCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ActivityEwayBillCreateBinding>inflateInternal(inflater, R.layout.activity_eway_bill_create, null, false, component);
  }

  /**
   * Binds an already inflated view, again with the default component.
   */
  public static ActivityEwayBillCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwayBillCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_eway_bill_create, and the cast narrows the
    // library's ViewDataBinding result to this type; a binding of any other type would throw
    // ClassCastException.
    return (ActivityEwayBillCreateBinding)bind(component, view, R.layout.activity_eway_bill_create);
  }
}
