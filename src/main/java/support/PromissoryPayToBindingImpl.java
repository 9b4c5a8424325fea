/*
 * Binds a promissory-note pay-to screen with three included layouts (receiver info, exporter info
 * and a button with progress) and thirteen views found by id. The public constructor maps eighteen
 * view slots and hands them by type to the base binding. Each change in an included binding sets
 * its own bit in the hourlyChartData flag word, and hasPendingBindings checks that word and then
 * each nested binding. executeBindings clears the word and runs the three nested bindings in turn,
 * because no variables are bound at this level.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.SegmentedRadioGroup;

public final class PromissoryPayToBindingImpl extends PromissoryPayToBinding {
    /**
     * Slot 1 includes receiver info, exporter info and the progress button into slots 2, 3 and 4;
     * 18 is the total slot count, which is also passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps layout ids to slots 5 to 17, which the private constructor casts to their view types.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    // views
    private final ScrollView scrollView;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 1 exporter info, 2 button, 4 receiver info, 8 full invalidation; for example, a
     * receiver change followed by a button change gives 4 | 2 = 6. Starting at -1 sets every bit,
     * so a rebind is already pending before the constructor calls invalidateAll.
     */
    private long hourlyChartData = -1L;

    static {
        includes.setIncludes(1, new String[]{"view_receiver_info", "view_exporter_info", "view_button_with_progress"}, new int[]{2, 3, 4}, new int[]{mob.banking.android.R.layout.view_receiver_info, mob.banking.android.R.layout.view_exporter_info, mob.banking.android.R.layout.view_button_with_progress});
        sparseIds.put(mob.banking.android.R.id.background, 5);
        sparseIds.put(mob.banking.android.R.id.promissory_wizard, 6);
        sparseIds.put(mob.banking.android.R.id.receiverTypeLayout, 7);
        sparseIds.put(mob.banking.android.R.id.pay_to_title, 8);
        sparseIds.put(mob.banking.android.R.id.segment_pay_to, 9);
        sparseIds.put(mob.banking.android.R.id.radio_pay_to_other, 10);
        sparseIds.put(mob.banking.android.R.id.radio_pay_to_bank, 11);
        sparseIds.put(mob.banking.android.R.id.receiver_icon, 12);
        sparseIds.put(mob.banking.android.R.id.receiver_title, 13);
        sparseIds.put(mob.banking.android.R.id.receiverSeparator, 14);
        sparseIds.put(mob.banking.android.R.id.exporter_icon, 15);
        sparseIds.put(mob.banking.android.R.id.exporter_title, 16);
        sparseIds.put(mob.banking.android.R.id.issuerSeparator, 17);
    }


    public PromissoryPayToBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 18-element array: slot 0 is the root scroll view, 1 the constraint
        // layout, 2 to 4 the included bindings and 5 to 17 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sparseIds));
    }

    private PromissoryPayToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, so the slot indices here are
        // not sequential; each index must match the type and role at its position, or the cast
        // fails.
        super(bindingComponent, root
                , (View) bindings[5]
                , (ImageView) bindings[15]
                , (TextView) bindings[16]
                , (ViewExporterInfoBinding) bindings[3]
                , (View) bindings[17]
                , (ViewButtonWithProgressBinding) bindings[4]
                , (TextView) bindings[8]
                , (LevelNavigationLayout) bindings[6]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[10]
                , (ImageView) bindings[12]
                , (View) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[7]
                , (ViewReceiverInfoBinding) bindings[2]
                , (SegmentedRadioGroup) bindings[9]
        );
        // Registers each included binding as a child of this binding.
        setContainedBinding(exporterInfoBinding);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        setContainedBinding(buttonBinding);
        setContainedBinding(receiverInfoBinding);
        setRootTag(root);
        // Marks all state dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any per-include bits, because a full invalidation covers them.
            hourlyChartData = 8;
        }
        // Each nested binding keeps its own flags, so each one is invalidated separately.
        receiverInfoBinding.invalidateAll();
        exporterInfoBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set; otherwise each nested binding is
            // asked in turn, stopping at the first one that has work.
            if (hourlyChartData != 0) {
                return true;
            }
        }
        if (receiverInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (exporterInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to each included binding.
        receiverInfoBinding.setLifecycleOwner(lifecycleOwner);
        exporterInfoBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the included bindings: 0 exporter info, 1 button, 2 receiver
        // info; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeExporterInfo((ViewExporterInfoBinding) object, fieldId);
            case 1:
                return onChangeButton((ViewButtonWithProgressBinding) object, fieldId);
            case 2:
                return onChangeReceiverInfo((ViewReceiverInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExporterInfo(ViewExporterInfoBinding IncludenameHeader, int fieldId) {
        // Only fieldId 0, a change to the whole included object, sets the bit; specific property
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                hourlyChartData |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButton(ViewButtonWithProgressBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same rule as the exporter handler, but it records bit 2.
                hourlyChartData |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReceiverInfo(ViewReceiverInfoBinding IncludeDestinationCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same rule again, recording bit 4 for receiver info.
                hourlyChartData |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The word is cleared under the lock before the nested bindings run, so a change
            // reported during execution leaves a new bit for the next pass.
            hourlyChartData = 0;
        }
        // Nested bindings run in receiver, exporter, button order; no expressions are evaluated at
        // this level.
        executeBindingsOn(receiverInfoBinding);
        executeBindingsOn(exporterInfoBinding);
        executeBindingsOn(buttonBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
