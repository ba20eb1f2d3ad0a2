/*
 * Shows the notifications stored in the local database as a list, with a "mark all read" label and
 * routing for tapped items. onCreate binds the views, builds the adapter around the shared
 * arrayList, then fills that list from DBHelper and redraws. A data observer on the adapter
 * toggles the empty-state text after each notifyDataSetChanged. onResume sets the mark-all label's
 * colour and clickability from the database count. A tap on an item opens either the rewards
 * screen or NotificationCallIntent, and going back returns RESULT_OK with a "notification" extra
 * of "0".
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.NotificationAdapter;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.apiresponse.res.NotificationRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.Rewards.Rewards;

import java.util.ArrayList;

import retrofit2.Response;

public class NotificationActivity extends BaseActivity implements IApiCallback, IRecyclerClickListener {

    private TextView tvNoNotifications, tvMarkAll;
    private RecyclerView recyclerView;

    private ImageView ivBack;
    LinearLayoutManager layoutManager;
    private static final String TAG = "NotificationActivity";
    private View mTvMarkAllRead, mIvBack;
    String msgreadstatus = "";
    DBHelper dbHelper;
    private NotificationAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is always cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<NotificationData> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification);

        bindView();
        dbHelper = new DBHelper(NotificationActivity.this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // Must run before the notifyDataSetChanged below, because it creates the adapter and
        // registers the observer that shows or hides the empty-state text.
        setRecyclerView();
        if (arrayList != null) {
            arrayList.clear();
            arrayList.addAll(dbHelper.getNotificationList());
        }
        adapter.notifyDataSetChanged();
    }

    private void onclicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            case R.id.tv_mark_all_read: {
                // Clickability doubles as state: onResume sets it from the database count and
                // markallRead turns it off, so taps after everything is read do nothing.
                if (tvMarkAll.isClickable()) {
                    markallRead();
                }
                break;
            }
        }
    }

    /**
     * Only entries whose status is exactly "0" are flipped to "1" and written back through
     * DBHelper, so already-read rows cause no database writes. The list is then redrawn and the
     * label is greyed to the accent colour and disabled.
     */
    private void markallRead() {
        for (int i = 0; i < arrayList.size(); i++) {
            NotificationData data = arrayList.get(i);
            if (data.getReadStatus().equals("0")) {
                data.setReadStatus("1");
                dbHelper.updateReadStatus(data);
            }
        }
        adapter.notifyDataSetChanged();
        tvMarkAll.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        tvMarkAll.setClickable(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        // A count above zero makes the label white and tappable; zero makes it accent-coloured and
        // inert. onResume runs after bindView, so this choice is the state the label has on
        // screen.
        if(dbHelper.getNotifCount()>0){
            tvMarkAll.setTextColor(ContextCompat.getColor(NotificationActivity.this,R.color.white));
            tvMarkAll.setClickable(true);
        }else{
            tvMarkAll.setTextColor(ContextCompat.getColor(NotificationActivity.this,R.color.colorAccent));
            tvMarkAll.setClickable(false);
        }


        super.onResume();
    }

    public void setRecyclerView() {

        // Passing this as the click listener routes item taps to onRecyclerClick.
        adapter = new NotificationAdapter(NotificationActivity.this, arrayList, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        // onChanged fires on notifyDataSetChanged, which is the only notify call used in this
        // class, so the empty-state text follows every reload and every mark-all.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    tvNoNotifications.setVisibility(View.VISIBLE);
                } else {
                    tvNoNotifications.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.addOnScrollListener(onScrollListener);

    }

    /**
     * Filled on each scroll from the layout manager.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem, lastvisibleitem;
    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 5;
    private RecyclerView.OnScrollListener onScrollListener
            = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            visibleItemCount = layoutManager.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Exclusive end of the visible range: with the first visible item at 3 and 4 children
            // on screen this is 7, so the loop reads positions 3 to 6.
            lastvisibleitem = firstVisibleItem + visibleItemCount;
            msgreadstatus = "";
            // Collect ids of the visible notifications that are still unread
            if (firstVisibleItem != lastvisibleitem) {
                for (int i = firstVisibleItem; i < lastvisibleitem; i++) {
                    NotificationData array_position = arrayList.get(i);
                    if(!array_position.getReadStatus().equals("1")){
                        // Each unread id is appended with a leading comma, so unread ids 10 and 12
                        // give ",10,12".
                        msgreadstatus = msgreadstatus+","+array_position.getId();
                    }
                }
                // True whenever at least one id was appended; with no unread rows the string stays
                // empty.
                if(msgreadstatus.startsWith(",")){
                    Log.e("TAG", "msg sts"+msgreadstatus );
                    // Strips every ",null," segment left by an entry with a null id, so ",null,5"
                    // becomes "5".
                    msgreadstatus = msgreadstatus.replace(",null,","");
                }

            }
        }
    };

    /**
     * Posts the stored user id to the server; the reply comes back through onSuccess under the
     * task name "notification".
     */
    private void getNotification() {
        progressDialog.show();
        InvoiceReq req = new InvoiceReq();
        req.setUserId(AppSharedPreferences.getInstance(this).getUserId());
        ApiCall.getInstance().getNotification(req, this);
    }

    @Override
    public void onSuccess(String taskName, Object response) {
        if (taskName.equals("notification")) {
            progressDialog.dismiss();
            Response<NotificationRes> mResponse = (Response<NotificationRes>) response;
            if (mResponse.isSuccessful()) {
                // Only error code "0" replaces the list; any other code or an unsuccessful HTTP
                // status leaves the database-loaded entries on screen.
                if (mResponse.body().getErrorCode().equals("0")) {
                    arrayList.clear();
                    arrayList.addAll(mResponse.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(String message) {
        // Only closes the progress dialog; the list keeps whatever it held.
        progressDialog.dismiss();
    }


    @Override
    public void onBackPressed() {
        Intent mIntent = new Intent();
        // The result has to be set before super.onBackPressed finishes the activity, otherwise the
        // caller would not receive it.
        mIntent.putExtra("notification", "0");
        setResult(RESULT_OK, mIntent);
        super.onBackPressed();
    }


    @Override
    public void onRecyclerClick(Object type, Object value) {

        Log.i("DEVLOG", "onRecyclerClick: " + type + "  ::  " + value);
        // Only taps tagged "notification" are handled; any other type is logged and ignored.
        if (type.equals("notification")) {
            Log.d("emailvalues", "1");

            NotificationData notificationData = (NotificationData) value;
            String title = notificationData.getTitle();


            if (notificationData.getSubject() != null) {

                // Subjects containing "offer" in any letter case go straight to Rewards; a null or
                // different subject goes through NotificationCallIntent.
                if (notificationData.getSubject().toLowerCase().contains("offer")) {
                    Intent mIntent = new Intent(NotificationActivity.this, Rewards.class);
                    startActivity(mIntent);
                } else {
                    callNotification(notificationData);
                }

            } else {
                callNotification(notificationData);
            }


        }
    }

    /**
     * The extra keys here are the ones NotificationCallIntent reads in its onCreate; "id" carries
     * the invoice id, and CLEAR_TOP removes anything stacked above an existing instance of that
     * screen.
     */
    private void callNotification(NotificationData notificationData) {
        Intent mIntent = new Intent(NotificationActivity.this, NotificationCallIntent.class);
        mIntent.putExtra("userId", notificationData.getUserId());
        mIntent.putExtra("company_id", notificationData.getCompanyId());
        mIntent.putExtra("title", notificationData.getTitle());
        mIntent.putExtra("id", notificationData.getInvoiceId());
        mIntent.putExtra("type", notificationData.getNotiType());
        mIntent.putExtra("customer_name", notificationData.getCustomer_name());
          mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.d("emailvalues", "1");
        Log.d("emailvalues", " title " + notificationData.getTitle() + " invoice id " + notificationData.getInvoiceId() + " u id " + notificationData.getUserId() + " c id " + notificationData.getCompanyId());

        startActivity(mIntent);
    }

    private void bindView() {
        recyclerView = findViewById(R.id.recycler);
        tvNoNotifications = findViewById(R.id.tv_no_notifications);
        ivBack = findViewById(R.id.iv_back);

        tvMarkAll = findViewById(R.id.tv_mark_all_read);
        // Looks up the same views as ivBack and tvMarkAll; both click listeners funnel into
        // onclicked, which tells them apart by view id.
        mIvBack = findViewById(R.id.iv_back);
        mTvMarkAllRead = findViewById(R.id.tv_mark_all_read);

        mIvBack.setOnClickListener(v -> onclicked(v));
        mTvMarkAllRead.setOnClickListener(v -> onclicked(v));
    }
}
