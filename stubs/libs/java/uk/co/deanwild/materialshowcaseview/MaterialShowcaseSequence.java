// Stand-in of the MaterialShowcaseView library, written for this project from its callers; not the library's code.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its showcases one after another. With an id it is single use: how many items were
 * dismissed is stored under the id, so a later start() goes on from there and shows nothing once
 * all were seen (MaterialShowcaseView.resetSingleUse starts it over).
 */
public class MaterialShowcaseSequence {
    public interface OnSequenceItemDismissedListener {
        /** position counts the items dismissed so far: 1 for the first item. */
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemDismissedListener dismissedListener;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        view.sequence = this;
        items.add(view);
        return this;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String title, String content, String dismissText) {
        return addSequenceItem(new MaterialShowcaseView.Builder(activity).setTarget(target).setTitleText(title)
                .setContentText(content).setDismissText(dismissText).build());
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        dismissedListener = listener;
    }

    public void start() {
        position = sequenceId != null ? prefs().getInt(sequenceId, 0) : 0;
        showCurrent();
    }

    private SharedPreferences prefs() {
        return MaterialShowcaseView.prefs(activity);
    }

    private void showCurrent() {
        if (position >= items.size()) return;
        final MaterialShowcaseView view = items.get(position);
        handler.postDelayed(() -> {
            if (!activity.isFinishing()) view.show(activity);
        }, config.getDelay());
    }

    void onItemDismissed(MaterialShowcaseView view) {
        position++;
        if (sequenceId != null) prefs().edit().putInt(sequenceId, position).apply();
        if (dismissedListener != null) dismissedListener.onDismiss(view, position);
        showCurrent();
    }
}
