/*
 * Binds the create_challan layout to 32 typed child views so that callers can reach them without
 * doing their own lookups. Callers get an instance from one of the inflate methods, which inflate
 * the layout and pass its root to bind, or by calling bind on a view that is already inflated.
 * bind looks up each required ID in turn and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. When every view is present, bind passes all of them to
 * the private constructor, and the instance keeps only these references.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateChallanBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field. bind casts the incoming view to LinearLayoutCompat, so the
   * top element of the layout must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below holds one child view that bind found by ID. The fields are final and
   * never null on a built instance, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView addCustomer;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final FloatingActionButton addProducts;

  @NonNull
  public final TextInputEditText challanNumber;

  @NonNull
  public final TextInputEditText customerAddress;

  @NonNull
  public final TextInputLayout customerAddressMain;

  @NonNull
  public final TextInputEditText customerName;

  @NonNull
  public final TextInputLayout customerNameMain;

  @NonNull
  public final FloatingActionButton deleteCustomer;

  @NonNull
  public final TextInputEditText deliverTo;

  @NonNull
  public final TextInputEditText deliveryAddress;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final FloatingActionButton floatingMoreInfoIcon;

  @NonNull
  public final TextInputEditText invoiceDate;

  /**
   * This is an AutoCompleteTextView rather than a TextInputEditText like most other entry views
   * here, so it takes a suggestion adapter through setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView invoidNumber;

  @NonNull
  public final ImageView ivAddInvoiceManually;

  @NonNull
  public final LinearLayout liOtherDetail;

  @NonNull
  public final LinearLayout mainCreateInvoiceLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextInputEditText pinCode;

  /**
   * Nothing in this class sets a layout manager or an adapter on this list, so the owner of the
   * binding has to set both before it shows any items.
   */
  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final Button save;

  @NonNull
  public final FloatingActionButton scanProduct;

  @NonNull
  public final FloatingActionButton selectCustomer;

  @NonNull
  public final TextInputEditText shippingDate;

  @NonNull
  public final AutoCompleteTextView shippingPreference;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText transporterGSTIN;

  @NonNull
  public final TextInputEditText transporterName;

  @NonNull
  public final TextInputLayout tvInvoiceDeliveryAddress;

  @NonNull
  public final TextInputLayout tvInvoiceDeliveryto;

  @NonNull
  public final TextInputEditText vehicleNumber;

  /**
   * The constructor is private, so instances come only from bind, which checks every view first.
   * The argument order must match the call in bind exactly, because many neighbouring parameters
   * share a type, such as TextInputEditText or FloatingActionButton, and a swapped pair would
   * still compile.
   */
  private CreateChallanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView addCustomer,
      @NonNull TextView addProduct, @NonNull FloatingActionButton addProducts,
      @NonNull TextInputEditText challanNumber, @NonNull TextInputEditText customerAddress,
      @NonNull TextInputLayout customerAddressMain, @NonNull TextInputEditText customerName,
      @NonNull TextInputLayout customerNameMain, @NonNull FloatingActionButton deleteCustomer,
      @NonNull TextInputEditText deliverTo, @NonNull TextInputEditText deliveryAddress,
      @NonNull TextInputEditText etNote, @NonNull FloatingActionButton floatingMoreInfoIcon,
      @NonNull TextInputEditText invoiceDate, @NonNull AutoCompleteTextView invoidNumber,
      @NonNull ImageView ivAddInvoiceManually, @NonNull LinearLayout liOtherDetail,
      @NonNull LinearLayout mainCreateInvoiceLayout, @NonNull TextView moreDetails,
      @NonNull TextInputEditText pinCode, @NonNull RecyclerView productRecycler, @NonNull Button save,
      @NonNull FloatingActionButton scanProduct, @NonNull FloatingActionButton selectCustomer,
      @NonNull TextInputEditText shippingDate, @NonNull AutoCompleteTextView shippingPreference,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText transporterGSTIN,
      @NonNull TextInputEditText transporterName, @NonNull TextInputLayout tvInvoiceDeliveryAddress,
      @NonNull TextInputLayout tvInvoiceDeliveryto, @NonNull TextInputEditText vehicleNumber) {
    // These are plain assignments with no checks, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.addProduct = addProduct;
    this.addProducts = addProducts;
    this.challanNumber = challanNumber;
    this.customerAddress = customerAddress;
    this.customerAddressMain = customerAddressMain;
    this.customerName = customerName;
    this.customerNameMain = customerNameMain;
    this.deleteCustomer = deleteCustomer;
    this.deliverTo = deliverTo;
    this.deliveryAddress = deliveryAddress;
    this.etNote = etNote;
    this.floatingMoreInfoIcon = floatingMoreInfoIcon;
    this.invoiceDate = invoiceDate;
    this.invoidNumber = invoidNumber;
    this.ivAddInvoiceManually = ivAddInvoiceManually;
    this.liOtherDetail = liOtherDetail;
    this.mainCreateInvoiceLayout = mainCreateInvoiceLayout;
    this.moreDetails = moreDetails;
    this.pinCode = pinCode;
    this.productRecycler = productRecycler;
    this.save = save;
    this.scanProduct = scanProduct;
    this.selectCustomer = selectCustomer;
    this.shippingDate = shippingDate;
    this.shippingPreference = shippingPreference;
    this.toolbar = toolbar;
    this.transporterGSTIN = transporterGSTIN;
    this.transporterName = transporterName;
    this.tvInvoiceDeliveryAddress = tvInvoiceDeliveryAddress;
    this.tvInvoiceDeliveryto = tvInvoiceDeliveryto;
    this.vehicleNumber = vehicleNumber;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayoutCompat. When inflate was
   * told not to attach, the caller must attach or set this view itself.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChallanBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflater ignores the root element's layout_ attributes, and
    // the caller must supply layout parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads use this path. An attachToParent value of true needs a non-null parent,
   * because the add call is made on parent directly.
   */
  @NonNull
  public static CreateChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent, while a non-null parent still supplies layout parameters. Passing true would hand
    // parent to bind, where the cast and the lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.create_challan, parent, false);
    // Attaching is done only after inflation, so the binding's root is still the new view. addView
    // places that view as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a view that was inflated elsewhere from create_challan. The view must be a
   * ViewGroup whose descendants carry every required ID; otherwise the first lookup returns null
   * and the method throws.
   */
  @NonNull
  public static CreateChallanBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the lookup that failed,
    // which is how the code after the block builds its message.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // The lookups run in this fixed order and stop at the first miss, so when several IDs are
      // absent only the earliest is reported. For example, with both save and toolbar missing, the
      // error names save, because save is checked first.
      id = R.id.addCustomer;
      // findChildViewById searches the descendants of the root, not the root itself. Its generic
      // result is cast to the type of the local variable, so a view of the wrong class under this
      // ID fails with ClassCastException rather than the missing-view error.
      TextView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.addProduct;
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.addProducts;
      FloatingActionButton addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
        break missingId;
      }

      id = R.id.challanNumber;
      TextInputEditText challanNumber = ViewBindings.findChildViewById(rootView, id);
      if (challanNumber == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextInputEditText customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerAddressMain;
      TextInputLayout customerAddressMain = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressMain == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextInputEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNameMain;
      TextInputLayout customerNameMain = ViewBindings.findChildViewById(rootView, id);
      if (customerNameMain == null) {
        break missingId;
      }

      id = R.id.deleteCustomer;
      FloatingActionButton deleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (deleteCustomer == null) {
        break missingId;
      }

      id = R.id.deliverTo;
      TextInputEditText deliverTo = ViewBindings.findChildViewById(rootView, id);
      if (deliverTo == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextInputEditText deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      // The XML ID et_note maps to the camel-case field etNote. The same rule produces
      // floatingMoreInfoIcon, tvInvoiceDeliveryAddress and tvInvoiceDeliveryto.
      id = R.id.et_note;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.floating_more_info_icon;
      FloatingActionButton floatingMoreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMoreInfoIcon == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextInputEditText invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoidNumber;
      AutoCompleteTextView invoidNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoidNumber == null) {
        break missingId;
      }

      id = R.id.ivAddInvoiceManually;
      ImageView ivAddInvoiceManually = ViewBindings.findChildViewById(rootView, id);
      if (ivAddInvoiceManually == null) {
        break missingId;
      }

      id = R.id.liOtherDetail;
      LinearLayout liOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (liOtherDetail == null) {
        break missingId;
      }

      id = R.id.mainCreateInvoiceLayout;
      LinearLayout mainCreateInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCreateInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.pinCode;
      TextInputEditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.productRecycler;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scanProduct;
      FloatingActionButton scanProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanProduct == null) {
        break missingId;
      }

      id = R.id.selectCustomer;
      FloatingActionButton selectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomer == null) {
        break missingId;
      }

      id = R.id.shippingDate;
      TextInputEditText shippingDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingDate == null) {
        break missingId;
      }

      // Like invoidNumber, this is an AutoCompleteTextView, so its lookup fails with
      // ClassCastException if the layout declares a different widget under this ID.
      id = R.id.shippingPreference;
      AutoCompleteTextView shippingPreference = ViewBindings.findChildViewById(rootView, id);
      if (shippingPreference == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transporterGSTIN;
      TextInputEditText transporterGSTIN = ViewBindings.findChildViewById(rootView, id);
      if (transporterGSTIN == null) {
        break missingId;
      }

      id = R.id.transporterName;
      TextInputEditText transporterName = ViewBindings.findChildViewById(rootView, id);
      if (transporterName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_delivery_address;
      TextInputLayout tvInvoiceDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice_deliveryto;
      TextInputLayout tvInvoiceDeliveryto = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDeliveryto == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextInputEditText vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // This point is reached only when every lookup above found its view. The cast assumes the
      // root is a LinearLayoutCompat and throws ClassCastException if it is not.
      return new CreateChallanBinding((LinearLayoutCompat) rootView, addCustomer, addProduct,
          addProducts, challanNumber, customerAddress, customerAddressMain, customerName,
          customerNameMain, deleteCustomer, deliverTo, deliveryAddress, etNote, floatingMoreInfoIcon,
          invoiceDate, invoidNumber, ivAddInvoiceManually, liOtherDetail, mainCreateInvoiceLayout,
          moreDetails, pinCode, productRecycler, save, scanProduct, selectCustomer, shippingDate,
          shippingPreference, toolbar, transporterGSTIN, transporterName, tvInvoiceDeliveryAddress,
          tvInvoiceDeliveryto, vehicleNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which ends in
    // id/save for the save view, so the message is readable. It throws Resources.NotFoundException
    // if the ID has no entry in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here with NullPointerException, so binding the wrong
    // layout fails at once instead of leaving null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
