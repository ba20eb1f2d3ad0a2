/*
 * Binds the views of layout activity_create_vendor to typed fields, so callers need no
 * findViewById calls or casts. The two inflate overloads build the view tree and hand its root to
 * bind. bind looks up 25 child views by id in a fixed order and, once all are found, passes them
 * with the root to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the first absent id, and no binding is made. An instance holds only
 * references to the views it was given, with no other state.
 */
package app.welvotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.welvotix.R;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was bound from; a new tree needs a new inflate or bind call.
 */
public final class ActivityCreateVendorBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
   * LinearLayoutCompat, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText Details;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVendorAdress;

  @NonNull
  public final EditText etVendorCompanyName;

  @NonNull
  public final EditText etVendorGstin;

  /**
   * Typed AutoCompleteTextView rather than EditText, so the view with id et_vendor_name must be
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etVendorName;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivContacts1;

  @NonNull
  public final ImageView ivContactsMobile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout mainVendLayout;

  @NonNull
  public final EditText searchEditView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout tilGstin;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvCreateVender;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvVenderList;

  @NonNull
  public final RecyclerView vendRecycleView;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null; arguments arrive in field order and are stored unchanged.
   */
  private ActivityCreateVendorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText Details, @NonNull Button btnSave, @NonNull CountryCodePicker ccp,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etVendorAdress,
      @NonNull EditText etVendorCompanyName, @NonNull EditText etVendorGstin,
      @NonNull AutoCompleteTextView etVendorName, @NonNull ImageView ivContacts,
      @NonNull ImageView ivContacts1, @NonNull ImageView ivContactsMobile,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutList,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout mainVendLayout,
      @NonNull EditText searchEditView, @NonNull LinearLayout searchLayout,
      @NonNull Spinner spinner, @NonNull TextInputLayout tilGstin, @NonNull EditText title,
      @NonNull TextView tvCreateVender, @NonNull TextView tvNoData, @NonNull TextView tvVenderList,
      @NonNull RecyclerView vendRecycleView) {
    this.rootView = rootView;
    this.Details = Details;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etVendorAdress = etVendorAdress;
    this.etVendorCompanyName = etVendorCompanyName;
    this.etVendorGstin = etVendorGstin;
    this.etVendorName = etVendorName;
    this.ivContacts = ivContacts;
    this.ivContacts1 = ivContacts1;
    this.ivContactsMobile = ivContactsMobile;
    this.ivSearch = ivSearch;
    this.layoutList = layoutList;
    this.layoutOption = layoutOption;
    this.mainVendLayout = mainVendLayout;
    this.searchEditView = searchEditView;
    this.searchLayout = searchLayout;
    this.spinner = spinner;
    this.tilGstin = tilGstin;
    this.title = title;
    this.tvCreateVender = tvCreateVender;
    this.tvNoData = tvNoData;
    this.tvVenderList = tvVenderList;
    this.vendRecycleView = vendRecycleView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers get
   * the root without casting, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs to cast and search; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_vendor, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it just as the inflater would, while root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; if rootView is not this layout, the first lookup
   * that finds nothing ends in the exception below.
   */
  @NonNull
  public static ActivityCreateVendorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, skipping the
    // constructor; the label and the later local missingId can share a name because Java keeps
    // labels and variables apart.
    missingId: {
      id = R.id.Details;
      // findChildViewById returns null when no view under rootView has this id; its result is cast
      // to the declared type, so a view of the wrong type throws ClassCastException instead of
      // breaking out.
      EditText Details = ViewBindings.findChildViewById(rootView, id);
      if (Details == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_vendor_adress;
      EditText etVendorAdress = ViewBindings.findChildViewById(rootView, id);
      if (etVendorAdress == null) {
        break missingId;
      }

      id = R.id.et_vendor_company_name;
      EditText etVendorCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etVendorCompanyName == null) {
        break missingId;
      }

      id = R.id.et_vendor_gstin;
      EditText etVendorGstin = ViewBindings.findChildViewById(rootView, id);
      if (etVendorGstin == null) {
        break missingId;
      }

      id = R.id.et_vendor_name;
      AutoCompleteTextView etVendorName = ViewBindings.findChildViewById(rootView, id);
      if (etVendorName == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_contacts1;
      ImageView ivContacts1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts1 == null) {
        break missingId;
      }

      id = R.id.iv_contacts_mobile;
      ImageView ivContactsMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsMobile == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.main_vend_layout;
      LinearLayout mainVendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVendLayout == null) {
        break missingId;
      }

      id = R.id.searchEditView;
      EditText searchEditView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.til_gstin;
      TextInputLayout tilGstin = ViewBindings.findChildViewById(rootView, id);
      if (tilGstin == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_create_vender;
      TextView tvCreateVender = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVender == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_vender_list;
      TextView tvVenderList = ViewBindings.findChildViewById(rootView, id);
      if (tvVenderList == null) {
        break missingId;
      }

      id = R.id.vend_recycle_view;
      RecyclerView vendRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (vendRecycleView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so every @NonNull field is filled; the
      // cast needs the root to be a LinearLayoutCompat.
      return new ActivityCreateVendorBinding((LinearLayoutCompat) rootView, Details, btnSave, ccp,
          etEmail, etMobile, etVendorAdress, etVendorCompanyName, etVendorGstin, etVendorName,
          ivContacts, ivContacts1, ivContactsMobile, ivSearch, layoutList, layoutOption,
          mainVendLayout, searchEditView, searchLayout, spinner, tilGstin, title, tvCreateVender,
          tvNoData, tvVenderList, vendRecycleView);
    }
    // The name comes back in package:type/entry form, e.g. app.welvotix:id/btn_save, so the
    // message shows which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported: if et_email and spinner were both missing, id still
    // holds R.id.et_email at the break, so the message names et_email alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
