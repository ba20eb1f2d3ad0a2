/*
 * Concrete binding for activity_invoice_scheduler that wires two views to the view model by hand
 * instead of through binding expressions. setViewModel gives the list the view model's adapter. A
 * text watcher, added once in the constructor, forwards each edit of the search box to the view
 * model, reading mViewModel at the moment of the edit.
 */
package app.welvotix.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.welvotix.R;
import app.welvotix.ui.activity.invoice.InvoiceSchedulerViewModel;

/**
 * What the Android build plugin would generate, in its plainest form: the binding of
 * activity_invoice_scheduler. The view model's adapter fills the list, and the search text goes
 * into the view model's search value as it is typed.
 */
public class ActivityInvoiceSchedulerBindingImpl extends ActivityInvoiceSchedulerBinding {

    public ActivityInvoiceSchedulerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler),
                (EditText) root.findViewById(R.id.search));
        setRootTag(root);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a view model is set are dropped, not queued. Each time, the
                // whole current text is sent, not just the change.
                if (mViewModel != null) {
                    mViewModel.getSearch().setValue(s.toString());
                }
            }
        });
    }

    @Override
    public void setViewModel(@Nullable InvoiceSchedulerViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model clears mViewModel but leaves the list with whatever adapter it already
        // had.
        if (viewModel != null) {
            recycler.setAdapter(viewModel.getMAdapter());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model cannot be set by id here, so callers must call setViewModel directly.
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
