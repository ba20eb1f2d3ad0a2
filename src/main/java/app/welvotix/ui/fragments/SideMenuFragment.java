/*
 * Builds the dashboard's side navigation drawer. It inflates the menu layout, sends the menu rows'
 * clicks to one of two dispatchers, and opens the matching screen or dialog after checking the
 * per-area permission levels stored in AppSharedPreferences. The host must be a DashboardActivity,
 * because the fragment writes the chosen company's image and name into that activity's header,
 * toggles its tax menu item, hands it a MenuListFragment and closes its drawer through a static
 * reference. Company data comes from two getCompany requests: one, made on view creation, decides
 * whether the company switcher shows, and the other fills the feedback e-mail. Logout reports to
 * the server, wipes local preferences and the database, and restarts at the login screen.
 */
package app.welvotix.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHandler;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.activity.LoginActivity;
import app.welvotix.ui.activity.MyAccountActivity;
import app.welvotix.ui.activity.OtherProfileActivity;
import app.welvotix.ui.activity.PC;
import app.welvotix.ui.activity.Rewards.Rewards;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.SharingActivity;
import app.welvotix.ui.activity.TermsofUseActivity;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;
import app.welvotix.ui.activity.banking.BankingDash;
import app.welvotix.ui.activity.cash.CashInHandActivity;
import app.welvotix.ui.activity.challanReport.ChallanReportList;
import app.welvotix.ui.activity.creditnote.CreditNoteListActivity;
import app.welvotix.ui.activity.customer.CustomerListActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteListActivity;
import app.welvotix.ui.activity.ewaybill.EwayBillListActivity;
import app.welvotix.ui.activity.expense.ExpenseListActivity;
import app.welvotix.ui.activity.inventory.InventoryListActivity;
import app.welvotix.ui.activity.invoice.InvoiceListActivity;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerActivity;
import app.welvotix.ui.activity.itr.ITRBase;
import app.welvotix.ui.activity.payment.PaymentListActivity;
import app.welvotix.ui.activity.product.HSNListActivity;
import app.welvotix.ui.activity.product.ProductListActivity;
import app.welvotix.ui.activity.profile.ProfileListActivity;
import app.welvotix.ui.activity.purchase.DocumentListActivity;
import app.welvotix.ui.activity.purchase.PurchaseListActivity;
import app.welvotix.ui.activity.purchaseorder.PurchaseOrderListActivity;
import app.welvotix.ui.activity.quotation.QuotationListActivity;
import app.welvotix.ui.activity.report.ReportListActivity;
import app.welvotix.ui.activity.vendor.VendorListActivity;
import app.welvotix.ui.bottomsheet.Print;
import app.welvotix.ui.dialogs.ProfileLockDialog;
import app.welvotix.ui.dialogs.SelectCompanyFragment;
import app.welvotix.utils.mUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

/**
 * Also acts as the IApiCallback for the logout and feedback requests, so onSuccess and onFailure
 * receive replies from both.
 */
public class SideMenuFragment extends Fragment implements IApiCallback {

