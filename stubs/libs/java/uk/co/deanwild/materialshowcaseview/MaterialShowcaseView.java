// Stand-in of the MaterialShowcaseView library, written for this project from its callers; not the library's code.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimmed overlay over the whole window that marks its target, shows a title, a text and a
 * dismiss label next to it, and goes away on a tap.
 */
public class MaterialShowcaseView extends FrameLayout {
    private View target;
    /**
     * Rectangle unless withCircleShape is called. The library's default shape is a circle.
     */
    private boolean circleShape;
    private final LinearLayout textBlock;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView dismissView;
    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    MaterialShowcaseSequence sequence;

    public MaterialShowcaseView(Context context) {
        this(context, null);
    }

    public MaterialShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xDD000000);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> dismiss());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(dp(2));
        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) dp(24);
        textBlock.setPadding(pad, pad / 2, pad, pad / 2);
        titleView = addText(20f, true);
        contentView = addText(16f, false);
        dismissView = addText(16f, true);
        dismissView.setGravity(Gravity.END);
        addView(textBlock, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView addText(float sizeSp, boolean bold) {
        TextView t = new TextView(getContext());
        t.setTextColor(Color.WHITE);
        t.setTextSize(sizeSp);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setPadding(0, (int) dp(6), 0, 0);
        t.setVisibility(GONE);
        textBlock.addView(t);
        return t;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("showcase_stand_in", Context.MODE_PRIVATE);
    }

    /** Forgets what was already shown for this sequence id, so it shows again. */
    public static void resetSingleUse(Context context, String showcaseId) {
        prefs(context).edit().remove(showcaseId).apply();
    }

    void show(Activity activity) {
        if (getParent() != null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (IShowcaseListener l : listeners) l.onShowcaseDisplayed(this);
    }

    private void dismiss() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        for (IShowcaseListener l : listeners) l.onShowcaseDismissed(this);
        if (sequence != null) sequence.onItemDismissed(this);
    }

    /** The target's bounds in this view's coordinates, or null when it has no size yet. */
    private Rect targetRect() {
        if (target == null || target.getWidth() == 0) return null;
        int[] t = new int[2];
        int[] me = new int[2];
        target.getLocationInWindow(t);
        getLocationInWindow(me);
        int x = t[0] - me[0], y = t[1] - me[1];
        return new Rect(x, y, x + target.getWidth(), y + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The text goes below a target in the upper half of the screen, above one in the lower half.
        Rect r = targetRect();
        float y = (getHeight() - textBlock.getHeight()) / 2f;
        if (r != null) y = r.centerY() < getHeight() / 2 ? r.bottom + dp(24) : r.top - dp(24) - textBlock.getHeight();
        textBlock.setY(Math.max(0f, Math.min(y, getHeight() - textBlock.getHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = targetRect();
        if (r == null) return;
        // Only a white outline is drawn, and the target stays under the dimmed background. The
        // library cuts a clear hole in the overlay around the target instead.
        if (circleShape) canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f + dp(8), ringPaint);
        else canvas.drawRect(r, ringPaint);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            setText(view.titleView, text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            setText(view.contentView, text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            setText(view.dismissView, text);
            return this;
        }

        public Builder withCircleShape() {
            view.circleShape = true;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            view.listeners.add(listener);
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
