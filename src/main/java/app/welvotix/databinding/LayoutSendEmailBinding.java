/*
 * Wraps the views of the layout_send_email layout in typed fields, so callers get each input and
 * button without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.layout_send_email and pass its root to bind. bind resolves all thirteen required ids
 * before the private constructor runs, and throws a NullPointerException naming the first id it
 * cannot resolve. The root must be a LinearLayoutCompat, and an instance holds nothing beyond its
 * final view references.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * By then every view field has been found, so none of them is null.
 */
public final class LayoutSendEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other type fails with ClassCastException, and only after
   * every id lookup has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText edtBcc;

  @NonNull
  public final TextInputEditText edtCc;

  @NonNull
  public final TextInputEditText edtFrom;

  @NonNull
  public final TextInputEditText edtMsg;

  @NonNull
  public final TextInputEditText edtSubject;

  @NonNull
  public final TextInputEditText edtTo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView tvBccBtn;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnCc;

  @NonNull
  public final AppCompatTextView tvBtnSubmit;

  /**
   * txtInputBcc and txtInputCc are looked up by their own ids, apart from edtBcc and edtCc, so a
   * layout that lacks either wrapper fails bind even when the edit texts exist.
   */
  @NonNull
  public final TextInputLayout txtInputBcc;

  @NonNull
  public final TextInputLayout txtInputCc;

  /**
   * Only stores the references and checks nothing; it relies on bind having rejected every null
   * first.
   */
  private LayoutSendEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText edtBcc, @NonNull TextInputEditText edtCc,
      @NonNull TextInputEditText edtFrom, @NonNull TextInputEditText edtMsg,
      @NonNull TextInputEditText edtSubject, @NonNull TextInputEditText edtTo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView tvBccBtn,
      @NonNull AppCompatTextView tvBtnCancel, @NonNull AppCompatTextView tvBtnCc,
      @NonNull AppCompatTextView tvBtnSubmit, @NonNull TextInputLayout txtInputBcc,
      @NonNull TextInputLayout txtInputCc) {
    this.rootView = rootView;
    this.edtBcc = edtBcc;
    this.edtCc = edtCc;
    this.edtFrom = edtFrom;
    this.edtMsg = edtMsg;
    this.edtSubject = edtSubject;
    this.edtTo = edtTo;
    this.imgClose = imgClose;
    this.tvBccBtn = tvBccBtn;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnCc = tvBtnCc;
    this.tvBtnSubmit = tvBtnSubmit;
    this.txtInputBcc = txtInputBcc;
    this.txtInputCc = txtInputCc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent the root gets no container layout params and is not added
   * anywhere.
   */
  @NonNull
  public static LayoutSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static LayoutSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the root while still letting a non-null
    // parent supply its layout params. Attaching then happens once, by hand, below.
    View root = inflater.inflate(R.layout.layout_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. It checks only that the required ids resolve beneath it,
   * not which layout produced the view.
   */
  @NonNull
  public static LayoutSendEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // The ids are tried in alphabetical order of their names, and a null result breaks out with id
    // still holding that view's id. If edt_msg is absent, for example, the first three lookups
    // succeed, id stays R.id.edt_msg, and the constructor is never reached.
    missingId: {
      id = R.id.edt_bcc;
      TextInputEditText edtBcc = ViewBindings.findChildViewById(rootView, id);
      if (edtBcc == null) {
        break missingId;
      }

      id = R.id.edt_cc;
      TextInputEditText edtCc = ViewBindings.findChildViewById(rootView, id);
      if (edtCc == null) {
        break missingId;
      }

      id = R.id.edt_from;
      TextInputEditText edtFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtFrom == null) {
        break missingId;
      }

      id = R.id.edt_msg;
      TextInputEditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.edt_subject;
      TextInputEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.edt_to;
      TextInputEditText edtTo = ViewBindings.findChildViewById(rootView, id);
      if (edtTo == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bcc_btn;
      AppCompatTextView tvBccBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBccBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      AppCompatTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_cc;
      AppCompatTextView tvBtnCc = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCc == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      AppCompatTextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.txt_input_bcc;
      TextInputLayout txtInputBcc = ViewBindings.findChildViewById(rootView, id);
      if (txtInputBcc == null) {
        break missingId;
      }

      id = R.id.txt_input_cc;
      TextInputLayout txtInputCc = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayoutSendEmailBinding((LinearLayoutCompat) rootView, edtBcc, edtCc, edtFrom,
          edtMsg, edtSubject, edtTo, imgClose, tvBccBtn, tvBtnCancel, tvBtnCc, tvBtnSubmit,
          txtInputBcc, txtInputCc);
    }
    // getResourceName gives the full package:type/entry form, so a missing edt_msg produces a
    // message ending in :id/edt_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
