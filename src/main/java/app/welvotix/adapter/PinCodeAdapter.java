/*
 * Shows a list of pin codes that can be filtered by a typed keyword, and reports the tapped code
 * to a listener. The unfiltered list is kept apart from the shown list, so clearing the keyword
 * restores every entry.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apiresponse.res.PinCodeData;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.ArrayList;

public class PinCodeAdapter extends RecyclerView.Adapter<PinCodeAdapter.Holder> {
    private Context context;
    /**
     * arrayList is the shown list and arrayMainList the full one; both start as the same list.
     */
    private ArrayList<PinCodeData> arrayList, arrayMainList;
    private IRecyclerClickListener listener;

    public PinCodeAdapter(Context context, ArrayList<PinCodeData> list, IRecyclerClickListener listener) {
        this.context = context;
        arrayList = list;
        arrayMainList = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_pincode, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.tvCode.setText(arrayList.get(position).getPincode());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * An empty or null keyword restores the full list; otherwise each code that contains the
     * keyword anywhere is kept, so "40" matches any code with "40" in it. Matching is
     * case-sensitive.
     */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            arrayList = arrayMainList;
        } else {
            ArrayList<PinCodeData> arrayListNew = new ArrayList<>();
            for (int i = 0; i < arrayMainList.size(); i++) {
                PinCodeData data = arrayMainList.get(i);
                if (data.getPincode().contains(keyword))
                    arrayListNew.add(data);
            }
            arrayList = arrayListNew;
        }
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvCode;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvCode.setOnClickListener((view) -> {
                click();
            });
        }

        /**
         * Sends an empty action string with the code text shown in the row, not a record object.
         */
        void click() {
            listener.onRecyclerClick("", tvCode.getText().toString());
        }
    }
}
