/*
 * Wraps R.layout.infate_layout_select, a LinearLayout root, exposing a ViewPager, a
 * PageIndicatorView from the com.rd library, three CheckBoxes and a TextView as typed final
 * fields. inflate creates the tree and passes it to bind, which resolves six ids in a fixed order
 * and throws on the first absent one, so a returned binding never holds a null field. Linking the
 * pager to the indicator, or reading the checkboxes, is left to the code that uses these fields.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;

import com.rd.PageIndicatorView;

public final class InfateLayoutSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final CheckBox checkLayout1;

  @NonNull
  public final CheckBox checkLayout2;

  @NonNull
  public final CheckBox checkLayout3;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind invokes this, once all six views were found.
   */
  private InfateLayoutSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelect, @NonNull CheckBox checkLayout1,
      @NonNull CheckBox checkLayout2, @NonNull CheckBox checkLayout3,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.checkLayout1 = checkLayout1;
    this.checkLayout2 = checkLayout2;
    this.checkLayout3 = checkLayout3;
    this.pageIndicatorView = pageIndicatorView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfateLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfateLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infate_layout_select, parent, false);
    // Attaching goes through addView, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfateLayoutSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The order is btn_select, check_layout1 to check_layout3, pageIndicatorView, then pager; it
    // decides which id is named when several are absent.
    missingId: {
      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.check_layout1;
      CheckBox checkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout1 == null) {
        break missingId;
      }

      id = R.id.check_layout2;
      CheckBox checkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout2 == null) {
        break missingId;
      }

      id = R.id.check_layout3;
      CheckBox checkLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout3 == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // The generic lookup casts to PageIndicatorView on assignment, so a different view class
      // with this id throws ClassCastException rather than breaking out.
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InfateLayoutSelectBinding((LinearLayout) rootView, btnSelect, checkLayout1,
          checkLayout2, checkLayout3, pageIndicatorView, pager);
    }
    // Gives, for example, "Missing required view with ID: app.welvotix:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
