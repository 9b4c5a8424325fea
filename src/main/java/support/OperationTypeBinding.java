/*
 * Data-binding implementation for the operation-type layout. The constructor collects 10 binding
 * slots from the root with mapBindings, using INCLUDED_LAYOUTS for the header include and
 * VIEWS_WITH_IDS for id lookups. It hands seven views to the superclass and keeps the root, a
 * linear layout and the header binding. It binds no variables: executeBindings only clears the
 * single dirty flag and runs the header binding, and invalidation, pending checks and lifecycle
 * owner are all forwarded to the header too.
 */
package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class OperationTypeBinding extends OperationTypeLayoutBinding {

    public OperationTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, so valid slot indexes run from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private OperationTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, which here takes
        // slots 5, 2, 4, 9, 7, 6 and 8.
        super(bindingComponent, root
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Slot 3 holds the included header's binding object rather than a View. Marking it as
        // contained links it to this binding.
        this.headerBinding = (ViewHeaderWithBackBinding) bindings[3];
        setContainedBinding(this.headerBinding);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences
        // headerBinding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's flag is set or if the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the header is executed, so a request that
            // arrives during binding sets it again.
            mDirtyFlags = 0;
        }
            executeBindingsOn(headerBinding);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private final android.widget.RelativeLayout relativeLayout;
    private final android.widget.LinearLayout linearLayout;
    private final ViewHeaderWithBackBinding headerBinding;

    static {
        int[] indexes = new int[]{3};
        int[] layouts = new int[]{mob.banking.android.R.layout.view_header_with_back};
        // The table is sized to the 10 slots. setIncludes(0, ...) records that slot 3's header
        // include sits inside the view in slot 0.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"view_header_with_back"}, 
            indexes, 
            layouts);
    }

    private final static android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Maps view ids to slots 2 and 4 through 9. Slots 0, 1 and 3 are filled through tags and
        // the include table instead.
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layout_operation_type, 2);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.layout_select_cardNumber, 4);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.chequeSegment, 5);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.radio_monthly, 6);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.radio_daily, 7);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.terminalRecyclerView, 8);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.ok_button, 9);
    }
}
