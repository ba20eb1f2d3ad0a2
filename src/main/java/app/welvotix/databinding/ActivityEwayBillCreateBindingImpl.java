/*
 * Wraps an inflated activity_eway_bill_create view tree in a data binding object and hands its
 * view fields to the abstract parent ActivityEwayBillCreateBinding. The constructor looks up every
 * view once, and the fields never change after that. Every data binding hook does nothing: with no
 * variables or observable fields there is nothing to set, observe, schedule or run, so each hook
 * returns at once.
 */
package app.welvotix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * What the Android build plugin would generate, in its plainest form: the binding of
 * activity_eway_bill_create, whose views are found by their ids. The layout has no variables.
 */
public class ActivityEwayBillCreateBindingImpl extends ActivityEwayBillCreateBinding {

    /**
     * Each lookup uses View.findViewById, which returns null instead of throwing when an id is
     * absent, so a missing view becomes a null field. A view of the wrong class fails its cast
     * with a ClassCastException. The arguments must stay in the order of the parent constructor's
     * parameters: many share a type, such as TextView, so a swap would still compile but bind the
     * wrong view.
     */
    public ActivityEwayBillCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.billFrom),
                (TextView) root.findViewById(R.id.billTo),
                (TextView) root.findViewById(R.id.dispatchFrom),
                (TextView) root.findViewById(R.id.documentTypeTv),
                (TextInputEditText) root.findViewById(R.id.etBillFromName),
                (TextInputEditText) root.findViewById(R.id.etBillToGstin),
                (TextInputEditText) root.findViewById(R.id.etBillToName),
                (TextInputEditText) root.findViewById(R.id.etCompanyGstin),
                (TextInputEditText) root.findViewById(R.id.etDispatchAddress),
                (TextInputEditText) root.findViewById(R.id.etDispatchPinCode),
                (TextInputEditText) root.findViewById(R.id.etDispatchPlace),
                (TextInputEditText) root.findViewById(R.id.etDocumentNumber),
                (TextInputEditText) root.findViewById(R.id.etShipToAddress),
                (TextInputEditText) root.findViewById(R.id.etShipToPinCode),
                (TextInputEditText) root.findViewById(R.id.etShipToPlace),
                (TextInputEditText) root.findViewById(R.id.etTransporterDistance),
                (TextInputEditText) root.findViewById(R.id.etTransporterGstin),
                (TextInputEditText) root.findViewById(R.id.etTransporterName),
                (TextInputEditText) root.findViewById(R.id.etVehicleNumber),
                (LinearLayout) root.findViewById(R.id.liDocumentDate),
                (TextView) root.findViewById(R.id.modeTv),
                (TextView) root.findViewById(R.id.moreDetails),
                (TextView) root.findViewById(R.id.partB),
                (RadioButton) root.findViewById(R.id.rbAutomatic),
                (RadioButton) root.findViewById(R.id.rbManual),
                (RadioGroup) root.findViewById(R.id.rgSupplyType),
                (TextView) root.findViewById(R.id.shipTo),
                (Spinner) root.findViewById(R.id.spBillToState),
                (Spinner) root.findViewById(R.id.spDocumentType),
                (Spinner) root.findViewById(R.id.spModeOfTransaction),
                (Spinner) root.findViewById(R.id.spState),
                (Spinner) root.findViewById(R.id.spSubType),
                (Spinner) root.findViewById(R.id.spVehicleType),
                (TextView) root.findViewById(R.id.stateBillToTv),
                (TextView) root.findViewById(R.id.stateTv),
                (TextView) root.findViewById(R.id.supTypeTv),
                (TextView) root.findViewById(R.id.supplyTypeTv),
                (TextInputLayout) root.findViewById(R.id.tilAddress),
                (TextInputLayout) root.findViewById(R.id.tilBillToGstin),
                (TextInputLayout) root.findViewById(R.id.tilBillToName),
                (TextInputLayout) root.findViewById(R.id.tilDocNum),
                (TextInputLayout) root.findViewById(R.id.tilInputGstin),
                (TextInputLayout) root.findViewById(R.id.tilName),
                (TextInputLayout) root.findViewById(R.id.tilPinCode),
                (TextInputLayout) root.findViewById(R.id.tilPlace),
                (TextInputLayout) root.findViewById(R.id.tilShipToAddress),
                (TextInputLayout) root.findViewById(R.id.tilShipToCode),
                (TextInputLayout) root.findViewById(R.id.tilShipToPlace),
                (TextInputLayout) root.findViewById(R.id.tilTransporterDistance),
                (TextInputLayout) root.findViewById(R.id.tilTransporterGstin),
                (TextInputLayout) root.findViewById(R.id.tilVehicleNumber),
                (LinearLayoutCompat) root.findViewById(R.id.transactionDetail),
                (TextView) root.findViewById(R.id.transportationDetail),
                (TextInputLayout) root.findViewById(R.id.transporterName),
                (TextView) root.findViewById(R.id.tvDate),
                (TextView) root.findViewById(R.id.tvDocDate),
                (TextView) root.findViewById(R.id.vehicleTypeTv));
        // Tags the root view with this binding, so a later lookup of the binding from the root
        // view, such as DataBindingUtil.getBinding, returns this instance instead of creating
        // another.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that the variable was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    /**
     * Empty because there are no binding expressions to evaluate, so executePendingBindings
     * changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Nothing is cached or dirty, so there is nothing to mark for rebinding.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no state here can become stale.
        return false;
    }
}
