/*
 * Lists pin codes for a GST code passed in the arguments and returns the one the user picks. When
 * the view is created, it sets up the list and the PinCodeAdapter over arrayList and then requests
 * the pin codes through ApiCall. A successful, non-empty response replaces the list contents, and
 * typing in the search box filters them through the adapter. A tap sends the pin code to a
 * CreateProfileActivity host or an EwayBillDialog target fragment, and the dialog then closes. An
 * empty result sends "999999" to an EwayBillDialog target and closes.
 */
package app.welvotix.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.adapter.PinCodeAdapter;
import app.welvotix.apirequest.GSTCodeReq;
import app.welvotix.apiresponse.res.PinCodeData;
import app.welvotix.apiresponse.res.PinCodeRes;
import app.welvotix.interfaces.IRecyclerClickListener;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PinCodeDialog extends DialogFragment implements IRecyclerClickListener,IApiCallback {

    /**
     * Handed to the adapter at construction; onSuccess refills this same list in place rather than
     * replacing it, then notifies the adapter.
     */
    private ArrayList<PinCodeData> arrayList=new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private PinCodeAdapter adapter;

    /**
     * The code is stored under "code", which getData reads back when it builds the request.
     */
    public static PinCodeDialog newInstance(String gstCode)
    {
        Bundle bundle=new Bundle();
        bundle.putString("code",gstCode);
        PinCodeDialog dialog=new PinCodeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog with no title, drawn with the app theme.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the window a translucent dark background behind the themed content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        View view=inflater.inflate(R.layout.dialog_pincode,container,false);
        bindView(view);
        setRecyclerView();
        return view;
    }


    /**
     * Only the current text is used: each change re-runs the adapter search on the whole string,
     * and start, before and count are ignored.
     */
    void search(CharSequence chSeq,int start,int before,int count)
    {
        adapter.search(chSeq.toString());
    }

    @Override
    public void onRecyclerClick(Object sender, Object pincode) {

        // The host activity is checked first, and the target fragment only if the host is not
        // CreateProfileActivity; the dialog closes whether or not either matched.
        if (getActivity() instanceof CreateProfileActivity)
        ((CreateProfileActivity)getActivity()).setPinCode(pincode.toString());

        else if (getTargetFragment() instanceof EwayBillDialog)
        ((EwayBillDialog)getTargetFragment()).setPinCode(pincode.toString());

        dismiss();
    }


    private void setRecyclerView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Built over arrayList before getData runs, so onSuccess has an adapter to notify when the
        // data arrives.
        adapter=new PinCodeAdapter(getContext(),arrayList,this);
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData()
    {
        progressBar.setVisibility(View.VISIBLE);
        GSTCodeReq gstCodeReq=new GSTCodeReq();
        // Reads the code stored by newInstance; a dialog made without those arguments has none to
        // read here.
        gstCodeReq.setGstCode(getArguments().getString("code"));
        ApiCall.getInstance().getPincode(gstCodeReq,this);
    }

    @Override
    public void onSuccess(String tag, Object response) {

        progressBar.setVisibility(View.GONE);
        Response<PinCodeRes> response1=(Response<PinCodeRes>)response;
        // Requires both an HTTP success and errorCode "0"; otherwise only the spinner is hidden
        // and the list stays as it was.
        if (response1.isSuccessful()&&response1.body().getErrorCode().equals("0"))
        {
            List<PinCodeData> data=response1.body().getData();
            // A non-empty result replaces the current rows, for example a response of three codes
            // clears any old rows and shows those three.
            if (!data.isEmpty()) {
                arrayList.clear();
                arrayList.addAll(data);
                adapter.notifyDataSetChanged();
            }
            else
            {
                // When the result is empty, the fixed code "999999" goes only to an EwayBillDialog
                // target, and the dialog closes either way.
                if (getTargetFragment() instanceof EwayBillDialog)
                    ((EwayBillDialog)getTargetFragment()).setPinCode("999999");

                dismiss();
            }

        }

    }

    @Override
    public void onFailure(String error) {
        // A failure only hides the spinner; the list and the dialog stay as they were.
        progressBar.setVisibility(View.GONE);
    }

    private void bindView(View view)
    {
        recyclerView=view.findViewById(R.id.recycler);
        EditText etSearch=view.findViewById(R.id.et_pincode);
        progressBar=view.findViewById(R.id.progress);

        // Each keystroke triggers search with the new full text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s,start,before,count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
