/*
 * Concrete data binding for a login screen with a token section and a username section.
 * mapBindings fills eleven slots, the widget and included-section slots go to CombineLoginBinding,
 * and this class keeps the back-header binding and the root layout. Three included bindings (the
 * header and the two sections) are driven from here, and pending work is reported if this binding
 * or any of them is dirty. Bits 1 and 2 mark changes in the two sections, and bit 4 marks a full
 * invalidation.
 */
package o;

import support.ViewHeaderWithBackBinding;
import support.LayoutCombineTokenBinding;
import support.LayoutLogin32Binding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.BoundedLinearLayout;
import mobile.banking.view.SegmentedRadioGroup;

public final class CombineTokenLoginBinding extends CombineLoginBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // The root (slot 0) includes the header at slot 2. The container at slot 1 includes the
        // login layout at slot 3 and the combine-token layout at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        includes.setIncludes(1, new String[]{"layout_login_32", "layout_combine_token"}, new int[]{3, 4}, new int[]{mob.banking.android.R.layout.layout_login_32, mob.banking.android.R.layout.layout_combine_token});
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.combineBankLogo, 5);
        viewIds.put(mob.banking.android.R.id.combineBankName, 6);
        viewIds.put(mob.banking.android.R.id.segment_login, 7);
        viewIds.put(mob.banking.android.R.id.radioWithToken, 8);
        viewIds.put(mob.banking.android.R.id.radioWithUsername, 9);
        viewIds.put(mob.banking.android.R.id.combineTextHeader, 10);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to exactly 4.
     */
    private long dirtyFlags = -1L;
    private final ViewHeaderWithBackBinding header;
    private final LinearLayout rootLayout;

    public CombineTokenLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private CombineTokenLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold binding objects rather than views, because mapBindings stores an
        // inflated include as its binding.
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (LayoutCombineTokenBinding) bindings[4], (LayoutLogin32Binding) bindings[3], (BoundedLinearLayout) bindings[1], (RadioButton) bindings[8], (RadioButton) bindings[9], (SegmentedRadioGroup) bindings[7]);
        setContainedBinding(this.tokenSection);
        setContainedBinding(this.userSection);
        // The container was found by its binding tag, which is cleared once it is mapped.
        this.includesContainer.setTag(null);
        this.header = (ViewHeaderWithBackBinding) bindings[2];
        setContainedBinding(this.header);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.header.invalidateAll();
        this.userSection.invalidateAll();
        this.tokenSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings() || this.userSection.hasPendingBindings() || this.tokenSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.userSection.setLifecycleOwner(lifecycleOwner);
        this.tokenSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the combine-token layout and 1 is the login layout. Any other id
        // returns false, so the base class requests no rebind.
        switch (localFieldId) {
            case 0:
                return onCombineTokenLayoutChanged((LayoutCombineTokenBinding) object, fieldId);
            case 1:
                return onLoginLayoutChanged((LayoutLogin32Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCombineTokenLayoutChanged(LayoutCombineTokenBinding combineTokenLayout, int fieldId) {
        // Only field id 0, data binding's id for a change of the whole object, marks the section
        // dirty (flags 4 become 5). Single-property changes return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onLoginLayoutChanged(LayoutLogin32Binding loginLayout, int fieldId) {
        // Same rule as the token section, but bit 2 is set for the login layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change that arrives
        // during execution leaves fresh bits for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.userSection);
        executeBindingsOn(this.tokenSection);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
