/*
 * Lets the user pick an existing product category or add a new one, and reports the chosen title
 * to the host activity. onAttach requires the activity to implement CategorySelected and throws
 * otherwise. When the view is created, the dialog loads the list ("get_category") with the user
 * and company ids from preferences, and typing in the search box filters it through
 * ProductCategoryAdapter. Tapping a row reports its title. The add button posts the typed text
 * ("set_category"), and on success reports the title the server saved. Each report closes the
 * dialog, and a progress dialog covers each request.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.ProductCategoryReq;
import app.welvotix.apiresponse.data.ProductCategoryData;
import app.welvotix.apiresponse.res.ProductCategoryAddedRes;
import app.welvotix.apiresponse.res.ProductCategoryResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ProductCategoryDialog extends DialogFragment implements IApiCallback, IRecyclerClickListener {

    private RecyclerView recyclerView;
    /**
     * Shared with the adapter; onSuccess clears and refills it in place rather than replacing it.
     */
    private List<ProductCategoryData> mList = new ArrayList<>();
    private EditText etAddSearch;
    private ProductCategoryAdapter adapter;
    private View mBtnAdd;
    private AppSharedPreferences preferences;
    private ProgressDialog progressDialog;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public interface CategorySelected {
        void selectedCategory(String value);
    }

    /**
     * Set in onAttach from the host activity, and used by both the add path and the row-click
     * path.
     */
    public CategorySelected catogerySelected;

    public ProductCategoryDialog() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so the dialog needs no input to start.
     */
    public static ProductCategoryDialog newInstance() {
        ProductCategoryDialog fragment = new ProductCategoryDialog();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement CategorySelected makes the cast fail, and the
            // exception is rethrown with the activity's name in the message.
            catogerySelected = (ProductCategoryDialog.CategorySelected) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_category_dialog, container, false);
        bindView(view);
        // Both are created before setRecyclerView because getCategoryList uses preferences and
        // shows progressDialog.
        preferences = AppSharedPreferences.getInstance(getContext());
        progressDialog = Helper.initProgressDialog(getContext());
        setRecyclerView();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is removed before content is set; onStart then reapplies full width
        // with wrap-content height.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void addNewDuewTerms() {

        String string = etAddSearch.getText().toString();
        ProductCategoryReq categoryReq = new ProductCategoryReq();
        categoryReq.setUserId(preferences.getUserId());
        categoryReq.setCompanyId(preferences.getCompanyId());
        // Empty text sends nothing and shows no progress; any non-empty text, including spaces
        // only, is sent as typed.
        if (!TextUtils.isEmpty(string)) {
            categoryReq.setProductCategory(string);
            progressDialog.show();
            ApiCall.getInstance().setProductCategory(categoryReq, this);
        }

    }

    private void getCategoryList() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        progressDialog.show();
        Log.d("mycall", "getCategoryList: "+new Gson().toJson(baseRequest));
        ApiCall.getInstance().getProductCategory(baseRequest, this);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onSuccess(String tag, Object response) {
        progressDialog.dismiss();
        // The two tags are checked separately, and any other tag is ignored after the progress is
        // dismissed.
        if (tag.equals("set_category")) {
            Response<ProductCategoryAddedRes> reponse = (Response<ProductCategoryAddedRes>) response;
            if (reponse.isSuccessful() && reponse.body().getErrorCode().equals("0")) {
                // Reports the title returned by the server rather than the typed text, and then
                // closes.
                catogerySelected.selectedCategory(reponse.body().getData().getTitle());
                dismiss();
            }
        }
        if (tag.equals("get_category")) {
            Response<ProductCategoryResponse> reponse = (Response<ProductCategoryResponse>) response;
            if (reponse.isSuccessful() && reponse.body().getErrorCode().equals("0")) {
                mList.clear();
                // Replaces the list contents; clearing the search box drops any typed query, and
                // when the watcher fires for it, filter("") copies the refreshed mList into the
                // rows the adapter shows.
                mList.addAll(reponse.body().getData());
                etAddSearch.setText("");
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setRecyclerView() {
        // Starts loading categories; the results arrive in mList through onSuccess.
        getCategoryList();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets mList itself and copies it into its own display list.
        adapter = new ProductCategoryAdapter(getActivity(), mList, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        etAddSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                Log.d("mycall", " querytext::=> "+s);
                // Every change re-filters from the full list, so deleting characters widens the
                // results again.
                adapter.filter(String.valueOf(s));


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onFailure(String error) {
        // A failure only hides the progress and logs the error; the dialog stays open.
        progressDialog.dismiss();
        Log.d("mycall", "onFailure: error "+error);
    }

    private void bindView(View view) {
        etAddSearch = view.findViewById(R.id.edt_search_add);
        recyclerView = view.findViewById(R.id.product_cat_list);
        mBtnAdd = view.findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(view1 -> addNewDuewTerms());
    }

    @Override
    public void onRecyclerClick(Object sender, Object value) {
        // A null value is ignored and the dialog stays open.
        if (value == null) {
            return;
        }
        Log.d("mycall", "onRecyclerClick: "+"value "+value.toString());
        // Reports the clicked title to the host and closes.
        catogerySelected.selectedCategory(value.toString());
        dismiss();
    }
}
