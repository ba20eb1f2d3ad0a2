/*
 * Gives typed references to thirty-two child views of a layout rooted in a vertical ScrollView,
 * among them LinearLayout sections, CardViews, ImageViews, TextViews, a HorizontalScrollView and a
 * ViewPager. Either inflate overload creates the layout and passes its root to bind, and bind may
 * also be called directly on a view inflated elsewhere. bind looks up every child before calling
 * the private constructor, so an instance never exists with a missing view. The class attaches no
 * listeners or adapters and keeps no other state; it only holds final references to the views it
 * found.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;

public final class FragmentMethodListBinding implements ViewBinding {
  /**
   * Vertical ScrollView at the layout's root, returned by getRoot. Callers add this view to the
   * screen, and all bound children come with it because every lookup in bind searched beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView applyLoanTv;

  @NonNull
  public final TextView bookDemoTv;

  @NonNull
  public final CardView bussinessPlan;

  /**
   * Horizontally scrolling container found beneath the vertical root, so its content can move
   * sideways while the page itself scrolls vertically.
   */
  @NonNull
  public final HorizontalScrollView cardScroll;

  @NonNull
  public final LinearLayout collectPaymentLi;

  @NonNull
  public final ImageView debitnote;

  @NonNull
  public final ImageView deliveryChallan;

  @NonNull
  public final ImageView demoLogo;

  @NonNull
  public final ImageView iciciLogo;

  @NonNull
  public final CardView instaGst;

  @NonNull
  public final TextView instantDemo;

  @NonNull
  public final TextView instantLoan;

  @NonNull
  public final CardView itr;

  @NonNull
  public final LinearLayout layBahikhata;

  @NonNull
  public final LinearLayout layBanking;

  @NonNull
  public final LinearLayout layCreditNote;

  @NonNull
  public final LinearLayout layCustomer;

  @NonNull
  public final LinearLayout layDebitNote;

  @NonNull
  public final LinearLayout layDeliverChallan;

  @NonNull
  public final LinearLayout layExpenses;

  @NonNull
  public final LinearLayout layInvoice;

  @NonNull
  public final LinearLayout layPorder;

  @NonNull
  public final LinearLayout layPurchase;

  @NonNull
  public final LinearLayout layQuotation;

  @NonNull
  public final LinearLayout layRewards;

  @NonNull
  public final LinearLayout layVendor;

  @NonNull
  public final CardView loan;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final CardView openAccount;

  @NonNull
  public final ImageView purchaseOrder;

  @NonNull
  public final ImageView quotation;

  /**
   * Bound here without an adapter, and nothing in this class sets one. The pager shows no pages
   * until code that uses the binding supplies an adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once all thirty-two lookups have succeeded. Each argument is stored
   * unchanged, so a field refers to the very view found in the tree.
   */
  private FragmentMethodListBinding(@NonNull ScrollView rootView, @NonNull TextView applyLoanTv,
      @NonNull TextView bookDemoTv, @NonNull CardView bussinessPlan,
      @NonNull HorizontalScrollView cardScroll, @NonNull LinearLayout collectPaymentLi,
      @NonNull ImageView debitnote, @NonNull ImageView deliveryChallan,
      @NonNull ImageView demoLogo, @NonNull ImageView iciciLogo, @NonNull CardView instaGst,
      @NonNull TextView instantDemo, @NonNull TextView instantLoan, @NonNull CardView itr,
      @NonNull LinearLayout layBahikhata, @NonNull LinearLayout layBanking,
      @NonNull LinearLayout layCreditNote, @NonNull LinearLayout layCustomer,
      @NonNull LinearLayout layDebitNote, @NonNull LinearLayout layDeliverChallan,
      @NonNull LinearLayout layExpenses, @NonNull LinearLayout layInvoice,
      @NonNull LinearLayout layPorder, @NonNull LinearLayout layPurchase,
      @NonNull LinearLayout layQuotation, @NonNull LinearLayout layRewards,
      @NonNull LinearLayout layVendor, @NonNull CardView loan, @NonNull LinearLayout mainlayout,
      @NonNull CardView openAccount, @NonNull ImageView purchaseOrder,
      @NonNull ImageView quotation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.applyLoanTv = applyLoanTv;
    this.bookDemoTv = bookDemoTv;
    this.bussinessPlan = bussinessPlan;
    this.cardScroll = cardScroll;
    this.collectPaymentLi = collectPaymentLi;
    this.debitnote = debitnote;
    this.deliveryChallan = deliveryChallan;
    this.demoLogo = demoLogo;
    this.iciciLogo = iciciLogo;
    this.instaGst = instaGst;
    this.instantDemo = instantDemo;
    this.instantLoan = instantLoan;
    this.itr = itr;
    this.layBahikhata = layBahikhata;
    this.layBanking = layBanking;
    this.layCreditNote = layCreditNote;
    this.layCustomer = layCustomer;
    this.layDebitNote = layDebitNote;
    this.layDeliverChallan = layDeliverChallan;
    this.layExpenses = layExpenses;
    this.layInvoice = layInvoice;
    this.layPorder = layPorder;
    this.layPurchase = layPurchase;
    this.layQuotation = layQuotation;
    this.layRewards = layRewards;
    this.layVendor = layVendor;
    this.loan = loan;
    this.mainlayout = mainlayout;
    this.openAccount = openAccount;
    this.purchaseOrder = purchaseOrder;
    this.quotation = quotation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the ScrollView root gets no container LayoutParams. Whoever adds
   * it to a container must provide them, or accept that container's defaults.
   */
  @NonNull
  public static FragmentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching LayoutParams for the root.
    // attachToRoot is forced to false so the returned view is the ScrollView itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_method_list, parent, false);
    // A true attachToParent with a null parent would fail on this dereference, so callers asking
    // for attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all thirty-two children in the order written and breaks at the first one missing,
   * with id still holding its resource id. If both lay_invoice and view_pager were absent, only
   * lay_invoice would be reported, because it is checked first. Fixing one missing view can
   * therefore reveal the next one on the following run.
   */
  @NonNull
  public static FragmentMethodListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.applyLoanTv;
      TextView applyLoanTv = ViewBindings.findChildViewById(rootView, id);
      if (applyLoanTv == null) {
        break missingId;
      }

      id = R.id.bookDemoTv;
      TextView bookDemoTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDemoTv == null) {
        break missingId;
      }

      id = R.id.bussinessPlan;
      CardView bussinessPlan = ViewBindings.findChildViewById(rootView, id);
      if (bussinessPlan == null) {
        break missingId;
      }

      id = R.id.cardScroll;
      HorizontalScrollView cardScroll = ViewBindings.findChildViewById(rootView, id);
      if (cardScroll == null) {
        break missingId;
      }

      id = R.id.collectPaymentLi;
      LinearLayout collectPaymentLi = ViewBindings.findChildViewById(rootView, id);
      if (collectPaymentLi == null) {
        break missingId;
      }

      id = R.id.debitnote;
      ImageView debitnote = ViewBindings.findChildViewById(rootView, id);
      if (debitnote == null) {
        break missingId;
      }

      id = R.id.deliveryChallan;
      ImageView deliveryChallan = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChallan == null) {
        break missingId;
      }

      // Each field name follows its id with underscores dropped and the following letter
      // capitalized. For example, demo_logo becomes demoLogo and lay_creditNote becomes
      // layCreditNote, while ids that are already camel case, such as applyLoanTv, keep their
      // exact spelling.
      id = R.id.demo_logo;
      ImageView demoLogo = ViewBindings.findChildViewById(rootView, id);
      if (demoLogo == null) {
        break missingId;
      }

      id = R.id.icici_logo;
      ImageView iciciLogo = ViewBindings.findChildViewById(rootView, id);
      if (iciciLogo == null) {
        break missingId;
      }

      id = R.id.instaGst;
      CardView instaGst = ViewBindings.findChildViewById(rootView, id);
      if (instaGst == null) {
        break missingId;
      }

      id = R.id.instant_demo;
      TextView instantDemo = ViewBindings.findChildViewById(rootView, id);
      if (instantDemo == null) {
        break missingId;
      }

      id = R.id.instant_loan;
      TextView instantLoan = ViewBindings.findChildViewById(rootView, id);
      if (instantLoan == null) {
        break missingId;
      }

      id = R.id.itr;
      CardView itr = ViewBindings.findChildViewById(rootView, id);
      if (itr == null) {
        break missingId;
      }

      id = R.id.lay_bahikhata;
      LinearLayout layBahikhata = ViewBindings.findChildViewById(rootView, id);
      if (layBahikhata == null) {
        break missingId;
      }

      id = R.id.lay_banking;
      LinearLayout layBanking = ViewBindings.findChildViewById(rootView, id);
      if (layBanking == null) {
        break missingId;
      }

      id = R.id.lay_creditNote;
      LinearLayout layCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (layCreditNote == null) {
        break missingId;
      }

      id = R.id.lay_customer;
      LinearLayout layCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layCustomer == null) {
        break missingId;
      }

      id = R.id.lay_debitNote;
      LinearLayout layDebitNote = ViewBindings.findChildViewById(rootView, id);
      if (layDebitNote == null) {
        break missingId;
      }

      id = R.id.lay_deliverChallan;
      LinearLayout layDeliverChallan = ViewBindings.findChildViewById(rootView, id);
      if (layDeliverChallan == null) {
        break missingId;
      }

      id = R.id.lay_expenses;
      LinearLayout layExpenses = ViewBindings.findChildViewById(rootView, id);
      if (layExpenses == null) {
        break missingId;
      }

      id = R.id.lay_invoice;
      LinearLayout layInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layInvoice == null) {
        break missingId;
      }

      id = R.id.lay_porder;
      LinearLayout layPorder = ViewBindings.findChildViewById(rootView, id);
      if (layPorder == null) {
        break missingId;
      }

      id = R.id.lay_purchase;
      LinearLayout layPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layPurchase == null) {
        break missingId;
      }

      id = R.id.lay_quotation;
      LinearLayout layQuotation = ViewBindings.findChildViewById(rootView, id);
      if (layQuotation == null) {
        break missingId;
      }

      id = R.id.lay_rewards;
      LinearLayout layRewards = ViewBindings.findChildViewById(rootView, id);
      if (layRewards == null) {
        break missingId;
      }

      id = R.id.lay_vendor;
      LinearLayout layVendor = ViewBindings.findChildViewById(rootView, id);
      if (layVendor == null) {
        break missingId;
      }

      id = R.id.loan;
      CardView loan = ViewBindings.findChildViewById(rootView, id);
      if (loan == null) {
        break missingId;
      }

      // The id has no underscores or capitals, so the field keeps the same all-lowercase name.
      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.openAccount;
      CardView openAccount = ViewBindings.findChildViewById(rootView, id);
      if (openAccount == null) {
        break missingId;
      }

      id = R.id.purchase_order;
      ImageView purchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrder == null) {
        break missingId;
      }

      id = R.id.quotation;
      ImageView quotation = ViewBindings.findChildViewById(rootView, id);
      if (quotation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a ScrollView, matching the type getRoot returns; any
      // other root throws ClassCastException here.
      return new FragmentMethodListBinding((ScrollView) rootView, applyLoanTv, bookDemoTv,
          bussinessPlan, cardScroll, collectPaymentLi, debitnote, deliveryChallan, demoLogo,
          iciciLogo, instaGst, instantDemo, instantLoan, itr, layBahikhata, layBanking,
          layCreditNote, layCustomer, layDebitNote, layDeliverChallan, layExpenses, layInvoice,
          layPorder, layPurchase, layQuotation, layRewards, layVendor, loan, mainlayout, openAccount,
          purchaseOrder, quotation, viewPager);
    }
    // Reached only through a break from the block above. The resource name gives the full
    // package:type/entry form of the missing id, so the NullPointerException message points
    // straight at the view in the layout that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
