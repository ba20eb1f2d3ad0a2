/*
 * Binds the views of the activity_debit_note layout to typed fields, so callers can read them
 * without repeated findViewById calls. Either inflate overload inflates that layout and passes the
 * root to bind. bind looks up each required child ID in a fixed order, stops at the first one that
 * is absent, and otherwise hands every found view to the private constructor. The result holds one
 * final reference per view plus the RelativeLayout root returned by getRoot. A dropped or renamed
 * ID fails at bind time with a NullPointerException naming that resource, not later where the
 * field is used.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.helper.InstantAutoComplete;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose one method here is getRoot. Because the constructor is private,
 * instances come only from bind, which checks every view before constructing, so no instance
 * exists with a null view reference.
 */
public final class ActivityDebitNoteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the exact view passed to bind, cast to
     * RelativeLayout, so the layout's root element must be a RelativeLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addProducts;

    @NonNull
    public final TextView addVendor;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etDebitBuyerReference;

    @NonNull
    public final TextInputEditText etDebitNoteNo;

    @NonNull
    public final TextInputEditText etDeliveryAddress;

    @NonNull
    public final TextInputEditText etDeliveryTo;

    /**
     * Typed as the project's CkEditor5 class, so the element with ID et_p_note must be that class
     * or a subclass. Any other widget there fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final CkEditor5 etPNote;

    @NonNull
    public final TextInputEditText etPurchaseDate;

    /**
     * Declared as the framework AutoCompleteTextView, while etShipmentPreference below uses the
     * project's InstantAutoComplete. Each field's type is what bind casts to, so changing the
     * widget in the layout means changing the type here as well.
     */
    @NonNull
    public final AutoCompleteTextView etPurchaseNo;

    @NonNull
    public final InstantAutoComplete etShipmentPreference;

    /**
     * A plain EditText, unlike the TextInputEditText used by most other inputs here, so
     * Material-specific methods are not available on it without a cast.
     */
    @NonNull
    public final EditText etShippingCharge;

    @NonNull
    public final EditText etShippingName;

    @NonNull
    public final TextInputEditText etVendorAddress;

    @NonNull
    public final TextInputEditText etVendorGstin;

    @NonNull
    public final TextInputEditText etVendorName;

    @NonNull
    public final FloatingActionButton fabDeleteVendor;

    @NonNull
    public final FloatingActionButton fabPAddProd;

    @NonNull
    public final FloatingActionButton fabSelectVendor;

    @NonNull
    public final FloatingActionButton floatingMoreInfoIcon;

    @NonNull
    public final FloatingActionButton floatingScan;

    @NonNull
    public final ImageView ivAddInvoiceManually;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDnSetting;

    @NonNull
    public final ImageView ivSupplyPlace;

    @NonNull
    public final ImageView ivTypeOfTax;

    @NonNull
    public final LinearLayout layoutPlaceSupply;

    @NonNull
    public final LinearLayout liAddNewProduct;

    @NonNull
    public final LinearLayout liAddProductVisible;

    @NonNull
    public final LinearLayout liAddVendorVisible;

    @NonNull
    public final LinearLayout liOtherDetail;

    @NonNull
    public final LinearLayout mainCreatePurchaseLayout;

    @NonNull
    public final TextView moreDetails;

    /**
     * Only the container view is bound. Any fragment hosted inside it is managed through a
     * FragmentManager and cannot be reached through this object.
     */
    @NonNull
    public final FragmentContainerView otherDetailFrag;

    /**
     * Both radio buttons are bound individually as well as their RadioGroup taxType. Code can read
     * or set either button directly and can also listen on the group.
     */
    @NonNull
    public final RadioButton radioExclusive;

    @NonNull
    public final RadioButton radioInclusive;

    /**
     * A RelativeLayout found by ID under the root. It is a different view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final RelativeLayout rlvTaxType;

    @NonNull
    public final LinearLayout shipping;

    @NonNull
    public final Spinner spPlaceOfSupply;

    @NonNull
    public final ImageView support;

    @NonNull
    public final RadioGroup taxType;

    /**
     * The TextInputLayout fields are bound separately from the TextInputEditText fields. In
     * Material components, hint, error and helper text are set on the layout object, while the
     * text itself is read from the edit text.
     */
    @NonNull
    public final TextInputLayout tilVendorAddress;

    @NonNull
    public final TextInputLayout tilVendorGstin;

    @NonNull
    public final TextInputLayout tilVendorName;

    @NonNull
    public final TextView tvActionBar;

    @NonNull
    public final TextView tvDateClear;

    @NonNull
    public final TextView tvDeliveryDate;

    @NonNull
    public final TextView tvDiscount;

    /**
     * Despite the tv prefix this is a TextInputLayout, not a TextView, and bind casts to the
     * declared type, not to what the name suggests.
     */
    @NonNull
    public final TextInputLayout tvInputBuyerReference;

    @NonNull
    public final TextView tvPBalanceDue;

    @NonNull
    public final TextView tvPCess;

    @NonNull
    public final TextView tvPCgst;

    @NonNull
    public final TextView tvPIgst;

    @NonNull
    public final TextView tvPSgst;

    @NonNull
    public final TextView tvPShippingCharge;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvTaxType;

    @NonNull
    public final TextInputLayout txtInputShipmentPreference;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    @NonNull
    public final View viewLinePlaceSupply;

    /**
     * Private and reached only from bind, after every argument has been checked for null. It
     * performs no checks of its own and only stores the references.
     */
    private ActivityDebitNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProducts,
            @NonNull TextView addVendor, @NonNull AppBarLayout appbarLayout, @NonNull Button btnSave,
            @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDebitBuyerReference,
            @NonNull TextInputEditText etDebitNoteNo, @NonNull TextInputEditText etDeliveryAddress,
            @NonNull TextInputEditText etDeliveryTo, @NonNull CkEditor5 etPNote,
            @NonNull TextInputEditText etPurchaseDate, @NonNull AutoCompleteTextView etPurchaseNo,
            @NonNull InstantAutoComplete etShipmentPreference, @NonNull EditText etShippingCharge,
            @NonNull EditText etShippingName, @NonNull TextInputEditText etVendorAddress,
            @NonNull TextInputEditText etVendorGstin, @NonNull TextInputEditText etVendorName,
            @NonNull FloatingActionButton fabDeleteVendor, @NonNull FloatingActionButton fabPAddProd,
            @NonNull FloatingActionButton fabSelectVendor, @NonNull FloatingActionButton floatingMoreInfoIcon,
            @NonNull FloatingActionButton floatingScan, @NonNull ImageView ivAddInvoiceManually,
            @NonNull ImageView ivBack, @NonNull ImageView ivDnSetting, @NonNull ImageView ivSupplyPlace,
            @NonNull ImageView ivTypeOfTax, @NonNull LinearLayout layoutPlaceSupply,
            @NonNull LinearLayout liAddNewProduct, @NonNull LinearLayout liAddProductVisible,
            @NonNull LinearLayout liAddVendorVisible, @NonNull LinearLayout liOtherDetail,
            @NonNull LinearLayout mainCreatePurchaseLayout, @NonNull TextView moreDetails,
            @NonNull FragmentContainerView otherDetailFrag, @NonNull RadioButton radioExclusive,
            @NonNull RadioButton radioInclusive, @NonNull RelativeLayout rlvTaxType,
            @NonNull LinearLayout shipping, @NonNull Spinner spPlaceOfSupply, @NonNull ImageView support,
            @NonNull RadioGroup taxType, @NonNull TextInputLayout tilVendorAddress,
            @NonNull TextInputLayout tilVendorGstin, @NonNull TextInputLayout tilVendorName,
            @NonNull TextView tvActionBar, @NonNull TextView tvDateClear, @NonNull TextView tvDeliveryDate,
            @NonNull TextView tvDiscount, @NonNull TextInputLayout tvInputBuyerReference,
            @NonNull TextView tvPBalanceDue, @NonNull TextView tvPCess, @NonNull TextView tvPCgst,
            @NonNull TextView tvPIgst, @NonNull TextView tvPSgst, @NonNull TextView tvPShippingCharge,
            @NonNull TextView tvSave, @NonNull TextView tvSubtotal, @NonNull TextView tvTaxType,
            @NonNull TextInputLayout txtInputShipmentPreference, @NonNull View viewLinePlaceSupply) {
        // Plain field assignments: the root is stored privately and each child view publicly, with
        // nothing wrapped.
        this.rootView = rootView;
        this.addProducts = addProducts;
        this.addVendor = addVendor;
        this.appbarLayout = appbarLayout;
        this.btnSave = btnSave;
        this.etDate = etDate;
        this.etDebitBuyerReference = etDebitBuyerReference;
        this.etDebitNoteNo = etDebitNoteNo;
        this.etDeliveryAddress = etDeliveryAddress;
        this.etDeliveryTo = etDeliveryTo;
        this.etPNote = etPNote;
        this.etPurchaseDate = etPurchaseDate;
        this.etPurchaseNo = etPurchaseNo;
        this.etShipmentPreference = etShipmentPreference;
        this.etShippingCharge = etShippingCharge;
        this.etShippingName = etShippingName;
        this.etVendorAddress = etVendorAddress;
        this.etVendorGstin = etVendorGstin;
        this.etVendorName = etVendorName;
        this.fabDeleteVendor = fabDeleteVendor;
        this.fabPAddProd = fabPAddProd;
        this.fabSelectVendor = fabSelectVendor;
        this.floatingMoreInfoIcon = floatingMoreInfoIcon;
        this.floatingScan = floatingScan;
        this.ivAddInvoiceManually = ivAddInvoiceManually;
        this.ivBack = ivBack;
        this.ivDnSetting = ivDnSetting;
        this.ivSupplyPlace = ivSupplyPlace;
        this.ivTypeOfTax = ivTypeOfTax;
        this.layoutPlaceSupply = layoutPlaceSupply;
        this.liAddNewProduct = liAddNewProduct;
        this.liAddProductVisible = liAddProductVisible;
        this.liAddVendorVisible = liAddVendorVisible;
        this.liOtherDetail = liOtherDetail;
        this.mainCreatePurchaseLayout = mainCreatePurchaseLayout;
        this.moreDetails = moreDetails;
        this.otherDetailFrag = otherDetailFrag;
        this.radioExclusive = radioExclusive;
        this.radioInclusive = radioInclusive;
        this.rlvTaxType = rlvTaxType;
        this.shipping = shipping;
        this.spPlaceOfSupply = spPlaceOfSupply;
        this.support = support;
        this.taxType = taxType;
        this.tilVendorAddress = tilVendorAddress;
        this.tilVendorGstin = tilVendorGstin;
        this.tilVendorName = tilVendorName;
        this.tvActionBar = tvActionBar;
        this.tvDateClear = tvDateClear;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDiscount = tvDiscount;
        this.tvInputBuyerReference = tvInputBuyerReference;
        this.tvPBalanceDue = tvPBalanceDue;
        this.tvPCess = tvPCess;
        this.tvPCgst = tvPCgst;
        this.tvPIgst = tvPIgst;
        this.tvPSgst = tvPSgst;
        this.tvPShippingCharge = tvPShippingCharge;
        this.tvSave = tvSave;
        this.tvSubtotal = tvSubtotal;
        this.tvTaxType = tvTaxType;
        this.txtInputShipmentPreference = txtInputShipmentPreference;
        this.viewLinePlaceSupply = viewLinePlaceSupply;
    }

    /**
     * Returns the same root that was passed to bind on every call. The return type narrows
     * ViewBinding's View to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a detached hierarchy. It passes a null parent and no attachment, so
     * LayoutInflater has no parent from which to build layout params. The root's layout_
     * attributes therefore take effect only once the caller adds the view somewhere, for example
     * via setContentView.
     */
    @NonNull
    public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here even when attachToParent is true, so the inflater returns the
        // inflated root itself rather than the parent. A non-null parent is still used to generate
        // layout params from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_debit_note, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, a null parent makes
        // the addView call throw NullPointerException, so that combination requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any root view, including one inflated elsewhere, as long as it is a RelativeLayout
     * containing all the IDs below. Every check happens before construction, so the caller gets
     * either a complete binding or an exception, never a partly filled object.
     */
    @NonNull
    public static ActivityDebitNoteBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed. The lines after the block turn that ID into a readable name.
        int id;
        // A labeled block, not a loop. Each break jumps past the return at the block's end, so
        // control leaves the block only when a view is missing. Lookups run in a fixed order, and
        // only the first missing ID is reported even if several are absent.
        missingId: {
            id = R.id.addProducts;
            // findChildViewById is generic and its result is cast to the declared type on
            // assignment. A view that exists but has a different class therefore fails here with
            // ClassCastException instead of returning null and reaching the missing-ID message.
            TextView addProducts = ViewBindings.findChildViewById(rootView, id);
            if (addProducts == null) {
                break missingId;
            }

            id = R.id.addVendor;
            TextView addVendor = ViewBindings.findChildViewById(rootView, id);
            if (addVendor == null) {
                break missingId;
            }

            // Resource IDs use snake_case names such as appbar_layout while the locals use
            // camelCase. The value stored in id, not the variable name, is what the error message
            // reports.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_date;
            TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.et_debit_buyer_reference;
            TextInputEditText etDebitBuyerReference = ViewBindings.findChildViewById(rootView, id);
            if (etDebitBuyerReference == null) {
                break missingId;
            }

            id = R.id.et_debit_note_no;
            TextInputEditText etDebitNoteNo = ViewBindings.findChildViewById(rootView, id);
            if (etDebitNoteNo == null) {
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

            id = R.id.et_p_note;
            CkEditor5 etPNote = ViewBindings.findChildViewById(rootView, id);
            if (etPNote == null) {
                break missingId;
            }

            id = R.id.et_purchase_date;
            TextInputEditText etPurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (etPurchaseDate == null) {
                break missingId;
            }

            id = R.id.et_purchase_no;
            AutoCompleteTextView etPurchaseNo = ViewBindings.findChildViewById(rootView, id);
            if (etPurchaseNo == null) {
                break missingId;
            }

            id = R.id.et_shipment_preference;
            InstantAutoComplete etShipmentPreference = ViewBindings.findChildViewById(rootView, id);
            if (etShipmentPreference == null) {
                break missingId;
            }

            id = R.id.et_shipping_charge;
            EditText etShippingCharge = ViewBindings.findChildViewById(rootView, id);
            if (etShippingCharge == null) {
                break missingId;
            }

            id = R.id.et_shipping_name;
            EditText etShippingName = ViewBindings.findChildViewById(rootView, id);
            if (etShippingName == null) {
                break missingId;
            }

            id = R.id.et_vendor_address;
            TextInputEditText etVendorAddress = ViewBindings.findChildViewById(rootView, id);
            if (etVendorAddress == null) {
                break missingId;
            }

            id = R.id.et_vendor_gstin;
            TextInputEditText etVendorGstin = ViewBindings.findChildViewById(rootView, id);
            if (etVendorGstin == null) {
                break missingId;
            }

            id = R.id.et_vendor_name;
            TextInputEditText etVendorName = ViewBindings.findChildViewById(rootView, id);
            if (etVendorName == null) {
                break missingId;
            }

            id = R.id.fab_delete_vendor;
            FloatingActionButton fabDeleteVendor = ViewBindings.findChildViewById(rootView, id);
            if (fabDeleteVendor == null) {
                break missingId;
            }

            id = R.id.fab_p_add_prod;
            FloatingActionButton fabPAddProd = ViewBindings.findChildViewById(rootView, id);
            if (fabPAddProd == null) {
                break missingId;
            }

            id = R.id.fab_select_vendor;
            FloatingActionButton fabSelectVendor = ViewBindings.findChildViewById(rootView, id);
            if (fabSelectVendor == null) {
                break missingId;
            }

            id = R.id.floating_more_info_icon;
            FloatingActionButton floatingMoreInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (floatingMoreInfoIcon == null) {
                break missingId;
            }

            id = R.id.floating_scan;
            FloatingActionButton floatingScan = ViewBindings.findChildViewById(rootView, id);
            if (floatingScan == null) {
                break missingId;
            }

            id = R.id.ivAddInvoiceManually;
            ImageView ivAddInvoiceManually = ViewBindings.findChildViewById(rootView, id);
            if (ivAddInvoiceManually == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dn_setting;
            ImageView ivDnSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivDnSetting == null) {
                break missingId;
            }

            id = R.id.iv_supplyPlace;
            ImageView ivSupplyPlace = ViewBindings.findChildViewById(rootView, id);
            if (ivSupplyPlace == null) {
                break missingId;
            }

            id = R.id.iv_typeOfTax;
            ImageView ivTypeOfTax = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeOfTax == null) {
                break missingId;
            }

            id = R.id.layout_placeSupply;
            LinearLayout layoutPlaceSupply = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaceSupply == null) {
                break missingId;
            }

            id = R.id.li_add_new_product;
            LinearLayout liAddNewProduct = ViewBindings.findChildViewById(rootView, id);
            if (liAddNewProduct == null) {
                break missingId;
            }

            id = R.id.liAddProductVisible;
            LinearLayout liAddProductVisible = ViewBindings.findChildViewById(rootView, id);
            if (liAddProductVisible == null) {
                break missingId;
            }

            id = R.id.liAddVendorVisible;
            LinearLayout liAddVendorVisible = ViewBindings.findChildViewById(rootView, id);
            if (liAddVendorVisible == null) {
                break missingId;
            }

            id = R.id.liOtherDetail;
            LinearLayout liOtherDetail = ViewBindings.findChildViewById(rootView, id);
            if (liOtherDetail == null) {
                break missingId;
            }

            id = R.id.mainCreatePurchaseLayout;
            LinearLayout mainCreatePurchaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainCreatePurchaseLayout == null) {
                break missingId;
            }

            id = R.id.moreDetails;
            TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
            if (moreDetails == null) {
                break missingId;
            }

            id = R.id.otherDetailFrag;
            // Looked up like any other view. bind does not touch the container's fragment, so this
            // succeeds whether or not a fragment has been attached yet.
            FragmentContainerView otherDetailFrag = ViewBindings.findChildViewById(rootView, id);
            if (otherDetailFrag == null) {
                break missingId;
            }

            id = R.id.radio_exclusive;
            RadioButton radioExclusive = ViewBindings.findChildViewById(rootView, id);
            if (radioExclusive == null) {
                break missingId;
            }

            id = R.id.radio_inclusive;
            RadioButton radioInclusive = ViewBindings.findChildViewById(rootView, id);
            if (radioInclusive == null) {
                break missingId;
            }

            id = R.id.rlv_tax_type;
            RelativeLayout rlvTaxType = ViewBindings.findChildViewById(rootView, id);
            if (rlvTaxType == null) {
                break missingId;
            }

            id = R.id.shipping;
            LinearLayout shipping = ViewBindings.findChildViewById(rootView, id);
            if (shipping == null) {
                break missingId;
            }

            id = R.id.sp_place_of_supply;
            Spinner spPlaceOfSupply = ViewBindings.findChildViewById(rootView, id);
            if (spPlaceOfSupply == null) {
                break missingId;
            }

            id = R.id.support;
            ImageView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            id = R.id.tax_type;
            // The group and its two buttons are three separate lookups. A layout that keeps the
            // buttons but drops the group still fails bind at this point.
            RadioGroup taxType = ViewBindings.findChildViewById(rootView, id);
            if (taxType == null) {
                break missingId;
            }

            id = R.id.til_vendor_address;
            TextInputLayout tilVendorAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilVendorAddress == null) {
                break missingId;
            }

            id = R.id.til_vendor_gstin;
            TextInputLayout tilVendorGstin = ViewBindings.findChildViewById(rootView, id);
            if (tilVendorGstin == null) {
                break missingId;
            }

            id = R.id.til_vendor_name;
            TextInputLayout tilVendorName = ViewBindings.findChildViewById(rootView, id);
            if (tilVendorName == null) {
                break missingId;
            }

            id = R.id.tv_action_bar;
            TextView tvActionBar = ViewBindings.findChildViewById(rootView, id);
            if (tvActionBar == null) {
                break missingId;
            }

            id = R.id.tv_date_clear;
            TextView tvDateClear = ViewBindings.findChildViewById(rootView, id);
            if (tvDateClear == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date;
            TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDate == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_input_buyer_reference;
            TextInputLayout tvInputBuyerReference = ViewBindings.findChildViewById(rootView, id);
            if (tvInputBuyerReference == null) {
                break missingId;
            }

            id = R.id.tv_p_balance_due;
            TextView tvPBalanceDue = ViewBindings.findChildViewById(rootView, id);
            if (tvPBalanceDue == null) {
                break missingId;
            }

            id = R.id.tv_p_cess;
            TextView tvPCess = ViewBindings.findChildViewById(rootView, id);
            if (tvPCess == null) {
                break missingId;
            }

            id = R.id.tv_p_cgst;
            TextView tvPCgst = ViewBindings.findChildViewById(rootView, id);
            if (tvPCgst == null) {
                break missingId;
            }

            id = R.id.tv_p_igst;
            TextView tvPIgst = ViewBindings.findChildViewById(rootView, id);
            if (tvPIgst == null) {
                break missingId;
            }

            id = R.id.tv_p_sgst;
            TextView tvPSgst = ViewBindings.findChildViewById(rootView, id);
            if (tvPSgst == null) {
                break missingId;
            }

            id = R.id.tv_p_shipping_charge;
            TextView tvPShippingCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvPShippingCharge == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_subtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }

            id = R.id.tv_tax_type;
            TextView tvTaxType = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxType == null) {
                break missingId;
            }

            id = R.id.txt_input_shipment_preference;
            TextInputLayout txtInputShipmentPreference = ViewBindings.findChildViewById(rootView, id);
            if (txtInputShipmentPreference == null) {
                break missingId;
            }

            id = R.id.view_line_place_supply;
            // Last required lookup. Reaching the next statement means every view above was found
            // and had the expected type.
            View viewLinePlaceSupply = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePlaceSupply == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all children were found, so a
            // wrong root type shows up as ClassCastException only for layouts that contain every
            // ID. Many parameters share a type such as TextView, so a swapped pair of arguments
            // would compile and put the wrong view into a field.
            return new ActivityDebitNoteBinding((RelativeLayout) rootView, addProducts, addVendor, appbarLayout,
                    btnSave, etDate, etDebitBuyerReference, etDebitNoteNo, etDeliveryAddress, etDeliveryTo, etPNote,
                    etPurchaseDate, etPurchaseNo, etShipmentPreference, etShippingCharge, etShippingName,
                    etVendorAddress, etVendorGstin, etVendorName, fabDeleteVendor, fabPAddProd, fabSelectVendor,
                    floatingMoreInfoIcon, floatingScan, ivAddInvoiceManually, ivBack, ivDnSetting, ivSupplyPlace,
                    ivTypeOfTax, layoutPlaceSupply, liAddNewProduct, liAddProductVisible, liAddVendorVisible,
                    liOtherDetail, mainCreatePurchaseLayout, moreDetails, otherDetailFrag, radioExclusive,
                    radioInclusive, rlvTaxType, shipping, spPlaceOfSupply, support, taxType, tilVendorAddress,
                    tilVendorGstin, tilVendorName, tvActionBar, tvDateClear, tvDeliveryDate, tvDiscount,
                    tvInputBuyerReference, tvPBalanceDue, tvPCess, tvPCgst, tvPIgst, tvPSgst, tvPShippingCharge,
                    tvSave, tvSubtotal, tvTaxType, txtInputShipmentPreference, viewLinePlaceSupply);
        }
        // Reached only through a break. getResourceName turns the failing numeric ID into its full
        // package:type/entry name for the message. If the ID has no name in these resources, it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is signalled with NullPointerException, and nothing is returned
        // on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
