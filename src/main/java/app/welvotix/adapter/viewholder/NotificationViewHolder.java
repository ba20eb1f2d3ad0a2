/*
 * Binds one notification row and turns taps on its web icon, button, phone icon, mail icon,
 * upgrade label and the row itself into actions. Every tap first goes through markRead, which
 * flags the item as read in the list and the database and tints the read icon green. The handler
 * then reads its target from the tapped view's tag (a URL, a phone number, a mail address, or the
 * NotificationData on tvNotification) and passes it to Helper or to the click listener. The item's
 * index comes from parentView's id, so that id and the tags must be set before any tap.
 */
package app.welvotix.adapter.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHelper;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.ui.activity.SubscriptionActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "NotificationViewHolder";
    private IRecyclerClickListener clickListener;
    /**
     * The list given to the constructor is held as is, and markRead changes its items in place.
     */
    private ArrayList<NotificationData> mList;
    public RelativeLayout parentView;
    public TextView tvDate, tvButton, tvNotification, tvSubject, tvUpgrade;
    public ImageView ivWeb, ivPhone, ivMail, ivRead, imageDisplay;
    private View mIvWeb;
    private View mTvButton;
    private View mIvPhone;
    private View mIvMess;
    private View mActionUpgrade;
    private View mParentView;

    public NotificationViewHolder(View itemView, ArrayList<NotificationData> list, IRecyclerClickListener clickListener) {
        super(itemView);
        bindView(itemView);
        this.clickListener = clickListener;
        this.mList = list;


    }

    private void urlClick() {
        markRead();
        // The tag carries the URL; with a null tag the tap still marks the row read but opens
        // nothing.
        Object object = ivWeb.getTag();
        if (object != null) {
            Helper.openUrl(itemView.getContext(), object.toString());
        }
    }

    private void onCLicked() {
        markRead();
        Object object = tvButton.getTag();
        if (object != null) {
            Helper.openUrl(itemView.getContext(), object.toString());
        }


    }

    private void phoneClick() {
        markRead();
        Object object = ivPhone.getTag();
        if (object != null) {
            Helper.call(itemView.getContext(), object.toString());
        }
    }

    /**
     * Serves both the mail icon and the upgrade label, told apart by view id; any other id only
     * marks the row read.
     */
    private void mailClick(View view) {
        markRead();
        switch (view.getId()) {
            case R.id.iv_mess:
                Object object = ivMail.getTag();
                if (object != null) {
                    Helper.openMail(itemView.getContext(), object.toString());
                }
                break;
            case R.id.action_upgrade:
                // The upgrade branch ignores tags and starts SubscriptionActivity with no extras.
                Intent intent = new Intent(itemView.getContext(), SubscriptionActivity.class);
                itemView.getContext().startActivity(intent);
                break;
        }
    }

    private void markRead() {
        Log.d("clickiscalled"," out yes INDEX IS " + parentView.getId());
        // The list index is parentView's view id, so that id must equal the item's position; for
        // example, id 3 updates mList.get(3), and an id outside the list's range throws.
        NotificationData data = mList.get(parentView.getId());
        // "1" is the read flag; the object is changed in place and then written through DBHelper.
        data.setReadStatus("1");
        DBHelper dbHelper = new DBHelper(itemView.getContext());
        Log.d("clickiscalled", "markRead: "+new Gson().toJson(data));
        dbHelper.updateReadStatus(data);
        ivRead.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.mark_green));
    }

    /**
     * If parentView has a tag, the tap is forwarded only when the saved plan type differs from the
     * free-plan string. If it has no tag, the tap is always forwarded. Both paths send the
     * NotificationData from tvNotification's tag with the code "notification".
     */
    private void parentViewClick(View view) {
        markRead();
        NotificationData notificationData = (NotificationData) tvNotification.getTag();
        Log.d("clickiscalled"," out yes");
        if (parentView.getTag() != null) {
            if (!AppSharedPreferences.getInstance(itemView.getContext()).getPlanType().equals(itemView.getContext().getResources().getString(R.string.free))) {
                Log.d("clickiscalled","yes");
                NotificationData notification = (NotificationData) tvNotification.getTag();
                // The flag is set before the callback, so whatever the listener starts can see
                // that the open came from a notification.
                Helper.isComeFromNotification = true;
                clickListener.onRecyclerClick("notification", notification);
                Log.i("ROBIN", "parentViewClick: CALL NEW INTENT");
            }
        } else {
            clickListener.onRecyclerClick("notification", notificationData);
        }

    }

    /**
     * Listeners are attached once, when the holder is created. Each handler reads the current tags
     * at tap time, so the adapter only has to update tags and the parentView id when it rebinds
     * the row.
     */
    private void bindView(View view) {
        parentView = (RelativeLayout) view.findViewById(R.id.parent_view);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvNotification = (TextView) view.findViewById(R.id.tv_notification);
        ivWeb = (ImageView) view.findViewById(R.id.iv_web);
        tvButton = (TextView) view.findViewById(R.id.tv_button);
        ivRead = (ImageView) view.findViewById(R.id.iv_read);
        ivPhone = (ImageView) view.findViewById(R.id.iv_phone);
        ivMail = (ImageView) view.findViewById(R.id.iv_mess);
        tvSubject = (TextView) view.findViewById(R.id.tv_subject);
        tvUpgrade = (TextView) view.findViewById(R.id.action_upgrade);
        imageDisplay = (ImageView) view.findViewById(R.id.image_display);
        mIvWeb = view.findViewById(R.id.iv_web);
        mIvWeb.setOnClickListener(v -> urlClick());
        mTvButton = view.findViewById(R.id.tv_button);
        mTvButton.setOnClickListener(v -> onCLicked());
        mIvPhone = view.findViewById(R.id.iv_phone);
        mIvPhone.setOnClickListener(v -> phoneClick());
        mIvMess = view.findViewById(R.id.iv_mess);
        mIvMess.setOnClickListener(v -> mailClick(v));
        mActionUpgrade = view.findViewById(R.id.action_upgrade);
        mActionUpgrade.setOnClickListener(v -> mailClick(v));
        mParentView = view.findViewById(R.id.parent_view);
        mParentView.setOnClickListener(v -> parentViewClick(v));


    }
}
