/*
 * Binds the activity_debit_note_view layout: a RelativeLayout root with 31 required descendants.
 * These are eight LinearLayouts, eighteen TextViews, an ImageView, a CircleImageView, a
 * ScrollView, an AppBarLayout and one plain View. Callers reach it through an inflate overload, or
 * call bind directly with an already inflated root. bind resolves every id in a fixed order and
 * hands all results to the private constructor. No other path creates an instance, so each public
 * field is set once and never null.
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

public final class ActivityDebitNoteViewBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind's cast fixes the root's class; a layout whose root is
   * another class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view under iv_company_image must be a CircleImageView; a plain ImageView there fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCompanyImage;

  /**
   * This and the next seven LinearLayout fields each hold the container found under the li_ id
   * that matches the field name.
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
  public final LinearLayout liPrint;

  @NonNull
  public final LinearLayout liViewPdf;

  @NonNull
  public final LinearLayout liWhatsapp;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The view under R.id.top must be a Material AppBarLayout or a subclass.
   */
  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvCessCharge;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvDeliveryChallan;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIgst;

  @NonNull
  public final TextView tvInvPaid;

  @NonNull
  public final TextView tvInvViewTotal;

  @NonNull
  public final TextView tvInvViewTotalRounded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseNo;

  /**
   * Holds the TextView under R.id.tv_purchase_no_, an id separate from tv_purchase_no behind
   * tvPurchaseNo, so the two fields refer to different views.
   */
  @NonNull
  public final TextView tvPurchaseNo1;

  @NonNull
  public final TextView tvSgst;

  @NonNull
  public final TextView tvShippingCharge;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Callers get only View methods from this field unless they cast it themselves.
   */
  @NonNull
  public final View viewInvViewTds;

  /**
   * Private, so bind is the only way to build an instance, and its null checks cover every
   * argument. The argument order must match bind's call exactly, since many neighbours share a
   * type and a swap would still compile.
   */
  private ActivityDebitNoteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivCompanyImage,
      @NonNull LinearLayout liAddProducts, @NonNull LinearLayout liDelete,
      @NonNull LinearLayout liDownload, @NonNull LinearLayout liEdit,
      @NonNull LinearLayout liEmail, @NonNull LinearLayout liPrint, @NonNull LinearLayout liViewPdf,
      @NonNull LinearLayout liWhatsapp, @NonNull ScrollView scrollView, @NonNull AppBarLayout top,
      @NonNull TextView tvBalanceDue, @NonNull TextView tvCessCharge, @NonNull TextView tvCgst,
      @NonNull TextView tvDeliveryChallan, @NonNull TextView tvDiscount, @NonNull TextView tvIgst,
      @NonNull TextView tvInvPaid, @NonNull TextView tvInvViewTotal,
      @NonNull TextView tvInvViewTotalRounded, @NonNull TextView tvName, @NonNull TextView tvPaid,
      @NonNull TextView tvPrice, @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseNo,
      @NonNull TextView tvPurchaseNo1, @NonNull TextView tvSgst, @NonNull TextView tvShippingCharge,
      @NonNull TextView tvSubtotal, @NonNull View viewInvViewTds) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCompanyImage = ivCompanyImage;
    this.liAddProducts = liAddProducts;
    this.liDelete = liDelete;
    this.liDownload = liDownload;
    this.liEdit = liEdit;
    this.liEmail = liEmail;
    this.liPrint = liPrint;
    this.liViewPdf = liViewPdf;
    this.liWhatsapp = liWhatsapp;
    this.scrollView = scrollView;
    this.top = top;
    this.tvBalanceDue = tvBalanceDue;
    this.tvCessCharge = tvCessCharge;
    this.tvCgst = tvCgst;
    this.tvDeliveryChallan = tvDeliveryChallan;
    this.tvDiscount = tvDiscount;
    this.tvIgst = tvIgst;
    this.tvInvPaid = tvInvPaid;
    this.tvInvViewTotal = tvInvViewTotal;
    this.tvInvViewTotalRounded = tvInvViewTotalRounded;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseNo = tvPurchaseNo;
    this.tvPurchaseNo1 = tvPurchaseNo1;
    this.tvSgst = tvSgst;
    this.tvShippingCharge = tvShippingCharge;
    this.tvSubtotal = tvSubtotal;
    this.viewInvViewTds = viewInvViewTds;
  }

  /**
   * Narrows ViewBinding's View return to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root's XML are not turned into
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then attaches in the next step only on request. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_debit_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitNoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups follow field order, and a break skips every later one, so only the first absent view
    // is reported. With tv_cgst and tv_sgst both missing, id stays at tv_cgst.
    missingId: {
      // The search skips rootView itself and looks only among its descendants. It returns null
      // rather than throwing when the id is absent, which the check below relies on.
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

      id = R.id.li_print;
      LinearLayout liPrint = ViewBindings.findChildViewById(rootView, id);
      if (liPrint == null) {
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

      // Found wherever it sits below the root, at any nesting depth, not only among direct
      // children.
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

      id = R.id.tv_balance_due;
      TextView tvBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDue == null) {
        break missingId;
      }

      id = R.id.tv_cess_charge;
      TextView tvCessCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCessCharge == null) {
        break missingId;
      }

      id = R.id.tv_cgst;
      TextView tvCgst = ViewBindings.findChildViewById(rootView, id);
      if (tvCgst == null) {
        break missingId;
      }

      id = R.id.tv_delivery_challan;
      TextView tvDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_igst;
      TextView tvIgst = ViewBindings.findChildViewById(rootView, id);
      if (tvIgst == null) {
        break missingId;
      }

      id = R.id.tv_inv_paid;
      TextView tvInvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvPaid == null) {
        break missingId;
      }

      id = R.id.tv_inv_view_total;
      TextView tvInvViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvViewTotal == null) {
        break missingId;
      }

      id = R.id.tv_inv_view_total_rounded;
      TextView tvInvViewTotalRounded = ViewBindings.findChildViewById(rootView, id);
      if (tvInvViewTotalRounded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_no;
      TextView tvPurchaseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNo == null) {
        break missingId;
      }

      // The id with a trailing underscore lands in tvPurchaseNo1. Renaming either one means
      // changing this lookup, the field and the constructor argument together.
      id = R.id.tv_purchase_no_;
      TextView tvPurchaseNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNo1 == null) {
        break missingId;
      }

      id = R.id.tv_sgst;
      TextView tvSgst = ViewBindings.findChildViewById(rootView, id);
      if (tvSgst == null) {
        break missingId;
      }

      id = R.id.tv_shipping_charge;
      TextView tvShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCharge == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Assigned to View, so this lookup can fail only when the id is absent, never on the view's
      // class.
      id = R.id.view_inv_view_tds;
      View viewInvViewTds = ViewBindings.findChildViewById(rootView, id);
      if (viewInvViewTds == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed. The root cast happens here, after the lookups,
      // so a missing child is reported before a wrong root class surfaces as ClassCastException.
      return new ActivityDebitNoteViewBinding((RelativeLayout) rootView, ivBack, ivCompanyImage,
          liAddProducts, liDelete, liDownload, liEdit, liEmail, liPrint, liViewPdf, liWhatsapp,
          scrollView, top, tvBalanceDue, tvCessCharge, tvCgst, tvDeliveryChallan, tvDiscount,
          tvIgst, tvInvPaid, tvInvViewTotal, tvInvViewTotalRounded, tvName, tvPaid, tvPrice,
          tvPurchaseDate, tvPurchaseNo, tvPurchaseNo1, tvSgst, tvShippingCharge, tvSubtotal,
          viewInvViewTds);
    }
    // Names the first missing view, e.g. "app.welvotix:id/tv_subtotal", in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind leaves no partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
