/*
 * Concrete data binding for a screen with a list view and an OK button below a back header.
 * mapBindings fills five slots, the list and button go to LimitCardListBinding, and the class
 * keeps the header binding, a tagged content layout and the root. With no variables, its state is
 * one dirty flag, and invalidation, pending checks, lifecycle owner and execution are forwarded to
 * the header binding.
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

public final class LimitCardBinding extends LimitCardListBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The header included under the root is stored at slot 3. Slots 2 and 4 come from the id
        // table, and slot 1 comes from its binding tag.
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.limitCardList, 2);
        viewIds.put(mob.banking.android.R.id.limitCardOkButton, 4);
    }

    private long dirtyFlags = -1L;
    private final ViewHeaderWithBackBinding header;
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;

    public LimitCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private LimitCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (limitCardList) is passed as a plain View and slot 4 as the button.
        super(bindingComponent, root, (View) bindings[2], (Button) bindings[4]);
        this.header = (ViewHeaderWithBackBinding) bindings[3];
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is this binding's only flag. The header keeps its own flags and is invalidated
            // separately below.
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
        // Pending work in the header counts as pending for the whole screen.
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
