// Stand-in of the MeowBottomNavigation library, written for this project from its callers; not the library's code.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of icon items, one selected at a time (drawn white on a circle of the theme's primary
 * colour). show(id, ...) selects an item and calls the show listener; a tap on another item does
 * the same and then calls the click listener; a tap on the selected item calls the reselect
 * listener. The listeners are Java single-method interfaces.
 */
public class MeowBottomNavigation extends LinearLayout {
    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }

    public interface ReselectListener {
        void onReselectItem(Model item);
    }

    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private int selectedId = -1;
    private ClickListener clickListener;
    private ShowListener showListener;
    private ReselectListener reselectListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) dp(56));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void add(Model model) {
        models.add(model);
        FrameLayout cell = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        int size = (int) dp(44);
        cell.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        cell.setOnClickListener(v -> onItemClick(model));
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        icons.add(icon);
        refresh();
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    /** Selects the item with this id (no animation in the stand-in) and calls the show listener. */
    public void show(int id, boolean enableAnimation) {
        for (Model m : models) {
            if (m.id == id) {
                selectedId = id;
                refresh();
                if (showListener != null) showListener.onShowItem(m);
                return;
            }
        }
    }

    private void onItemClick(Model model) {
        if (model.id == selectedId) {
            if (reselectListener != null) reselectListener.onReselectItem(model);
            return;
        }
        show(model.id, true);
        if (clickListener != null) clickListener.onClickItem(model);
    }

    private void refresh() {
        TypedValue primary = new TypedValue();
        int accent = getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true)
                && primary.type >= TypedValue.TYPE_FIRST_COLOR_INT && primary.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? primary.data : 0xFF3F51B5;
        for (int i = 0; i < models.size(); i++) {
            ImageView icon = icons.get(i);
            boolean selected = models.get(i).id == selectedId;
            GradientDrawable circle = null;
            if (selected) {
                circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(accent);
            }
            icon.setBackground(circle);
            icon.setImageTintList(ColorStateList.valueOf(selected ? 0xFFFFFFFF : 0xFF757575));
        }
    }
}
