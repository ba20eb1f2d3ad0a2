package app.welvotix.ui.activity.invoice;

import android.content.Context;

/**
 * Holds no state of its own. Every call is passed straight to the view, which does the actual
 * work.
 */
public class InvoiceListPresenter implements InvoiceListContractor.Presenter {

    Context mContext;
    InvoiceListContractor.View mView;

    public InvoiceListPresenter(Context mContext, InvoiceListContractor.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void setRecyclerView() {
        mView.setRecyclerView();
    }

    @Override
    public void getInvoiceList() {
        mView.getInvoiceList();
    }
}
