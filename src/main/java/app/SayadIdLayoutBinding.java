/*
 * Binds the Sayad ID input layout, which includes the button-with-progress layout. It maps five
 * slots, hands three to the base class and keeps the root and the content LinearLayout itself. The
 * included button binding follows this one: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it, and a catch-all change it reports sets bit 0 of the
 * dirty flags.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class SayadIdLayoutBinding extends SayadIdLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    // bit 0: included button binding changed, bit 1: full rebind pending
    private long dirtyFlags = -1;
    private final RelativeLayoutWithLogo rootLayout;
    private final LinearLayout contentLayout;

    static {
        // Five slots: root (0), content layout (1), included button (2), input row (3) and top
        // button (4); setIncludes on slot 1 says the content layout holds the include that fills
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, 
            new String[]{"view_button_with_progress"}, 
            new int[]{2}, 
            new int[]{mob.banking.android.R.layout.view_button_with_progress});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(mob.banking.android.R.id.layout_sayad_id, 3);
        viewIdMap.put(mob.banking.android.R.id.select_type_cheque_top_button, 4);
    }

    public SayadIdLayoutBinding(DataBindingComponent component, View view) {
        // 5 must match the slot count declared for includedLayouts above.
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private SayadIdLayoutBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // buttonWithProgress, used below, is the base-class field that received bindings[2].
        super(component, view,
            (InputRowComponent) bindings[3],
            (Button) bindings[4],
            (ViewButtonWithProgressBinding) bindings[2]);

        rootLayout = (RelativeLayoutWithLogo) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        // Tags on the root and content layout are cleared before setRootTag stores this binding on
        // the root view.
        contentLayout.setTag(null);
        
        // Registers the included button as local field 0 so its changes reach onFieldChange.
        setContainedBinding(buttonWithProgress);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, the full-rebind bit, dropping any bit 0 left from earlier button
            // changes.
            dirtyFlags = 2;
        }
        // Invalidates the included button as well, so both rebind together.
        buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending in the included button counts as pending here.
        if (buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the button's live data follows the same lifecycle.
        buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included button's pending bindings after this binding's flags are cleared.
        executeBindingsOn(buttonWithProgress);
    }

    
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value without storing it.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        switch (localFieldId) {
        case 0: 
            // Local field 0 is the button binding registered by setContainedBinding.
            return onBindingChanged((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBindingChanged(ViewButtonWithProgressBinding binding, int fieldId) {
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
