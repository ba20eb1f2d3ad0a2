/*
 * Concrete binding for row_invoice_scheduler. The constructor finds the five child views by id and
 * tags the root with this binding. setModel then copies the model's company name, invoice number,
 * sending date and total straight into the four text views on the calling thread. Because the
 * texts are written at once, nothing is queued for executeBindings, and hasPendingBindings reports
 * false.
 */
package app.welvotix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.welvotix.R;
import app.welvotix.apiresponse.SchedulerListData;

/**
 * What the Android build plugin would generate, in its plainest form: the binding of
 * row_invoice_scheduler; setModel shows the scheduled invoice in the row.
 */
public class RowInvoiceSchedulerBindingImpl extends RowInvoiceSchedulerBinding {

    public RowInvoiceSchedulerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, so onFieldChange never has a change to
        // report. Each findViewById result is cast to the widget type its field expects.
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.ivClick),
                (TextView) root.findViewById(R.id.tvCompanyName), (TextView) root.findViewById(R.id.tvInvoiceNo),
                (TextView) root.findViewById(R.id.tvSendingDate), (TextView) root.findViewById(R.id.tvTotal));
        // setRootTag stores this binding on the root view, so a later lookup of the binding on
        // that same view can find this instance.
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable SchedulerListData model) {
        // A null model clears all four texts to null; ivClick is not touched here and keeps
        // whatever state it had.
        mModel = model;
        tvCompanyName.setText(model == null ? null : model.getCompanyName());
        tvInvoiceNo.setText(model == null ? null : model.getInvoiceNo());
        tvSendingDate.setText(model == null ? null : model.getSendingDate());
        tvTotal.setText(model == null ? null : model.getTotal());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so a model can reach this row only through
        // setModel, not through the generic variable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
