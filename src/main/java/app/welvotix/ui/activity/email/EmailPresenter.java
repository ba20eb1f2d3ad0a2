/*
 * Forwards each of the four presenter calls unchanged to the view passed to the constructor.
 * EmailActivity passes itself as both context and view, so it does all the actual work.
 */
package app.welvotix.ui.activity.email;

import android.content.Context;

public class EmailPresenter implements EmailContract.Presenter {

    Context mContext;
    EmailContract.View mView;

    public EmailPresenter(Context mContext, EmailContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getEmailParam() {
        mView.getEmailParam();
    }

    @Override
    public void sentEmailFunction() {
        mView.sentEmailFunction();
    }

    @Override
    public void callAnimation() {
        mView.callAnimation();
    }

    @Override
    public void setData() {
        mView.setData();
    }
}
