/*
 * Bottom sheet offering Pay and Receipt actions, set up by two string arguments: a mode compared
 * against Config.zero and Config.one, and a JSON-encoded DebtorData. In the zero mode a choice
 * opens BahiKhataActivity with the choice in the "called" extra. In any other mode it opens
 * PayReceiveAmountDialog with the choice and the raw JSON. onAttach captures the host activity as
 * a MakePaymentDialog.OnCompleteListener, and onCompletePayment forwards payment results to it.
 */
package app.welvotix.ui.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.apiresponse.data.DebtorData;
import app.welvotix.firebase.Config;
import app.welvotix.ui.activity.bahikhata.BahiKhataActivity;
import app.welvotix.ui.activity.cash.CashInHandActivity;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ShowPaidReceiveDialog extends BaseBottomSheetDialogFragment implements MakePaymentDialog.OnCompleteListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 is the mode and must be non-null, since onCreateView and callIntent call equals on
     * it; mParam2 holds the DebtorData JSON or null.
     */
    private String mParam1, mParam2;
    private View mIvBClose, mLiPay, mLiReceive;
    private MakePaymentDialog.OnCompleteListener mlistner;
    private DebtorData debtorData;

    public ShowPaidReceiveDialog() {
    }

    public static ShowPaidReceiveDialog newInstance(String param1, String param2) {
        ShowPaidReceiveDialog fragment = new ShowPaidReceiveDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_show_paid_receive_dialog, container, false);
        bindView(rootView);
        // The JSON is parsed only in the one mode and only when present; otherwise debtorData
        // stays null.
        if (mParam1.equals(Config.one)) {
            if (mParam2 != null) {
                Gson gson = new Gson();
                Type typeAccountType = new TypeToken<DebtorData>() {
                }.getType();
                debtorData = gson.fromJson(mParam2, typeAccountType);
                setView(debtorData);
            }
        }
        return rootView;
    }

    private void onClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_b_close:
                dismiss();
                break;
            case R.id.li_pay:
                callIntent("Pay");
                break;
            case R.id.li_receive:
                callIntent("Receipt");
                break;
        }
    }

    /**
     * isCalled is "Pay" or "Receipt" from onClicked. The sheet is dismissed before the next screen
     * or dialog starts, so it is replaced rather than left underneath.
     */
    private void callIntent(String isCalled) {
        dismiss();
        if (mParam1.equals(Config.zero)) {
            Intent intent = new Intent(getContext(), BahiKhataActivity.class);
            intent.putExtra("called", isCalled);
            // When the host is CashInHandActivity the intent goes through that activity's result
            // launcher, so its callback sees the outcome; any other host starts it with no result.
            if (getActivity() instanceof CashInHandActivity) {
                ((CashInHandActivity) getActivity()).getStartActivityIntent().launch(intent);
            } else {
                startActivity(intent);
            }
        } else {
            // Every mode other than zero, including one, ends here and passes the JSON on
            // unparsed.
            PayReceiveAmountDialog paidDialog = PayReceiveAmountDialog.newInstance(isCalled, mParam2);
            paidDialog.show(getFragmentManager(), paidDialog.getTag());
        }
    }

    private void setView(DebtorData debtorData) {
    }

    /**
     * Shows the result string as a toast, then hands it unchanged to the host listener captured in
     * onAttach.
     */
    @Override
    public void onCompletePayment(String string) {
        Toast.makeText(getContext(), "called " + string, Toast.LENGTH_SHORT).show();
        boolean isShowing = getDialog().isShowing();
        mlistner.onCompletePayment(string);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener only gets a printed stack trace, and
        // mlistner stays null.
        try {
            mlistner = ((MakePaymentDialog.OnCompleteListener) getActivity());
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    private void bindView(View rootView) {
        mIvBClose = rootView.findViewById(R.id.iv_b_close);
        mLiPay = rootView.findViewById(R.id.li_pay);
        mLiReceive = rootView.findViewById(R.id.li_receive);
        mIvBClose.setOnClickListener(this::onClicked);
        mLiPay.setOnClickListener(this::onClicked);
        mLiReceive.setOnClickListener(this::onClicked);

    }

}
