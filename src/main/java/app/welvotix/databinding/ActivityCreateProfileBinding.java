/*
 * Gives typed access to the views of the activity_create_profile layout. inflate builds the view
 * tree, and bind finds each of the 24 required child views by resource ID. The private constructor
 * then stores those views in public final fields, alongside the RelativeLayout root that getRoot
 * returns. bind either returns a binding whose fields are all non-null, or throws a
 * NullPointerException naming the first ID it could not find, so callers never receive a partly
 * filled binding.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityCreateProfileBinding implements ViewBinding {
  /**
   * Holds the layout's top view, which bind casts to RelativeLayout, so a layout whose root is
   * another view type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGstin;

  @NonNull
  public final EditText etLicense;

  @NonNull
  public final EditText etLicenseNumber;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPancard;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPickImage;

  @NonNull
  public final LinearLayout layWebsite;

  @NonNull
  public final LinearLayout liSubscribe;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerBussiness;

  @NonNull
  public final SwitchCompat switchComposite;

  @NonNull
  public final TextInputLayout tiCinnumber;

  @NonNull
  public final TextInputLayout tiPancard;

  @NonNull
  public final TextView tvImageInfo;

  @NonNull
  public final TextView tvLogoDesc;

  /**
   * Only stores references, with no lookups or checks; bind has already rejected any null view
   * before calling it.
   */
  private ActivityCreateProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull EditText etCin, @NonNull EditText etEmail,
      @NonNull EditText etGstin, @NonNull EditText etLicense, @NonNull EditText etLicenseNumber,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etPancard,
      @NonNull EditText etPincode, @NonNull EditText etWebsite, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPickImage, @NonNull LinearLayout layWebsite,
      @NonNull LinearLayout liSubscribe, @NonNull ImageView removeIv, @NonNull Spinner spinner,
      @NonNull Spinner spinnerBussiness, @NonNull SwitchCompat switchComposite,
      @NonNull TextInputLayout tiCinnumber, @NonNull TextInputLayout tiPancard,
      @NonNull TextView tvImageInfo, @NonNull TextView tvLogoDesc) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etCin = etCin;
    this.etEmail = etEmail;
    this.etGstin = etGstin;
    this.etLicense = etLicense;
    this.etLicenseNumber = etLicenseNumber;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPancard = etPancard;
    this.etPincode = etPincode;
    this.etWebsite = etWebsite;
    this.ivLogo = ivLogo;
    this.ivPickImage = ivPickImage;
    this.layWebsite = layWebsite;
    this.liSubscribe = liSubscribe;
    this.removeIv = removeIv;
    this.spinner = spinner;
    this.spinnerBussiness = spinnerBussiness;
    this.switchComposite = switchComposite;
    this.tiCinnumber = tiCinnumber;
    this.tiPancard = tiPancard;
    this.tvImageInfo = tvImageInfo;
    this.tvLogoDesc = tvLogoDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object passed to bind, so it is already part of the parent's hierarchy when
    // inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container,
    // and with attachToParent false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the layout's root when it attaches. Adding the view by hand keeps root
    // pointing at the layout itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException;
    // inflation has already happened by then.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all view lookup to bind, so both inflate overloads share the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so whichever lookup fails leaves its own ID in id when
    // break jumps past the return to the error path below. Lookups run in a fixed order and stop
    // at the first failure. For example, if both et_cin and et_email are absent, btn_save and
    // et_address succeed, et_cin fails, and the message names et_cin only.
    missingId: {
      id = R.id.btn_save;
      // The returned type is inferred from the local variable, so a view of a different class
      // under this ID would fail with a ClassCastException, not the missing-view error.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cin;
      EditText etCin = ViewBindings.findChildViewById(rootView, id);
      if (etCin == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_gstin;
      EditText etGstin = ViewBindings.findChildViewById(rootView, id);
      if (etGstin == null) {
        break missingId;
      }

      id = R.id.et_license;
      EditText etLicense = ViewBindings.findChildViewById(rootView, id);
      if (etLicense == null) {
        break missingId;
      }

      id = R.id.et_license_number;
      EditText etLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pancard;
      EditText etPancard = ViewBindings.findChildViewById(rootView, id);
      if (etPancard == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_website;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pickImage;
      ImageView ivPickImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPickImage == null) {
        break missingId;
      }

      id = R.id.lay_website;
      LinearLayout layWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layWebsite == null) {
        break missingId;
      }

      id = R.id.li_subscribe;
      LinearLayout liSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (liSubscribe == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // These local names, such as spinner, follow the resource IDs as they stand.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerBussiness;
      Spinner spinnerBussiness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBussiness == null) {
        break missingId;
      }

      id = R.id.switch_composite;
      SwitchCompat switchComposite = ViewBindings.findChildViewById(rootView, id);
      if (switchComposite == null) {
        break missingId;
      }

      id = R.id.ti_cinnumber;
      TextInputLayout tiCinnumber = ViewBindings.findChildViewById(rootView, id);
      if (tiCinnumber == null) {
        break missingId;
      }

      id = R.id.ti_pancard;
      TextInputLayout tiPancard = ViewBindings.findChildViewById(rootView, id);
      if (tiPancard == null) {
        break missingId;
      }

      id = R.id.tv_image_info;
      TextView tvImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImageInfo == null) {
        break missingId;
      }

      id = R.id.tv_logo_desc;
      TextView tvLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoDesc == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ActivityCreateProfileBinding((RelativeLayout) rootView, btnSave, etAddress, etCin,
          etEmail, etGstin, etLicense, etLicenseNumber, etMobile, etName, etPancard, etPincode,
          etWebsite, ivLogo, ivPickImage, layWebsite, liSubscribe, removeIv, spinner,
          spinnerBussiness, switchComposite, tiCinnumber, tiPancard, tvImageInfo, tvLogoDesc);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, a missing
    // et_cin gives "app.welvotix:id/et_cin".
    String missingId = rootView.getResources().getResourceName(id);
    // The label is also reused as a local variable name here; that is legal because labels and
    // variables live in separate namespaces. concat appends the resource name to the fixed prefix,
    // giving for example "Missing required view with ID: app.welvotix:id/et_cin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
