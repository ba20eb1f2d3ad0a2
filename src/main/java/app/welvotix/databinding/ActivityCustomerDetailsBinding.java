/*
 * Gives typed access to the views of the activity_customer_details layout. inflate builds the tree
 * and hands its root to bind. bind looks up 23 required views by id in a fixed order and passes
 * them to the private constructor, which stores them in public final fields. A missing view stops
 * the lookups and throws an exception that names it. A view of the wrong class throws
 * ClassCastException at its assignment. The root must be a LinearLayoutCompat, and getRoot returns
 * it unchanged.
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
 * Holds only view references captured once by bind. Nothing is looked up again after construction.
 */
public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot with its concrete LinearLayoutCompat type.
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
  public final RecyclerView custRecycleView;

  @NonNull
  public final EditText etAdress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGstin;

  @NonNull
  public final EditText etMobile;

  /**
   * Typed as AutoCompleteTextView, not plain EditText. If the layout declares an ordinary EditText
   * under et_name, bind fails at this field's assignment.
   */
  @NonNull
  public final AutoCompleteTextView etName;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout mainCustomerLayout;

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
  public final TextView tvCreateCust;

  @NonNull
  public final TextView tvCustList;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only once every
   * lookup has succeeded.
   */
  private ActivityCustomerDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText Details, @NonNull Button btnSave, @NonNull CountryCodePicker ccp,
      @NonNull RecyclerView custRecycleView, @NonNull EditText etAdress,
      @NonNull EditText etCompanyName, @NonNull EditText etEmail, @NonNull EditText etGstin,
      @NonNull EditText etMobile, @NonNull AutoCompleteTextView etName,
      @NonNull ImageView ivContacts, @NonNull ImageView ivSearch, @NonNull LinearLayout layoutList,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout mainCustomerLayout,
      @NonNull EditText searchEditView, @NonNull LinearLayout searchLayout,
      @NonNull Spinner spinner, @NonNull TextInputLayout tilGstin, @NonNull EditText title,
      @NonNull TextView tvCreateCust, @NonNull TextView tvCustList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.Details = Details;
    this.btnSave = btnSave;
    this.ccp = ccp;
    this.custRecycleView = custRecycleView;
    this.etAdress = etAdress;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etGstin = etGstin;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivContacts = ivContacts;
    this.ivSearch = ivSearch;
    this.layoutList = layoutList;
    this.layoutOption = layoutOption;
    this.mainCustomerLayout = mainCustomerLayout;
    this.searchEditView = searchEditView;
    this.searchLayout = searchLayout;
    this.spinner = spinner;
    this.tilGstin = tilGstin;
    this.title = title;
    this.tvCreateCust = tvCreateCust;
    this.tvCustList = tvCustList;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the view stored by the constructor, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, so the call returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
    // on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any add, so a missing view throws with the inflated root already placed in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree. Each lookup searches only the views below rootView, not
   * rootView itself.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups follow this fixed order. If et_email and title were both absent, the block stops
      // at et_email, the seventh lookup, and the message names only that view.
      id = R.id.Details;
      // The lookup's generic type is inferred from this variable. A view with id Details that is
      // not an EditText throws ClassCastException rather than taking the missing path.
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

      id = R.id.cust_recycle_view;
      RecyclerView custRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (custRecycleView == null) {
        break missingId;
      }

      id = R.id.et_adress;
      EditText etAdress = ViewBindings.findChildViewById(rootView, id);
      if (etAdress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      AutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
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

      id = R.id.mainCustomerLayout;
      LinearLayout mainCustomerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCustomerLayout == null) {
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

      id = R.id.tv_create_cust;
      TextView tvCreateCust = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCust == null) {
        break missingId;
      }

      id = R.id.tv_cust_list;
      TextView tvCustList = ViewBindings.findChildViewById(rootView, id);
      if (tvCustList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is cast only here, so a root
      // of another type passes every lookup and then throws ClassCastException at this point.
      return new ActivityCustomerDetailsBinding((LinearLayoutCompat) rootView, Details, btnSave,
          ccp, custRecycleView, etAdress, etCompanyName, etEmail, etGstin, etMobile, etName,
          ivContacts, ivSearch, layoutList, layoutOption, mainCustomerLayout, searchEditView,
          searchLayout, spinner, tilGstin, title, tvCreateCust, tvCustList, tvNoData);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example app.welvotix:id/et_email, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of inflate and bind without any throws clause, and no
    // instance is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
