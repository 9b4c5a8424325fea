/*
 * Two-way binds two input rows to a SayadChequeParentViewModel. executeBindings pushes the view
 * model's two values into the inputs. The inverse listeners it attaches copy edited text back,
 * passing the second value through TextConverter.convert first. The dirty flags are shared between
 * the setters and executeBindings under the object's lock: setViewModel sets bit 1 and
 * invalidateAll sets bit 2. The view model must go through setViewModel or setVariable for its
 * values to appear.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

public final class SayadChequeBinding extends SayadChequeBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings finds the root and both input rows through their layout tags,
     * filling slots 0 to 2.
     */
    private static final SparseIntArray viewsWithIds = null;
    private InverseBindingListener firstInputValueAttrChanged;
    private InverseBindingListener secondInputValueAttrChanged;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    private SayadChequeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (InputRowComponent) bindings[1], (InputRowComponent) bindings[2]);
        final SayadChequeBinding binding = this;
        this.firstInputValueAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String value = InputRowComponent.getTextValue(binding.firstInput);
                SayadChequeParentViewModel sayadChequeParentViewModel = binding.viewModel;
                // An edit made before any view model is set is dropped rather than stored.
                boolean hasViewModel = sayadChequeParentViewModel != null;
                if (hasViewModel) {
                    sayadChequeParentViewModel.firstInputValue = value;
                }
            }
        };
        this.secondInputValueAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String value = InputRowComponent.getTextValue(binding.secondInput);
                SayadChequeParentViewModel sayadChequeParentViewModel = binding.viewModel;
                boolean hasViewModel = sayadChequeParentViewModel != null;
                if (hasViewModel) {
                    sayadChequeParentViewModel.secondInputValue = TextConverter.convert(value);
                }
            }
        };
        // The listeners are created before invalidateAll, so the first executeBindings has
        // listeners to attach.
        this.dirtyFlags = -1;
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SayadChequeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet executeBindings also refreshes the text for it. After
            // construction, a pass with flags 2 writes null to both inputs when no view model is
            // set, then attaches the listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted. Any other id returns false and changes nothing.
        if (6 != variableId) {
            variableSet = false;
        } else {
            setViewModel((SayadChequeParentViewModel) value);
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SayadChequeParentViewModel sayadChequeParentViewModel) {
        this.viewModel = sayadChequeParentViewModel;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending listener attachment from invalidateAll is kept.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String secondValue;
        // Flags are copied and cleared under the lock, so a change made while binding runs marks
        // the binding dirty again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SayadChequeParentViewModel sayadChequeParentViewModel = this.viewModel;
        String firstValue = null;
        // Bit 1 marks a view model change, bit 2 the inverse listeners to attach.
        long viewModelDirty = dirtyFlags & 3;
        // On a dirty pass with no view model, both values stay null and the inputs are cleared.
        // With flags 1 only, the texts are copied and the listeners are not reattached.
        if (viewModelDirty == 0 || sayadChequeParentViewModel == null) {
            secondValue = null;
        } else {
            firstValue = sayadChequeParentViewModel.firstInputValue;
            secondValue = sayadChequeParentViewModel.secondInputValue;
        }
        if (viewModelDirty != 0) {
            InputRowComponent.setTextValue(this.firstInput, firstValue);
            InputRowComponent.setTextValue(this.secondInput, secondValue);
        }
        if ((dirtyFlags & 2) != 0) {
            InputRowComponent.setListener(this.firstInput, this.firstInputValueAttrChanged);
            InputRowComponent.setListener(this.secondInput, this.secondInputValueAttrChanged);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
