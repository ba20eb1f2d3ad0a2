/*
 * Binds sub-user entries to rows showing name, email and a pending or accepted status, and gives
 * each row an edit/delete popup. The chosen menu item goes back to the listener as action code "1"
 * for edit or "2" for delete, together with the entry at the row's position.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.interfaces.IRecyclerClickListener;

import java.util.List;

public class SubUserAdapter extends RecyclerView.Adapter<SubUserViewHolder> {

    private List<SubUserdetails> mList;
    private Context mContext;
    private  IRecyclerClickListener listner ;

    public SubUserAdapter(Context mContext, List<SubUserdetails> mList,  IRecyclerClickListener listner) {
        this.mList = mList;
        this.mContext = mContext;
        this.listner = listner;
    }

    @Override
    public SubUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubUserViewHolder viewHolder = new SubUserViewHolder(LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.content_subuser_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SubUserViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getName());
        holder.tvEmail.setText(mList.get(position).getEmail());
        // Only status "0" reads as pending; any other value, including an empty string, shows
        // accepted.
        if(mList.get(position).getStatus().equals("0")){
            holder.tvStatus.setText(mContext.getString(R.string.status1, mContext.getString(R.string.pending)));
        }else{
            holder.tvStatus.setText(mContext.getString(R.string.status1,mContext.getString(R.string.accepted)));
        }

        // The click handler is replaced on every bind, so it captures the entry position now bound
        // to this row.
        holder.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, holder.ivAction);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_edit_delete, popup.getMenu());
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            if(item.getItemId() == R.id.editoption) {
                                // Passes the entry at the position captured at bind time, not a
                                // position read when the item is clicked.
                                listner.onRecyclerClick("1",mList.get(position));

                            }else if(item.getItemId() == R.id.deleteoption){
                                listner.onRecyclerClick("2",mList.get(position));
                            }

                            // Returning false reports the item click as not consumed by this
                            // listener.
                            return false;
                        }
                    });
            }
        });
    }
    @Override
    public int getItemCount() {return mList.size();}
    }