    public static String baseUrl;
    public static String calledMethodName;
    /**
     * Host activity, cast in onCreateView; setCompany and subMenu read its public views and its
     * plan state.
     */
    DashboardActivity activity;
    public static int CALLEDSETTINGS = 1100;
    /**
     * Request code passed to setTargetFragment in selectCompany and checked again in
     * onActivityResult.
     */
    public static int SELECT_COMPANY_RESULT_CODE = 9090;
    private ImageView ivProfile;
    private ImageView ivSale;
    private ImageView ivPurchase;
    private View viewother;
    private LinearLayoutCompat llProfile;
    private LinearLayoutCompat llSale;
    private LinearLayoutCompat llPurchase;
    private LinearLayout layoutOther, layoutInventory;
    /**
     * Created once in onCreateView; getData shows it, and either callback method dismisses it.
     */
    private ProgressDialog progressDialog;
    private ImageView ivCompanyImage;
    private TextView tv_selectCompany;
    /**
     * Kept parallel to listAppTextView: index i in both lists is one collapsible section and its
     * arrow icon. setLayoutLists fills them as profile, sale, purchase, so showLayout can collapse
     * the other sections by index.
     */
    private final ArrayList<LinearLayoutCompat> listLayout = new ArrayList<>();
    private final ArrayList<ImageView> listAppTextView = new ArrayList<>();
    private View viewInventory;
    private LinearLayout liReportingOptions;
    /**
     * Set in onCreateView before setLayoutLists runs, because setLayoutLists already reads it;
     * every permission check and company field comes from here.
     */
    protected AppSharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_side_menu, container, false);
        bindView(view);
        progressDialog = Helper.initProgressDialog(getContext());
        // The cast throws ClassCastException in any host other than DashboardActivity, and later
        // code relies on this type.
        activity = (DashboardActivity) getActivity();
        preferences = AppSharedPreferences.getInstance(getContext());

        // Needs both the bound views and preferences, so it stays after bindView and the
        // preferences lookup.
        setLayoutLists();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getCompanyList() returns early when the fragment has no view yet, so it runs here.
        getCompanyList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exact, case-sensitive match: only the business type "Service Provider" hides the
        // inventory row and its divider. Any other value shows them again, so a changed type takes
        // effect on the next resume.
        if (preferences.getBusinessType().equals("Service Provider")) {
            layoutInventory.setVisibility(View.GONE);
            viewInventory.setVisibility(View.GONE);
        } else {
            layoutInventory.setVisibility(View.VISIBLE);
            viewInventory.setVisibility(View.VISIBLE);
        }
        // Empties the reporting options container on every resume; setCompany then re-applies the
        // stored company to both headers.
        liReportingOptions.removeAllViews();
        setCompany();
    }

    public void logout() {
        // Runs first because it reads the parent user id from preferences, which clearData wipes
        // on the next line.
        sendlogout();
        preferences.clearData();
        new DBHandler(FacebookSdk.getApplicationContext()).clearDB();
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A Facebook session is logged out only when a token exists and has not expired; with
        // none, there is nothing to end.
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        if (isLoggedIn) {
            LoginManager.getInstance().logOut();
        }
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // from the login screen cannot return to the dashboard.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
        // Set after clearData so that this flag survives the wipe.
        preferences.setFirstTimeLogin(true);

    }

    /**
     * Sends the parent user id and the device info string; the reply reaches this fragment's
     * onSuccess, which for this request only dismisses the progress dialog.
     */
    private void sendlogout() {
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getParentUser());
        request.setDeviceToken(Helper.showDeviceInfo(getActivity()));
        ApiCall.getInstance().logout(request, this);
    }

    /**
     * Copies the stored company image and name into this drawer's header and into the activity's
     * header and title, then shows the tax entry only when GST is available. Each call hands a new
     * MenuListFragment to the activity and checks the revenue item. Any exception is passed to
     * CustomException instead of propagating.
     */
    private void setCompany() {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_account_default);
            // The placeholder icon shows while Glide loads the stored company image.
            Glide.with(requireActivity()).load(preferences.getCompanyImage()).apply(requestOptions).into(ivCompanyImage);
            tv_selectCompany.setText(preferences.getCompanyName());
            Glide.with(requireActivity()).load(preferences.getCompanyImage()).apply(requestOptions).into(activity.ivCompanyImage);
            activity.tv_name.setText(preferences.getCompanyName());

            activity.tv_title.setText(preferences.getCompanyName());
            MenuItem menuItem = activity.navigationView.getMenu().findItem(R.id.navigation_tax);
            if (!preferences.isGSTAvail()) {
                menuItem.setVisible(false);
            } else {
                menuItem.setVisible(true);
            }
            // A fresh MenuListFragment is created on every call, so each resume and each
            // successful company change passes another one to addFragment.
            Fragment fragment = new MenuListFragment();
            activity.addFragment(fragment);
            activity.navigationView.getMenu().findItem(R.id.navigation_revenue).setChecked(true);
        } catch (Exception e) {
            CustomException.getInstance().handleExcepion(e, getActivity());
        }
    }

    // Prints a sample receipt on the first paired Bluetooth printer.
    public void doPrint(View view) {
        // The id-ID locale sets the month names in the timestamp and the currency symbol and digit
        // grouping of every amount below.
        Locale indonesia = new Locale("id", "ID");
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", indonesia);
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(indonesia);
        try {
            // Without the BLUETOOTH permission, the method only requests it with request code 100
            // and prints nothing; printing needs a later call once the permission is granted.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.BLUETOOTH}, 100);

            } else {
                // Picks the first paired device the library treats as a printer; null means there
                // is none, which leads to the toast below.
                BluetoothConnection selectedDevice = BluetoothPrintersConnections.selectFirstPaired();
                if (selectedDevice != null) {
                    // Per the EscPosPrinter constructor: 203 dpi, 48 mm printable width and 32
                    // characters per line, which matches the 32-character separator lines below.
                    EscPosPrinter printer = new EscPosPrinter(selectedDevice, 203, 48f, 32);
                    StringBuilder sb = new StringBuilder();
                    // In the library's text parser, [L], [C] and [R] set left, centre and right
                    // alignment, so an [L]…[R] pair puts the item on the left and its price on the
                    // right. The logo is the launcher icon drawn at low density, which gives a
                    // small bitmap.
                    sb.append("[C]<img>")
                            .append(PrinterTextParserImg.bitmapToHexadecimalString(printer,
                                    requireContext().getApplicationContext().getResources()
                                            .getDrawableForDensity(R.mipmap.ic_launcher,
                                                    DisplayMetrics.DENSITY_LOW)))
                            .append("</img>\n")
                            .append("[L]\n").append("[L]").append(dateFormat.format(new Date())).append("\n")
                            .append("[C]================================\n")
                            .append("[L]<b>Effective Java</b>\n")
                            .append("[L]    1 pcs").append("[R]").append(numberFormat.format(25000)).append("\n")
                            .append("[L]<b>Headfirst Android Development</b>\n")
                            .append("[L]    1 pcs").append("[R]").append(numberFormat.format(45000)).append("\n")
                            .append("[L]<b>The Martian</b>\n")
                            .append("[L]    1 pcs").append("[R]").append(numberFormat.format(20000)).append("\n")
                            .append("[C]--------------------------------\n")
                            .append("[L]TOTAL").append("[R]").append(numberFormat.format(90000)).append("\n")
                            .append("[L]DISCOUNT 15%").append("[R]").append(numberFormat.format(13500)).append("\n")
                            .append("[L]TAX 10%").append("[R]").append(numberFormat.format(7650)).append("\n")
                            .append("[L]<b>GRAND TOTAL").append("[R]").append(numberFormat.format(84150)).append("</b>\n")
                            .append("[C]--------------------------------\n")
                            .append("[C]<barcode type='ean13' height='10'>202105160005</barcode>\n")
                            .append("[C]--------------------------------\n")
                            .append("[C]Thanks For Shopping\n")
                            .append("[C]https://shop.example\n")
                            .append("[L]\n")
                            .append("[L]<qrcode>https://shop.example</qrcode>\n");
                    // The amounts are fixed: 25000 + 45000 + 20000 = 90000, a 15% discount of
                    // 13500 leaves 76500, 10% tax on that is 7650, and 76500 + 7650 = 84150. Parse
                    // or connection errors from this call land in the catch below.
                    printer.printFormattedText(sb.toString());
                } else {
                    Toast.makeText(requireContext(), "No printer is connected!", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Any failure is shown as a toast with its message and logged with its stack trace.
            Toast.makeText(requireContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            Log.e("APP", "Can't print", e);
        }
    }

    private void testPrinting() {
    }

    /**
     * Central click dispatcher for leaf menu rows, chosen by view id. A permission value of 0
     * blocks most areas with a message, while payment in and payment out need a value above 1, so
     * level 1 still blocks them. Rows opened through callIntent do nothing when offline; rows that
     * call startActivity directly open regardless. Every branch, and an unmatched id, ends by
     * closing the drawer.
     */
    private void purchaseOrderCall(View view) {
        int id = view.getId();
        if (id == R.id.rewards) {
            startActivity(new Intent(requireContext(), Rewards.class));
        } else if (id == R.id.print) {
            // showNow adds the Print bottom sheet immediately under the given tag.
            new Print().showNow(getParentFragmentManager(), "JORDAN");
        } else if (id == R.id.pc) {
            startActivity(new Intent(getContext(), PC.class));
        } else if (id == R.id.banking) {
            startActivity(new Intent(getContext(), BankingDash.class));
        } else if (id == R.id.itr) {
            startActivity(new Intent(getContext(), ITRBase.class));
        } else if (id == R.id.li_purchase) {
            if (preferences.getPurchasePemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(PurchaseListActivity.class);
            }
        } else if (id == R.id.li_purchase_order) {
            if (preferences.getPurchasePemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(PurchaseOrderListActivity.class);
            }
        } else if (id == R.id.li_about) {
            callIntent(TermsofUseActivity.class);
        } else if (id == R.id.li_credit_note) {
            if (preferences.getSalePermission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(CreditNoteListActivity.class);
            }
        } else if (id == R.id.li_debit_note) {
            if (preferences.getPurchasePemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(DebitNoteListActivity.class);
            }
        } else if (id == R.id.li_layout_setting) {
            if (preferences.getSettingPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(SettingActivity.class);
            }
        } else if (id == R.id.li_logout) {
            logout();
        } else if (id == R.id.li_feedback) {
            getData();
        } else if (id == R.id.li_payment) {
            callIntent(PaymentListActivity.class);
        } else if (id == R.id.li_rate_us) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=app.welvotix")));
        } else if (id == R.id.li_support) {
            mUtils.supportWhatsApp(requireContext());
        } else if (id == R.id.li_share) {
            callIntent(SharingActivity.class);
        } else if (id == R.id.li_customer_list) {
            if (preferences.getCustomerPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(CustomerListActivity.class);
            }
        } else if (id == R.id.li_purchase_expense) {
            if (preferences.getExpensesPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(ExpenseListActivity.class);
            }
        } else if (id == R.id.li_product_service) {
            if (preferences.getProductPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(ProductListActivity.class);
            }
        } else if (id == R.id.li_profile) {
            callIntent(ProfileListActivity.class);
        } else if (id == R.id.li_other) {
            callIntent(OtherProfileActivity.class);
        } else if (id == R.id.li_myaccount) {
            callIntent(MyAccountActivity.class);
        } else if (id == R.id.li_reporting) {
            if (preferences.getReportPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(ReportListActivity.class);
            }
        } else if (id == R.id.li_vendor) {
            if (preferences.getVendorPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(VendorListActivity.class);
            }
        } else if (id == R.id.li_quotation) {
            if (preferences.getSalePermission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(QuotationListActivity.class);
            }
        } else if (id == R.id.li_invoice) {
            if (preferences.getSalePermission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                callIntent(InvoiceListActivity.class);
            }
        } else if (id == R.id.li_gst_finder) {
            // Opens the HSN list directly with the extra click set to "no", skipping the network
            // check.
            startActivity(new Intent(getContext(), HSNListActivity.class).putExtra("click", "no"));
        } else if (id == R.id.li_payment_in) {
            // Example: a sale permission of 2 opens receipts, while 1 or 0 shows the permission
            // message.
            if (preferences.getSalePermission() > 1) {
                callIntent1("Receipt");
            } else {
                Helper.showPermisionMsg(getContext());
            }
        } else if (id == R.id.li_payment_out) {
            if (preferences.getPurchasePemission() > 1) {
                callIntent1("Pay");
            } else {
                Helper.showPermisionMsg(getContext());
            }
        } else if (id == R.id.challanReport) {
            startActivity(new Intent(requireContext(), ChallanReportList.class));
        } else if (id == R.id.documents) {
            startActivity(new Intent(requireContext(), DocumentListActivity.class));
        } else if (id == R.id.liInvoiceScheduler) {
            startActivity(new Intent(requireContext(), InvoiceSchedulerActivity.class));
        } else if (id == R.id.ewayBillBankingLi) {
            startActivity(new Intent(requireContext(), EwayBillListActivity.class));
        }

        // Reached after every branch, including permission refusals and logout, through the
        // activity's static instance.
        DashboardActivity.dashboardActivity.drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Both payment directions share BahiKhataActivity, and the "called" extra carries "Receipt" or
     * "Pay" to tell them apart. Unlike callIntent, this has no network check and no CLEAR_TOP
     * flag.
     */
    private void callIntent1(String called) {
        Intent intent = new Intent(getContext(), BahiKhataActivity.class);
        intent.putExtra("called", called);
        startActivity(intent);
    }

    /**
     * Handles rows that expand in place or need a gate before opening: the company switcher, the
     * three collapsible sections and inventory. Unlike purchaseOrderCall, it closes the drawer
     * only when inventory actually opens.
     */
    private void subMenu(View view) {
        if (R.id.tv_select_company_click == view.getId()) {
            selectCompany();
        } else if (R.id.li_profile1 == view.getId()) {
            // The profile section expands without any permission check.
            showLayout(ivProfile, llProfile);
        } else if (view.getId() == R.id.li_sale) {
            if (preferences.getSalePermission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                showLayout(ivSale, llSale);
            }
        } else if (R.id.li_purchase1 == view.getId()) {
            if (preferences.getPurchasePemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                showLayout(ivPurchase, llPurchase);
            }
        } else if (view.getId() == R.id.li_inventory) {
            if (preferences.getInvenotryPemission() == 0) {
                Helper.showPermisionMsg(getContext());
            } else {
                // Inventory needs, in turn, a nonzero permission, an enterprise plan on the host
                // activity and inventory switched on. A null activity is treated like a lower plan
                // and gets the lock dialog.
                if (activity != null && activity.isEnterprisePlan()) {

                    if (preferences.isInventoryActive()) {
                        callIntent(InventoryListActivity.class);
                        DashboardActivity.dashboardActivity.drawer.closeDrawer(GravityCompat.START);
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.switch_on_inventory), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    ProfileLockDialog profileLockDialog =
                            ProfileLockDialog.newInstance(preferences.getPlanType());
                    profileLockDialog.show(getFragmentManager(), "Profile_lock");
                }
            }
        }
    }

    /**
     * Accordion toggle: flips the tapped section, then collapses every other registered one.
     * Example: with Profile open, tapping Sale opens Sale and the loop collapses Profile and
     * Purchase; tapping Sale again closes it and leaves all three shut. The comparison is by
     * reference, so only the tapped layout is skipped.
     */
    private void showLayout(ImageView mImageView, LinearLayoutCompat mLayout) {
        if (mLayout.getVisibility() == View.VISIBLE) {
            hideLayout(mImageView, mLayout);
        } else {
            showLayout1(mImageView, mLayout);
        }
        for (int i = 0; i < listLayout.size(); i++) {
            if (mLayout != listLayout.get(i)) {
                hideLayout(listAppTextView.get(i), listLayout.get(i));
            }
        }
    }

    private void showLayout1(ImageView mImageView, LinearLayoutCompat mLayout) {
        mLayout.setVisibility(View.VISIBLE);
        // The up arrow marks an expanded section, and hideLayout restores the plain arrow.
        mImageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_keyboard_arrow_up_white));
    }

    private void hideLayout(ImageView mImageView, LinearLayoutCompat mLayout) {
        mLayout.setVisibility(View.GONE);
        mImageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_keyboard_arrow));
    }

    private void setLayoutLists() {

        // The Other row and its divider show only when the logged-in user id equals the parent
        // user id.
        if (preferences.getParentUser().equals(preferences.getUserId())) {
            layoutOther.setVisibility(View.VISIBLE);
            viewother.setVisibility(View.VISIBLE);
        } else {
            layoutOther.setVisibility(View.GONE);
            viewother.setVisibility(View.GONE);
        }

        // The order here must match the icons added below, since showLayout pairs layouts and
        // icons by index.
        listLayout.add(llProfile);
        listLayout.add(llSale);
        listLayout.add(llPurchase);

        listAppTextView.add(ivProfile);
        listAppTextView.add(ivSale);
        listAppTextView.add(ivPurchase);
    }

    /**
     * Starts nothing when Helper reports no network. With CLEAR_TOP, if the target activity is
     * already in the task, the activities above it are finished instead of a further copy being
     * stacked on top.
     */
    private void callIntent(Class activityClass) {
        if (!Helper.isNetworkConnected(getContext())) {
            return;
        }
        Intent intent = new Intent(getContext(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the company picker, registered through setTargetFragment with this request
        // code, returns RESULT_OK; any other result leaves the headers as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_COMPANY_RESULT_CODE) {
            setCompany();
        }
    }

    private void selectCompany() {
        Log.d("plantype", preferences.getPlanType() + " in ");
        // The plan type is compared with the localized R.string.free text. Any other value opens
        // the company picker, and free users get the lock dialog instead.
        if (!preferences.getPlanType().equals(getResources().getString(R.string.free))) {
            SelectCompanyFragment selectCompanyFragment = SelectCompanyFragment.newInstance();
            selectCompanyFragment.setTargetFragment(this, SELECT_COMPANY_RESULT_CODE);
            selectCompanyFragment.show(getFragmentManager(), "select_company");
        } else {
            ProfileLockDialog profileLockDialog =
                    ProfileLockDialog.newInstance(preferences.getPlanType());
            profileLockDialog.show(getFragmentManager(), "Profile_lock");
        }
    }


    /**
     * Feedback path: shows the progress dialog and asks for the current user's current company.
     * The reply comes to this fragment's onSuccess as "get_company", which builds the e-mail.
     */
    private void getData() {
        progressDialog.show();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(AppSharedPreferences.getInstance(getContext()).getUserId());
        baseRequest.setId(AppSharedPreferences.getInstance(getContext()).getCompanyId());
        ApiCall.getInstance().getCompany(baseRequest, this);
    }


    /**
     * Dismisses the dialog for every request, logout included. Only a "get_company" reply with
     * HTTP success and error code "0" continues, and the first company in its data fills the
     * e-mail. The company-count request never arrives here, because it has its own callback.
     */
    @Override
    public void onSuccess(String requestFor, Object object) {

        progressDialog.dismiss();
        if (requestFor.equals("get_company")) {
            Response response = (Response) object;
            if (response.isSuccessful()) {
                GetCompanyRes res = (GetCompanyRes) response.body();
                if (res.getErrorCode().equals("0")) {
                    ArrayList<GetCompanyData> noParty = res.getData();
                    setData(noParty.get(0));
                }
            }
        }

    }

    /**
     * Builds a mailto intent whose body is the feedback_detail template filled with the company
     * name, e-mail and mobile plus the device brand and model joined by a space. The chooser lets
     * the user pick the sending app.
     */
    private void setData(GetCompanyData getCompanyData) {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@vendor.example"));
        String details = getString(R.string.feedback_detail, getCompanyData.getCompanyName(), getCompanyData.getEmail(), getCompanyData.getMobile(), Build.BRAND + " " + Build.MODEL);
        i.putExtra(Intent.EXTRA_TEXT, details);
        startActivity(Intent.createChooser(i, "Chooser Sender"));
    }

    /**
     * Only dismisses the dialog; no message is shown on failure.
     */
    @Override
    public void onFailure(String requestFor) {

        progressDialog.dismiss();
    }

    /**
     * Asks with the parent user id alone, so the reply lists that account's companies. More than
     * one company shows the switcher, and one or zero hides it: 2 entries make it visible, 1 makes
     * it gone. Failures and nonzero error codes leave it unchanged, and exceptions inside the
     * callback are printed instead of propagating.
     */
    private void getCompanyList() {
        if (getView() == null)
            return;
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getParentUser());
        ApiCall.getInstance().getCompany(baseRequest, new IApiCallback() {
            @Override
            public void onSuccess(String reuqestFor, Object object) {
                try {
                    Response response = (Response) object;
                    if (response.isSuccessful()) {
                        GetCompanyRes res = (GetCompanyRes) response.body();
                        if (res.getErrorCode().equals("0")) {
                            if (res.getData().size() > 1) {
                                getView().findViewById(R.id.tv_select_company_click).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.tv_select_company_click).setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String reuqestFor) {

            }


        });
    }


    /**
     * Looks up views and attaches listeners. Leaf rows go to purchaseOrderCall; the expandable
     * headers, the company switcher and inventory go to subMenu. A listener call on an id missing
     * from fragment_side_menu fails, because findViewById then returns null.
     */
    private void bindView(View view) {
        ivProfile = view.findViewById(R.id.iv_profile);
        ivSale = view.findViewById(R.id.iv_sale);
        ivPurchase = view.findViewById(R.id.iv_purchase);

        llProfile = view.findViewById(R.id.lli_profile);
        llSale = view.findViewById(R.id.lli_sale);
        llPurchase = view.findViewById(R.id.lli_purchase);
        ivCompanyImage = view.findViewById(R.id.iv_company_image);
        liReportingOptions = view.findViewById(R.id.li_reporting_option_menu);
        tv_selectCompany = view.findViewById(R.id.tv_select_company);
        layoutInventory = view.findViewById(R.id.li_inventory);
        layoutOther = view.findViewById(R.id.li_other);
        viewother = view.findViewById(R.id.viewother);
        viewInventory = view.findViewById(R.id.view_inventory);

        View liFeedback = view.findViewById(R.id.li_feedback);
        View liPayment = view.findViewById(R.id.li_payment);
        View liRateUs = view.findViewById(R.id.li_rate_us);
        View liShare = view.findViewById(R.id.li_share);
        View liProfile = view.findViewById(R.id.li_profile);
        View liMyAccount = view.findViewById(R.id.li_myaccount);
        View liReporting = view.findViewById(R.id.li_reporting);
        View liCustomerList = view.findViewById(R.id.li_customer_list);
        View liPurchaseOrder = view.findViewById(R.id.li_purchase_order);
        View liPurchase = view.findViewById(R.id.li_purchase);
        View liAbout = view.findViewById(R.id.li_about);
        View liCreditNote = view.findViewById(R.id.li_credit_note);
        View liDebitNote = view.findViewById(R.id.li_debit_note);
        View liPurchaseExpense = view.findViewById(R.id.li_purchase_expense);
        View liLayoutSetting = view.findViewById(R.id.li_layout_setting);
        View liInvoice = view.findViewById(R.id.li_invoice);
        View liQuotation = view.findViewById(R.id.li_quotation);
        View liVendor = view.findViewById(R.id.li_vendor);
        View liProductService = view.findViewById(R.id.li_product_service);
        View liLogout = view.findViewById(R.id.li_logout);
        View liPaymentIn = view.findViewById(R.id.li_payment_in);
        View liPaymentOut = view.findViewById(R.id.li_payment_out);
        View liGstFinder = view.findViewById(R.id.li_gst_finder);
        View liSupport = view.findViewById(R.id.li_support);
        View banking = view.findViewById(R.id.banking);
        View challanReport = view.findViewById(R.id.challanReport);
        View itr = view.findViewById(R.id.itr);
        View pc = view.findViewById(R.id.pc);
        View print = view.findViewById(R.id.print);
        View rewards = view.findViewById(R.id.rewards);
        View documents = view.findViewById(R.id.documents);

        View liProfile1 = view.findViewById(R.id.li_profile1);
        View liSale = view.findViewById(R.id.li_sale);
        View liPurchase1 = view.findViewById(R.id.li_purchase1);
        View tvSelectCompanyClick = view.findViewById(R.id.tv_select_company_click);


        liFeedback.setOnClickListener(this::purchaseOrderCall);
        liPayment.setOnClickListener(this::purchaseOrderCall);
        liRateUs.setOnClickListener(this::purchaseOrderCall);
        liShare.setOnClickListener(this::purchaseOrderCall);
        liProfile.setOnClickListener(this::purchaseOrderCall);
        // layoutOther has the id li_other, so its click opens OtherProfileActivity in
        // purchaseOrderCall.
        layoutOther.setOnClickListener(this::purchaseOrderCall);
        liMyAccount.setOnClickListener(this::purchaseOrderCall);
        liReporting.setOnClickListener(this::purchaseOrderCall);
        liCustomerList.setOnClickListener(this::purchaseOrderCall);
        liPurchaseOrder.setOnClickListener(this::purchaseOrderCall);
        liPurchase.setOnClickListener(this::purchaseOrderCall);
        liAbout.setOnClickListener(this::purchaseOrderCall);
        liCreditNote.setOnClickListener(this::purchaseOrderCall);
        liDebitNote.setOnClickListener(this::purchaseOrderCall);
        liPurchaseExpense.setOnClickListener(this::purchaseOrderCall);
        liLayoutSetting.setOnClickListener(this::purchaseOrderCall);
        liInvoice.setOnClickListener(this::purchaseOrderCall);
        liQuotation.setOnClickListener(this::purchaseOrderCall);
        liVendor.setOnClickListener(this::purchaseOrderCall);
        liProductService.setOnClickListener(this::purchaseOrderCall);
        liLogout.setOnClickListener(this::purchaseOrderCall);
        liPaymentIn.setOnClickListener(this::purchaseOrderCall);
        liPaymentOut.setOnClickListener(this::purchaseOrderCall);
        liGstFinder.setOnClickListener(this::purchaseOrderCall);
        liSupport.setOnClickListener(this::purchaseOrderCall);
        banking.setOnClickListener(this::purchaseOrderCall);
        challanReport.setOnClickListener(this::purchaseOrderCall);
        itr.setOnClickListener(this::purchaseOrderCall);
        pc.setOnClickListener(this::purchaseOrderCall);
        print.setOnClickListener(this::purchaseOrderCall);
        rewards.setOnClickListener(this::purchaseOrderCall);
        documents.setOnClickListener(this::purchaseOrderCall);

        liProfile1.setOnClickListener(this::subMenu);
        liSale.setOnClickListener(this::subMenu);
        liPurchase1.setOnClickListener(this::subMenu);
        tvSelectCompanyClick.setOnClickListener(this::subMenu);
        // layoutInventory has the id li_inventory, so it reaches the inventory gate in subMenu
        // rather than purchaseOrderCall.
        layoutInventory.setOnClickListener(this::subMenu);


        // Cash in hand opens directly, with no network check, and the drawer stays open, unlike
        // the rows routed through purchaseOrderCall.
        view.findViewById(R.id.cashInHand).setOnClickListener(clicked -> {
            startActivity(new Intent(getContext(), CashInHandActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });
        // Looked up inline but dispatched like the other leaf rows; both matching branches in
        // purchaseOrderCall start their activity without a network check.
        view.findViewById(R.id.liInvoiceScheduler).setOnClickListener(this::purchaseOrderCall);
        view.findViewById(R.id.ewayBillBankingLi).setOnClickListener(this::purchaseOrderCall);
    }
}
