/*
 * Concrete data binding for a screen with a PDF image, a save check box and two buttons under a
 * back header. mapBindings fills eight slots, the widget slots go to ButtonRowBinding, and this
 * class keeps the included header binding and the root RelativeLayout. It binds no variables, so
 * it keeps one dirty flag and forwards invalidation, pending checks, lifecycle owner and execution
 * to the header binding.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ContractBinding extends ButtonRowBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The header included under the root (slot 0) has its binding in slot 1, and slots 2 to 7
        // are filled by id.
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.contractLayout, 2);
        viewIds.put(mob.banking.android.R.id.imagePdf, 3);
        viewIds.put(mob.banking.android.R.id.confirmLayout, 4);
        viewIds.put(mob.banking.android.R.id.saveCheckBox, 5);
        viewIds.put(mob.banking.android.R.id.backButton, 6);
        viewIds.put(mob.banking.android.R.id.okButton, 7);
    }

    private long dirtyFlags = -1L;
    private final ViewHeaderWithBackBinding header;
    private final RelativeLayout rootLayout;

    public ContractBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private ContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In ButtonRowBinding, backButton becomes firstButton, confirmLayout becomes topLayout,
        // contractLayout becomes bottomLayout, imagePdf becomes icon, okButton becomes
        // secondButton and saveCheckBox becomes checkBox.
        super(bindingComponent, root, (Button) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (ImageView) bindings[3], (Button) bindings[7], (CheckBox) bindings[5]);
        this.header = (ViewHeaderWithBackBinding) bindings[1];
        setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Invalidating the header as well makes its own bindings rerun, not only this binding's
        // flag.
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
        // The header gets the same owner, so its observers follow the same lifecycle as this
        // screen.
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
