package app.welvotix.ui.activity.invoice;

/**
 * Links the invoice list screens (InvoiceListActivity, the invoice search) with InvoiceListPresenter.
 */
public interface InvoiceListContractor {

    interface View {
        void setRecyclerView();

        void getInvoiceList();
    }

    interface Presenter {
        void setRecyclerView();

        void getInvoiceList();
    }
}
