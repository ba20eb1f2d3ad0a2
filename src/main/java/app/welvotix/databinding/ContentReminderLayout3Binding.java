/*
 * Binds the content_reminder_layout3 layout, whose root is a FrameLayout. It exposes a save
 * button, two check boxes, a CountryCodePicker, email and mobile fields, a close icon, five radio
 * buttons, a radio group and a time text. inflate builds the tree and passes the root to bind.
 * bind resolves the fourteen children in a fixed order and throws on the first ID it cannot find.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.hbb20.CountryCodePicker;

/**
 * Holds the child views of the content_reminder_layout3 layout. The layout's root must be a
 * FrameLayout, and every field is non-null once an instance exists.
 */
public final class ContentReminderLayout3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  /**
   * Typed as the com.hbb20 CountryCodePicker view, so the view under R.id.ccp must be of that
   * class or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEmailBox;

  @NonNull
  public final EditText etMobileBox;

  @NonNull
  public final ImageView ivClose;

  /**
   * rb1 through rb5 and rg are each found by their own ID anywhere under the root. bind does not
   * check that the radio buttons sit inside rg.
   */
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
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTime;

  private ContentReminderLayout3Binding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CountryCodePicker ccp,
      @NonNull EditText etEmailBox, @NonNull EditText etMobileBox, @NonNull ImageView ivClose,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioGroup rg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.ccp = ccp;
    this.etEmailBox = etEmailBox;
    this.etMobileBox = etMobileBox;
    this.ivClose = ivClose;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReminderLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReminderLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the FrameLayout root itself. When
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.content_reminder_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReminderLayout3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, from btnSave to tvTime. The first null result breaks out with id
    // left at that ID. Each assignment also casts to the declared type, so a view of another class
    // under a matching ID throws ClassCastException.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes only after all fourteen lookups succeed. A root that is not a
      // FrameLayout therefore throws ClassCastException here rather than the missing-view error.
      return new ContentReminderLayout3Binding((FrameLayout) rootView, btnSave, cb1, cb2, ccp,
          etEmailBox, etMobileBox, ivClose, rb1, rb2, rb3, rb4, rb5, rg, tvTime);
    }
    // Example: if btnSave through rb3 are present but rb4 is not, id is R.id.rb4 and its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
