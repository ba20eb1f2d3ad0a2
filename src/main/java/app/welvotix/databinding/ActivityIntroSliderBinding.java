/*
 * Binds the activity_intro_slider layout to fields for two buttons, a CirclePageIndicator, a
 * ViewPager and the root RelativeLayout. The inflate overloads build the layout and pass its root
 * to bind. bind finds four child views by id and takes the remaining field directly from the root.
 * It either returns the binding or throws a NullPointerException naming the first absent id.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.welvotix.R;
import app.welvotix.utils.CirclePageIndicator;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Refers to the same object as rootView. This field and getRoot are two names for one view.
   */
  @NonNull
  public final RelativeLayout landingBackgrond;

  @NonNull
  public final ViewPager pager;

  /**
   * Receives the root twice, once as rootView and once as landingBackgrond.
   */
  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull CirclePageIndicator indicator,
      @NonNull RelativeLayout landingBackgrond, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicator = indicator;
    this.landingBackgrond = landingBackgrond;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done explicitly below. A
    // null parent with attachToParent set to true throws in addView.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block with its id.
    int id;
    // The lookups for btn_next, btn_skip, indicator and pager can each break out; the root
    // assignment between them cannot.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The cast to CirclePageIndicator happens at this assignment, so the layout must declare
      // that class or a subclass under this id.
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No search is made for this field. It is the root itself, and findChildViewById looks only
      // below the root, so it would not match the root's own id.
      RelativeLayout landingBackgrond = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast twice to the same RelativeLayout, which fails with ClassCastException if
      // the layout's top element is another type.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, btnNext, btnSkip, indicator,
          landingBackgrond, pager);
    }
    // id is never set for the root cast, so the message can only name btn_next, btn_skip,
    // indicator or pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
