/*
 * Binds the promissory note date layout. mapBindings fills 13 slots, with the root scroll view at
 * 0 and twelve id-tagged views at 1 to 12, and the constructor passes them to the parent binding.
 * The layout has no variables, includes or observed fields, so the binding only tracks a dirty
 * flag and executeBindings updates no views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.LevelNavigationLayout;

public final class PromissoryDateBindingImpl extends PromissoryDateBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * All bits are set, so the binding reads as pending before its first bind.
     */
    private long dirtyFlags = -1;
    private final ScrollView mboundView0;

    public PromissoryDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private PromissoryDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the viewIds slots below; for example, buttonContinue at 12 is the
        // Button and promissory_amount at 4 is the AmountLayout.
        super(bindingComponent, root, (View) bindings[1], (Button) bindings[12], (ImageView) bindings[8], (EditText) bindings[7], (FrameLayout) bindings[6], (TextView) bindings[5], (EditText) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (AmountLayout) bindings[4], (LevelNavigationLayout) bindings[2], (TextView) bindings[3]);
        ScrollView rootView = (ScrollView) bindings[0];
        this.mboundView0 = rootView;
        rootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.background, 1);
        viewIds.put(mob.banking.android.R.id.promissory_wizard, 2);
        viewIds.put(mob.banking.android.R.id.transfer_amount_title, 3);
        viewIds.put(mob.banking.android.R.id.promissory_amount, 4);
        viewIds.put(mob.banking.android.R.id.date_title, 5);
        viewIds.put(mob.banking.android.R.id.date_layout, 6);
        viewIds.put(mob.banking.android.R.id.date_chosen_tv, 7);
        viewIds.put(mob.banking.android.R.id.clear_date, 8);
        viewIds.put(mob.banking.android.R.id.due_date_hint, 9);
        viewIds.put(mob.banking.android.R.id.descriptionTitle, 10);
        viewIds.put(mob.banking.android.R.id.descriptionText, 11);
        viewIds.put(mob.banking.android.R.id.buttonContinue, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still pending; with no included binding there is nothing
            // else to check.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, since no view depends on data here.
            this.dirtyFlags = 0;
        }
    }
}
