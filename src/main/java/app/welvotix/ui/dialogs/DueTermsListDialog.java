/*
 * Lets the user pick a due term for the company from a searchable list, or add the typed text as a
 * new term. The list is loaded from the server into dataList, which the adapter shares, and typing
 * in the search field filters it through the adapter. Adding sends the typed text, and a positive
 * id in the reply triggers a reload of the list. Tapping a row hands the DueTermsData to the
 * GetSelectedItemId listener and closes the dialog.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.DueTermsReq;
import app.welvotix.apiresponse.data.DueTermsData;
import app.welvotix.apiresponse.res.DueTermsRes;
import app.welvotix.apiresponse.res.SetDueTermRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class DueTermsListDialog extends DialogFragment implements IApiCallback, IRecyclerClickListener {

    DueTermsAdapter adapter;
    private RecyclerView recyclerView;
    private final static String TAG = "DueTermsListDialog";
    /**
     * Shared with the adapter by reference; the due_terms response refills it in place.
     */
    List<DueTermsData> dataList = new ArrayList<>();
    /**
     * Id the server returned for the most recently added term.
     */
    int duetermsitemid;
    private FloatingActionButton btnAddNew;
    private ProgressDialog progressDialog;
    AppSharedPreferences preferences;
    private AppCompatEditText edtSearchAdd;
    GetSelectedItemId selectedItemId;

    /**
     * Sets the listener only when the constructor did not supply one; a parent fragment
     * implementing GetSelectedItemId is preferred over the host context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (selectedItemId == null) {
            if (getParentFragment() instanceof GetSelectedItemId) {
                selectedItemId = (GetSelectedItemId) getParentFragment();
            } else if (context instanceof GetSelectedItemId) {
                selectedItemId = (GetSelectedItemId) context;
            }
        }

    }

    public interface GetSelectedItemId {
        void position(DueTermsData data);
    }

    public DueTermsListDialog(GetSelectedItemId selectedItemId) {
        this.selectedItemId = selectedItemId;
    }

    /**
     * Used when the framework recreates the fragment; onAttach then looks up the listener.
     */
    public DueTermsListDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_due_terms, container, false);
        bindView(rootView);
        progressDialog = Helper.initProgressDialog(getContext());
        preferences = AppSharedPreferences.getInstance(getContext());
        setRecycleView();
        return rootView;
    }

    /**
     * Starts the fetch and builds the adapter over dataList, which the due_terms response later
     * clears and refills.
     */
    private void setRecycleView() {
        Log.d(TAG, "setRecycleView: this is called");
        getDueTermsList();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new DueTermsAdapter(dataList, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        edtSearchAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, " querytext::=> " + s);
                // Every text change, including the setText("") after a reload, re-runs the
                // adapter's filter.
                if (adapter != null) {
                    adapter.filter(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Loads the company's terms without showing the spinner; the reply arrives in onSuccess under
     * due_terms.
     */
    private void getDueTermsList() {
        DueTermsReq dueTermsReq = new DueTermsReq();
        dueTermsReq.setCompanyid(preferences.getCompanyId());
        dueTermsReq.setUserId(preferences.getUserId());
        ApiCall.getInstance().getDueTerms(dueTermsReq, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Example: typing "45" sends title "45" and description "45 Days". The request carries the
     * company id but no user id.
     */
    private void addNewDuewTerms() {

        String description = edtSearchAdd.getText().toString();

        DueTermsReq dueTermsReq = new DueTermsReq();
        dueTermsReq.setCompanyid(preferences.getCompanyId());
        if (description != null) {
            dueTermsReq.setTermsTitle(description);
        }
        dueTermsReq.setTermsDescription(description + " Days");

        progressDialog.show();
        ApiCall.getInstance().setDueTerms(dueTermsReq, this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar and sets full width; onStart sets the size again when the window
        // is showing.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onSuccess(String TAG, Object data) {
        // Hides the spinner for both TAGs before branching.
        progressDialog.dismiss();
        if (TAG.equals("set_due_terms")) {
            // This reply is the response object itself, unlike due_terms, which comes wrapped in a
            // retrofit Response.
            SetDueTermRes res = (SetDueTermRes) data;
            if (res != null) {
                // A positive id means the term was created; the list is reloaded with user and
                // company ids so the new term appears.
                if (res.getData() > 0) {
                    duetermsitemid = res.getData();
                    DueTermsReq dueTermsReq = new DueTermsReq();
                    dueTermsReq.setUserId(preferences.getUserId());
                    dueTermsReq.setCompanyid(preferences.getCompanyId());
                    ApiCall.getInstance().getDueTerms(dueTermsReq, this);
                } else {
                    // The exact server message picks the hint: a duplicate points the user to the
                    // list, and any other error asks for a different value.
                    if (res.getErrorMsg().equals("already available in list")) {
                        Toast.makeText(getActivity(), res.getErrorMsg() + "!\tPlease select from list given below", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), res.getErrorMsg() + "!\tPlease try again with different value", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else if (TAG.equals("due_terms")) {
            Response<DueTermsRes> res = (Response<DueTermsRes>) data;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                dataList.clear();
                dataList.addAll(res.body().getData());
                // Clearing the search text fires the TextWatcher, whose filter("") copies the
                // refilled dataList into the adapter's displayed list; notifyDataSetChanged alone
                // would not refresh that copy.
                edtSearchAdd.setText("");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        progressDialog.dismiss();
    }

    @Override
    public void onRecyclerClick(Object position, Object data) {
        // The position key is ignored; the dialog closes even when no listener is set.
        DueTermsData dueTermsData = (DueTermsData) data;
        if (selectedItemId != null) {
            selectedItemId.position(dueTermsData);
        }
        dismiss();
    }

    private void bindView(View view) {
        edtSearchAdd = view.findViewById(R.id.edt_search_add);
        btnAddNew = view.findViewById(R.id.btn_add);
        recyclerView = view.findViewById(R.id.due_term_list);
        // btnAddNew and mBtnAdd hold the same view; only mBtnAdd gets the click handler.
        mBtnAdd = view.findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(v -> addNewDuewTerms());
    }

    private View mBtnAdd;
}
