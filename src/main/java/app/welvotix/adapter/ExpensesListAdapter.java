/*
 * Supplies a RecyclerView with rows inflated from row_expenses_list using the constructor's
 * context; the item count is fixed at ten and binding sets no row content, so every row shows the
 * layout as inflated.
 */
package app.welvotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.viewholder.ExpensesListViewHolder;

public class ExpensesListAdapter extends RecyclerView.Adapter<ExpensesListViewHolder> {
    private Context context;

    public ExpensesListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ExpensesListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_expenses_list, parent, false);
        return new ExpensesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpensesListViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }
}
