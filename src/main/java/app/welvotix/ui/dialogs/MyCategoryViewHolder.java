/*
 * Caches the spinner_list_item text view of a row_spinner row so ProductCategoryAdapter can set a
 * category title and click handler.
 */
package app.welvotix.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

class MyCategoryViewHolder extends RecyclerView.ViewHolder {

    AppCompatTextView tvName;

    public MyCategoryViewHolder(View view) {
        super(view);
        tvName= view.findViewById(R.id.spinner_list_item);
    }
}
