/*
 * Inflates or wraps the view_challan layout and exposes typed references to its LinearLayoutCompat
 * root and thirty-one child views found by id. Control runs one way: inflate gets a hierarchy from
 * the LayoutInflater, optionally adds it to a parent, and passes it to bind. bind looks up every
 * child and calls the private constructor only after all lookups succeed. Every field is final and
 * set once, so a binding stays tied to the hierarchy it was built from. A layout lacking any
 * listed id raises an exception instead of producing a partial binding.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChallanBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is typed LinearLayoutCompat because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child found under the R.id of the same or underscored name; its
   * declared class is what bind asks for, so a different widget class under that id fails in bind,
   * not later.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView challanID;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final CardView delete;

  @NonNull
  public final TextView delieverTo;

  @NonNull
  public final CardView download;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final CardView invoice;

  @NonNull
  public final CircleImageView ivCompanyImage;

  @NonNull
  public final LinearLayout liAddProducts;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shippingDate;

  @NonNull
  public final TextView shippingID;

  @NonNull
  public final TextView shippingPreference;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView transporterGSTIN;

  @NonNull
  public final TextView transporterName;

  @NonNull
  public final TextView tvDeliveryChallan;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShippingFrom;

  @NonNull
  public final TextView tvTransporter;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final CardView whatsapp;

  private ViewChallanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView address,
      @NonNull ImageView back, @NonNull TextView challanID, @NonNull TextView companyName,
      @NonNull CardView delete, @NonNull TextView delieverTo, @NonNull CardView download,
      @NonNull LinearLayout edit, @NonNull LinearLayout email, @NonNull CardView invoice,
      @NonNull CircleImageView ivCompanyImage, @NonNull LinearLayout liAddProducts,
      @NonNull LinearLayout mainRoot, @NonNull TextView name, @NonNull RecyclerView recycler,
      @NonNull ScrollView scrollView, @NonNull TextView shippingDate, @NonNull TextView shippingID,
      @NonNull TextView shippingPreference, @NonNull Toolbar toolbar, @NonNull AppBarLayout top,
      @NonNull TextView transporterGSTIN, @NonNull TextView transporterName,
      @NonNull TextView tvDeliveryChallan, @NonNull TextView tvNote, @NonNull TextView tvPaid,
      @NonNull TextView tvPrice, @NonNull TextView tvShippingFrom, @NonNull TextView tvTransporter,
      @NonNull TextView vehicleNumber, @NonNull CardView whatsapp) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.challanID = challanID;
    this.companyName = companyName;
    this.delete = delete;
    this.delieverTo = delieverTo;
    this.download = download;
    this.edit = edit;
    this.email = email;
    this.invoice = invoice;
    this.ivCompanyImage = ivCompanyImage;
    this.liAddProducts = liAddProducts;
    this.mainRoot = mainRoot;
    this.name = name;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.shippingDate = shippingDate;
    this.shippingID = shippingID;
    this.shippingPreference = shippingPreference;
    this.toolbar = toolbar;
    this.top = top;
    this.transporterGSTIN = transporterGSTIN;
    this.transporterName = transporterName;
    this.tvDeliveryChallan = tvDeliveryChallan;
    this.tvNote = tvNote;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvShippingFrom = tvShippingFrom;
    this.tvTransporter = tvTransporter;
    this.vehicleNumber = vehicleNumber;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same root instance that was passed to bind, already narrowed to
   * LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against any container and the caller must add the view somewhere itself.
   */
  @NonNull
  public static ViewChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then dereferenced to
   * add the view.
   */
  @NonNull
  public static ViewChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from the
    // parent's type without adding the view; the attach step is done separately just below.
    View root = inflater.inflate(R.layout.view_challan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first does not let it match any of the parent's
    // other children.
    return bind(root);
  }

  /**
   * Expects the root of a view_challan hierarchy; any other view either misses an id and throws,
   * or fails the root cast at the end.
   */
  @NonNull
  public static ViewChallanBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by the exception below.
    int id;
    // Leaving this labelled block by break is the failure path: the code after it runs only when a
    // lookup returned null, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that at a break it names the failing view; the order of
      // checks decides which id is reported, e.g. with both back and whatsapp absent, back is
      // reported because it is checked second.
      id = R.id.address;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has this id.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.challanID;
      TextView challanID = ViewBindings.findChildViewById(rootView, id);
      if (challanID == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete;
      // The result is assigned to a CardView, so a view of another class under this id throws
      // ClassCastException here instead of breaking out to the missing-id message.
      CardView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delieverTo;
      TextView delieverTo = ViewBindings.findChildViewById(rootView, id);
      if (delieverTo == null) {
        break missingId;
      }

      id = R.id.download;
      CardView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.invoice;
      CardView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field and local use the camel-case
      // form; both name the same view, and the same holds for the other underscored ids below.
      id = R.id.iv_company_image;
      CircleImageView ivCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyImage == null) {
        break missingId;
      }

      id = R.id.li_add_products;
      LinearLayout liAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (liAddProducts == null) {
        break missingId;
      }

      id = R.id.main_root;
      LinearLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shippingDate;
      TextView shippingDate = ViewBindings.findChildViewById(rootView, id);
      if (shippingDate == null) {
        break missingId;
      }

      id = R.id.shippingID;
      TextView shippingID = ViewBindings.findChildViewById(rootView, id);
      if (shippingID == null) {
        break missingId;
      }

      id = R.id.shippingPreference;
      TextView shippingPreference = ViewBindings.findChildViewById(rootView, id);
      if (shippingPreference == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      AppBarLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.transporterGSTIN;
      TextView transporterGSTIN = ViewBindings.findChildViewById(rootView, id);
      if (transporterGSTIN == null) {
        break missingId;
      }

      id = R.id.transporterName;
      TextView transporterName = ViewBindings.findChildViewById(rootView, id);
      if (transporterName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_challan;
      TextView tvDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipping_from;
      TextView tvShippingFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFrom == null) {
        break missingId;
      }

      id = R.id.tv_transporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      CardView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // view is not a LinearLayoutCompat. Arguments must keep the constructor's parameter order:
      // many are TextViews, so swapping two would still compile but bind the wrong views.
      return new ViewChallanBinding((LinearLayoutCompat) rootView, address, back, challanID,
          companyName, delete, delieverTo, download, edit, email, invoice, ivCompanyImage,
          liAddProducts, mainRoot, name, recycler, scrollView, shippingDate, shippingID,
          shippingPreference, toolbar, top, transporterGSTIN, transporterName, tvDeliveryChallan,
          tvNote, tvPaid, tvPrice, tvShippingFrom, tvTransporter, vehicleNumber, whatsapp);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent view;
    // the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
