/*
 * Gives typed references to seventeen child views of a LinearLayout-rooted pop-up layout: buttons,
 * text fields, an image, LinearLayout sections, two spinners and two text views. Both inflate
 * overloads build the view tree and hand its root to bind, which is also the entry point for a
 * view inflated elsewhere. bind resolves every child once and passes them to the private
 * constructor, so each public field is final, non-null and fixed for the binding's lifetime. The
 * binding only holds references; it adds no listeners and changes no view state.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

public final class FragmentGstr2PopUpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. All children were found under this view, so
   * adding it to a container brings every bound view along.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetOtp;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText etGst;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layError;

  @NonNull
  public final LinearLayout layOption;

  @NonNull
  public final LinearLayout layOtp;

  @NonNull
  public final LinearLayout laySelectDate;

  @NonNull
  public final LinearLayout layVerifyOtp;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  private FragmentGstr2PopUpBinding(@NonNull LinearLayout rootView, @NonNull Button btGetOtp,
      @NonNull Button btnClose, @NonNull Button btnSubmit, @NonNull Button btnVerifyOtp,
      @NonNull EditText etGst, @NonNull EditText etOtp, @NonNull EditText etUsername,
      @NonNull ImageView ivClose, @NonNull LinearLayout layError, @NonNull LinearLayout layOption,
      @NonNull LinearLayout layOtp, @NonNull LinearLayout laySelectDate,
      @NonNull LinearLayout layVerifyOtp, @NonNull Spinner spMonth, @NonNull Spinner spYear,
      @NonNull TextView tvResend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btGetOtp = btGetOtp;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etGst = etGst;
    this.etOtp = etOtp;
    this.etUsername = etUsername;
    this.ivClose = ivClose;
    this.layError = layError;
    this.layOption = layOption;
    this.layOtp = layOtp;
    this.laySelectDate = laySelectDate;
    this.layVerifyOtp = layVerifyOtp;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container. The caller must
   * supply them when adding the view, or the container's defaults apply.
   */
  @NonNull
  public static FragmentGstr2PopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstr2PopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives LayoutParams that suit it. attachToRoot stays
    // false because an attaching inflate returns the parent instead of the layout root, which bind
    // could not use, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_gstr2_pop_up, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one not found, leaving its id in
   * id. For example, with tv_resend absent, the sixteen earlier lookups succeed, id ends as
   * R.id.tv_resend, and the exception names that view. Only one missing view is reported per call,
   * even if several are absent.
   */
  @NonNull
  public static FragmentGstr2PopUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_get_otp;
      Button btGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btGetOtp == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_gst;
      EditText etGst = ViewBindings.findChildViewById(rootView, id);
      if (etGst == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_error;
      LinearLayout layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }

      id = R.id.lay_option;
      LinearLayout layOption = ViewBindings.findChildViewById(rootView, id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.lay_otp;
      LinearLayout layOtp = ViewBindings.findChildViewById(rootView, id);
      if (layOtp == null) {
        break missingId;
      }

      id = R.id.lay_select_date;
      LinearLayout laySelectDate = ViewBindings.findChildViewById(rootView, id);
      if (laySelectDate == null) {
        break missingId;
      }

      id = R.id.lay_verify_otp;
      LinearLayout layVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (layVerifyOtp == null) {
        break missingId;
      }

      id = R.id.sp_month;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.sp_year;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentGstr2PopUpBinding((LinearLayout) rootView, btGetOtp, btnClose, btnSubmit,
          btnVerifyOtp, etGst, etOtp, etUsername, ivClose, layError, layOption, layOtp,
          laySelectDate, layVerifyOtp, spMonth, spYear, tvResend, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
