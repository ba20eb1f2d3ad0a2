/*
 * Gives typed, non-null access to the 31 child views of the activity_challan_view layout, plus its
 * root, as public final fields. An instance comes from either inflate overload or from bind on a
 * view inflated elsewhere, and both inflate paths finish in bind. bind resolves the ids one after
 * another in a fixed order and calls the private constructor only after every lookup succeeds. The
 * first failure throws instead, so a returned binding never carries a null field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChallanViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the de.hdodenhof CircleImageView. If the view with id iv_company_image is some other
   * class, the assignment in bind throws a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ivCompanyImage;

  /**
   * The li fields are plain LinearLayout containers. bind only fetches them and attaches no
   * listeners, so any click handling is wired by the caller after binding.
   */
  @NonNull
  public final LinearLayout liAddProducts;

  @NonNull
  public final LinearLayout liDelete;

  @NonNull
  public final LinearLayout liDownload;

  @NonNull
  public final LinearLayout liEdit;

  @NonNull
  public final LinearLayout liEmail;

  @NonNull
  public final LinearLayout liInvoiceView;

  @NonNull
  public final LinearLayout liViewPdf;

  @NonNull
  public final LinearLayout liWhatsapp;

  /**
   * Looked up under R.id.main_root like every other child; a layout that drops this inner
   * container fails in bind even though the RelativeLayout root is present.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Named top but typed as the Material AppBarLayout found at R.id.top; a different class at that
   * id fails the typed assignment in bind.
   */
  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView tvChallanId;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvDeliveryChallan;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturningAddress;

  @NonNull
  public final TextView tvShippingDate;

  @NonNull
  public final TextView tvShippingFrom;

  @NonNull
  public final TextView tvShippingId;

  /**
   * Spelled as it stands. bind reads it from R.id.tv_shipping_prefernce, so the layout id must
   * keep that exact spelling or the lookup stops compiling.
   */
  @NonNull
  public final TextView tvShippingPrefernce;

  @NonNull
  public final TextView tvTransGstin;

  @NonNull
  public final TextView tvTransName;

  @NonNull
  public final TextView tvTransporter;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Positional, with 32 parameters in the same order bind passes them. Most share the TextView
   * type, so swapping two arguments still compiles but points a field at the wrong view.
   */
  private ActivityChallanViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivCompanyImage, @NonNull LinearLayout liAddProducts,
      @NonNull LinearLayout liDelete, @NonNull LinearLayout liDownload, @NonNull LinearLayout liEdit,
      @NonNull LinearLayout liEmail, @NonNull LinearLayout liInvoiceView,
      @NonNull LinearLayout liViewPdf, @NonNull LinearLayout liWhatsapp,
      @NonNull LinearLayout mainRoot, @NonNull ScrollView scrollView, @NonNull AppBarLayout top,
      @NonNull TextView tvChallanId, @NonNull TextView tvCompName,
      @NonNull TextView tvDeliveryChallan, @NonNull TextView tvEmail, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPaid,
      @NonNull TextView tvPrice, @NonNull TextView tvReturningAddress,
      @NonNull TextView tvShippingDate, @NonNull TextView tvShippingFrom,
      @NonNull TextView tvShippingId, @NonNull TextView tvShippingPrefernce,
      @NonNull TextView tvTransGstin, @NonNull TextView tvTransName,
      @NonNull TextView tvTransporter, @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyImage = ivCompanyImage;
    this.liAddProducts = liAddProducts;
    this.liDelete = liDelete;
    this.liDownload = liDownload;
    this.liEdit = liEdit;
    this.liEmail = liEmail;
    this.liInvoiceView = liInvoiceView;
    this.liViewPdf = liViewPdf;
    this.liWhatsapp = liWhatsapp;
    this.mainRoot = mainRoot;
    this.scrollView = scrollView;
    this.top = top;
    this.tvChallanId = tvChallanId;
    this.tvCompName = tvCompName;
    this.tvDeliveryChallan = tvDeliveryChallan;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvReturningAddress = tvReturningAddress;
    this.tvShippingDate = tvShippingDate;
    this.tvShippingFrom = tvShippingFrom;
    this.tvShippingId = tvShippingId;
    this.tvShippingPrefernce = tvShippingPrefernce;
    this.tvTransGstin = tvTransGstin;
    this.tvTransName = tvTransName;
    this.tvTransporter = tvTransporter;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits callers that hand the root to
    // setContentView themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs for the RelativeLayout cast. The parent, when given, only contributes layout params.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallanViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id still set.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from iv_back to tv_vehicle_number.
      // When several views are missing, the error names the alphabetically first. For example,
      // with both li_email and tv_note absent, only li_email is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.li_delete;
      LinearLayout liDelete = ViewBindings.findChildViewById(rootView, id);
      if (liDelete == null) {
        break missingId;
      }

      id = R.id.li_download;
      LinearLayout liDownload = ViewBindings.findChildViewById(rootView, id);
      if (liDownload == null) {
        break missingId;
      }

      id = R.id.li_edit;
      LinearLayout liEdit = ViewBindings.findChildViewById(rootView, id);
      if (liEdit == null) {
        break missingId;
      }

      id = R.id.li_email;
      LinearLayout liEmail = ViewBindings.findChildViewById(rootView, id);
      if (liEmail == null) {
        break missingId;
      }

      id = R.id.li_invoice_view;
      LinearLayout liInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (liInvoiceView == null) {
        break missingId;
      }

      id = R.id.li_view_pdf;
      LinearLayout liViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (liViewPdf == null) {
        break missingId;
      }

      id = R.id.li_whatsapp;
      LinearLayout liWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (liWhatsapp == null) {
        break missingId;
      }

      // main_root and scroll_view are required like the rest; nothing here treats container views
      // as optional.
      id = R.id.main_root;
      LinearLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      AppBarLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_challan_id;
      TextView tvChallanId = ViewBindings.findChildViewById(rootView, id);
      if (tvChallanId == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_challan;
      TextView tvDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_returning_address;
      TextView tvReturningAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturningAddress == null) {
        break missingId;
      }

      id = R.id.tv_shipping_date;
      TextView tvShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDate == null) {
        break missingId;
      }

      id = R.id.tv_shipping_from;
      TextView tvShippingFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFrom == null) {
        break missingId;
      }

      id = R.id.tv_shipping_id;
      TextView tvShippingId = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingId == null) {
        break missingId;
      }

      // Uses the id spelled prefernce, matching the field it fills.
      id = R.id.tv_shipping_prefernce;
      TextView tvShippingPrefernce = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPrefernce == null) {
        break missingId;
      }

      id = R.id.tv_trans_gstin;
      TextView tvTransGstin = ViewBindings.findChildViewById(rootView, id);
      if (tvTransGstin == null) {
        break missingId;
      }

      id = R.id.tv_trans_name;
      TextView tvTransName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransName == null) {
        break missingId;
      }

      id = R.id.tv_transporter;
      TextView tvTransporter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransporter == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // All 31 lookups have returned non-null here. The cast still throws a ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new ActivityChallanViewBinding((RelativeLayout) rootView, ivBack, ivCompanyImage,
          liAddProducts, liDelete, liDownload, liEdit, liEmail, liInvoiceView, liViewPdf, liWhatsapp,
          mainRoot, scrollView, top, tvChallanId, tvCompName, tvDeliveryChallan, tvEmail, tvMobile,
          tvName, tvNote, tvPaid, tvPrice, tvReturningAddress, tvShippingDate, tvShippingFrom,
          tvShippingId, tvShippingPrefernce, tvTransGstin, tvTransName, tvTransporter,
          tvVehicleNumber);
    }
    // Only reached after a break. For example, with tv_note absent, id equals R.id.tv_note, and
    // the message ends with that resource's name, ending in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
