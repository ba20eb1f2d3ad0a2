/*
 * Holds typed, non-null references to the views of the activity_viewpdf layout, so callers can
 * reach them without their own findViewById calls. An instance comes from inflate, which inflates
 * R.layout.activity_viewpdf and hands the root to bind, or from bind called directly on a root
 * that is already inflated. bind looks up every required ID under the root in a fixed order. It
 * either builds the binding from all of them or throws on the first one it cannot find, so a
 * partly filled binding never exists. The private constructor only stores the references, and
 * after that the binding is read-only state shared by whoever holds it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;
import app.welvotix.utils.MovableFloatingButton;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityViewpdfBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot. bind casts the view
   * it receives to RelativeLayout to fill this, so the layout's top element has to be that class
   * or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from bind's lookups, so a
   * caller can rely on it being non-null and on it pointing at the same view for the binding's
   * whole life. FloatingActionButton here is the com.github.clans.fab class, not the Material
   * Components one, so the view under R.id.fab_email must be of that library's type.
   */
  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabSms;

  /**
   * Named as it stands after the ID R.id.fab_whatspp. Renaming the field alone would not change
   * which view bind looks up.
   */
  @NonNull
  public final FloatingActionButton fabWhatspp;

  /**
   * FloatingActionMenu comes from the same com.github.clans.fab library as the three buttons
   * above, and bind requires it under R.id.floating_menu.
   */
  @NonNull
  public final FloatingActionMenu floatingMenu;

  /**
   * Typed as the app's own MovableFloatingButton, so the view under R.id.floating_share_button has
   * to be that class or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final MovableFloatingButton floatingShareButton;

  @NonNull
  public final ImageView imgInvFirst;

  @NonNull
  public final ImageView imgInvFour;

  @NonNull
  public final ImageView imgInvSecond;

  @NonNull
  public final ImageView imgInvThird;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * CircleImageView from the de.hdodenhof library; the same type rule applies to the view under
   * R.id.iv_company_image.
   */
  @NonNull
  public final CircleImageView ivCompanyImage;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final LinearLayout liAddProducts;

  @NonNull
  public final LinearLayout liAutoRec;

  @NonNull
  public final LinearLayout liCreditNote;

  @NonNull
  public final LinearLayout liDeliveryChallan;

  @NonNull
  public final LinearLayout liDownload;

  @NonNull
  public final LinearLayout liEinvoice;

  @NonNull
  public final LinearLayout liEwayBill;

  @NonNull
  public final LinearLayout liPaid;

  @NonNull
  public final LinearLayout liPartyBalance;

  @NonNull
  public final LinearLayout liPrint;

  @NonNull
  public final LinearLayout liViewPdf;

  /**
   * Bound from R.id.li_view_pdf1, a view separate from liViewPdf. The trailing 1 is part of the
   * ID, not an index.
   */
  @NonNull
  public final LinearLayout liViewPdf1;

  /**
   * Keeps the camelCase of its ID R.id.optionIv as is, unlike the fields converted from
   * underscored IDs.
   */
  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final ProgressBar progressInvoiceEnd;

  @NonNull
  public final ProgressBar progressInvoiceMiddle;

  @NonNull
  public final ProgressBar progressInvoiceStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareTv;

  /**
   * AppBarLayout from the Material Components library, bound from R.id.top.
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

  /**
   * Separate from tvDeliveryChallan and bound from R.id.tv_delivery_challan1.
   */
  @NonNull
  public final TextView tvDeliveryChallan1;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIgst;

  @NonNull
  public final TextView tvInvPaid;

  @NonNull
  public final TextView tvInvViewTds;

  @NonNull
  public final TextView tvInvViewTotal;

  @NonNull
  public final TextView tvInvViewTotalRounded;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceNo;

  /**
   * Bound from R.id.tv_invoice_no_, whose trailing underscore shows up as the 1 in this field
   * name. Searching the layout for an ID named tv_invoice_no1 will not find it.
   */
  @NonNull
  public final TextView tvInvoiceNo1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReverseCharge;

  @NonNull
  public final TextView tvSgst;

  @NonNull
  public final TextView tvShippingCharge;

  /**
   * Despite the tv prefix this is an ImageView, matching the type bind expects under
   * R.id.tv_signup_now. Calling TextView methods on it will not compile.
   */
  @NonNull
  public final ImageView tvSignupNow;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalDueBalance;

  @NonNull
  public final TextView txtStatusStart;

  @NonNull
  public final TextView txtStatusThird;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view class found under R.id.view_inv_view_tds.
   */
  @NonNull
  public final View viewInvViewTds;

  /**
   * Private, so an instance can only come from inflate or bind, which have already checked that
   * every argument was found. The constructor does no checks of its own and just stores each
   * reference in the field of the same name.
   */
  private ActivityViewpdfBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabEmail, @NonNull FloatingActionButton fabSms,
      @NonNull FloatingActionButton fabWhatspp, @NonNull FloatingActionMenu floatingMenu,
      @NonNull MovableFloatingButton floatingShareButton, @NonNull ImageView imgInvFirst,
      @NonNull ImageView imgInvFour, @NonNull ImageView imgInvSecond,
      @NonNull ImageView imgInvThird, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivCompanyImage, @NonNull LinearLayout layoutBanner,
      @NonNull LinearLayout liAddProducts, @NonNull LinearLayout liAutoRec,
      @NonNull LinearLayout liCreditNote, @NonNull LinearLayout liDeliveryChallan,
      @NonNull LinearLayout liDownload, @NonNull LinearLayout liEinvoice,
      @NonNull LinearLayout liEwayBill, @NonNull LinearLayout liPaid,
      @NonNull LinearLayout liPartyBalance, @NonNull LinearLayout liPrint,
      @NonNull LinearLayout liViewPdf, @NonNull LinearLayout liViewPdf1,
      @NonNull ImageView optionIv, @NonNull LinearLayout orderStatus,
      @NonNull ProgressBar progressInvoiceEnd, @NonNull ProgressBar progressInvoiceMiddle,
      @NonNull ProgressBar progressInvoiceStart, @NonNull ScrollView scrollView,
      @NonNull TextView shareTv, @NonNull AppBarLayout top, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvCessCharge, @NonNull TextView tvCgst,
      @NonNull TextView tvDeliveryChallan, @NonNull TextView tvDeliveryChallan1,
      @NonNull TextView tvDiscount, @NonNull TextView tvEdit, @NonNull TextView tvIgst,
      @NonNull TextView tvInvPaid, @NonNull TextView tvInvViewTds,
      @NonNull TextView tvInvViewTotal, @NonNull TextView tvInvViewTotalRounded,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceNo1, @NonNull TextView tvName, @NonNull TextView tvPaid,
      @NonNull TextView tvPreviousBalance, @NonNull TextView tvPrice,
      @NonNull TextView tvReverseCharge, @NonNull TextView tvSgst,
      @NonNull TextView tvShippingCharge, @NonNull ImageView tvSignupNow,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTotalDueBalance,
      @NonNull TextView txtStatusStart, @NonNull TextView txtStatusThird,
      @NonNull View viewInvViewTds) {
    this.rootView = rootView;
    this.fabEmail = fabEmail;
    this.fabSms = fabSms;
    this.fabWhatspp = fabWhatspp;
    this.floatingMenu = floatingMenu;
    this.floatingShareButton = floatingShareButton;
    this.imgInvFirst = imgInvFirst;
    this.imgInvFour = imgInvFour;
    this.imgInvSecond = imgInvSecond;
    this.imgInvThird = imgInvThird;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCompanyImage = ivCompanyImage;
    this.layoutBanner = layoutBanner;
    this.liAddProducts = liAddProducts;
    this.liAutoRec = liAutoRec;
    this.liCreditNote = liCreditNote;
    this.liDeliveryChallan = liDeliveryChallan;
    this.liDownload = liDownload;
    this.liEinvoice = liEinvoice;
    this.liEwayBill = liEwayBill;
    this.liPaid = liPaid;
    this.liPartyBalance = liPartyBalance;
    this.liPrint = liPrint;
    this.liViewPdf = liViewPdf;
    this.liViewPdf1 = liViewPdf1;
    this.optionIv = optionIv;
    this.orderStatus = orderStatus;
    this.progressInvoiceEnd = progressInvoiceEnd;
    this.progressInvoiceMiddle = progressInvoiceMiddle;
    this.progressInvoiceStart = progressInvoiceStart;
    this.scrollView = scrollView;
    this.shareTv = shareTv;
    this.top = top;
    this.tvBalanceDue = tvBalanceDue;
    this.tvCessCharge = tvCessCharge;
    this.tvCgst = tvCgst;
    this.tvDeliveryChallan = tvDeliveryChallan;
    this.tvDeliveryChallan1 = tvDeliveryChallan1;
    this.tvDiscount = tvDiscount;
    this.tvEdit = tvEdit;
    this.tvIgst = tvIgst;
    this.tvInvPaid = tvInvPaid;
    this.tvInvViewTds = tvInvViewTds;
    this.tvInvViewTotal = tvInvViewTotal;
    this.tvInvViewTotalRounded = tvInvViewTotalRounded;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNo1 = tvInvoiceNo1;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvPrice = tvPrice;
    this.tvReverseCharge = tvReverseCharge;
    this.tvSgst = tvSgst;
    this.tvShippingCharge = tvShippingCharge;
    this.tvSignupNow = tvSignupNow;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalDueBalance = tvTotalDueBalance;
    this.txtStatusStart = txtStatusStart;
    this.txtStatusThird = txtStatusThird;
    this.viewInvViewTds = viewInvViewTds;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. The result can be
   * passed to setContentView like any View, and callers also get RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewpdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent, LayoutInflater does not
    // resolve the root's XML layout parameters against any container, which suits a root later
    // handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_viewpdf, parent, false);
    // Attaching is done by hand here, so this path needs a non-null parent: parent.addView on a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityViewpdfBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the lookup that failed.
    int id;
    // Labeled block used as the single exit for every failed lookup. Any break jumps past the
    // return to the throw below, so a missing view never yields a binding.
    missingId: {
      id = R.id.fab_email;
      // findChildViewById searches the views inside rootView for the ID. Its generic result is
      // cast to the declared variable type, so a view with the right ID but an incompatible class
      // throws ClassCastException here instead of returning null.
      FloatingActionButton fabEmail = ViewBindings.findChildViewById(rootView, id);
      if (fabEmail == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the first in this
      // sequence is reported. For example, if both fab_sms and tv_name are missing, the message
      // names fab_sms.
      id = R.id.fab_sms;
      FloatingActionButton fabSms = ViewBindings.findChildViewById(rootView, id);
      if (fabSms == null) {
        break missingId;
      }

      id = R.id.fab_whatspp;
      FloatingActionButton fabWhatspp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatspp == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingActionMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
        break missingId;
      }

      id = R.id.floating_share_button;
      MovableFloatingButton floatingShareButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingShareButton == null) {
        break missingId;
      }

      id = R.id.img_inv_first;
      ImageView imgInvFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgInvFirst == null) {
        break missingId;
      }

      id = R.id.img_inv_four;
      ImageView imgInvFour = ViewBindings.findChildViewById(rootView, id);
      if (imgInvFour == null) {
        break missingId;
      }

      id = R.id.img_inv_second;
      ImageView imgInvSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgInvSecond == null) {
        break missingId;
      }

      id = R.id.img_inv_third;
      ImageView imgInvThird = ViewBindings.findChildViewById(rootView, id);
      if (imgInvThird == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_company_image;
      CircleImageView ivCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyImage == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.li_add_products;
      LinearLayout liAddProducts = ViewBindings.findChildViewById(rootView, id);
      if (liAddProducts == null) {
        break missingId;
      }

      id = R.id.li_auto_rec;
      LinearLayout liAutoRec = ViewBindings.findChildViewById(rootView, id);
      if (liAutoRec == null) {
        break missingId;
      }

      id = R.id.li_credit_note;
      LinearLayout liCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (liCreditNote == null) {
        break missingId;
      }

      id = R.id.li_delivery_challan;
      LinearLayout liDeliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (liDeliveryChallan == null) {
        break missingId;
      }

      id = R.id.li_download;
      LinearLayout liDownload = ViewBindings.findChildViewById(rootView, id);
      if (liDownload == null) {
        break missingId;
      }

      id = R.id.li_einvoice;
      LinearLayout liEinvoice = ViewBindings.findChildViewById(rootView, id);
      if (liEinvoice == null) {
        break missingId;
      }

      id = R.id.li_eway_bill;
      LinearLayout liEwayBill = ViewBindings.findChildViewById(rootView, id);
      if (liEwayBill == null) {
        break missingId;
      }

      id = R.id.li_paid;
      LinearLayout liPaid = ViewBindings.findChildViewById(rootView, id);
      if (liPaid == null) {
        break missingId;
      }

      id = R.id.li_party_balance;
      LinearLayout liPartyBalance = ViewBindings.findChildViewById(rootView, id);
      if (liPartyBalance == null) {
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

      id = R.id.li_view_pdf1;
      LinearLayout liViewPdf1 = ViewBindings.findChildViewById(rootView, id);
      if (liViewPdf1 == null) {
        break missingId;
      }

      id = R.id.optionIv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.order_status;
      LinearLayout orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.progress_invoice_end;
      ProgressBar progressInvoiceEnd = ViewBindings.findChildViewById(rootView, id);
      if (progressInvoiceEnd == null) {
        break missingId;
      }

      id = R.id.progress_invoice_middle;
      ProgressBar progressInvoiceMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressInvoiceMiddle == null) {
        break missingId;
      }

      id = R.id.progress_invoice_start;
      ProgressBar progressInvoiceStart = ViewBindings.findChildViewById(rootView, id);
      if (progressInvoiceStart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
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

      id = R.id.tv_delivery_challan1;
      TextView tvDeliveryChallan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChallan1 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tv_inv_view_tds;
      TextView tvInvViewTds = ViewBindings.findChildViewById(rootView, id);
      if (tvInvViewTds == null) {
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

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      // The ID ends in an underscore while the local variable and field end in 1; keep the two in
      // step when editing the layout.
      id = R.id.tv_invoice_no_;
      TextView tvInvoiceNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo1 == null) {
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

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReverseCharge;
      TextView tvReverseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseCharge == null) {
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

      // Assigned to an ImageView, so the view under this ID must be an ImageView or a subclass
      // even though the name starts with tv.
      id = R.id.tv_signup_now;
      ImageView tvSignupNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupNow == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDueBalance;
      TextView tvTotalDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDueBalance == null) {
        break missingId;
      }

      id = R.id.txt_status_start;
      TextView txtStatusStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusStart == null) {
        break missingId;
      }

      id = R.id.txt_status_third;
      TextView txtStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusThird == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found and the return below
      // runs.
      id = R.id.view_inv_view_tds;
      View viewInvViewTds = ViewBindings.findChildViewById(rootView, id);
      if (viewInvViewTds == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is some other class. The arguments must stay in
      // the constructor's parameter order: many neighbours share a type, so swapping tvCgst and
      // tvSgst, for example, would still compile but put each view in the other's field.
      return new ActivityViewpdfBinding((RelativeLayout) rootView, fabEmail, fabSms, fabWhatspp,
          floatingMenu, floatingShareButton, imgInvFirst, imgInvFour, imgInvSecond, imgInvThird,
          ivBack, ivClose, ivCompanyImage, layoutBanner, liAddProducts, liAutoRec, liCreditNote,
          liDeliveryChallan, liDownload, liEinvoice, liEwayBill, liPaid, liPartyBalance, liPrint,
          liViewPdf, liViewPdf1, optionIv, orderStatus, progressInvoiceEnd, progressInvoiceMiddle,
          progressInvoiceStart, scrollView, shareTv, top, tvBalanceDue, tvCessCharge, tvCgst,
          tvDeliveryChallan, tvDeliveryChallan1, tvDiscount, tvEdit, tvIgst, tvInvPaid,
          tvInvViewTds, tvInvViewTotal, tvInvViewTotalRounded, tvInvoiceDate, tvInvoiceNo,
          tvInvoiceNo1, tvName, tvPaid, tvPreviousBalance, tvPrice, tvReverseCharge, tvSgst,
          tvShippingCharge, tvSignupNow, tvSubtotal, tvTotalDueBalance, txtStatusStart,
          txtStatusThird, viewInvViewTds);
    }
    // Reached only through a break, so id is the first failing lookup. getResourceName returns the
    // full "package:type/entry" form, e.g. "app.welvotix:id/fab_email", so the message names
    // the XML ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException if id has no name in rootView's
    // resources, in which case that exception is raised instead of this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
