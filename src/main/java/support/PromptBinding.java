/*
 * Binds a layout whose root ConstraintLayout holds an included back-header layout and a fragment
 * container with id navHost, and passes both to the base class. mapBindings fills a three-slot
 * array (root, header, container), and the private constructor casts those slots into fields. This
 * binding has no variables of its own. Its dirty flags record only invalidation and header
 * changes, and executing it clears them and hands execution to the header binding.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class PromptBinding extends  PromptBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Slot 0 is the root, which holds the include that fills slot 1; slot 2 comes from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_with_back"},
            new int[] {1},
            new int[] {mob.banking.android.R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.navHost, 2);
    }
    
    /**
     * Starts with every bit set so the first check reports pending work; bit 0x1 marks a header
     * change, and invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    
    private final ConstraintLayout mboundView0;
    
    public PromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private PromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (FragmentContainerView) bindings[2]
                , (ViewHeaderWithBackBinding) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the nested header still has bindings to run.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header: a change there sets bit 0x1 and returns true to ask for a
        // rebind, while other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBHeader((ViewHeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBHeader(ViewHeaderWithBackBinding BHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so after the flags are cleared only the
        // header's bindings run.
        executeBindingsOn(header);
    }
}
