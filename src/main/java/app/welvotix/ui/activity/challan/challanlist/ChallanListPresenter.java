/*
 * Forwards both list calls to the view given at construction. The start and total record values
 * are passed on unchanged, so loading and setup happen in the view.
 */
package app.welvotix.ui.activity.challan.challanlist;

import android.content.Context;

public class ChallanListPresenter implements ChallanListContract.Presenter {

    private ChallanListContract.View mView;
    private Context mContext;

    public ChallanListPresenter(Context context, ChallanListContract.View view)
    {
        mContext = context;
        mView = view;
    }

    @Override
    public void setRecycleView() {
        mView.setRecycleView();
    }

    @Override
    public void getChallanLists(Integer startRecord, Integer totalRecord) {
        mView.getChallanLists(startRecord, totalRecord);
    }
}
