/*
 * Gives typed access to the views of activity_register, whose root must be a ScrollView. inflate
 * builds the view tree and passes it to bind, which wraps it. The constructor then looks up each
 * child by id once, and the fields never change afterwards.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import app.welvotix.R;

/**
 * View references for R.layout.activity_register (written with RegisterActivity, its only user).
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final CheckBox cbTerm;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView tvLogin;

  private ActivityRegisterBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.etName = rootView.findViewById(R.id.et_name);
    this.etMobile = rootView.findViewById(R.id.et_mobile);
    this.etEmail = rootView.findViewById(R.id.et_email);
    this.etPassword = rootView.findViewById(R.id.et_password);
    this.cbTerm = rootView.findViewById(R.id.cb_term);
    this.btnRegister = rootView.findViewById(R.id.btn_register);
    this.tvLogin = rootView.findViewById(R.id.tv_login);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachment is false lets the inflater give root layout params that suit
    // parent; the attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a ScrollView.
    return new ActivityRegisterBinding((ScrollView) rootView);
  }
}
