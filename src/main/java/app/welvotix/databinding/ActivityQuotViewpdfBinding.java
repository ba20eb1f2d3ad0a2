/*
 * Binds the views of the activity_quot_viewpdf layout to typed final fields, so callers reach each
 * view without repeated lookups. Callers get an instance either by inflating the layout through
 * one of the two inflate overloads or by passing an already inflated root to bind. Both paths end
 * in bind, which looks up forty-nine child views in a fixed order and passes them to the private
 * constructor. If any one of those IDs cannot be found, no binding is made and a
 * NullPointerException naming that ID is thrown instead. A binding that is returned therefore
 * holds a non-null reference to every view.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it lives; it never re-queries the hierarchy. If the layout is
 * inflated again, a new binding has to be made for the new views.
 */
public final class ActivityQuotViewpdfBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's top-level RelativeLayout; callers reach it only through
   * getRoot, and bind enforces the RelativeLayout type with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three FloatingActionButton fields and floatingMenu come from the com.github.clans.fab
   * library, not from the Material components used for the app bar below.
   */
  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabSms;

  @NonNull
  public final FloatingActionButton fabWhatspp;

  @NonNull
  public final FloatingActionMenu floatingMenu;

  /**
   * Typed as the app's own MovableFloatingButton, so the layout must declare that exact class for
   * this ID, or the lookup result will not fit the field.
   */
  @NonNull
  public final MovableFloatingButton floatingShareButton;

  @NonNull
  public final ImageView imgQuoFirst;

  @NonNull
  public final ImageView imgQuoSecond;

  @NonNull
  public final ImageView imgQuoThird;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCompanyImage;

  @NonNull
  public final LinearLayout liAccept;

  @NonNull
  public final LinearLayout liAddProducts;

  @NonNull
  public final LinearLayout liAutoRec;

  @NonNull
  public final LinearLayout liDownload;

  @NonNull
  public final LinearLayout liEdit;

  @NonNull
  public final LinearLayout liPrint;

  @NonNull
  public final LinearLayout liReject;

  @NonNull
  public final LinearLayout liViewPdf;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final LinearLayout orderStatus;

  @NonNull
  public final ProgressBar progressQuoMiddle;

  @NonNull
  public final ProgressBar progressQuoStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final AppBarLayout top;

  @NonNull
  public final TextView tvBalanceDue;

  @NonNull
  public final TextView tvCessCharge;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIgst;

  /**
   * Bound to the resource ID tv_invoice_no_, which ends in an underscore; the field name drops it.
   */
  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuoViewRoundFigure;

  @NonNull
  public final TextView tvQuoViewTds;

  @NonNull
  public final TextView tvQuoViewTotal;

  @NonNull
  public final TextView tvQuoteDate;

  /**
   * Bound to tv_quote_no, while tvQuoteNo1 just below is bound to tv_quote_no_; the two IDs differ
   * only by the trailing underscore.
   */
  @NonNull
  public final TextView tvQuoteNo;

  /**
   * The digit in this name does not appear in its resource ID, which is tv_quote_no_.
   */
  @NonNull
  public final TextView tvQuoteNo1;

  @NonNull
  public final TextView tvQuoteValidUpto;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvReverseCharge;

  @NonNull
  public final TextView tvSgst;

  @NonNull
  public final TextView tvShippingCharge;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView txtStatusStart;

  @NonNull
  public final TextView txtStatusThird;

  /**
   * Declared as a plain View, so bind accepts any widget type for view_quo_view_tds and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewQuoViewTds;

  private ActivityQuotViewpdfBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabEmail, @NonNull FloatingActionButton fabSms,
      @NonNull FloatingActionButton fabWhatspp, @NonNull FloatingActionMenu floatingMenu,
      @NonNull MovableFloatingButton floatingShareButton, @NonNull ImageView imgQuoFirst,
      @NonNull ImageView imgQuoSecond, @NonNull ImageView imgQuoThird, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivCompanyImage, @NonNull LinearLayout liAccept,
      @NonNull LinearLayout liAddProducts, @NonNull LinearLayout liAutoRec,
      @NonNull LinearLayout liDownload, @NonNull LinearLayout liEdit, @NonNull LinearLayout liPrint,
      @NonNull LinearLayout liReject, @NonNull LinearLayout liViewPdf, @NonNull ImageView optionIv,
      @NonNull LinearLayout orderStatus, @NonNull ProgressBar progressQuoMiddle,
      @NonNull ProgressBar progressQuoStart, @NonNull ScrollView scrollView,
      @NonNull TextView shareTv, @NonNull AppBarLayout top, @NonNull TextView tvBalanceDue,
      @NonNull TextView tvCessCharge, @NonNull TextView tvCgst, @NonNull TextView tvDiscount,
      @NonNull TextView tvIgst, @NonNull TextView tvInvoiceNo, @NonNull TextView tvName,
      @NonNull TextView tvPaid, @NonNull TextView tvPrice, @NonNull TextView tvQuoViewRoundFigure,
      @NonNull TextView tvQuoViewTds, @NonNull TextView tvQuoViewTotal,
      @NonNull TextView tvQuoteDate, @NonNull TextView tvQuoteNo, @NonNull TextView tvQuoteNo1,
      @NonNull TextView tvQuoteValidUpto, @NonNull TextView tvRejected,
      @NonNull TextView tvReverseCharge, @NonNull TextView tvSgst,
      @NonNull TextView tvShippingCharge, @NonNull TextView tvSubtotal,
      @NonNull TextView txtStatusStart, @NonNull TextView txtStatusThird,
      @NonNull View viewQuoViewTds) {
    this.rootView = rootView;
    this.fabEmail = fabEmail;
    this.fabSms = fabSms;
    this.fabWhatspp = fabWhatspp;
    this.floatingMenu = floatingMenu;
    this.floatingShareButton = floatingShareButton;
    this.imgQuoFirst = imgQuoFirst;
    this.imgQuoSecond = imgQuoSecond;
    this.imgQuoThird = imgQuoThird;
    this.ivBack = ivBack;
    this.ivCompanyImage = ivCompanyImage;
    this.liAccept = liAccept;
    this.liAddProducts = liAddProducts;
    this.liAutoRec = liAutoRec;
    this.liDownload = liDownload;
    this.liEdit = liEdit;
    this.liPrint = liPrint;
    this.liReject = liReject;
    this.liViewPdf = liViewPdf;
    this.optionIv = optionIv;
    this.orderStatus = orderStatus;
    this.progressQuoMiddle = progressQuoMiddle;
    this.progressQuoStart = progressQuoStart;
    this.scrollView = scrollView;
    this.shareTv = shareTv;
    this.top = top;
    this.tvBalanceDue = tvBalanceDue;
    this.tvCessCharge = tvCessCharge;
    this.tvCgst = tvCgst;
    this.tvDiscount = tvDiscount;
    this.tvIgst = tvIgst;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvQuoViewRoundFigure = tvQuoViewRoundFigure;
    this.tvQuoViewTds = tvQuoViewTds;
    this.tvQuoViewTotal = tvQuoViewTotal;
    this.tvQuoteDate = tvQuoteDate;
    this.tvQuoteNo = tvQuoteNo;
    this.tvQuoteNo1 = tvQuoteNo1;
    this.tvQuoteValidUpto = tvQuoteValidUpto;
    this.tvRejected = tvRejected;
    this.tvReverseCharge = tvReverseCharge;
    this.tvSgst = tvSgst;
    this.tvShippingCharge = tvShippingCharge;
    this.tvSubtotal = tvSubtotal;
    this.txtStatusStart = txtStatusStart;
    this.txtStatusThird = txtStatusThird;
    this.viewQuoViewTds = viewQuoViewTds;
  }

  /**
   * Returns the view that was passed to bind, narrowed to RelativeLayout. This is the view an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityQuotViewpdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When it is false, parent may be null or non-null; if non-null it only supplies layout
   * params during inflation.
   */
  @NonNull
  public static ActivityQuotViewpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. LayoutInflater would otherwise return
    // the parent instead of the inflated root, and bind needs the inflated root to find the
    // children and cast it.
    View root = inflater.inflate(R.layout.activity_quot_viewpdf, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same result as attaching during
      // inflation, while root still refers to the inflated layout.
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view bound directly, so both entry
    // points fail in the same way when a view is not found.
    return bind(root);
  }

  /**
   * Looks up each child by ID under rootView and keeps it in a typed local. Each lookup assigns id
   * first, so the shared variable always holds the ID currently being searched when a break leaves
   * the block. For example, if li_accept and tv_name are both absent, the search stops at
   * li_accept, tv_name is never checked, and only li_accept is reported.
   */
  @NonNull
  public static ActivityQuotViewpdfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when
      // rootView is not a ViewGroup. A bare non-group view therefore fails here, on the first ID.
      id = R.id.fab_email;
      FloatingActionButton fabEmail = ViewBindings.findChildViewById(rootView, id);
      if (fabEmail == null) {
        break missingId;
      }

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

      id = R.id.img_quo_first;
      ImageView imgQuoFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoFirst == null) {
        break missingId;
      }

      id = R.id.img_quo_second;
      ImageView imgQuoSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoSecond == null) {
        break missingId;
      }

      id = R.id.img_quo_third;
      ImageView imgQuoThird = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoThird == null) {
        break missingId;
      }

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

      id = R.id.li_accept;
      LinearLayout liAccept = ViewBindings.findChildViewById(rootView, id);
      if (liAccept == null) {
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

      id = R.id.li_print;
      LinearLayout liPrint = ViewBindings.findChildViewById(rootView, id);
      if (liPrint == null) {
        break missingId;
      }

      id = R.id.li_reject;
      LinearLayout liReject = ViewBindings.findChildViewById(rootView, id);
      if (liReject == null) {
        break missingId;
      }

      id = R.id.li_view_pdf;
      LinearLayout liViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (liViewPdf == null) {
        break missingId;
      }

      // The IDs optionIv, shareTv, and tvReverseCharge below are camel case in the resources,
      // unlike most IDs here, so a rename in the layout has to keep that exact spelling.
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

      id = R.id.progress_quo_middle;
      ProgressBar progressQuoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressQuoMiddle == null) {
        break missingId;
      }

      id = R.id.progress_quo_start;
      ProgressBar progressQuoStart = ViewBindings.findChildViewById(rootView, id);
      if (progressQuoStart == null) {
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

      // Resource ID with a trailing underscore; compare the field name tvInvoiceNo.
      id = R.id.tv_invoice_no_;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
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

      id = R.id.tv_quo_view_round_figure;
      TextView tvQuoViewRoundFigure = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoViewRoundFigure == null) {
        break missingId;
      }

      id = R.id.tv_quo_view_tds;
      TextView tvQuoViewTds = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoViewTds == null) {
        break missingId;
      }

      id = R.id.tv_quo_view_total;
      TextView tvQuoViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoViewTotal == null) {
        break missingId;
      }

      id = R.id.tv_quote_date;
      TextView tvQuoteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteDate == null) {
        break missingId;
      }

      id = R.id.tv_quote_no;
      TextView tvQuoteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNo == null) {
        break missingId;
      }

      // Second quote-number view, with ID tv_quote_no_; it is distinct from tv_quote_no looked up
      // just above.
      id = R.id.tv_quote_no_;
      TextView tvQuoteNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteNo1 == null) {
        break missingId;
      }

      id = R.id.tv_quote_valid_upto;
      TextView tvQuoteValidUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteValidUpto == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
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

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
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

      id = R.id.view_quo_view_tds;
      // Stored as a plain View, so any widget type declared for this ID is accepted.
      View viewQuoViewTds = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoViewTds == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast runs last, so a root that is not a
      // RelativeLayout throws ClassCastException, but only after every child has been found.
      return new ActivityQuotViewpdfBinding((RelativeLayout) rootView, fabEmail, fabSms,
          fabWhatspp, floatingMenu, floatingShareButton, imgQuoFirst, imgQuoSecond, imgQuoThird,
          ivBack, ivCompanyImage, liAccept, liAddProducts, liAutoRec, liDownload, liEdit, liPrint,
          liReject, liViewPdf, optionIv, orderStatus, progressQuoMiddle, progressQuoStart,
          scrollView, shareTv, top, tvBalanceDue, tvCessCharge, tvCgst, tvDiscount, tvIgst,
          tvInvoiceNo, tvName, tvPaid, tvPrice, tvQuoViewRoundFigure, tvQuoViewTds, tvQuoViewTotal,
          tvQuoteDate, tvQuoteNo, tvQuoteNo1, tvQuoteValidUpto, tvRejected, tvReverseCharge, tvSgst,
          tvShippingCharge, tvSubtotal, txtStatusStart, txtStatusThird, viewQuoViewTds);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, because callers treat the bind
    // result as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
