/*
 * Builds the dashboard menu: a grid of tappable entries that open feature screens or bottom
 * sheets, plus an image pager that pages itself forward every 3 seconds. onCreateView binds the
 * views, loads the shared preferences and asks the API for the user's profile; onViewCreated
 * starts the pager and applies any saved language. Each tap goes through onClicked, which checks
 * the stored permission level for that entry before opening its screen. The profile reply comes
 * back through onSuccess and may refresh the stored plan type, duration and price. The auto-paging
 * timer lives in a field, is replaced on every restart and is cancelled in onDestroyView.
 */
package app.welvotix.ui.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;
import app.welvotix.adapter.ImagesPagerAdapter;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.ProfileData;
import app.welvotix.apiresponse.res.ProfileDataResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.firebase.Config;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.activity.SubscriptionActivity;
import app.welvotix.ui.activity.banking.BankingDash;
import app.welvotix.ui.activity.challanReport.CreateChallan;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.customer.CreateCustomerActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.expense.CreateExpenseActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.itr.ITRBase;
import app.welvotix.ui.activity.loan.LoanBaseActivity;
import app.welvotix.ui.activity.purchase.CreatePurchaseActivity;
import app.welvotix.ui.activity.purchaseorder.CreatePurchaseOrderActivity;
import app.welvotix.ui.activity.quotation.CreateQuotationActivity;
import app.welvotix.ui.activity.vendor.CreateVendorActivity;
import app.welvotix.ui.bottomsheet.BookDemoFragment;
import app.welvotix.ui.bottomsheet.BottomSheetFragment;
import app.welvotix.ui.bottomsheet.ShareLinkFragment;
import app.welvotix.ui.bottomsheet.ShowPaidReceiveDialog;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

public class MenuListFragment extends Fragment implements MakePaymentDialog.OnCompleteListener, IApiCallback{

    /**
     * Tappable menu entries, found in bindView, where each one gets a listener that passes the
     * tapped view to onClicked.
     */
    private View mApplyLoanTv,mLayInvoice,mLayQuotation,mLayBahikhata,mLayPorder,
            mLayPurchase,mLayExpenses,mCollectPaymentLi,
            mLayCustomer,mLayVendor, mLayCreditnote, mLayDebitnote,mLayDeliverchallan, mLayBanking,mLoan,mOpenAccount,mInstaGst,mBussinessPlan,
            mItr,mLayRewards,mBookDemoTv;

    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    private ViewPager viewPager;
    /**
     * Drives auto-paging of viewPager; setCountDownTimer replaces it and onDestroyView cancels it.
     */
    private Timer timer;
    /**
     * Root layout whose height displayScreenSize sets from the screen height.
     */
    private LinearLayout linearLayout;

