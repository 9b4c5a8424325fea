/*
 * Binds a loan-details layout made of a content area, an included back-header, two text rows, a
 * deposit layout and an OK button. It stores no variables and observes no fields, so its dirty
 * flag only tracks the first pass and invalidateAll. Each binding pass clears the flag and
 * forwards the work to the header binding.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

public final class LoanInfoBindingImpl extends LoanInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // Seven slots: 0 root, 1 content layout, 2 deposit layout, 3 included header inside view
        // 0, 4 loan number, 5 loan amount, 6 OK button.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                7);
        includedLayouts.setIncludes(
                0, new String[]{"view_header_with_back"},
                new int[]{3}, new int[]{
                        R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_deposit, 2);
        viewIds.put(R.id.loanNumber, 4);
        viewIds.put(R.id.loanAmount, 5);
        viewIds.put(R.id.okButton, 6);
    }

    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;

    private final ViewHeaderWithBackBinding headerBinding;
    private long dirtyFlags = -1L;

    public LoanInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 7, includedLayouts,
                        viewIds));
    }

    private LoanInfoBindingImpl(DataBindingComponent component, View root,
                             Object[] bindings) {
        // The base class takes loanAmount (slot 5) before loanNumber (slot 4).
        super(component, root,
                ((View) bindings[2]), ((TextRowComponent) bindings[5]),
                ((TextRowComponent) bindings[4]), ((Button) bindings[6]));
        headerBinding = (ViewHeaderWithBackBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses.
            this.dirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the header, so the screen counts as clean only when both
        // are.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and value while storing nothing.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has nothing of its own to write, so clearing the flag and running the
        // header is the whole pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind from here.
        return false;
    }
}
