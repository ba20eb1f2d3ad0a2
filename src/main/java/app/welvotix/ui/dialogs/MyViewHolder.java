/*
 * Caches the spinner_list_item text view of a list row so a RecyclerView adapter can set its name
 * text.
 */
package app.welvotix.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;

class MyViewHolder extends RecyclerView.ViewHolder {

    AppCompatTextView tvName;

    public MyViewHolder(View view) {
        super(view);
        tvName=view.findViewById(R.id.spinner_list_item);
    }
}
