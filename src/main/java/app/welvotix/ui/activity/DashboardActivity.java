/*
 * Serves as the home screen after login. It binds the dashboard layout and wires three bottom
 * navigation bars and a side drawer, so each tab either swaps a fragment into the dashboard
 * container or starts another screen. On creation it checks the session, fetches the account
 * expiry and the company business type from the server, and asks the Play update service whether
 * an immediate update is available. Each resume pushes the messaging token, refreshes the unread
 * badge from the local database and re-registers a local receiver for push notifications, which
 * onPause unregisters. A restart counter kept in preferences decides when the plan alert or the
 * incomplete-profile prompt appears.
 */
package app.welvotix.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.LoginData;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.apiresponse.res.NotificationRes;
import app.welvotix.apiresponse.res.ReportingRes;
import app.welvotix.database.DBHelper;
import app.welvotix.firebase.Config;
import app.welvotix.helper.BottomNavigationHelper;
import app.welvotix.helper.ConnectivityReceiver;
import app.welvotix.helper.Helper;
import app.welvotix.helper.Logger;
import app.welvotix.interfaces.WSCallerVersionListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.retrofit.RestClient;
import app.welvotix.ui.activity.challanReport.CreateChallan;
import app.welvotix.ui.activity.creditnote.CreditNoteActivity;
import app.welvotix.ui.activity.creditor.CreditorListActivity;
import app.welvotix.ui.activity.debitnote.DebitNoteActivity;
import app.welvotix.ui.activity.debtor.DebtorListActivity;
import app.welvotix.ui.activity.expense.CreateExpenseActivity;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.purchase.CreatePurchaseActivity;
import app.welvotix.ui.activity.purchaseorder.CreatePurchaseOrderActivity;
import app.welvotix.ui.activity.quotation.CreateQuotationActivity;
import app.welvotix.ui.bottomsheet.AppupdateDialog;
import app.welvotix.ui.bottomsheet.BottomSheetFragment;
import app.welvotix.ui.bottomsheet.IncompleteProfile;
import app.welvotix.ui.bottomsheet.PartyHome;
import app.welvotix.ui.bottomsheet.ShareLinkFragment;
import app.welvotix.ui.bottomsheet.ShowPaidReceiveDialog;
import app.welvotix.ui.dialogs.DialogSubscriptionAlertForUser;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.ui.fragments.ExpensesFragment;
import app.welvotix.ui.fragments.MenuListFragment;
import app.welvotix.ui.fragments.ProfitLossFragment;
import app.welvotix.ui.fragments.RevenuesFragment;
import app.welvotix.ui.fragments.SideMenuFragment;
import app.welvotix.ui.fragments.TaxFragment;
import app.welvotix.utils.mUtils;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Implements three callbacks: the standard bottom navigation callback for the `navigationView`
 * bar, the version-check callback that opens the update dialog, and a payment-complete callback.
 */
