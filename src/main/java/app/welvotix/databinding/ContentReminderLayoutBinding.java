/*
 * Holds typed references to the views of the content_reminder_layout layout, so callers reach them
 * without looking each one up again. An instance comes from inflate, which builds the view tree
 * from the layout and passes its root to bind, or from bind directly on a tree built elsewhere.
 * bind looks up each required id under the root and builds the object only when all of them are
 * found; otherwise it throws. After construction the fields never change, so the object is only a
 * fixed set of handles into one view tree.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.hbb20.CountryCodePicker;

/**
 * Each public field is a view somewhere under rootView; the class keeps no other state and does no
 * work beyond holding these references.
 */
public final class ContentReminderLayoutBinding implements ViewBinding {
  /**
   * The top element the layout inflates to, kept private and exposed through getRoot; bind
   * searches this tree for every other field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEmailBox;

  @NonNull
  public final EditText etMobileBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout liEmail;

  @NonNull
  public final LinearLayout liNumber;

  @NonNull
  public final RelativeLayout mainCus;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbHalfYearly;

  @NonNull
  public final RadioButton rbQuarterly;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout rootL;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes through bind, which has already checked that every argument
   * was found in the tree before calling here.
   */
  private ContentReminderLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CountryCodePicker ccp,
      @NonNull EditText etEmailBox, @NonNull EditText etMobileBox, @NonNull ImageView ivClose,
      @NonNull LinearLayout liEmail, @NonNull LinearLayout liNumber,
      @NonNull RelativeLayout mainCus, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rbHalfYearly, @NonNull RadioButton rbQuarterly, @NonNull RadioGroup rg,
      @NonNull LinearLayout rootL, @NonNull TextView tvContact, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.ccp = ccp;
    this.etEmailBox = etEmailBox;
    this.etMobileBox = etMobileBox;
    this.ivClose = ivClose;
    this.liEmail = liEmail;
    this.liNumber = liNumber;
    this.mainCus = mainCus;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbHalfYearly = rbHalfYearly;
    this.rbQuarterly = rbQuarterly;
    this.rg = rg;
    this.rootL = rootL;
    this.tvContact = tvContact;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ContentReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView
   * below.
   */
  @NonNull
  public static ContentReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type, while the actual attach stays under the attachToParent check.
    View root = inflater.inflate(R.layout.content_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id is resolved against the new root, so the result matches calling bind on any tree
    // built from this layout.
    return bind(root);
  }

  @NonNull
  public static ContentReminderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // not found; lookups run in this fixed order, so with cb1 and ccp both absent only cb1 is
    // reported.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the variable asks for; if the layout declares a
      // different class for this id, the assignment fails with a ClassCastException rather than a
      // missing-view error.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_email_box;
      EditText etEmailBox = ViewBindings.findChildViewById(rootView, id);
      if (etEmailBox == null) {
        break missingId;
      }

      id = R.id.et_mobile_box;
      EditText etMobileBox = ViewBindings.findChildViewById(rootView, id);
      if (etMobileBox == null) {
        break missingId;
      }

      // The same iv_close id is also bound in ContentScanAddItemBinding; each bind searches only
      // its own root, so the two never pick up each other's view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.li_email;
      LinearLayout liEmail = ViewBindings.findChildViewById(rootView, id);
      if (liEmail == null) {
        break missingId;
      }

      id = R.id.liNumber;
      LinearLayout liNumber = ViewBindings.findChildViewById(rootView, id);
      if (liNumber == null) {
        break missingId;
      }

      id = R.id.main_cus;
      RelativeLayout mainCus = ViewBindings.findChildViewById(rootView, id);
      if (mainCus == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rbHalfYearly;
      RadioButton rbHalfYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbHalfYearly == null) {
        break missingId;
      }

      id = R.id.rbQuarterly;
      RadioButton rbQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (rbQuarterly == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rootL;
      LinearLayout rootL = ViewBindings.findChildViewById(rootView, id);
      if (rootL == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout's top
      // element to be a FrameLayout.
      return new ContentReminderLayoutBinding((FrameLayout) rootView, btnSave, cb1, cb2, ccp,
          etEmailBox, etMobileBox, ivClose, liEmail, liNumber, mainCus, rb1, rb2, rb3, rb4, rb5,
          rbHalfYearly, rbQuarterly, rg, rootL, tvContact, tvTime, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows which layout entry is absent instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled object: a caller either gets every
    // field non-null or gets this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
