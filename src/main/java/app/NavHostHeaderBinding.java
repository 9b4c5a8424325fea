/*
 * Binds a layout that includes the close-button header layout and hosts a fragment container. It
 * keeps the included header binding in step with itself: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header, and a catch-all change
 * reported by the header sets bit 0 of the dirty flags.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import support.ViewHeaderWithCloseBinding;

public final class NavHostHeaderBinding extends IncludedBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    // bit 0: included header binding changed, bit 1: full rebind pending
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Three slots: root (0), the included header (1) and the nav host (2); setIncludes on slot
        // 0 says the root holds the include that fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[]{"view_header_with_close"}, 
            new int[]{1}, 
            new int[]{mob.banking.android.R.layout.view_header_with_close});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(mob.banking.android.R.id.navHost, 2);
    }

    public NavHostHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private NavHostHeaderBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        super(component, view,
            (ViewHeaderWithCloseBinding) bindings[1],
            (FragmentContainerView) bindings[2]);

        // Registers the header as local field 0 so its changes reach onFieldChange; headerBinding
        // is the base-class field that received bindings[1].
        setContainedBinding(headerBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-rebind bit, which also drops any bit 0 left from earlier
            // header changes.
            dirtyFlags = 2;
        }
        // Invalidates the header too, so both are rebound on the next frame.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending in the header counts as pending here as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header's live data follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared.
        executeBindingsOn(headerBinding);
    }

    
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        switch (localFieldId) {
        case 0: 
            // Local field 0 is the header registered by setContainedBinding.
            return onChildChanged((ViewHeaderWithCloseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(ViewHeaderWithCloseBinding binding, int fieldId) {
        switch (fieldId) {
        // Field id 0 is the catch-all change id; any other id is ignored and returns false.
        case 0:
            synchronized (this) {
                dirtyFlags |= 1<<0;
            }
            return true;
        }
        return false;
    }
    
}