public class DashboardActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, WSCallerVersionListener, MakePaymentDialog.OnCompleteListener {
    private static final String TAG = DashboardActivity.class.getSimpleName();
    /**
     * Holds the last value taken from the launch intent, a push broadcast or the
     * NotificationActivity result. Because it is static, every instance shares it.
     */
    public static String notification;
    /**
     * Set to false only when a second back press exits the screen.
     */
    public static boolean isActivityActive;
    /**
     * Assigned in onCreate and cleared in onDestroy only while it still points at this instance,
     * so destroying an older instance after a newer one exists keeps the newer reference.
     */
    public static DashboardActivity dashboardActivity;
    /**
     * Static flag that stays true for 2000 ms after a first back press; a second press inside that
     * window exits.
     */
    private static boolean doubleBackToExitPressedOnce;
    /**
     * Ids of the MeowBottomNavigation models, matched again in switchFrag, so they must stay
     * distinct.
     */
    private static final int ID_REVENUE = 1;
    private static final int ID_EXPENSES = 2;
    private static final int ID_LIST = 3;
    private static final int ID_CREDITOR = 4;
    private static final int ID_DEBTOR = 5;
    /**
     * Checked in onActivityResult; any result other than RESULT_OK for this code shows a toast and
     * finishes the activity.
     */
    public static final int IN_APP_UPDATE_REQUEST_CODE = 505;
    boolean isForceUpdate = true;
    /**
     * Static flag cleared by checkPlanAlert once the subscription dialog is shown, so that alert
     * appears at most once while the process lives.
     */
    public static boolean checkAlert = true;
    TextView tvAmount;
    public TextView tv_name, tv_title, tvOne;
    ImageView ivNotification, ivMain, imgBtnInvoiceQuotation;
    public MeowBottomNavigation bottomNavigation;
    public BottomNavigationView navigationView;
    public BottomNavigationView bottom_navigation;
    public DrawerLayout drawer;
    private FragmentManager manager;
    DBHelper dbHelper;
    /**
     * Registered only between onResume and onPause, so push broadcasts update the badge only while
     * this screen is in front. Broadcasts with an empty "notification" extra are ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notification_ = intent.getStringExtra("notification");
            if (!TextUtils.isEmpty(notification_)) {
                notification = notification_;
                Logger.e(notification);
                // Marks the bell and shows the badge first; updateNotification then sets the real
                // count, or hides the badge and fetches from the server when the local unread
                // count is zero.
                ivNotification.setSelected(true);
                tvOne.setVisibility(View.VISIBLE);
                updateNotification();
            }
        }
    };

    public ImageView ivCompanyImage;

    /**
     * Views are bound before any listener or preference-driven setup uses them, and the static
     * instance reference is set right after the drawer is found.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_dashboard);
        tvAmount = findViewById(R.id.tv_amount);
        ivMain = findViewById(R.id.iv_open_drawer);
        ivNotification = findViewById(R.id.iv_notification);
        imgBtnInvoiceQuotation = findViewById(R.id.iv_create_invoice_quotation);
        tvOne = findViewById(R.id.tv_one);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        ivCompanyImage = findViewById(R.id.iv_company_image);
        navigationView = findViewById(R.id.navigation);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottom_navigation = findViewById(R.id.bottom_navigation);

        drawer = findViewById(R.id.drawer_layout);
        dashboardActivity = this;

        // With no stored parent user the session is treated as ended and logout is requested.
        if (TextUtils.isEmpty(preferences.getParentUser())) {
            logout(false);
        }
        dbHelper = new DBHelper(DashboardActivity.this);
        manager = getSupportFragmentManager();
        navigationView.setOnNavigationItemSelectedListener(this);
        BottomNavigationHelper.removeShiftMode(navigationView);
        // The listener was set just above, so this call runs onNavigationItemSelected, which puts
        // MenuListFragment into the dashboard container as the first content.
        navigationView.setSelectedItemId(R.id.navigation_revenue);
        MenuItem navigationGst = navigationView.getMenu().findItem(R.id.navigation_tax);
        // The tax tab is visible only when preferences report GST as available.
        if (preferences.isGSTAvail()) {
            navigationGst.setVisible(true);
        } else {
            navigationGst.setVisible(false);
        }
        // An extra of "1" in the launch intent opens the notification list at once and shows the
        // badge.
        notification = getIntent().getStringExtra("notification");
        if (!TextUtils.isEmpty(notification)) {
            if (notification.equals("1")) {
                notification();
                tvOne.setVisibility(View.VISIBLE);
            }
        }
        // Passes the current connectivity state to the base class dialog logic.
        showDialogs(ConnectivityReceiver.isConnected());
        addSideMenu();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {
                    }
                });
            }
        });
        // Starts the asynchronous expiry and session check; its result may log out or show the
        // expiry notice after the screen is already built.
        getExpireationDate();
        setBottomNavigation();

        Log.d("myname", "onCreate: 46574.0");

        Log.d("myname", "onCreate: " + 46574.00);

        // The Material bottom bar gets its listeners here, before any code selects one of its
        // items.
        setUpMaterialBottomNavigation();
        tv_title.setText(preferences.getCompanyName());

        ivMain.setOnClickListener(view -> openDrawer());
        imgBtnInvoiceQuotation.setOnClickListener(view -> createInvoice());
        ivNotification.setOnClickListener(view -> onClicked(view));
        findViewById(R.id.iv_support).setOnClickListener(view -> onClicked(view));
        // Two more calls that only start background work: the business type fetch and the Play
        // update check.
        getBussniessType();
        checkForUpdate();
    }

    /**
     * Fetches the company record for the current user and company id. When the response succeeds
     * with error code "0", it stores the business type of the first record. A failed cast, a null
     * body or an empty data list throws inside the try, which prints the exception and leaves the
     * stored type unchanged. Network failure is ignored.
     */
    private void getBussniessType() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setId(preferences.getCompanyId());
        ApiCall.getInstance().getCompany(baseRequest, new IApiCallback() {
            @Override
            public void onSuccess(String tag, Object response) {
                try {
                    Response<GetCompanyRes> res = (Response<GetCompanyRes>) response;
                    if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                        Log.i("SANJAY", "onSuccess: BUSSNINESS TYPE " + res.body().getData().get(0).getBusiness_type());
                        preferences.setBusinessType(res.body().getData().get(0).getBusiness_type());
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * The selected and reselected listeners map the same ids to the same actions, so tapping the
     * current tab again rebuilds its fragment instead of doing nothing. Party opens a bottom
     * sheet. Setting starts SettingActivity through callIntent, whose request code 1020 makes
     * onActivityResult select the add tab again. The selected listener returns true for every
     * item, so even party and setting are shown as selected.
     */
    private void setUpMaterialBottomNavigation() {
        bottom_navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.revenue:
                        addFragment(new RevenuesFragment());
                        return true;

                    case R.id.expense:
                        addFragment(new ExpensesFragment());
                        return true;

                    case R.id.add:
                        addFragment(new MenuListFragment());
                        return true;

                    case R.id.party:
                        PartyHome partyHome = new PartyHome();
                        partyHome.show(getSupportFragmentManager(), partyHome.getTag());
                        return true;

                    case R.id.setting:
                        callIntent(SettingActivity.class);
                        return true;
                }
                return true;
            }
        });

        bottom_navigation.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.revenue:
                        addFragment(new RevenuesFragment());
                        break;

                    case R.id.expense:
                        addFragment(new ExpensesFragment());
                        break;

                    case R.id.add:
                        addFragment(new MenuListFragment());
                        break;

                    case R.id.party:
                        PartyHome partyHome = new PartyHome();
                        partyHome.show(getSupportFragmentManager(), partyHome.getTag());
                        break;

                    case R.id.setting:
                        callIntent(SettingActivity.class);
                        break;
                }

            }
        });
    }

    /**
     * Adds five models in the order expenses, revenue, list, creditor, debtor. Their ids are the
     * constants that switchFrag dispatches on, and both a click and a reselect route through
     * switchFrag.
     */
    private void setBottomNavigation() {
        /** Add MeowBottomNavigation Expenses **/
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_EXPENSES, R.drawable.ic_pie_chart));
        /** Add MeowBottomNavigation Revenue **/
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_REVENUE, R.drawable.ic_bar_chart_revenue));
        /** Add MeowBottomNavigation Home **/
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_LIST, R.drawable.ic_add_white));
        /** Add MeowBottomNavigation Creditor **/
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_CREDITOR, R.drawable.ic_creditor));
        /** Add MeowBottomNavigation Debtor **/
        bottomNavigation.add(new MeowBottomNavigation.Model(ID_DEBTOR, R.drawable.ic_debtor));

        bottomNavigation.setOnReselectListener(item -> switchFrag(item.getId()));

        bottomNavigation.setOnShowListener(item -> {
            item.getId();
        });

        bottomNavigation.setOnClickMenuListener(item -> {
            switchFrag(item.getId());
        });

        /** Select main fragment for default **/
        bottomNavigation.show(ID_LIST, true);
    }

    private void showSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view
        if (preferences.isDashBoardShowView()) {
            preferences.setDashBoardShowView(false);
            MaterialShowcaseView.resetSingleUse(this, Helper.SHOWCASE_MATERIAL_ID);
            Helper.setShowCase(this);
        }
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, Helper.SHOWCASE_MATERIAL_ID);
        sequence.setConfig(config);
        sequence.addSequenceItem(ivMain, getResources().getString(R.string.menu), getResources().getString(R.string.menu_desc),
                getResources().getString(R.string.next1));
        sequence.addSequenceItem(imgBtnInvoiceQuotation, getResources().getString(R.string.recod_transaction), getResources().getString(R.string.trans_desc),
                getResources().getString(R.string.next1));
        sequence.addSequenceItem(ivNotification, getResources().getString(R.string.notifications), getResources().getString(R.string.notification_desc),
                getResources().getString(R.string.iamready));
        sequence.start();

        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                if (position == 3) {
                    Helper.reSetShowCase(DashboardActivity.this, false);
                    preferences.setCounter(0);
                }
            }
        });
    }

    /*Get unread count and update notification view*/
    private void updateNotification() {
        int count = dbHelper.getNotifCount();
        Log.d(TAG, "updateNotification: unread msg " + count);
        if (count > 0) {
            tvOne.setVisibility(View.VISIBLE);
            if (count > 99)
                tvOne.setText("99+");
            else
                tvOne.setText(String.valueOf(count));
        } else {
            tvOne.setVisibility(View.GONE);
            insertNotification();
        }
    }

    public void showUpdateDialog() {
        AppupdateDialog appupdateDialog = new AppupdateDialog();
        appupdateDialog.show(getSupportFragmentManager(), appupdateDialog.getTag());
    }

    /**
     * Only a positive answer opens the update bottom sheet; a negative one does nothing.
     */
    @Override
    public void onGetResponse(boolean isUpdateAvail) {
        if (isUpdateAvail) {
            showUpdateDialog();
        }
    }

    /**
     * Revenue, expenses and list replace the dashboard fragment, while creditor and debtor start
     * list screens through callIntent. Any other id does nothing.
     */
    private void switchFrag(int itemId) {
        switch (itemId) {
            case ID_REVENUE:
                addFragment(new RevenuesFragment());
                break;

            case ID_EXPENSES:
                addFragment(new ExpensesFragment());
                break;

            case ID_LIST:
                addFragment(new MenuListFragment());
                break;

            case ID_CREDITOR:
                callIntent(CreditorListActivity.class);
                break;

            case ID_DEBTOR:
                callIntent(DebtorListActivity.class);
                break;
        }
    }

    /**
     * Uses request code 1020, so onActivityResult reselects the add tab whatever the result code.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the task instead of
     * stacking a second one.
     */
    private void callIntent(Class aClass) {
        Intent intent = new Intent(this, aClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1020);
    }

    /**
     * Uses replace, so the call from every onResume swaps in a fresh SideMenuFragment rather than
     * adding another on top.
     */
    private void addSideMenu() {
        manager.beginTransaction().replace(R.id.container_side_menu, new SideMenuFragment()).commit();
    }

    public void openDrawer() {
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Handles the `navigationView` bar. The revenue item loads MenuListFragment, not
     * RevenuesFragment. Debtor starts DebtorListActivity and returns false, so that item is not
     * marked selected and the previous tab stays highlighted; all other handled items return true.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_revenue:
                addFragment(new MenuListFragment());
                break;
            case R.id.navigation_expenses:
                addFragment(new ExpensesFragment());
                break;
            case R.id.navigation_debtor:
                Intent intent = new Intent(this, DebtorListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return false;
            case R.id.navigation_tax:
                addFragment(new TaxFragment());
                break;
            case R.id.navigation_profit_loss:
                addFragment(new ProfitLossFragment());
                break;
        }
        return true;
    }

    /**
     * Replaces whatever is in the dashboard container without adding to the back stack, so back
     * never returns to the previous tab's fragment. commit() is asynchronous and throws
     * IllegalStateException if called after the activity state has been saved.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container_dashboard, fragment);
        transaction.commit();
    }

    /**
     * Only the parent account, whose user id equals the stored parent user, gets the creation
     * menu; any sub-user sees a permission message instead.
     */
    void createInvoice() {
        if (!preferences.getParentUser().equals(preferences.getUserId())) {
            Helper.showPermisionMsg(this);
        } else {
            PopupMenu popupMenu = new PopupMenu(this, imgBtnInvoiceQuotation);
            popupMenu.getMenuInflater().inflate(R.menu.menu_dashboard, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        // Opens the paid/receive dialog in place rather than a new screen.
                        case R.id.action_bahikhata:
                            ShowPaidReceiveDialog shownPriceDialog = ShowPaidReceiveDialog.newInstance(Config.zero, "");
                            shownPriceDialog.show(getSupportFragmentManager(), shownPriceDialog.getTag());
                            break;
                        // Each creation entry starts its screen with CLEAR_TOP and a slide-in
                        // animation.
                        case R.id.action_create_invoice:
                            Intent intent = new Intent(DashboardActivity.this, CreateInvoiceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_create_quotation:
                            Intent intent0 = new Intent(DashboardActivity.this, CreateQuotationActivity.class);
                            intent0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent0);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_purchase_expense:
                            Intent intent1 = new Intent(DashboardActivity.this, CreateExpenseActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_credit_note:
                            Intent intent2 = new Intent(DashboardActivity.this, CreditNoteActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent2);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_debit_note:
                            Intent intent3 = new Intent(DashboardActivity.this, DebitNoteActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_create_purchase:
                            Intent intent4 = new Intent(DashboardActivity.this, CreatePurchaseActivity.class);
                            intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent4);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case R.id.action_create_purchase_order:
                            Intent intent5 = new Intent(DashboardActivity.this, CreatePurchaseOrderActivity.class);
                            intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent5);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        // The delivery challan entry starts without CLEAR_TOP and without the
                        // slide animation.
                        case R.id.action_delivery_challan:
                            Intent intent6 = new Intent(DashboardActivity.this, CreateChallan.class);
                            startActivity(intent6);
                            break;
                    }
                    return true;
                }
            });
            popupMenu.show();
        }
    }

    /**
     * Runs on every resume. It subscribes to a messaging topic and sends the current instance
     * token, keyed by the parent user id, to the server. Both results are ignored, so a failed
     * call is simply retried on the next resume.
     */
    private void updateToken() {
        Log.d(TAG, "updateToken: " + FirebaseInstanceId.getInstance().getToken());
        FirebaseMessaging.getInstance().subscribeToTopic("HSB_Updates")
                .addOnCompleteListener(task -> {

                });
        Log.d(TAG, "updateToken: token " + FirebaseInstanceId.getInstance().getToken());
        RestClient.getClient().updateToken(preferences.getParentUser(), FirebaseInstanceId.getInstance().getToken())
                .enqueue(new Callback<ReportingRes>() {
                    @Override
                    public void onResponse(Call<ReportingRes> call, Response<ReportingRes> response) {

                    }

                    @Override
                    public void onFailure(Call<ReportingRes> call, Throwable t) {

                    }
                });
    }


    /**
     * Parses the stored amount string and formats it with two decimals and no grouping: "1234.5"
     * becomes "1234.50" and "0" becomes "0.00". DecimalFormat rounds half-even by default. A
     * non-numeric stored value throws NumberFormatException out of this method.
     */
    @Override
    public void setAmount() {
        DecimalFormat myFormatter = new DecimalFormat("0.00");
        double amount = Double.valueOf(preferences.getAmount());
        String output = myFormatter.format(amount);
        tvAmount.setText(getString(R.string.tax_money, output));
    }

    /**
     * Dispatches by view id: the bell opens the notification list, and the support icon hands off
     * to mUtils.
     */
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notification:
                notification();
                break;
            case R.id.iv_support:
                mUtils.supportWhatsApp(this);
                break;
        }
    }

    private void callFragment() {
        Log.d(TAG, "callFragment: instamojo id " + preferences.getInstamojoId());
        if (TextUtils.isEmpty(preferences.getInstamojoId())) {
            BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
            bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
        } else {
            ShareLinkFragment shareLinkFragment = new ShareLinkFragment();
            shareLinkFragment.show(getSupportFragmentManager(), shareLinkFragment.getTag());
        }
    }

    /**
     * Request code 1010 ties the result back to onActivityResult, which clears the badge when the
     * list returns RESULT_OK.
     */
    private void notification() {
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1010);
    }


    /**
     * Every return to the screen re-pushes the token, recounts unread notifications, rebuilds the
     * side menu and refreshes the amount and wallet. It then registers the push receiver, which
     * must pair with the unregister in onPause, and reselects the centre list item.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: this is called");
        updateToken();
        updateNotification();
        addSideMenu();
        setAmount();
        getWalletAmount();
        LocalBroadcastManager.getInstance(DashboardActivity.this).registerReceiver(broadcastReceiver, new IntentFilter("pushNotification"));
        bottomNavigation.show(ID_LIST, true);
        Log.i("SANJAY", "onResume: COUNTER VALUE " + preferences.getCounter());
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause so no broadcast reaches the views while the screen is
        // in the background.
        LocalBroadcastManager.getInstance(DashboardActivity.this).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dashboardActivity == this) {
            dashboardActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Several request codes are checked independently, so more than one branch could match a
     * single result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For 1010 with RESULT_OK, data must be non-null; the extra replaces the shared
        // notification value and the bell and badge are cleared.
        if (resultCode == RESULT_OK && requestCode == 1010) {
            notification = data.getStringExtra("notification");
            ivNotification.setSelected(false);
            tvOne.setVisibility(View.GONE);
        }
        if (RESULT_OK == resultCode) {
            Log.d("dashcalled", "yes in");
        }
        if (requestCode == IN_APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                showToast("Please update the app");
                finish();
            }
        }
        // Any return from a callIntent screen selects the add item. If it is already selected the
        // reselect listener runs, otherwise the selected one does, and both load MenuListFragment.
        if (requestCode == 1020) {
            bottom_navigation.setSelectedItemId(R.id.add);
        }
    }

    /**
     * Fetches the user's login record. On error code "0", it stores the first record's expiry
     * date, both footers and the login-with flag. Integer.parseInt throws on a non-numeric
     * login-with value. A forget-password flag of "1" requests logout, and an isLogin of "0" logs
     * out, otherwise the expiry notice is shown. Network failure is ignored.
     */
    private void getExpireationDate() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        ApiCall.getInstance().getExpireDate(baseRequest, new IApiCallback() {
            @Override
            public void onSuccess(String tag, Object response) {
                Response<LoginRes> res = (Response<LoginRes>) response;
                if (res.isSuccessful()) {
                    if (res.body().getErrorCode().equals("0")) {

                        LoginData loginData = res.body().getData().get(0);

                        String expireDate = loginData.getExpireDate();
                        String footer = loginData.getFooter();
                        String quatHeader = loginData.getQuotFooter();
                        int isSubUserLoginUsing = Integer.parseInt(loginData.getLoginwith());
                        preferences.setLoginWith(isSubUserLoginUsing);
                        preferences.setName(preferences.getName());
                        preferences.setUpiID(preferences.getUpiID());
                        preferences.setExpiryDate(expireDate);
                        // Helper.isNUllValue wraps each footer before it is saved.
                        preferences.setFooter(Helper.isNUllValue(footer));
                        preferences.setQuotFooter(Helper.isNUllValue(quatHeader));
                        if (loginData.getIs_forget_password() != null && loginData.getIs_forget_password().equals("1"))
                            logout(false);
                        if (loginData.getIsLogin().equals("0")) {
                            logout(false);
                        } else {
                            showExpiry();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }

    /**
     * Runs only on the free plan while checkAlert is still true. After a 6000 ms delay on the main
     * looper, the dialog is shown only if no fragment tagged "Subscription" exists, so pending
     * runs cannot stack duplicates. An IllegalStateException, for example from showing after state
     * has been saved, is swallowed and leaves checkAlert true.
     */
    public void checkPlanAlert() {
        if (preferences.getPlanType().equals(getResources().getString(R.string.free)) && checkAlert) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getSupportFragmentManager().findFragmentByTag("Subscription") == null) {
                            checkAlert = false;
                            DialogSubscriptionAlertForUser dialogSubscriptionAlertForUser = new DialogSubscriptionAlertForUser();
                            dialogSubscriptionAlertForUser.show(getSupportFragmentManager(), "Subscription");
                        }
                    } catch (IllegalStateException ignored) {

                    }
                }
            }, 6000);

        }
    }


    @Override
    public void onCompletePayment(String status) {

    }

    /**
     * An open drawer is closed first. Otherwise the first press sets the flag and shows a toast,
     * and a handler clears the flag 2000 ms later. A second press within that window calls super,
     * marks the activity inactive and finishes it.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                isActivityActive = false;
                finish();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }


    /**
     * The counter in preferences rises by one at the end of every restart. With 2 or less, no
     * prompt is shown. An even count above 2, such as 4 or 6, triggers the plan alert. An odd
     * count, such as 3 or 5, fetches the company record and may open the incomplete-profile
     * dialog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        Log.i("SANjAY", "onRestart: " + preferences.getCounter());
        if (preferences.getCounter() <= 2) {
            Log.i(TAG, "onRestart: less than 2");
            preferences.getPaymentFlag().equals("0");
        } else {
            if (preferences.getCounter() % 2 == 0) {
                Log.i(TAG, "onRestart: EVEN");
                checkPlanAlert();
            } else {
                // The progress dialog is dismissed in both callbacks. Exceptions thrown while
                // starting the request are caught and only logged.
                try {
                    progressDialog.show();
                    BaseRequest baseRequest = new BaseRequest();
                    baseRequest.setUserId(preferences.getUserId());
                    baseRequest.setId(preferences.getCompanyId());
                    ApiCall.getInstance().getCompany(baseRequest, new IApiCallback() {
                        @Override
                        public void onSuccess(String tag, Object response) {
                            progressDialog.dismiss();
                            Response<GetCompanyRes> res = (Response<GetCompanyRes>) response;
                            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                                // The profile counts as incomplete when any of nine fields of the
                                // first company record is null.
                                if (res.body().getData().get(0).getAddress() == null || res.body().getData().get(0).getPincode() == null
                                        || res.body().getData().get(0).getBusiness_type() == null || res.body().getData().get(0).getEntity_type() == null
                                        || res.body().getData().get(0).getCinNumber() == null || res.body().getData().get(0).getPancard() == null
                                        || res.body().getData().get(0).getWebSite() == null || res.body().getData().get(0).getLicense() == null
                                        || res.body().getData().get(0).getLicenseNumber() == null) {
                                    // Saves the two-digit day of month, for example "07", so the
                                    // profile dialog opens at most once per distinct day value.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
                                    Date date = new Date();
                                    System.out.println(dateFormat.format(date));
                                    Log.i("SANJAY", "onRestart: Todays date :: " + dateFormat.format(date) + "  SAVED DATE  :: " + preferences.getTodayDay());
                                    if (!preferences.getTodayDay().equals(dateFormat.format(date).toString())) {
                                        preferences.setTodayDay(dateFormat.format(date).toString());
                                        openCompleteProfileDialog();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            progressDialog.dismiss();
                            Toast.makeText(DashboardActivity.this, msg.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception ignored) {
                    Log.i(TAG, "onRestart: CAUGHT CRASH");
                }

            }
        }
        preferences.setCounter(preferences.getCounter() + 1);

    }


    /**
     * showNow commits synchronously with an empty tag, so the dialog is attached before this
     * method returns.
     */
    private void openCompleteProfileDialog() {
        IncompleteProfile incompleteProfile = new IncompleteProfile(preferences.getCompanyId());
        incompleteProfile.showNow(getSupportFragmentManager(), "");

    }


    /**
     * The guard returns at once after the first successful callback. The flag is set whenever
     * onSuccess runs, even for an unsuccessful response, so no later retry happens.
     */
    public void insertNotification() {
        if (notificationInserted) return;
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        ApiCall.getInstance().getNotification(baseRequest, new IApiCallback() {
            @Override
            public void onSuccess(String tag, Object response) {
                notificationInserted = true;
                if (tag.equals("notification")) {
                    Response<NotificationRes> res = (Response<NotificationRes>) response;
                    DBHelper dbHelper = new DBHelper(getApplicationContext());
                    if (res.isSuccessful()) {
                        if (res.body().getErrorCode().equals("0")) {
                            List<NotificationData> list = res.body().getData();
                            // Reversing and then keeping the first 50 stores the last 50 items in
                            // server order. For 120 items, server positions 119 down to 70 are
                            // kept; for 30 items, all 30 are kept, newest first.
                            Collections.reverse(list);
                            list = list.subList(0, Math.min(50, list.size())); // get only last 50 notification
                            // The login time is stored alongside the batch.
                            dbHelper.insertNotification(list, preferences.getLogintTime());
                        }
                    }
                    // Calling back into updateNotification recounts the badge; the guard above
                    // stops a second fetch if the count is still zero.
                    updateNotification();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * The launcher is registered from onCreate because registerForActivityResult must be called
     * before the activity reaches STARTED. The Play update flow starts only when an update is
     * available and the immediate type is allowed. A failed info request is only logged.
     */
    private void checkForUpdate() {
        ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                    }
                });
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(appUpdateInfo -> {
            Log.e("AppUpdateService", "checkForUpdate: " + appUpdateInfo.updateAvailability() + "  " + appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE));
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
            }
        });
        task.addOnFailureListener(e -> {
            Log.e("AppUpdateService", "checkForUpdate: " + e.getMessage());
            e.printStackTrace();
        });
    }


}
