/*
 * Data binding for a promissory wizard screen that hands eleven views to its base class and binds
 * no data. The constructor maps the views, tags the root and calls invalidateAll. executeBindings
 * then only clears mDirtyFlags, the field that hasPendingBindings reads.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

public final class PromissoryWizardBinding extends PromissoryWizardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed view id gets a fixed slot from 1 to 11; slot 0 is the ScrollView root, which
     * needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ScrollView scrollRoot;

    static {
        sViewsWithIds.put(R.id.promissory_wizard, 1);
        sViewsWithIds.put(R.id.paymentDescription, 2);
        sViewsWithIds.put(R.id.layoutAmount, 3);
        sViewsWithIds.put(R.id.layoutAmountCommission, 4);
        sViewsWithIds.put(R.id.layoutAmountPayable, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.sourceTitle, 7);
        sViewsWithIds.put(R.id.selectDeposit, 8);
        sViewsWithIds.put(R.id.descriptionTitle, 9);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.buttonContinue, 11);
    }

    public PromissoryWizardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PromissoryWizardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not index order; for example
        // slot 11, buttonContinue, comes first.
        super(bindingComponent, root, (Button) bindings[11], (EditText) bindings[10], (TextView) bindings[9], (View) bindings[6], (TextRowComponent) bindings[3], (TextRowComponent) bindings[4], (TextRowComponent) bindings[5], (TextView) bindings[2], (LevelNavigationLayout) bindings[1], (Button) bindings[8], (TextView) bindings[7]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending refresh; hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding amounts to clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
