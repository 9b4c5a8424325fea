/*
 * Concrete data binding for a screen with a back header above a navigation-host fragment
 * container. mapBindings fills three slots, and both the header binding and the container go to
 * ChequeInquiryBinding, which owns the header field used here. Besides forwarding invalidation,
 * pending checks, lifecycle owner and execution to the header, it reacts to a whole-object change
 * of the header by setting dirty bit 1. Bit 2 marks a full invalidation.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class DropDownAdapterBinding extends ChequeInquiryBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Root slot 0 includes the header into slot 1, and slot 2 is the nav host found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.cheque_inquiry_navHost, 2);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DropDownAdapterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private DropDownAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the container first and the header second, the reverse of slot
        // order.
        super(bindingComponent, root, (FragmentContainerView) bindings[2], (ViewHeaderWithBackBinding) bindings[1]);
        // this.header is the superclass field just set from slot 1, so it can only be registered
        // as contained after super returns.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((ViewHeaderWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(ViewHeaderWithBackBinding header, int fieldId) {
        // Only id 0, the whole-object change id, marks the header dirty. For example, fieldId 0
        // turns flags 0 into 1 and returns true, so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
