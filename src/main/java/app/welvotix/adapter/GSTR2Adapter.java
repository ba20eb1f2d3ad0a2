/*
 * Binds GSTR2Data records to GSTViewholder rows. Each row shows a month-and-year label parsed from
 * the record's return period and a generated-on line built from its created-at value. Its download
 * control hands the record back through IRecyclerClickListener with action "1". The list is held
 * by reference, so changes to it appear only after the owner notifies the adapter.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.data.GSTR2Data;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.List;

public class GSTR2Adapter extends RecyclerView.Adapter<GSTViewholder> {


    private Context mContext;
    private IRecyclerClickListener clickListener;

    private List<GSTR2Data> mList;

    public GSTR2Adapter(Context context, List<GSTR2Data> mList, IRecyclerClickListener clickListener) {
        this.mList = mList;
        this.mContext = context;
        this.clickListener = clickListener;

    }

    @NonNull
    @Override
    public GSTViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_gstr2_view, parent, false);
        GSTViewholder vh = new GSTViewholder(v); // pass the view to View Holder
        return vh;

    }


    @Override
    public void onBindViewHolder(@NonNull GSTViewholder holder, int position) {
        // The return period is read as two month digits followed by four year digits: for a period
        // starting "07", Helper.getMonth(7) is joined by a space to characters 2 to 5. A period
        // shorter than six characters, or with non-digit month characters, throws.
        holder.tvYear.setText(Helper.getMonth(Integer.parseInt(mList.get(position).getReturnPeriod().substring(0, 2)))
                + " " + mList.get(position).getReturnPeriod().substring(2, 6));
        holder.tvGenerated.setText(mContext.getResources().getString(R.string.generated_on1, Helper.changeDateTimeFormate1(mList.get(position).getCreatedAt())));
        holder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value passed at bind time, so the click reports the record that
                // was bound to this row then.
                clickListener.onRecyclerClick("1", mList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
