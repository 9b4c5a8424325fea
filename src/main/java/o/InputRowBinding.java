/*
 * Binds a cheque-inquiry screen holding an included back-header, an input row, a bank-name button
 * and an included progress button. Setting the view model, invalidating, or a field change sets
 * bits in dirtyFlags. executeBindings takes and clears those bits under the lock, writes the view
 * model's Sayad ID into the input row, and then runs both contained bindings. The text listener
 * carries edits back the other way.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeInquiryViewModel;
import mobile.banking.viewmodel.SayadViewModel;
import support.ViewButtonWithProgressBinding;
import support.ViewHeaderWithBackBinding;

public final class InputRowBinding extends SayadChequeInquiryBinding {

    /**
     * Tells mapBindings which included layouts sit inside which views: the header fills slot 3
     * inside view 0, and the progress button fills slot 4 inside view 1.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                6);
        includedLayouts.setIncludes(
                0, new String[]{"view_header_with_back"},
                new int[]{3}, new int[]{
                        R.layout.view_header_with_back});
        includedLayouts.setIncludes(
                1, new String[]{"view_button_with_progress"},
                new int[]{4}, new int[]{
                        R.layout.view_button_with_progress});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buttonBankName, 5);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private InverseBindingListener textListener;
    /**
     * Bit 0x8 marks a full refresh, 0x4 a new view model, and 0x1 and 0x2 changes on the two
     * observed local fields.
     */
    private long dirtyFlags;

    private InputRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 0 root, 1 content layout, 2 input row, 3 header, 4 progress button, 5 bank-name
        // button.
        super(component, root,
                ((Button) bindings[5]), ((ViewButtonWithProgressBinding) bindings[4]),
                ((InputRowComponent) bindings[2]), ((ViewHeaderWithBackBinding) bindings[3]));
        // Pushes text typed into the input row back to the view model.
        textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = InputRowComponent.getText(inputRow);
                SayadViewModel viewModel = InputRowBinding.this.viewModel;
                // With no view model yet, the edit is dropped and not kept for later.
                if ((viewModel != null)) {
                    viewModel.setSayadId(textValue);
                }
            }
        };
        this.dirtyFlags = -1L;
        setContainedBinding(header);
        inputRow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.progressButton);
        setRootTag(root);
        invalidateAll();
    }

    public InputRowBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 6, includedLayouts,
                        viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending 0x1, 0x2 or 0x4 bits are dropped. 0x8 alone
            // still makes executeBindings rewrite the text and reattach the listener.
            this.dirtyFlags = 0x8L;
        }
        progressButton.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the screen reports clean only
        // when all three are.
        if (this.progressButton.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setViewModel((SayadChequeInquiryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SayadChequeInquiryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 alone makes the next pass copy the Sayad ID without reattaching the
            // listener.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressButton.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and field 1 sets 0x2; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged(fieldId);
            case 1:
                return onSecondFieldChanged(fieldId);
        }
        return false;
    }

    private boolean onFirstFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SayadViewModel viewModel = this.viewModel;
        java.lang.String readViewModelHint = null;
        // Mask 0xc covers 0x4 and 0x8. After invalidateAll the flags are 0x8, so both checks pass
        // and the listener is attached. After setViewModel alone they are 0x4, so only the text is
        // rewritten. Bits 0x1 and 0x2 fall outside the mask and write nothing here.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                readViewModelHint = viewModel.getSayadId();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model the value stays null and is still passed to the input row.
            InputRowComponent.setTextValue(this.inputRow, readViewModelHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            InputRowComponent.setListener(this.inputRow, textListener);
        }
        executeBindingsOn(this.progressButton);
        executeBindingsOn(this.header);
    }
}