    public MenuListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_method_list, container, false);
        // preferences must be set before getMyAccountData, which reads the user id from it, and
        // before onViewCreated calls setLanguage.
        bindView(view);
        preferences = AppSharedPreferences.getInstance(getContext());
        progressDialog = Helper.initProgressDialog(getContext());
        getMyAccountData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager needs the views bound in onCreateView, so it is set up here, after the view
        // exists.
        setImagesPager();
        setLanguage();
    }

    private void setImagesPager(){
        try {
            // The adapter callback does two jobs: an Integer object is a tap on page 0, 1 or
            // another page, and any other object carries a touch action. Page 0 opens settings
            // with called_from set to "upi", page 1 opens a fixed web address, and every other
            // page opens a store listing.
            viewPager.setAdapter(new ImagesPagerAdapter(getContext(), (object, onAction) -> {
                if (object instanceof Integer){
                    if (Integer.parseInt(object.toString()) == 0){
                        startActivity(new Intent(getContext(), SettingActivity.class).putExtra("called_from", "upi"));
                    }else if (Integer.parseInt(object.toString()) == 1){
                        String url = "https://zoom.us/j/MEETING_ID?pwd=MEETING_PASSWORD";
                        Helper.openUrl(getContext(),url);
                    }
                    else {
                        String url = "https://play.google.com/store/apps/details?id=app.instagst";
                        Helper.openUrl(getContext(),url);
                    }
                }else  if (onAction.equals("DOWN"))
                    timer.cancel();
                else if (onAction.equals("UP"))
                    setCountDownTimer();
            }));
            setCountDownTimer();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setCountDownTimer(){
        // The old timer is cancelled first so that only one timer advances the pager at a time.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        // The Handler is created on the calling thread, the main thread here, so page changes
        // posted from the timer's background thread run on the UI thread.
        final Handler handler = new Handler();
        TimerTask timerTask = new TimerTask(){
            @Override
            public void run() {
                handler.post(() -> {
                    // Moves one page forward and wraps to the first page without animation. With 3
                    // pages the order is 0, 1, 2, 0.
                    if (viewPager.getCurrentItem()<viewPager.getAdapter().getCount() - 1)
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    else
                        viewPager.setCurrentItem(0,false);
                });
            }
        };
        // First step after 3 seconds, then one step every 3 seconds.
        timer.scheduleAtFixedRate(timerTask,3000,3000);
    }
    private void setLanguage(){
        // An empty stored language leaves the current locale unchanged.
        if (!preferences.getDefaultLanguage().isEmpty()) {
            Locale locale = new Locale(preferences.getDefaultLanguage());
            // Sets the default locale for the whole process as well as this fragment's resources.
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    private void getMyAccountData(){
        // This fragment is passed as the callback, so the reply arrives in onSuccess.
        BaseRequest request=new BaseRequest();
        request.setUserId( preferences.getUserId());
        ApiCall.getInstance().getMyProfile(request,this);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d("Dashboard", "menu list onResume: called");
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops queued steps from changing pages on a view pager that no longer
        // has a view.
        if (timer != null)
            timer.cancel();
        super.onDestroyView();
    }

    /**
     * Tap router. Cases that assign intent break out and launch through callIntent. Every other
     * case opens its screen, sheet or link itself and returns.
     */
    private void onClicked(View v) {
        final Intent intent;
        switch (v.getId()) {
            case R.id.lay_invoice:
                // Creating a sale document needs sale permission 3 or higher. A value of 2 shows
                // the permission message and opens nothing.
                if (preferences.getSalePermission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreateInvoiceActivity.class);
                break;
            case R.id.lay_deliverChallan:
                // No permission check here, and the screen opens without the extras and flags that
                // callIntent adds.
                startActivity(new Intent(requireContext(), CreateChallan.class));
                return;
            case R.id.lay_quotation:

                if (preferences.getSalePermission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreateQuotationActivity.class);
                break;
            case R.id.lay_porder:
                if (preferences.getPurchasePemission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreatePurchaseOrderActivity.class);
                break;
            case R.id.lay_vendor:
                if (preferences.getVendorPemission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }

                intent = new Intent(getActivity(), CreateVendorActivity.class);
                break;
            case R.id.itr:
            // ITR and rewards open the same screen.
            case R.id.lay_rewards:
                startActivity(new Intent(getContext(), ITRBase.class));
                return;
            case R.id.lay_customer:
                if (preferences.getCustomerPemission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreateCustomerActivity.class);
                break;
            case R.id.lay_expenses:

                if (preferences.getExpensesPemission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreateExpenseActivity.class);
                break;
            case R.id.lay_creditNote:
                // Credit notes are blocked only when sale permission is 0, so levels 1 and 2 may
                // open them even though they cannot create invoices.
                if (preferences.getSalePermission() == 0) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreditNoteActivity.class);
                break;

            case R.id.lay_debitNote:
                if (preferences.getPurchasePemission() == 0) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), DebitNoteActivity.class);
                break;
            case R.id.lay_purchase:
                if (preferences.getPurchasePemission() < 3) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                intent = new Intent(getActivity(), CreatePurchaseActivity.class);
                break;

            case R.id.lay_bahikhata:
                // Both sale and purchase permission must be at least 2. For example, sale 3 with
                // purchase 1 is refused.
                if (preferences.getSalePermission() <= 1 || preferences.getPurchasePemission() <= 1) {
                    Helper.showPermisionMsg(getContext());
                    return;
                }
                ShowPaidReceiveDialog dialog = ShowPaidReceiveDialog.newInstance(Config.zero, "");
                dialog.show(getFragmentManager(), dialog.getTag());
                return;
            case R.id.collectPaymentLi:

                // callFragment picks which sheet to show from the stored payment ids.
                callFragment();
                return;
            case R.id.lay_banking:
                startActivity(new Intent(getContext(), BankingDash.class));
                return;
            case R.id.applyLoanTv:
            // Both loan entries open the same screen.
            case R.id.loan:
                startActivity(new Intent(getContext(), LoanBaseActivity.class));
                return;
            case R.id.bookDemoTv:
                new BookDemoFragment().show(getChildFragmentManager(), "");
                return;
            case R.id.instaGst:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=app.instagst"));
                startActivity(intent);
                return;
            case R.id.openAccount:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://cadigital.icicibank.com/SmartFormWeb/apps/services/www/SmartFormWeb/desktopbrowser/default/index.html?source=BCApplication-InstaBill#/"));
                startActivity(intent);
                return;


            // Any id without a case, such as bussinessPlan, does nothing.
            default:
                return;
        }
        // Reached only from cases that break, which all assign intent first.
        callIntent(intent);
    }

    private void callFragment() {
        // trim() makes ids that hold only whitespace count as blank. When both ids are blank,
        // BottomSheetFragment is shown; when either is set, ShareLinkFragment is shown.
        if (TextUtils.isEmpty(preferences.getInstamojoId().trim()) && TextUtils.isEmpty(preferences.getUpiID().trim())) {
            BottomSheetFragment fragment = new BottomSheetFragment();
            fragment.show(getChildFragmentManager(), fragment.getTag());
        } else {
            ShareLinkFragment fragment = new ShareLinkFragment();
            fragment.show(getChildFragmentManager(), fragment.getTag());
        }
    }
    private void callIntent(Intent intent) {
        // Every screen opened from the menu gets onBack=true and FLAG_ACTIVITY_CLEAR_TOP, so an
        // existing instance of that activity in the task is brought to the top, with the
        // activities above it cleared.
        intent.putExtra("onBack", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The slide animation applies to the transition that startActivity has just begun.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onCompletePayment(String responce) {

    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * Sizes linearLayout from the default display's height.
     */
    private void displayScreenSize() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        String sdisplayName=display.getName();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mheightPixels = metrics.heightPixels;
        int mwidthPixels = metrics.widthPixels;
        int mdensityDpi  = metrics.densityDpi;
        float mxdpi  = metrics.xdpi;
        float mydpi  = metrics.ydpi;
        // Layout height scaled to the screen height
        int height1 = (int) (height * 0.45);
        if (height <= 1920)
            height1 = (int) (height * 0.45);
        if (height>1920)
            height1 = (int) (height * 0.57);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height1);
        linearLayout.setLayoutParams(params);
    }

    @Override
    public void onSuccess(String key, Object response) {
        // Replies are told apart by key. Any other key is ignored.
        if (key.equals("my_account")){
            Response<ProfileDataResponse> response1 = (Response<ProfileDataResponse>) response;
            if (response1.isSuccessful()){
                ProfileDataResponse profileDataResponse = response1.body();
                // The account is applied only when errorCode is "0", and only the first entry of
                // the data list is used.
                if (profileDataResponse.getErrorCode().equals("0"))
                    setDataForAccount(profileDataResponse.getData().get(0));
            }
        }else if (key.equals("instabill_lead")){
            // The lead reply closes the progress dialog and opens the subscription screen.
            progressDialog.dismiss();
            startActivity(new Intent(getContext(), SubscriptionActivity.class));
        }
    }


    private void setDataForAccount(ProfileData profileData){
        // Plan details are refreshed only for the parent user, whose parent id equals its own user
        // id, and only when the plan type from the server differs from the stored one.
        if (preferences.getParentUser().equals(preferences.getUserId()) && !preferences.getPlanType().equals(Helper.getPlanType(String.valueOf(profileData.getPackagesId())))) {
            preferences.setPlanDuration(Helper.getPlanDuration(String.valueOf(profileData.getPackagePlan())));
            preferences.setPlanType(Helper.getPlanType(String.valueOf(profileData.getPackagesId())));
            // The price is looked up from the type and duration just stored, so it must be set
            // after both of them.
            preferences.setPlanPrice(Helper.getPlanPrice(preferences.getPlanType(), preferences.getPlanDuration()));
        }
    }

    /**
     * Finds every menu view and the pager, and wires each entry's click to onClicked.
     */
    private void bindView(View v) {
        linearLayout = v.findViewById(R.id.mainlayout);
        viewPager = v.findViewById(R.id.view_pager);
        mApplyLoanTv = v.findViewById(R.id.applyLoanTv);
        mLayInvoice = v.findViewById(R.id.lay_invoice);
        mLayQuotation = v.findViewById(R.id.lay_quotation);
        mLayBahikhata = v.findViewById(R.id.lay_bahikhata);
        mLayPorder = v.findViewById(R.id.lay_porder);
        mLayPurchase = v.findViewById(R.id.lay_purchase);
        mLayExpenses = v.findViewById(R.id.lay_expenses);
        mCollectPaymentLi = v.findViewById(R.id.collectPaymentLi);
        mLayCustomer = v.findViewById(R.id.lay_customer);
        mLayVendor = v.findViewById(R.id.lay_vendor);
        mLayBanking = v.findViewById(R.id.lay_banking);
        mLoan = v.findViewById(R.id.loan);
        mOpenAccount = v.findViewById(R.id.openAccount);
        mInstaGst = v.findViewById(R.id.instaGst);
        mBussinessPlan = v.findViewById(R.id.bussinessPlan);
        mItr = v.findViewById(R.id.itr);
        mLayRewards = v.findViewById(R.id.lay_rewards);
        mLayCreditnote = v.findViewById(R.id.lay_creditNote);
        mLayDebitnote = v.findViewById(R.id.lay_debitNote);
        mLayDeliverchallan = v.findViewById(R.id.lay_deliverChallan);
        mBookDemoTv = v.findViewById(R.id.bookDemoTv);

        mApplyLoanTv.setOnClickListener(view -> onClicked(view));
        mLayInvoice.setOnClickListener(view -> onClicked(view));
        mLayQuotation.setOnClickListener(view -> onClicked(view));
        mLayBahikhata.setOnClickListener(view -> onClicked(view));
        mLayPorder.setOnClickListener(view -> onClicked(view));
        mLayPurchase.setOnClickListener(view -> onClicked(view));
        mLayExpenses.setOnClickListener(view -> onClicked(view));
        mCollectPaymentLi.setOnClickListener(view -> onClicked(view));
        mLayCustomer.setOnClickListener(view -> onClicked(view));
        mLayVendor.setOnClickListener(view -> onClicked(view));
        mLayBanking.setOnClickListener(view -> onClicked(view));
        mLoan.setOnClickListener(view -> onClicked(view));
        mOpenAccount.setOnClickListener(view -> onClicked(view));
        mInstaGst.setOnClickListener(view -> onClicked(view));
        mBussinessPlan.setOnClickListener(view -> onClicked(view));
        mItr.setOnClickListener(view -> onClicked(view));
        mLayRewards.setOnClickListener(view -> onClicked(view));
        mLayCreditnote.setOnClickListener(view -> onClicked(view));
        mLayDebitnote.setOnClickListener(view -> onClicked(view));
        mLayDeliverchallan.setOnClickListener(view -> onClicked(view));
        mBookDemoTv.setOnClickListener(view -> onClicked(view));


    }


}
