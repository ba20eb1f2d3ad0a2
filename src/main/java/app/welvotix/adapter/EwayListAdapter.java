/*
 * Lists e-way bills, and each row shows the bill number, date, client, invoice number, validity
 * and a status text derived from the record. A status of "1" shows Cancel; otherwise compareDate
 * checks the valid-until timestamp against the current time to show Active or Expired. Tapping a
 * row opens EwayBillOptionsActivity with the bill's id and client name as extras.
 */
package app.welvotix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.EwayListViewHolder;
import app.welvotix.apiresponse.data.EwayBillListData;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.ui.activity.ewaybill.EwayBillOptionsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EwayListAdapter extends RecyclerView.Adapter<EwayListViewHolder> {

    private Context context;
    private List<EwayBillListData> listData;
    private IRecyclerClickListener clickListener;

    public EwayListAdapter(Context context, List<EwayBillListData> listData, IRecyclerClickListener clickListener) {
        this.context = context;
        this.listData = listData;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public EwayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EwayListViewHolder(LayoutInflater.from(context).inflate(R.layout.row_eway_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EwayListViewHolder holder, int position) {
        EwayBillListData data = listData.get(position);

        holder.tvBillNo.setText(context.getString(R.string.ewb_no_, data.getEwayNo()));

        holder.tvDate.setText(context.getString(R.string.ewb_date, data.getEwayDate()));

        holder.tvName.setText(data.getClientName());

        holder.tvInvoiceNo.setText(context.getString(R.string.invoice_number, data.getInvoiceNumber()));

        // getStatus must be non-null here; any value other than "1" falls through to the date
        // check.
        if (data.getStatus().equals("1")) {
            holder.tvStatus.setText("Cancel");
        } else {
            // An empty or unparseable validity leaves compareDate returning true, so such bills
            // show Active.
            if (compareDate(data.getValidUpto())) {
                holder.tvStatus.setText("Active");
            } else {
                holder.tvStatus.setText("Expired");
            }
        }

        holder.tvValid.setText(context.getResources().getString(R.string.valid_upto, data.getValidUpto()));
        // The listener is rebuilt on each bind; the position captured here is looked up in
        // listData when the row is tapped.
        click(position, holder.itemView);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    private void click(final int pos, View itemView) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bill's id is passed under the key "invoice_id", together with the client
                // name.
                Intent intent = new Intent(context, EwayBillOptionsActivity.class);
                intent.putExtra("invoice_id", listData.get(pos).getId());
                intent.putExtra("name", listData.get(pos).getClientName());
                context.startActivity(intent);
            }
        });
    }


    // Returns false only when the given date parses and lies before now
    private boolean compareDate(String fromDate) {

        boolean res = true;
        // The pattern uses a 12-hour clock with an AM/PM marker, and the English locale lets that
        // marker parse whatever the device language.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);

        if (!TextUtils.isEmpty(fromDate)) {

            try {
                Date startDate = sdf.parse(fromDate);

                Date endDate = Calendar.getInstance().getTime();


                // Date.compareTo returns -1 only when the first date is earlier, so only a
                // timestamp strictly before now counts as expired, and an equal time stays active.
                if (startDate.compareTo(endDate) == -1) {
                    res = false;
                }
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and res stays true.
                e.printStackTrace();
            }

        }

        return res;
    }
}
