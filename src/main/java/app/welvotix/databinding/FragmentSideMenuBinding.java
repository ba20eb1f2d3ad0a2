/*
 * Holds typed references to the views of the side-menu layout, so callers reach each row, icon and
 * view without repeated id lookups. Callers get an instance from either inflate method, which
 * inflates R.layout.fragment_side_menu, or from bind on a view that is already inflated; every
 * path ends in bind. bind looks up each required child by id and passes them all to the private
 * constructor, or throws as soon as one is absent. A returned instance therefore has every public
 * field non-null, and its root is a ScrollView because bind casts it.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the side-menu layout; its fields are final and set once in the constructor, which
 * only bind calls, so each field points at a view found under the same root.
 */
public final class FragmentSideMenuBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot; it is typed as ScrollView
     * because bind casts the root it receives to that class.
     */
    private final ScrollView rootView;

    public final LinearLayout banking;

    public final LinearLayout cashInHand;

    public final LinearLayout challanReport;

    public final LinearLayout documents;

    public final LinearLayout ewayBillBankingLi;

    /**
     * One of the few rows held as LinearLayoutCompat rather than LinearLayout; bind's lookup must
     * find that exact class or the assignment there fails.
     */
    public final LinearLayoutCompat headSetting;

    public final LinearLayout itr;

    /**
     * Declared as the CircleImageView class from the de.hdodenhof library, so the layout must use
     * that class for this id, not a plain ImageView.
     */
    public final CircleImageView ivCompanyImage;

    public final ImageView ivProfile;

    public final ImageView ivPurchase;

    public final ImageView ivSale;

    public final ImageView ivVendor;

    public final LinearLayout liAbout;

    public final LinearLayout liCreditNote;

    public final LinearLayout liCustomerList;

    public final LinearLayout liDebitNote;

    public final LinearLayout liFeedback;

    public final LinearLayout liGstFinder;

    public final LinearLayout liInventory;

    public final LinearLayout liInvoice;

    public final LinearLayout liInvoiceScheduler;

    public final LinearLayout liLayoutSetting;

    public final LinearLayout liLogout;

    public final LinearLayout liMyaccount;

    public final LinearLayout liOther;

    public final LinearLayout liPayment;

    public final LinearLayout liPaymentIn;

    public final LinearLayout liPaymentOut;

    public final LinearLayout liProductService;

    public final LinearLayout liProfile;

    /**
     * Looked up by its own id, li_profile1, separate from li_profile; the two fields refer to
     * different views.
     */
    public final LinearLayout liProfile1;

    public final LinearLayout liPurchase;

    /**
     * Distinct from liPurchase: bind finds it under the id li_purchase1.
     */
    public final LinearLayout liPurchase1;

    public final LinearLayout liPurchaseExpense;

    public final LinearLayout liPurchaseOrder;

    public final LinearLayout liQuotation;

    public final LinearLayout liRateUs;

    public final LinearLayout liReporting;

    public final LinearLayout liReportingOptionMenu;

    public final LinearLayout liResetPass;

    public final LinearLayout liSale;

    public final LinearLayout liShare;

    public final LinearLayout liSupport;

    public final LinearLayout liVendor;

    /**
     * The three lli fields use LinearLayoutCompat and come from the lli_profile, lli_purchase and
     * lli_sale ids, apart from the li rows with similar names.
     */
    public final LinearLayoutCompat lliProfile;

    public final LinearLayoutCompat lliPurchase;

    public final LinearLayoutCompat lliSale;

    public final LinearLayout pc;

    public final LinearLayout print;

    public final LinearLayout rewards;

    public final TextView tvSelectCompany;

    public final TextView tvSelectCompanyClick;

    /**
     * The view fields from here down are typed as plain View, so bind accepts any view class under
     * these ids.
     */
    public final View viewCustomer;

    public final View viewExpenses;

    public final View viewInventory;

    public final View viewProducts;

    public final View viewPurchase;

    public final View viewReporting;

    public final View viewSale;

    public final View viewSetting;

    public final View viewVendor;

    /**
     * Found under the id viewother, which has no underscore, unlike view_customer and the other
     * view ids above it.
     */
    public final View viewother;

    /**
     * Only stores its arguments and checks nothing; bind has already tested each one for null
     * before calling it.
     */
    private FragmentSideMenuBinding(ScrollView rootView, LinearLayout banking, LinearLayout cashInHand,
            LinearLayout challanReport, LinearLayout documents, LinearLayout ewayBillBankingLi,
            LinearLayoutCompat headSetting, LinearLayout itr, CircleImageView ivCompanyImage, ImageView ivProfile,
            ImageView ivPurchase, ImageView ivSale, ImageView ivVendor, LinearLayout liAbout,
            LinearLayout liCreditNote, LinearLayout liCustomerList, LinearLayout liDebitNote,
            LinearLayout liFeedback, LinearLayout liGstFinder, LinearLayout liInventory, LinearLayout liInvoice,
            LinearLayout liInvoiceScheduler, LinearLayout liLayoutSetting, LinearLayout liLogout,
            LinearLayout liMyaccount, LinearLayout liOther, LinearLayout liPayment, LinearLayout liPaymentIn,
            LinearLayout liPaymentOut, LinearLayout liProductService, LinearLayout liProfile,
            LinearLayout liProfile1, LinearLayout liPurchase, LinearLayout liPurchase1,
            LinearLayout liPurchaseExpense, LinearLayout liPurchaseOrder, LinearLayout liQuotation,
            LinearLayout liRateUs, LinearLayout liReporting, LinearLayout liReportingOptionMenu,
            LinearLayout liResetPass, LinearLayout liSale, LinearLayout liShare, LinearLayout liSupport,
            LinearLayout liVendor, LinearLayoutCompat lliProfile, LinearLayoutCompat lliPurchase,
            LinearLayoutCompat lliSale, LinearLayout pc, LinearLayout print, LinearLayout rewards,
            TextView tvSelectCompany, TextView tvSelectCompanyClick, View viewCustomer, View viewExpenses,
            View viewInventory, View viewProducts, View viewPurchase, View viewReporting, View viewSale,
            View viewSetting, View viewVendor, View viewother) {
        // Each argument goes to the field of the same name; the order of these assignments has no
        // effect, since none reads another field.
        this.rootView = rootView;
        this.banking = banking;
        this.cashInHand = cashInHand;
        this.challanReport = challanReport;
        this.documents = documents;
        this.ewayBillBankingLi = ewayBillBankingLi;
        this.headSetting = headSetting;
        this.itr = itr;
        this.ivCompanyImage = ivCompanyImage;
        this.ivProfile = ivProfile;
        this.ivPurchase = ivPurchase;
        this.ivSale = ivSale;
        this.ivVendor = ivVendor;
        this.liAbout = liAbout;
        this.liCreditNote = liCreditNote;
        this.liCustomerList = liCustomerList;
        this.liDebitNote = liDebitNote;
        this.liFeedback = liFeedback;
        this.liGstFinder = liGstFinder;
        this.liInventory = liInventory;
        this.liInvoice = liInvoice;
        this.liInvoiceScheduler = liInvoiceScheduler;
        this.liLayoutSetting = liLayoutSetting;
        this.liLogout = liLogout;
        this.liMyaccount = liMyaccount;
        this.liOther = liOther;
        this.liPayment = liPayment;
        this.liPaymentIn = liPaymentIn;
        this.liPaymentOut = liPaymentOut;
        this.liProductService = liProductService;
        this.liProfile = liProfile;
        this.liProfile1 = liProfile1;
        this.liPurchase = liPurchase;
        this.liPurchase1 = liPurchase1;
        this.liPurchaseExpense = liPurchaseExpense;
        this.liPurchaseOrder = liPurchaseOrder;
        this.liQuotation = liQuotation;
        this.liRateUs = liRateUs;
        this.liReporting = liReporting;
        this.liReportingOptionMenu = liReportingOptionMenu;
        this.liResetPass = liResetPass;
        this.liSale = liSale;
        this.liShare = liShare;
        this.liSupport = liSupport;
        this.liVendor = liVendor;
        this.lliProfile = lliProfile;
        this.lliPurchase = lliPurchase;
        this.lliSale = lliSale;
        this.pc = pc;
        this.print = print;
        this.rewards = rewards;
        this.tvSelectCompany = tvSelectCompany;
        this.tvSelectCompanyClick = tvSelectCompanyClick;
        this.viewCustomer = viewCustomer;
        this.viewExpenses = viewExpenses;
        this.viewInventory = viewInventory;
        this.viewProducts = viewProducts;
        this.viewPurchase = viewPurchase;
        this.viewReporting = viewReporting;
        this.viewSale = viewSale;
        this.viewSetting = viewSetting;
        this.viewVendor = viewVendor;
        this.viewother = viewother;
    }

    /**
     * Meets the ViewBinding contract with a narrower return type, so callers get the ScrollView
     * without casting.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; LayoutInflater then does not turn the root's
     * layout_ attributes into LayoutParams, so the caller must supply layout parameters when
     * adding the root somewhere.
     */
    public static FragmentSideMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for the layout root even when attachToParent is true, because attaching
     * is done by hand after inflating. parent may be null only when attachToParent is false;
     * otherwise the addView call throws NullPointerException.
     */
    public static FragmentSideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent build LayoutParams from the
        // root's layout_ attributes, yet keeps the root detached. Calling the inflater with attach
        // set to true would make it return the parent rather than the layout root.
        View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
        // Adding the view here gives the same placement as attaching during inflation, and root
        // still names the layout's own top view for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so its lookups search the inflated tree alone, whatever
        // else the parent holds.
        return bind(root);
    }

    /**
     * Resolves each id in a fixed order, storing it in id before the lookup so that the exception
     * path below can report it. Works on any view whose subtree holds every id, whether it came
     * from inflate or from elsewhere. If all are found it builds the binding; otherwise it throws,
     * so the method never returns null.
     */
    public static FragmentSideMenuBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups stop at the first null, so only one id is reported even if several are absent.
        // For example, if both banking and itr are missing, id still holds R.id.banking when the
        // break leaves the block, and only banking's name appears in the message.
        missingId: {
            id = R.id.banking;
            // findChildViewById is generic and its result is cast to the declared variable type at
            // this assignment. A view with this id but of another class throws ClassCastException
            // here rather than reaching the null check.
            LinearLayout banking = ViewBindings.findChildViewById(rootView, id);
            if (banking == null) {
                break missingId;
            }

            id = R.id.cashInHand;
            LinearLayout cashInHand = ViewBindings.findChildViewById(rootView, id);
            if (cashInHand == null) {
                break missingId;
            }

            id = R.id.challanReport;
            LinearLayout challanReport = ViewBindings.findChildViewById(rootView, id);
            if (challanReport == null) {
                break missingId;
            }

            id = R.id.documents;
            LinearLayout documents = ViewBindings.findChildViewById(rootView, id);
            if (documents == null) {
                break missingId;
            }

            id = R.id.ewayBillBankingLi;
            LinearLayout ewayBillBankingLi = ViewBindings.findChildViewById(rootView, id);
            if (ewayBillBankingLi == null) {
                break missingId;
            }

            // The id has underscores (head_setting) while the field is camel case; ids such as
            // cashInHand or liInvoiceScheduler already are camel case and keep their spelling.
            id = R.id.head_setting;
            LinearLayoutCompat headSetting = ViewBindings.findChildViewById(rootView, id);
            if (headSetting == null) {
                break missingId;
            }

            id = R.id.itr;
            LinearLayout itr = ViewBindings.findChildViewById(rootView, id);
            if (itr == null) {
                break missingId;
            }

            id = R.id.iv_company_image;
            // Must resolve to a CircleImageView; an ordinary ImageView under iv_company_image
            // would fail the cast at this assignment.
            CircleImageView ivCompanyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyImage == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            // The plain ImageView lookups accept ImageView or any subclass, since the assignment
            // only needs that type.
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_purchase;
            ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
            if (ivPurchase == null) {
                break missingId;
            }

            id = R.id.iv_sale;
            ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
            if (ivSale == null) {
                break missingId;
            }

            id = R.id.iv_vendor;
            ImageView ivVendor = ViewBindings.findChildViewById(rootView, id);
            if (ivVendor == null) {
                break missingId;
            }

            id = R.id.li_about;
            LinearLayout liAbout = ViewBindings.findChildViewById(rootView, id);
            if (liAbout == null) {
                break missingId;
            }

            id = R.id.li_credit_note;
            LinearLayout liCreditNote = ViewBindings.findChildViewById(rootView, id);
            if (liCreditNote == null) {
                break missingId;
            }

            id = R.id.li_customer_list;
            LinearLayout liCustomerList = ViewBindings.findChildViewById(rootView, id);
            if (liCustomerList == null) {
                break missingId;
            }

            id = R.id.li_debit_note;
            LinearLayout liDebitNote = ViewBindings.findChildViewById(rootView, id);
            if (liDebitNote == null) {
                break missingId;
            }

            id = R.id.li_feedback;
            LinearLayout liFeedback = ViewBindings.findChildViewById(rootView, id);
            if (liFeedback == null) {
                break missingId;
            }

            id = R.id.li_gst_finder;
            LinearLayout liGstFinder = ViewBindings.findChildViewById(rootView, id);
            if (liGstFinder == null) {
                break missingId;
            }

            id = R.id.li_inventory;
            LinearLayout liInventory = ViewBindings.findChildViewById(rootView, id);
            if (liInventory == null) {
                break missingId;
            }

            id = R.id.li_invoice;
            LinearLayout liInvoice = ViewBindings.findChildViewById(rootView, id);
            if (liInvoice == null) {
                break missingId;
            }

            // Unlike most li rows, this id is camel case, so a layout edit to li_invoice_scheduler
            // would need this reference changed to match.
            id = R.id.liInvoiceScheduler;
            LinearLayout liInvoiceScheduler = ViewBindings.findChildViewById(rootView, id);
            if (liInvoiceScheduler == null) {
                break missingId;
            }

            id = R.id.li_layout_setting;
            LinearLayout liLayoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (liLayoutSetting == null) {
                break missingId;
            }

            id = R.id.li_logout;
            LinearLayout liLogout = ViewBindings.findChildViewById(rootView, id);
            if (liLogout == null) {
                break missingId;
            }

            id = R.id.li_myaccount;
            LinearLayout liMyaccount = ViewBindings.findChildViewById(rootView, id);
            if (liMyaccount == null) {
                break missingId;
            }

            id = R.id.li_other;
            LinearLayout liOther = ViewBindings.findChildViewById(rootView, id);
            if (liOther == null) {
                break missingId;
            }

            id = R.id.li_payment;
            LinearLayout liPayment = ViewBindings.findChildViewById(rootView, id);
            if (liPayment == null) {
                break missingId;
            }

            id = R.id.li_payment_in;
            LinearLayout liPaymentIn = ViewBindings.findChildViewById(rootView, id);
            if (liPaymentIn == null) {
                break missingId;
            }

            id = R.id.li_payment_out;
            LinearLayout liPaymentOut = ViewBindings.findChildViewById(rootView, id);
            if (liPaymentOut == null) {
                break missingId;
            }

            id = R.id.li_product_service;
            LinearLayout liProductService = ViewBindings.findChildViewById(rootView, id);
            if (liProductService == null) {
                break missingId;
            }

            // li_profile and li_profile1 below are checked separately; a layout that merges them
            // into one id fails at whichever lookup comes second.
            id = R.id.li_profile;
            LinearLayout liProfile = ViewBindings.findChildViewById(rootView, id);
            if (liProfile == null) {
                break missingId;
            }

            id = R.id.li_profile1;
            LinearLayout liProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (liProfile1 == null) {
                break missingId;
            }

            id = R.id.li_purchase;
            LinearLayout liPurchase = ViewBindings.findChildViewById(rootView, id);
            if (liPurchase == null) {
                break missingId;
            }

            id = R.id.li_purchase1;
            LinearLayout liPurchase1 = ViewBindings.findChildViewById(rootView, id);
            if (liPurchase1 == null) {
                break missingId;
            }

            id = R.id.li_purchase_expense;
            LinearLayout liPurchaseExpense = ViewBindings.findChildViewById(rootView, id);
            if (liPurchaseExpense == null) {
                break missingId;
            }

            id = R.id.li_purchase_order;
            LinearLayout liPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
            if (liPurchaseOrder == null) {
                break missingId;
            }

            id = R.id.li_quotation;
            LinearLayout liQuotation = ViewBindings.findChildViewById(rootView, id);
            if (liQuotation == null) {
                break missingId;
            }

            id = R.id.li_rate_us;
            LinearLayout liRateUs = ViewBindings.findChildViewById(rootView, id);
            if (liRateUs == null) {
                break missingId;
            }

            id = R.id.li_reporting;
            LinearLayout liReporting = ViewBindings.findChildViewById(rootView, id);
            if (liReporting == null) {
                break missingId;
            }

            id = R.id.li_reporting_option_menu;
            LinearLayout liReportingOptionMenu = ViewBindings.findChildViewById(rootView, id);
            if (liReportingOptionMenu == null) {
                break missingId;
            }

            id = R.id.li_reset_pass;
            LinearLayout liResetPass = ViewBindings.findChildViewById(rootView, id);
            if (liResetPass == null) {
                break missingId;
            }

            id = R.id.li_sale;
            LinearLayout liSale = ViewBindings.findChildViewById(rootView, id);
            if (liSale == null) {
                break missingId;
            }

            id = R.id.li_share;
            LinearLayout liShare = ViewBindings.findChildViewById(rootView, id);
            if (liShare == null) {
                break missingId;
            }

            id = R.id.li_support;
            LinearLayout liSupport = ViewBindings.findChildViewById(rootView, id);
            if (liSupport == null) {
                break missingId;
            }

            id = R.id.li_vendor;
            LinearLayout liVendor = ViewBindings.findChildViewById(rootView, id);
            if (liVendor == null) {
                break missingId;
            }

            id = R.id.lli_profile;
            // Expects LinearLayoutCompat; a plain LinearLayout with this id would throw
            // ClassCastException at this assignment.
            LinearLayoutCompat lliProfile = ViewBindings.findChildViewById(rootView, id);
            if (lliProfile == null) {
                break missingId;
            }

            id = R.id.lli_purchase;
            LinearLayoutCompat lliPurchase = ViewBindings.findChildViewById(rootView, id);
            if (lliPurchase == null) {
                break missingId;
            }

            id = R.id.lli_sale;
            LinearLayoutCompat lliSale = ViewBindings.findChildViewById(rootView, id);
            if (lliSale == null) {
                break missingId;
            }

            id = R.id.pc;
            LinearLayout pc = ViewBindings.findChildViewById(rootView, id);
            if (pc == null) {
                break missingId;
            }

            id = R.id.print;
            LinearLayout print = ViewBindings.findChildViewById(rootView, id);
            if (print == null) {
                break missingId;
            }

            id = R.id.rewards;
            LinearLayout rewards = ViewBindings.findChildViewById(rootView, id);
            if (rewards == null) {
                break missingId;
            }

            id = R.id.tv_select_company;
            // The two TextView ids are looked up one after the other; either may be any TextView
            // subclass.
            TextView tvSelectCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCompany == null) {
                break missingId;
            }

            id = R.id.tv_select_company_click;
            TextView tvSelectCompanyClick = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCompanyClick == null) {
                break missingId;
            }

            id = R.id.view_customer;
            // Typed as View, so only presence is checked here; the view's class does not matter
            // for this and the later view lookups.
            View viewCustomer = ViewBindings.findChildViewById(rootView, id);
            if (viewCustomer == null) {
                break missingId;
            }

            id = R.id.view_expenses;
            View viewExpenses = ViewBindings.findChildViewById(rootView, id);
            if (viewExpenses == null) {
                break missingId;
            }

            id = R.id.view_inventory;
            View viewInventory = ViewBindings.findChildViewById(rootView, id);
            if (viewInventory == null) {
                break missingId;
            }

            id = R.id.view_products;
            View viewProducts = ViewBindings.findChildViewById(rootView, id);
            if (viewProducts == null) {
                break missingId;
            }

            id = R.id.view_purchase;
            View viewPurchase = ViewBindings.findChildViewById(rootView, id);
            if (viewPurchase == null) {
                break missingId;
            }

            id = R.id.view_reporting;
            View viewReporting = ViewBindings.findChildViewById(rootView, id);
            if (viewReporting == null) {
                break missingId;
            }

            id = R.id.view_sale;
            View viewSale = ViewBindings.findChildViewById(rootView, id);
            if (viewSale == null) {
                break missingId;
            }

            id = R.id.view_setting;
            View viewSetting = ViewBindings.findChildViewById(rootView, id);
            if (viewSetting == null) {
                break missingId;
            }

            id = R.id.view_vendor;
            View viewVendor = ViewBindings.findChildViewById(rootView, id);
            if (viewVendor == null) {
                break missingId;
            }

            id = R.id.viewother;
            // Last required lookup; passing it means every check in the block found its view.
            View viewother = ViewBindings.findChildViewById(rootView, id);
            if (viewother == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast needs rootView to be a
            // ScrollView; any other root class throws ClassCastException here, after every id has
            // been found.
            return new FragmentSideMenuBinding((ScrollView) rootView, banking, cashInHand, challanReport,
                    documents, ewayBillBankingLi, headSetting, itr, ivCompanyImage, ivProfile, ivPurchase,
                    ivSale, ivVendor, liAbout, liCreditNote, liCustomerList, liDebitNote, liFeedback,
                    liGstFinder, liInventory, liInvoice, liInvoiceScheduler, liLayoutSetting, liLogout,
                    liMyaccount, liOther, liPayment, liPaymentIn, liPaymentOut, liProductService, liProfile,
                    liProfile1, liPurchase, liPurchase1, liPurchaseExpense, liPurchaseOrder, liQuotation,
                    liRateUs, liReporting, liReportingOptionMenu, liResetPass, liSale, liShare, liSupport,
                    liVendor, lliProfile, lliPurchase, lliSale, pc, print, rewards, tvSelectCompany,
                    tvSelectCompanyClick, viewCustomer, viewExpenses, viewInventory, viewProducts,
                    viewPurchase, viewReporting, viewSale, viewSetting, viewVendor, viewother);
        }
        // Reached only through a break; id holds the one lookup that returned null.
        // getResourceName turns that number into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, not returning null, is what makes every field of a returned binding usable
        // without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
