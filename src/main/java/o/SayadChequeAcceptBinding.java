/*
 * Binds a cheque-accept screen's views to a SayadChequeAcceptViewModel in both directions. Pending
 * work is tracked as bits in one flag field: 1 and 2 for the included header and progress-button
 * bindings, 4 for a new view model and 8 for a full invalidation. `executeBindings` reads and
 * clears those bits under a lock and pushes view-model values into the views. Three inverse
 * listeners, installed only on a full rebind, copy the description text, the national code and the
 * accept choice back into the view model. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package o;

import support.ViewHeaderWithBackBinding;
import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.SayadChequeAcceptViewModel;
import mobile.banking.viewmodel.SayadViewModel;

public final class SayadChequeAcceptBinding extends SayadChequeAcceptBaseBinding {
    /**
     * Describes 23 view slots and which of them are filled by included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts barLayout;
    /**
     * Maps view ids that carry no binding expressions to their slots in the array that mapBindings
     * returns.
     */
    private static final SparseIntArray viewIdMap;
    private InverseBindingListener descriptionListener;
    private InverseBindingListener nationalCodeListener;
    private InverseBindingListener acceptListener;
    /**
     * Holds the pending-change bits that executeBindings reads and clears; it is not a debit
     * value.
     */
    private long hourlyDebitSet;
    private final RelativeLayout rootLayout;
    private final TextRowComponent textTop;
    private final TextRowComponent hourlyDebitColors;
    private final TextRowComponent textTitle;
    private final TextRowComponent monthlyDebitColors;

    static {
        barLayout = new ViewDataBinding.IncludedLayouts(23);
        // Slot 0, the root, includes the header layout bound into slot 13; slot 8 includes the
        // progress-button layout bound into slot 14.
        barLayout.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{13}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        barLayout.setIncludes(8, new String[]{"view_button_with_progress"}, new int[]{14}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(mob.banking.android.R.id.layoutContent, 15);
        viewIdMap.put(mob.banking.android.R.id.layoutTopInfo, 16);
        viewIdMap.put(mob.banking.android.R.id.title_receipt_cheque, 17);
        viewIdMap.put(mob.banking.android.R.id.layoutBankName, 18);
        viewIdMap.put(mob.banking.android.R.id.textViewNationalCodeTitle, 19);
        viewIdMap.put(mob.banking.android.R.id.radioGroupAccept, 20);
        viewIdMap.put(mob.banking.android.R.id.radioButtonReject, 21);
        viewIdMap.put(mob.banking.android.R.id.contentPanel4Sharing, 22);
    }

    /**
     * objArr is indexed by the slot numbers above, so every cast here and in the super call must
     * match that order; slot 22, for instance, is the sharing content panel.
     */
    private SayadChequeAcceptBinding(DataBindingComponent bindingComponent, View rootView, Object[] objArr) {
        super(bindingComponent, rootView, (LinearLayout) objArr[22], (EditText) objArr[12], (EditText) objArr[10], (TextRowComponent) objArr[5], (TextRowComponent) objArr[18], (LinearLayout) objArr[8], (LinearLayout) objArr[15], (ResponsiveTextRowComponent) objArr[7], (LinearLayout) objArr[9], (TextRowComponent) objArr[2], (LinearLayout) objArr[16], (RadioButton) objArr[11], (RadioButton) objArr[21], (RadioGroup) objArr[20], (ViewButtonWithProgressBinding) objArr[14], (TextView) objArr[19], (TextView) objArr[17], (ViewHeaderWithBackBinding) objArr[13]);
        // The listeners read views and the view model through this reference when they fire, so a
        // view model set after construction is still seen.
        final SayadChequeAcceptBinding binding = this;
        this.descriptionListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(binding.descriptionInput);
                SayadViewModel sayadViewModel = binding.viewModel;
                // A view model may not be set yet when the user types; the change is then dropped.
                if ((sayadViewModel != null ? 1 : 0) != 0) {
                    sayadViewModel.setDescription(textString);
                }
            }
        };
        this.nationalCodeListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(binding.nationalCodeInput);
                SayadChequeAcceptViewModel sayadChequeAcceptViewModel = binding.viewModel;
                if ((sayadChequeAcceptViewModel != null ? 1 : 0) != 0) {
                    // The national code is stored after InputNormalizer.normalize, so the stored
                    // value can differ from the text shown in the field.
                    sayadChequeAcceptViewModel.request.setNationalCode(InputNormalizer.normalize(textString));
                }
            }
        };
        this.acceptListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = binding.acceptRadioButton.isChecked();
                SayadChequeAcceptViewModel sayadChequeAcceptViewModel = binding.viewModel;
                if ((sayadChequeAcceptViewModel != null ? 1 : 0) != 0) {
                    // A checked accept button stores the view model's acceptValue; any unchecked
                    // state stores its rejectValue.
                    String acceptValue = isChecked ? sayadChequeAcceptViewModel.acceptValue : sayadChequeAcceptViewModel.rejectValue;
                    sayadChequeAcceptViewModel.request.setAccept(acceptValue);
                }
            }
        };
        // All bits are set until invalidateAll, called at the end of this constructor, replaces
        // them with 8.
        this.hourlyDebitSet = -1;
        this.descriptionInput.setTag(null);
        this.nationalCodeInput.setTag(null);
        this.bankNameRow.setTag(null);
        this.buttonContainer.setTag(null);
        this.descriptionRow.setTag(null);
        this.textRowThree.setTag(null);
        this.topInfo.setTag(null);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textTop = (TextRowComponent) objArr[1];
        this.textTop.setTag(null);
        this.hourlyDebitColors = (TextRowComponent) objArr[3];
        this.hourlyDebitColors.setTag(null);
        this.textTitle = (TextRowComponent) objArr[4];
        this.textTitle.setTag(null);
        this.monthlyDebitColors = (TextRowComponent) objArr[6];
        this.monthlyDebitColors.setTag(null);
        this.acceptRadioButton.setTag(null);
        setContainedBinding(this.progressButton);
        setContainedBinding(this.header);
        setRootTag(rootView);
        // This schedules the first full bind, which also attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * mapBindings walks rootView and fills the 23-slot array that the private constructor indexes.
     */
    public SayadChequeAcceptBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 23, barLayout, viewIdMap));
    }

    /**
     * Assigning 8 instead of OR-ing marks a full rebind, the only case in which executeBindings
     * attaches the text watchers and the radio listener.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.hourlyDebitSet = 8;
        }
        this.header.invalidateAll();
        this.progressButton.invalidateAll();
        super.requestRebind();
    }

    /**
     * Own flags are checked first, then each included binding, so a pending change in either child
     * keeps this binding pending.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.hourlyDebitSet != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.progressButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6, the view model, is accepted; any other id returns false and changes
     * nothing, and a value of another type throws ClassCastException.
     */
    public final boolean setVariable(int variableId, Object value) {
        boolean variableOn = true;
        if (6 != variableId) {
            variableOn = false;
        } else {
            setViewModel((SayadChequeAcceptViewModel) value);
        }
        return variableOn;
    }

    @Override
    public final void setViewModel(SayadChequeAcceptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass refresh every view from the new model without reattaching
            // listeners.
            this.hourlyDebitSet |= 4;
        }
        // Observers are notified with property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same lifecycle owner as this one.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progressButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is routed to the header handler and 1 to the button handler; any other id
     * reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged(fieldId);
            case 1:
                return onButtonChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 counts; it sets bit 1 and returns true, so ViewDataBinding schedules a
     * rebind.
     */
    private boolean onHeaderChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.hourlyDebitSet |= 1;
        }
        return true;
    }

    /**
     * Same as the header case, but with bit 2.
     */
    private boolean onButtonChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.hourlyDebitSet |= 2;
        }
        return true;
    }

    /**
     * Locals start as null or false, so with no view model the text fields and rows receive null
     * and the accept button is unchecked.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean accept = false;
        boolean afterErrorMessageText;
        String bankName = null;
        String nationalCode = null;
        String valueOf = null;
        int buttonContainerVisibility = 0;
        String iban = null;
        int nationalCodeErrorTextMaxLines = 0;
        String bottomInfoValue = null;
        String topInfoValue = null;
        String description = null;
        String nationalCodeErrorText = null;

        // The flags are read and zeroed inside the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.hourlyDebitSet;
            this.hourlyDebitSet = 0;
        }
        SayadChequeAcceptViewModel viewModel = this.viewModel;
        // Bit 4 or bit 8 means either a new view model or a full invalidation, and both require
        // every value to be read again.
        if ((dirtyFlags & 12) != 0) {
            boolean isRejecting = false;
            if (viewModel != null) {
                // Accept is checked only when the request's accept string equals "1"; a null from
                // getAccept would throw here.
                accept = viewModel.request.getAccept().equals("1");
                nationalCodeErrorText = viewModel.getNationalCodeErrorText();
                topInfoValue = viewModel.topInfoValue;
                bottomInfoValue = viewModel.getBottomInfoValue();
                bankName = viewModel.getBankName();
                iban = viewModel.getIban();
                // isRejecting comes from a static method, so it does not depend on which view
                // model is bound.
                isRejecting = SayadChequeAcceptViewModel.isRejecting();
                description = viewModel.getDescription();
                nationalCode = viewModel.request.getNationalCode();
                valueOf = viewModel.getDisplayValue();
            }
            if ((dirtyFlags & 12) != 0) {
                if (isRejecting) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so textRowThree is hidden while rejecting.
            buttonContainerVisibility = isRejecting ? 8 : 0;
            afterErrorMessageText = PhoneValidator.hasText(description);
            if ((dirtyFlags & 12) != 0) {
                if (afterErrorMessageText) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The description row gets 0 (visible) when PhoneValidator.hasText is true for the
            // description, and 8 (gone) otherwise.
            nationalCodeErrorTextMaxLines = afterErrorMessageText ? 0 : 8;
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, description);
            TextViewBindingAdapter.setText(this.nationalCodeInput, nationalCode);
            TextRowComponent.setTextValue(this.bankNameRow, bankName);
            this.descriptionRow.setVisibility(nationalCodeErrorTextMaxLines);
            ResponsiveTextRowComponent.setTextValue(this.descriptionRow, description);
            this.textRowThree.setVisibility(buttonContainerVisibility);
            TextRowComponent.setTextValue(this.topInfo, topInfoValue);
            TextRowComponent.setTextValue(this.textTop, iban);
            // The national-code error text is shown in the row held in hourlyDebitColors.
            TextRowComponent.setTextValue(this.hourlyDebitColors, nationalCodeErrorText);
            TextRowComponent.setTextValue(this.textTitle, valueOf);
            TextRowComponent.setTextValue(this.monthlyDebitColors, bottomInfoValue);
            CompoundButtonBindingAdapter.setChecked(this.acceptRadioButton, accept);
        }
        // Listeners are attached only on bit 8, so swapping the view model keeps the existing
        // listeners, which read binding.viewModel each time they fire.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.nationalCodeInput, null, null, null, this.nationalCodeListener);
            CompoundButtonBindingAdapter.setListeners(this.acceptRadioButton, null, this.acceptListener);
        }
        // Included bindings run last, after this binding's own views hold their values.
        executeBindingsOn(this.header);
        executeBindingsOn(this.progressButton);
    }
}
