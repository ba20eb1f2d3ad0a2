/*
 * Passes each contract call straight to the view given at construction, with no logic of its own.
 * The activity does the actual form filling, checking and dialog work.
 */
package app.welvotix.ui.activity.challan.challanemail;

import android.content.Context;

public class ChallanEmailPresenter implements ChallanEmailContract.Presenter {
    private Context mContext;
    private ChallanEmailContract.View mView;

    public ChallanEmailPresenter(Context context, ChallanEmailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void setView() {
        mView.setView();
    }

    @Override
    public void animation() {
        mView.animation();
    }

    @Override
    public void validation() {
        mView.validation();
    }
}
