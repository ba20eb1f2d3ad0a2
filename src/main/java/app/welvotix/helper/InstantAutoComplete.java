/*
 * Auto-complete text field that offers suggestions without any typing: filtering is allowed at
 * every text length, including empty, and runs as soon as the field gains focus.
 */
package app.welvotix.helper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class InstantAutoComplete extends AppCompatAutoCompleteTextView {
    public InstantAutoComplete(final Context context) {
        super(context);
    }

    public InstantAutoComplete(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoComplete(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean enoughToFilter() {
        // Returning true lets even an empty field trigger filtering.
        return true;
    }

    @Override
    protected void onFocusChanged(final boolean focused, final int direction, final Rect
            previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // getFilter is null while no adapter is set, so no filtering happens then.
        if (focused && getFilter() != null) {
            performFiltering(getText(), 0);
        }
    }
}
