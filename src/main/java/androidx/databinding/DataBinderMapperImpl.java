package androidx.databinding;

import android.view.View;

import app.welvotix.R;
import app.welvotix.databinding.ActivityEwayBillCreateBindingImpl;
import app.welvotix.databinding.ActivityInvoiceSchedulerBindingImpl;
import app.welvotix.databinding.RowInvoiceSchedulerBindingImpl;

/**
 * What the Android build plugin would generate, in its plainest form: DataBindingUtil looks this
 * class up and asks it for the binding of a layout. Only the layouts that the app inflates through
 * DataBindingUtil are listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_eway_bill_create) {
            return new ActivityEwayBillCreateBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_invoice_scheduler) {
            return new ActivityInvoiceSchedulerBindingImpl(component, view);
        } else if (layoutId == R.layout.row_invoice_scheduler) {
            return new RowInvoiceSchedulerBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
