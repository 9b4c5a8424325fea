/*
 * Concrete data binding for a digital cheque cashing layout whose root holds an included
 * close-button header and a fragment container. The constructor maps the views, ties the header to
 * this binding and invalidates everything. dirtyFlags, guarded by this object's lock, then records
 * pending work. Invalidation and lifecycle changes are passed on to the header, and
 * executeBindings clears the flags and runs the header's pending bindings.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.RelativeLayoutWithLogo;

public final class DigitalChequeCashingBinding extends DigitalChequeCashingBaseBinding {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Three binding slots: 0 is the root layout, 1 the included header at child index 1, and 2
        // the fragment container found by id.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"view_header_with_close"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_close});
        viewIdMap.put(mob.banking.android.R.id.navHostDigitalChequeCashing, 2);
    }

    @NonNull
    private final RelativeLayoutWithLogo rootLayout;
    private long dirtyFlags;

    public DigitalChequeCashingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a three-element array in the slot order set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private DigitalChequeCashingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ViewHeaderWithCloseBinding) bindings[1], (FragmentContainerView) bindings[2]);
        this.dirtyFlags = -1;
        // Makes this binding the header's containing binding, so rebind requests from the header
        // are routed through this one.
        setContainedBinding(header);
        this.rootLayout = (RelativeLayoutWithLogo) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 keeps a full invalidation apart from bit 1, which onChangeHeader sets
            // when the header changes.
            this.dirtyFlags = 2;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts even when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variant) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ViewHeaderWithCloseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ViewHeaderWithCloseBinding headerBinding, int fieldId) {
        // Field id 0 means the whole header changed, which sets bit 1; any other field id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
        // Runs the header's pending bindings right away, after this binding's flags are cleared.
        executeBindingsOn(header);
    }
}
