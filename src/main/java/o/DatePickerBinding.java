/*
 * Concrete data binding for a screen with a date field and an OK button under a back header.
 * mapBindings fills six slots, and three widget slots go to CreditCardTransactionBinding. The
 * class keeps the header binding, a tagged content LinearLayout and the root RelativeLayout. It
 * has no variables, so it keeps one dirty flag and forwards invalidation, pending checks,
 * lifecycle owner and execution to the header.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DatePickerBinding extends CreditCardTransactionBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The header included under the root lands in slot 3. Slot 1, the content layout, is not
        // in the id table and is found by its binding tag instead.
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.layoutDate, 2);
        viewIds.put(mob.banking.android.R.id.creditCard_list_date_field, 4);
        viewIds.put(mob.banking.android.R.id.creditCardTransactionOkButton, 5);
    }

    private long dirtyFlags = -1L;
    private final ViewHeaderWithBackBinding header;
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the date field) is the text view, slot 5 is the OK button and slot 2
        // (layoutDate) is passed as a plain View.
        super(bindingComponent, root, (TextView) bindings[4], (Button) bindings[5], (View) bindings[2]);
        this.header = (ViewHeaderWithBackBinding) bindings[3];
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content layout is kept only so its binding tag can be cleared, and nothing else here
        // reads it.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this clear from racing with invalidateAll, which writes the flag under
        // the same monitor.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
