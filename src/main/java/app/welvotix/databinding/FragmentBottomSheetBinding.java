/*
 * Binds the bottom sheet layout, whose root is a ScrollView that also serves as the mainlayout
 * field. Both inflate methods route through bind. bind looks up eight descendants by ID, takes the
 * root itself for mainlayout, and builds the binding only if every lookup succeeds. The same
 * ScrollView is therefore reachable both through getRoot and through the public mainlayout field.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView body;

  @NonNull
  public final EditText etUpiBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout liSetup;

  /**
   * Always the same object as rootView, because bind assigns the root to this field rather than
   * searching for it.
   */
  @NonNull
  public final ScrollView mainlayout;

  @NonNull
  public final TextView saveUpi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSignupNow;

  private FragmentBottomSheetBinding(@NonNull ScrollView rootView, @NonNull ImageView banner,
      @NonNull TextView body, @NonNull EditText etUpiBox, @NonNull ImageView ivClose,
      @NonNull LinearLayout liSetup, @NonNull ScrollView mainlayout, @NonNull TextView saveUpi,
      @NonNull TextView title, @NonNull TextView tvSignupNow) {
    this.rootView = rootView;
    this.banner = banner;
    this.body = body;
    this.etUpiBox = etUpiBox;
    this.ivClose = ivClose;
    this.liSetup = liSetup;
    this.mainlayout = mainlayout;
    this.saveUpi = saveUpi;
    this.title = title;
    this.tvSignupNow = tvSignupNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the layout root. parent, when
    // present, only decides the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If banner and body are both absent, the first break happens at banner, so only R.id.banner
    // is reported and body is never searched.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.et_upi_box;
      EditText etUpiBox = ViewBindings.findChildViewById(rootView, id);
      if (etUpiBox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.liSetup;
      LinearLayout liSetup = ViewBindings.findChildViewById(rootView, id);
      if (liSetup == null) {
        break missingId;
      }

      // The root view itself is the "mainlayout" scroll view.
      ScrollView mainlayout = (ScrollView) rootView;

      // findChildViewById looks only at descendants of the root, so the root's own ID could not be
      // found this way. That is why mainlayout above is taken from rootView directly while the
      // remaining views are still searched.
      id = R.id.saveUpi;
      TextView saveUpi = ViewBindings.findChildViewById(rootView, id);
      if (saveUpi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_signup_now;
      TextView tvSignupNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupNow == null) {
        break missingId;
      }

      // rootView and mainlayout are the same ScrollView here. A root of another type would already
      // have thrown ClassCastException at the earlier mainlayout cast.
      return new FragmentBottomSheetBinding((ScrollView) rootView, banner, body, etUpiBox, ivClose,
          liSetup, mainlayout, saveUpi, title, tvSignupNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
