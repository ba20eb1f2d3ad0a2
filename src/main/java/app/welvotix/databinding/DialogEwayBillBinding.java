/*
 * Binds the dialog_eway_bill layout, exposing its save button, check box, eight text input fields,
 * info icon, pincode container, three spinners and a text view as typed fields. inflate creates
 * the view tree and delegates to bind. bind resolves all sixteen children in a fixed order before
 * calling the private constructor. That constructor is reachable only through bind after every
 * check passes, so no field of an instance is null. Since every field is final, each keeps one
 * view for the binding's lifetime.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogEwayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSameAddress;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDistance;

  @NonNull
  public final TextInputEditText etDocumentNo;

  @NonNull
  public final TextInputEditText etGSTIN;

  @NonNull
  public final TextInputEditText etPincode;

  @NonNull
  public final TextInputEditText etTransportName;

  @NonNull
  public final TextInputEditText etVehicalNo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout layPincode;

  /**
   * None of the three spinners gets an adapter or selection here, so each starts in whatever state
   * the layout defines until callers configure it.
   */
  @NonNull
  public final Spinner spTransportation;

  @NonNull
  public final Spinner spTransportationMode;

  @NonNull
  public final Spinner spVehicalType;

  @NonNull
  public final TextView tvTransportationData;

  private DialogEwayBillBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbSameAddress, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etDistance,
      @NonNull TextInputEditText etDocumentNo, @NonNull TextInputEditText etGSTIN,
      @NonNull TextInputEditText etPincode, @NonNull TextInputEditText etTransportName,
      @NonNull TextInputEditText etVehicalNo, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout layPincode, @NonNull Spinner spTransportation,
      @NonNull Spinner spTransportationMode, @NonNull Spinner spVehicalType,
      @NonNull TextView tvTransportationData) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSameAddress = cbSameAddress;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etDistance = etDistance;
    this.etDocumentNo = etDocumentNo;
    this.etGSTIN = etGSTIN;
    this.etPincode = etPincode;
    this.etTransportName = etTransportName;
    this.etVehicalNo = etVehicalNo;
    this.ivInfo = ivInfo;
    this.layPincode = layPincode;
    this.spTransportation = spTransportation;
    this.spTransportationMode = spTransportationMode;
    this.spVehicalType = spVehicalType;
    this.tvTransportationData = tvTransportationData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers can use it directly, for example as the
    // content of a container, without casting.
    return rootView;
  }

  @NonNull
  public static DialogEwayBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent-derived layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEwayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters; attaching is left to the
    // check below so it happens once.
    View root = inflater.inflate(R.layout.dialog_eway_bill, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEwayBillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // If et_city is absent, the save button, check box and address field are found first, the
    // block exits at the fourth lookup, and the twelve remaining IDs are never checked, so a
    // layout missing several views reports only the earliest.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_same_address;
      CheckBox cbSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_distance;
      TextInputEditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.et_document_no;
      TextInputEditText etDocumentNo = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentNo == null) {
        break missingId;
      }

      // This ID keeps an upper-case segment, so R.id.et_GSTIN matches the layout only with that
      // exact casing.
      id = R.id.et_GSTIN;
      TextInputEditText etGSTIN = ViewBindings.findChildViewById(rootView, id);
      if (etGSTIN == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_transport_name;
      TextInputEditText etTransportName = ViewBindings.findChildViewById(rootView, id);
      if (etTransportName == null) {
        break missingId;
      }

      id = R.id.et_vehical_no;
      TextInputEditText etVehicalNo = ViewBindings.findChildViewById(rootView, id);
      if (etVehicalNo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lay_pincode;
      RelativeLayout layPincode = ViewBindings.findChildViewById(rootView, id);
      if (layPincode == null) {
        break missingId;
      }

      id = R.id.sp_transportation;
      Spinner spTransportation = ViewBindings.findChildViewById(rootView, id);
      if (spTransportation == null) {
        break missingId;
      }

      id = R.id.sp_transportation_mode;
      Spinner spTransportationMode = ViewBindings.findChildViewById(rootView, id);
      if (spTransportationMode == null) {
        break missingId;
      }

      id = R.id.sp_vehical_type;
      Spinner spVehicalType = ViewBindings.findChildViewById(rootView, id);
      if (spVehicalType == null) {
        break missingId;
      }

      // Also mixed case, and the last lookup, so a tree missing only this view runs all fifteen
      // earlier lookups before failing.
      id = R.id.tv_transportationData;
      TextView tvTransportationData = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationData == null) {
        break missingId;
      }

      // The cast to LinearLayout is what lets getRoot return that type; it runs after all sixteen
      // lookups pass, so a root of another class fails with ClassCastException rather than the
      // missing-view message.
      return new DialogEwayBillBinding((LinearLayout) rootView, btnSave, cbSameAddress, etAddress,
          etCity, etDistance, etDocumentNo, etGSTIN, etPincode, etTransportName, etVehicalNo,
          ivInfo, layPincode, spTransportation, spTransportationMode, spVehicalType,
          tvTransportationData);
    }
    // For example "app.welvotix:id/et_GSTIN" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
