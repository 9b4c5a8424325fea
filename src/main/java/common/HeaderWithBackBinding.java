/*
 * Binds a layout that wraps an included header and a fragment container inside a logo layout. It
 * has no variables of its own. Its job is to keep the header binding in step, so invalidation,
 * pending-binding checks, the lifecycle owner and binding passes are all forwarded to the header.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.RelativeLayoutWithLogo;
import support.ViewHeaderWithBackBinding;

public final class HeaderWithBackBinding
    extends BaseHeaderWithBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: the view at slot 0 includes the header layout, whose binding lands
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_header_with_back"}
            , new int[] {1}
            , new int[] {mob.banking.android.R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by id and placed at slot 2.
        sViewsWithIds.put(mob.banking.android.R.id.container_fragment, 2);
    }

    private final RelativeLayoutWithLogo layoutWithLogo;

    public HeaderWithBackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderWithBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FragmentContainerView) bindings[2]
            , (ViewHeaderWithBackBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.layoutWithLogo = (RelativeLayoutWithLogo) bindings[0];
        this.layoutWithLogo.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the header as well makes the next pass rebind it, not just this layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header's lifecycle-aware data is observed with the same
        // owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackButton((ViewHeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackButton(ViewHeaderWithBackBinding BackButton, int fieldId) {
        // Only fieldId 0 from the header marks this binding dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears its own flags without updating any view, then runs the header's pending
            // bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    // dirty flag
    private  long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
