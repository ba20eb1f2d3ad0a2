package app.welvotix.users;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.robolectric.shadows.ShadowPopupMenu;

import app.welvotix.R;

/** A step the tests of this area share: a list row's menu. */
final class Users {

    private Users() {
    }

    /** Taps the action icon of the list row showing a text and picks an item of the menu it opens. */
    static void rowMenu(Activity list, int recyclerId, String rowText, int item) {
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(recyclerId);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rowText.contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText())) row = rv.getChildAt(i);
        assertNotNull("no row " + rowText, row);
        row.findViewById(R.id.iv_action).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }
}
