/*
 * Binds a cheque details layout that contains one included button-with-progress layout and has no
 * variables of its own. The static tables tell mapBindings which of the 24 slots each view fills,
 * and the constructor hands those views to the base class. The remaining methods keep the included
 * binding in step, forwarding invalidation, pending-binding checks, lifecycle owner and rebinding
 * to it. mDirtyFlags records why a rebind is due and is guarded by synchronizing on this.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ChequeDetailsBindingImpl extends ChequeDetailsBinding  {

    /**
     * Slot 1, the ConstraintLayout, includes the view_button_with_progress layout, and that
     * layout's binding lands in slot 2 of the 24-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 3 to 23. For example, deposit_number_field lands in slot 4, which the
     * constructor passes as its seventh view argument.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(1,
                new String[]{"view_button_with_progress"},
                new int[]{2},
                new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.container_linear_layout, 3);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.deposit_number_field, 4);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.sayad_id_field, 5);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.serial_number_field, 6);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.series_number_field, 7);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.amount_field, 8);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.deadline_time_field, 9);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cheque_type_field, 10);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cheque_media_field, 11);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_layout, 12);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.title_root_layout, 13);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.container_share_linear_layout, 14);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_deposit_number_field, 15);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_sayad_id_field, 16);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_serial_number_field, 17);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_series_number_field, 18);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_amount_field, 19);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_deadline_time_field, 20);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_cheque_type_field, 21);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.share_cheque_media_field, 22);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.image_logo, 23);
    }

    private final mobile.banking.view.RelativeLayoutWithLogo mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set so the first check sees pending work. Bit 0x1 means the included
     * binding changed and 0x2 means a full invalidate was requested.
     */
    private long mDirtyFlags = -1;

    public ChequeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 24-slot array using the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChequeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in the static tables. The arguments follow the base
        // class's parameter order, not slot order.
        super(bindingComponent, root, (mobile.banking.view.ResponsiveTextRowComponent) bindings[8]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[11]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[9]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[4]
                , (android.widget.ImageView) bindings[23]
                , (o.ViewButtonWithProgressBinding) bindings[2]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[5]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[6]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[7]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[19]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[22]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[21]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[20]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[16]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[17]
                , (mobile.banking.view.ResponsiveTextRowComponent) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
        );
        // Registers the include as a child binding so it is tracked and rebound together with this
        // one.
        setContainedBinding(this.buttonWithProgress);
        this.mboundView0 = (mobile.banking.view.RelativeLayoutWithLogo) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces a first full rebind of this binding and of the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so it also drops the 0x1 bit. The include is
            // invalidated separately right after.
            mDirtyFlags = 0x2L;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, so callers only need to ask this
        // binding.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included button binding; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onModelChanged((o.ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(o.ViewButtonWithProgressBinding Model, int fieldId) {
        switch (fieldId) {
            // A change to field 0 marks this binding dirty and returns true, which makes the
            // framework schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the dirty state first. No view here takes a value, so the only remaining work
            // is rebinding the include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
