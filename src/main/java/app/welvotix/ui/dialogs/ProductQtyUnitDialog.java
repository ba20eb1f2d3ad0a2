/*
 * Shows product quantity units in a bottom sheet, narrows them as the user types, and returns a
 * chosen or newly created unit through the GetSelectedItemId callback. Tapping a row passes that
 * row's ProductUnitData to the callback and dismisses. The add button sends the typed text as a
 * new unit. A positive id in the "set_prod_unit" reply is kept, the list is fetched again, and the
 * "get_prod_unit" reply is scanned for that id before calling back and dismissing.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.apirequest.ProductUnitReq;
import app.welvotix.apiresponse.data.ProductUnitData;
import app.welvotix.apiresponse.res.ProductUnitResponse;
import app.welvotix.apiresponse.res.SetProductUnitRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.bottomsheet.BaseBottomSheetDialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class ProductQtyUnitDialog  extends BaseBottomSheetDialogFragment implements IApiCallback {
    List<ProductUnitData> dataList;
    private RecyclerView listview;
    GetSelectedItemId selectedItemId;
    /**
     * Id of the unit just created, set from the "set_prod_unit" reply and matched against the
     * "get_prod_unit" reply; it stays 0 until a unit is added.
     */
    int duetermsitemid;

    ProductQtyUnitAdapter adapter;
    private static final String     TAG = ProductQtyUnitDialog.class.getSimpleName();
    private FloatingActionButton    btnAddNew;
    private AppCompatEditText       edtSearchAdd;
    private View                              mBtnAdd;
    AppSharedPreferences preferences;


    public ProductQtyUnitDialog(List<ProductUnitData> dataList, GetSelectedItemId selectedItemId) {
        this.dataList = dataList;
        this.selectedItemId = selectedItemId;
    }

    /**
     * A fragment recreated through this constructor has a null dataList, which onCreate treats as
     * a reason to close.
     */
    public ProductQtyUnitDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Preferences are fetched on attach so the company and user ids are ready before the add
        // button or an API reply reads them.
        preferences = AppSharedPreferences.getInstance(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a list there is nothing to show or filter, so the dialog closes at once; the
        // state-loss variant does not throw if state was already saved.
        if (dataList == null) dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_unit, container, false);
        bindView(view);
        view.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listview.setHasFixedSize(true);
        listview.setItemAnimator(new DefaultItemAnimator());
        listview.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ProductQtyUnitAdapter(dataList);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        edtSearchAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence newText, int i, int i1, int i2) {

                Log.d(TAG, " querytext::=> " + newText);
                // Each keystroke refilters the whole snapshot with the current text, so deleting
                // characters widens the match again.
                if (adapter != null)
                    adapter.filter(String.valueOf(newText));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The search box text becomes both title and description of the new unit for the current
     * company; no empty check is made here.
     */
    private void addNewProductUnit() {
        String title = edtSearchAdd.getText().toString();

        ProductUnitReq unitReq = new ProductUnitReq();
        unitReq.setCompanyid(preferences.getCompanyId());
        if (title != null)
            unitReq.setUnitTitle(title);
        unitReq.setUnitDescription(title);

        ApiCall.getInstance().setProdUnit(unitReq, this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The full-width layout is applied again once the dialog has started; getDialog can be
            // null at this point, hence the check.
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onSuccess(String method, Object response) {
        // Replies that arrive after the fragment has left its activity are ignored, because the
        // code below uses the dialog, the activity and the callback.
        if (!isAdded()) return;
        switch (method) {
            case "get_prod_unit":
                // This reply is a Retrofit Response wrapper, unlike the "set_prod_unit" reply,
                // which arrives as the body itself.
                Response<ProductUnitResponse> dueTermres = (Response<ProductUnitResponse>) response;
                if (dueTermres.isSuccessful()) {
                    if (dueTermres.body().getErrorCode().equals("0")) {
                        List<ProductUnitData> units = dueTermres.body().getData();
                        for (int i = 0; i < units.size(); i++) {
                            ProductUnitData data = units.get(i);
                            // Example: if the server gave the new unit id 42, the entry whose id
                            // is 42 goes to the callback; the loop does not stop at the match.
                            if (Integer.valueOf(data.getId()) == duetermsitemid) {
                                selectedItemId.position(data);
                                if (getDialog() != null)
                                    getDialog().dismiss();
                            }
                        }
                    }
                }
                break;
            case "set_prod_unit":
                SetProductUnitRes setProductUnitRes = (SetProductUnitRes) response;
                if (setProductUnitRes != null) {
                    // A positive data value is the new unit's id; zero or less means no unit was
                    // created, and the error message is shown instead.
                    if (setProductUnitRes.getData() > 0) {
                        duetermsitemid = setProductUnitRes.getData();
                        ProductUnitReq unitReq = new ProductUnitReq();
                        // The refresh request carries the user id as well as the company id, while
                        // the create request carries only the company id.
                        unitReq.setUserId(preferences.getUserId());
                        unitReq.setCompanyid(preferences.getCompanyId());
                        ApiCall.getInstance().getProdUnit(unitReq , this);
                    } else if (setProductUnitRes.getErrorMsg().equals("already available in list")) {
                        Toast.makeText(getActivity(), setProductUnitRes.getErrorMsg() + "!\tPlease select from list given below", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(getActivity(), setProductUnitRes.getErrorMsg() + "!\tPlease try again with different value", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Toasts only while still attached, since a failure can arrive after the dialog is gone.
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    private void bindView(View view){
        edtSearchAdd = view.findViewById(R.id.edt_search_add);
        btnAddNew = view.findViewById(R.id.btn_add);
        listview = view.findViewById(R.id.due_term_list);

        mBtnAdd = view.findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(v -> addNewProductUnit());
    }

    /**
     * dataItemList is the same list object the dialog was given, so filtering changes the caller's
     * list; filterArrayList is the full copy taken at construction and feeds every filter.
     */
    class ProductQtyUnitAdapter extends RecyclerView.Adapter {
        List<ProductUnitData> dataItemList;

        private ArrayList<ProductUnitData> filterArrayList;


        ProductQtyUnitAdapter(List<ProductUnitData> dataList) {
            this.dataItemList = dataList;
            filterArrayList = new ArrayList<>();
            filterArrayList.addAll(this.dataItemList);
            Log.d("TAG", "datalist::=> " + dataItemList.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.row_spinner, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.txtTitle.setText(dataItemList.get(position).getTitle());
                // The row's view id is overwritten with its position, and the click handler reads
                // it back as an index into dataItemList. Both refer to the current filtered list,
                // so they stay in step.
                myViewHolder.txtTitle.setId(position);
            }
        }

        @Override
        public int getItemCount() {
            return dataItemList.size();
        }

        /**
         * Matches case-insensitively by substring, using the default locale. Example: with "Box",
         * "Bottle" and "Pcs", typing "BO" keeps "Box" and "Bottle", and clearing the text restores
         * all three. Null or empty titles never match non-empty text.
         */
        public void filter(String filterText) {
            Log.d(TAG, " filtertext::=> " + filterText + filterArrayList.size());
            filterText = filterText.toLowerCase(Locale.getDefault());
            dataItemList.clear();
            if (filterText.length() == 0) {
                dataItemList.addAll(filterArrayList);
            } else {
                for (ProductUnitData productData : filterArrayList) {
                    Log.d(TAG, " ::=> " + productData.getTitle());
                    if (productData.getTitle() != null && !productData.getTitle().isEmpty() )
                        if (productData.getTitle().toLowerCase(Locale.getDefault()).contains(filterText)) {
                            dataItemList.add(productData);
                        }
                }
            }
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtTitle;

            public MyViewHolder(View itemView) {
                super(itemView);
                txtTitle = itemView.findViewById(R.id.spinner_list_item);
                txtTitle.setTextSize(18);
                txtTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int id = view.getId();
                        ProductUnitData data = dataItemList.get(id);
                        selectedItemId.position(data);
                        getDialog().dismiss();
                    }
                });
            }
        }
    }

    /**
     * Callback that receives the unit the user picked or just created.
     */
    public interface GetSelectedItemId {
        public void position(ProductUnitData data);
    }
}
