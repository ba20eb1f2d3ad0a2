/*
 * Binds a list of notification records to two kinds of RecyclerView rows: general notifications
 * and due-date reminders. getItemViewType picks the kind from the record's email field, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the row from the
 * record, adjusting the text for the saved plan type, and stores URL, phone and email values in
 * view tags for the click handlers. The adapter passes its list to each holder, and holders find
 * their record again through the list index saved in a view id. Marking a reminder as read updates
 * the record in memory and in the local database, and recolours its icon.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.NotificationViewHolder;
import app.welvotix.apiresponse.data.NotificationData;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.database.DBHandler;
import app.welvotix.database.DBHelper;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * The records list is shared by reference with every holder, so it must stay in step with what is
 * displayed.
 */
public class NotificationAdapter extends RecyclerView.Adapter {
    private final static String TAG = "MORGAN";
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder matches only 0 explicitly.
     */
    private int MYVIEW = 0;
    private int DUEDATE = 1;
    private Context mContext;
    private ArrayList<NotificationData> arrayList;
    private IRecyclerClickListener iCallback;

    public NotificationAdapter(Context mContext, ArrayList<NotificationData> arrayList, IRecyclerClickListener iCallback) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the general notification row; any other value, in practice DUEDATE (1), gets
        // the due-date reminder row.
        switch (viewType) {
            case 0:
                return new NotificationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_notification, parent, false), arrayList, iCallback);
            default:
                return new DueDateReminderHolder(LayoutInflater.from(mContext).inflate(R.layout.content_due_date_layout, parent, false), arrayList, iCallback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The record is read by position before the holder type is checked, so both branches use
        // the same entry.
        NotificationData data = arrayList.get(position);
        if (holder instanceof NotificationViewHolder) {
            String title = data.getTitle();
            final String url = data.getUrl();
            final String phone = data.getPhone();
            final String email = data.getEmail();
            final String subject = data.getSubject();
            final String notiType = data.getNotiType();
            // Only the text before the first space of the date is formatted, which drops any time
            // part after a space.
            String[] ss = data.getDate().split(" ");
            if (data.getSubject() != null) {
                // The subject test ignores case, so "Offer" or "OFFER" also adds the " Avail Now"
                // suffix.
                if (data.getSubject().toLowerCase().contains("offer")) {
                    ((NotificationViewHolder) holder).tvDate.setText("Sent on:" + Helper.formateDate(ss[0]) + "\t" + " Avail Now");
                } else
                    ((NotificationViewHolder) holder).tvDate.setText("Sent on:" + Helper.formateDate(ss[0]));
            } else
                ((NotificationViewHolder) holder).tvDate.setText("Sent on:" + Helper.formateDate(ss[0]));
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            // Keeps the whole record on the text view and the adapter position in the row's id, so
            // the row's record can be found later from the views.
            notificationViewHolder.tvNotification.setTag(data);
            notificationViewHolder.parentView.setId(position);
            // The upgrade label starts hidden on every bind; only the free-plan "Read on" path
            // below shows it, so a recycled row never keeps a stale label.
            notificationViewHolder.tvUpgrade.setVisibility(View.GONE);
            // Payment notifications show the title as subject and the type as body, and skip the
            // tag and subject logic below, so their web, phone and mail tags are not set on this
            // bind.
            if (!TextUtils.isEmpty(title) && title.contains("Payment")) {
                notificationViewHolder.tvSubject.setText(title);
                notificationViewHolder.tvNotification.setText(notiType);
            } else {
                // The message, if present, wins over the title; the title is shown only when there
                // is no message.
                if (data.getMessage() != null) {
                    notificationViewHolder.tvNotification.setText(data.getMessage());
                } else if (!TextUtils.isEmpty(title)) {
                    // On the free plan, a title mentioning an invoice, quotation or purchase is
                    // replaced by an upgrade prompt; any other title is shown unchanged.
                    if (AppSharedPreferences.getInstance(mContext).getPlanType().equals(mContext.getResources().getString(R.string.free))) {
                        if (title.contains("invoice")) {
                            title = "To view who read your invoice, upgrade plan.";
                        } else if (title.contains("quo")) {
                            title = "To view who read your quotation, upgrade plan.";
                        } else if (title.contains("Purchase")) {
                            title = "To view who read your purchase order, upgrade plan.";
                        }
                    }
                    notificationViewHolder.tvNotification.setText(title);
                    if (!TextUtils.isEmpty(title))
                        notificationViewHolder.tvSubject.setText(title);
                }

                // The tags carry the raw values the row's icons act on; the web icon and the
                // button share the same URL.
                notificationViewHolder.ivWeb.setTag(url);
                notificationViewHolder.tvButton.setTag(url);
                notificationViewHolder.ivPhone.setTag(phone);
                notificationViewHolder.ivMail.setTag(email);
                // A non-empty subject always overrides any subject text set above.
                if (!TextUtils.isEmpty(subject)) {
                    notificationViewHolder.tvSubject.setText(subject);
                } else {
                    if (data.getNotiType() != null) {
                        String notiType1 = data.getNotiType();
                        // The fourth space-separated word of the title is taken as the document
                        // number, so the title must have at least four words when the type names a
                        // quotation, invoice or purchase.
                        String[] ss1 = data.getTitle().split(" ");
                        if (notiType1.contains("Quotation"))
                            notificationViewHolder.tvSubject.setText(mContext.getResources().getString(R.string.quotation_no1, ss1[3]));
                        else if (notiType1.contains("Invoice"))
                            notificationViewHolder.tvSubject.setText(mContext.getResources().getString(R.string.invoice_no1, ss1[3]));
                        else if (notiType1.contains("Purchase")) {
                            notificationViewHolder.tvSubject.setText(mContext.getResources().getString(R.string.purhcase_order1, ss1[3]));
                        }
                        notificationViewHolder.tvUpgrade.setVisibility(View.GONE);
                    } else {
                        // Records with no subject and no type are shown as "Read on" entries,
                        // replacing the "Sent on" date set above.
                        String title1 = data.getTitle();
                        notificationViewHolder.tvDate.setText("Read on: " + Helper.formateDate(ss[0]));
                        notificationViewHolder.tvUpgrade.setVisibility(View.GONE);
                        // On the free plan, the reader and document number in the text are masked
                        // with X's, the upgrade label is shown, and only the date text before the
                        // first dash is kept before the masked remainder.
                        if (AppSharedPreferences.getInstance(mContext).getPlanType().equals(mContext.getResources().getString(R.string.free))) {
                            if (title1.contains("invoice")) {
                                title1 = "Your XXX has just read an invoice no. IXXXXX";
                            } else if (title1.contains("quo")) {
                                title1 = "Your XXX has just read an quotation no. QXXXXX";
                            } else if (title1.contains("Purchase")) {
                                title1 = "Your XXX has just read an purchase no. PXXXXX";
                            }
                            notificationViewHolder.tvDate.setText("Read on: " + (data.getDate().split("-"))[0] + "-XX-XX XX:XX:XX");
                            notificationViewHolder.tvUpgrade.setVisibility(View.VISIBLE);
                        }
                        notificationViewHolder.tvSubject.setText(title1);
                    }
                }
            }
            // A button label hides the web icon and shows the button instead; without one, the web
            // icon appears only when a URL exists.
            if (TextUtils.isEmpty(data.getButtonName())) {
                notificationViewHolder.tvButton.setVisibility(View.GONE);
                if (TextUtils.isEmpty(url))
                    notificationViewHolder.ivWeb.setVisibility(View.GONE);
                else
                    notificationViewHolder.ivWeb.setVisibility(View.VISIBLE);
            } else {
                notificationViewHolder.tvButton.setText(data.getButtonName());
                notificationViewHolder.tvButton.setVisibility(View.VISIBLE);
                notificationViewHolder.ivWeb.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(phone))
                notificationViewHolder.ivPhone.setVisibility(View.GONE);
            else
                notificationViewHolder.ivPhone.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(email))
                notificationViewHolder.ivMail.setVisibility(View.GONE);
            else
                notificationViewHolder.ivMail.setVisibility(View.VISIBLE);
            // The read status must be a numeric string; 1 colours the icon green and any other
            // number uses the unread colour.
            if (Integer.parseInt(data.getReadStatus()) == 1)
                notificationViewHolder.ivRead.setColorFilter(ContextCompat.getColor(mContext, R.color.mark_green));
            else
                notificationViewHolder.ivRead.setColorFilter(ContextCompat.getColor(mContext, R.color.unread_color));
            // When the image URL is empty, the pending Glide load is cleared so a recycled row
            // does not show another record's image.
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                notificationViewHolder.imageDisplay.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_account_default);
                Glide.with(mContext).load(data.getImageUrl()).apply(options).into(notificationViewHolder.imageDisplay);
            } else {
                Glide.with(mContext).clear(notificationViewHolder.imageDisplay);
                notificationViewHolder.imageDisplay.setVisibility(View.GONE);
            }
        } else {
            DueDateReminderHolder dueDateReminderHolder = (DueDateReminderHolder) holder;
            dueDateReminderHolder.cardViewDueParent.setId(position);
            dueDateReminderHolder.title.setText(data.getSubject());
            dueDateReminderHolder.message.setText(data.getMessage());
            // Reminder dates are split on dashes: the first field is shown as the day and the
            // second is parsed as a month number for Helper.getMonth2, so the date must be in
            // day-month order.
            String[] ss = data.getDate().split("-");
            String month = Helper.getMonth2(Integer.parseInt(ss[1]));
            dueDateReminderHolder.month.setText(month);
            dueDateReminderHolder.day.setText(ss[0]);
            dueDateReminderHolder.ivWeb.setTag(data.getUrl());
            dueDateReminderHolder.tvreadTime.setText(data.getSentTime());
            if (Integer.parseInt(data.getReadStatus()) == 1)
                dueDateReminderHolder.ivRead.setColorFilter(ContextCompat.getColor(mContext, R.color.mark_green));
            else
                dueDateReminderHolder.ivRead.setColorFilter(ContextCompat.getColor(mContext, R.color.unread_color));
            // The phone tag is set only when a phone exists; with no phone the icon is hidden and
            // keeps whatever tag it had.
            if (TextUtils.isEmpty(data.getPhone())) {
                dueDateReminderHolder.ivCall.setVisibility(View.GONE);
            } else {
                dueDateReminderHolder.ivCall.setVisibility(View.VISIBLE);
                dueDateReminderHolder.ivCall.setTag(data.getPhone());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        TextUtils.isEmpty(arrayList.get(position).getUrl());
        if (!TextUtils.isEmpty(arrayList.get(position).getEmail())) {
            String email = arrayList.get(position).getEmail();
            if (email.contains("duedate")) {
                return DUEDATE;
            }
        }
        return MYVIEW;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner (non-static) holder for reminder rows; it uses the adapter's mContext when recolouring
     * and keeps the adapter's list to look up its record.
     */
    public class DueDateReminderHolder extends RecyclerView.ViewHolder {
        private final String TAG = DueDateReminderHolder.class.getSimpleName();
        public TextView month, day, title, message;
        public ImageView ivWeb, ivRead, ivCall;
        public TextView tvreadTime;
        LinearLayout cardViewDueParent;
        private IRecyclerClickListener clickListener;
        private ArrayList<NotificationData> mList;
        DBHandler dbHandler;

        /**
         * All three icons share one click handler, which tells them apart by view id.
         */
        public DueDateReminderHolder(View itemView, ArrayList<NotificationData> mList, IRecyclerClickListener clickListener) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.month);
            day = (TextView) itemView.findViewById(R.id.day);
            title = (TextView) itemView.findViewById(R.id.title);
            message = (TextView) itemView.findViewById(R.id.message);
            ivWeb = (ImageView) itemView.findViewById(R.id.img_browse);
            ivRead = (ImageView) itemView.findViewById(R.id.iv_read);
            ivCall = (ImageView) itemView.findViewById(R.id.ic_call);
            tvreadTime = (TextView) itemView.findViewById(R.id.tv_readtime);
            cardViewDueParent = (LinearLayout) itemView.findViewById(R.id.parent);
            ivWeb.setOnClickListener(this::onClicked);
            ivCall.setOnClickListener(this::onClicked);
            ivRead.setOnClickListener(this::onClicked);
            this.clickListener = clickListener;
            this.mList = mList;
        }

        public void urlClick() {
            Object uri = ivWeb.getTag();
            if (uri != null) {
                Helper.openUrl(itemView.getContext(), uri.toString());
            }
        }

        /**
         * The record index is read from the parent view's id, which onBindViewHolder sets to the
         * adapter position. The change is saved through DBHelper, and the icon is recoloured here
         * without a rebind.
         */
        private void markRead() {
            NotificationData data = mList.get(cardViewDueParent.getId());
            data.setReadStatus("1");
            DBHelper helper = new DBHelper(itemView.getContext());
            helper.updateReadStatus(data);
            ivRead.setColorFilter(ContextCompat.getColor(mContext, R.color.mark_green));
        }

        /**
         * Any of the three icons marks the reminder read before its own action runs; the read icon
         * has no other action.
         */
        public void onClicked(View v) {
            markRead();
            switch (v.getId()) {
                case R.id.img_browse:
                    urlClick();
                    break;
                case R.id.ic_call:
                    Object phone = ivCall.getTag();
                    if (phone != null)
                        Helper.call(itemView.getContext(), phone.toString());
                    break;
                case R.id.iv_read:
                    break;
            }
        }
    }
}
