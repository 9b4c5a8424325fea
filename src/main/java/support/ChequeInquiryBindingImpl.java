/*
 * Binds a cheque inquiry form's two identification text views to a view model in both directions.
 * setViewModel and the two included layouts raise bits in dirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings copies idCodeType and idCode into the views and installs
 * watchers, and those watchers write user edits back through two InverseBindingListeners. The bits
 * are 1 for the header binding, 2 for the progress button binding, 4 for a new view model and 8
 * for a full invalidation.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.ChequeInquiryReceiversViewModel;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

public final class ChequeInquiryBindingImpl extends ChequeInquiryReceiversBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // mapBindings fills a 12-slot array: slot 0 is the root container and slot 1 the button
        // bar, each with one included layout placed at slot 4 or 5. The ids below sit at slots 6
        // to 11 so they are found without binding expressions.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{4}, new int[]{R.layout.view_header_with_back});
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{5}, new int[]{R.layout.view_button_with_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutIdCode, 6);
        VIEW_IDS.put(R.id.chequeAmountTextView, 7);
        VIEW_IDS.put(R.id.view_amount, 8);
        VIEW_IDS.put(R.id.chequeIssueDateTextView, 9);
        VIEW_IDS.put(R.id.buttonExpireDate, 10);
        VIEW_IDS.put(R.id.textIdCodeTitle, 11);
    }

    private final LinearLayout barLayout;
    private final RelativeLayout container;
    private InverseBindingListener textListener;
    private InverseBindingListener hourlyChartData;
    private long dirtyFlags;

    public ChequeInquiryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ChequeInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[10], (Button) bindings[2], (TextView) bindings[7], (TextView) bindings[9], (CustomAutoCompleteTextView) bindings[3], (ButtonWithProgressBinding) bindings[5], (InputRowComponent) bindings[6], (TextView) bindings[11], (AmountLayout) bindings[8], (HeaderWithBackBinding) bindings[4]);
        // Runs when codeTypeView's text changes and stores the text as idCodeType; with no view
        // model set, the edit is dropped.
        textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ChequeInquiryBindingImpl.this.codeTypeView);
                SayadChequeParentViewModel viewModel = ChequeInquiryBindingImpl.this.viewModel;
                boolean divider = viewModel != null;
                if (divider) {
                    viewModel.idCodeType = textString;
                }
            }
        };
        hourlyChartData = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(codeInputView);
                SayadChequeParentViewModel viewModel = ChequeInquiryBindingImpl.this.viewModel;
                boolean divider = viewModel != null;
                if (divider) {
                    // Unlike the type field, the code text passes through TextNormalizer.normalize
                    // before it reaches idCode.
                    viewModel.idCode = TextNormalizer.normalize(textString);
                }
            }
        };
        this.dirtyFlags = -1;
        this.codeTypeView.setTag(null);
        this.codeInputView.setTag(null);
        // Makes the included binding a child of this one, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.progressButton);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.barLayout = (LinearLayout) bindings[1];
        this.barLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing discards the other bits, since bit 8 alone makes
            // executeBindings redo both texts and the watchers.
            this.dirtyFlags = 8;
        }
        this.header.invalidateAll();
        this.progressButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding or either included binding still has dirty
            // bits.
            if (this.dirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted; any other id returns false so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((ChequeInquiryReceiversViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChequeInquiryReceiversViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progressButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header binding and 1 the progress button binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onFlagOneChanged((HeaderWithBackBinding) object, fieldId);
            case 1:
                return onFlagTwoChanged((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFlagOneChanged(HeaderWithBackBinding Flag, int fieldId) {
        boolean result = false;
        // fieldId 0 means the whole included binding changed; other field ids leave dirtyFlags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            result = true;
        }
        return result;
    }

    private boolean onFlagTwoChanged(ButtonWithProgressBinding Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String stringAmount;
        String stringDate;
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change arriving while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChequeInquiryReceiversViewModel viewModel = this.viewModel;
        // Mask 12 covers a new view model (4) and a full invalidation (8). For example, after
        // setViewModel alone the flags are 4, so the texts are rewritten but the watchers are not
        // reinstalled. With no view model, both texts are set to null, which clears the views.
        if ((dirtyFlags & 12) != 0 && viewModel != null) {
            // An empty identification type is shown as a fixed label instead of an empty text.
            if (PhoneValidator.isEmpty(viewModel.idCodeType)) {
                viewModel.getApplication();
                stringAmount = "نوع کد شناسایی";
            } else {
                stringAmount = viewModel.idCodeType;
            }
            stringDate = viewModel.idCode;
        } else {
            stringAmount = null;
            stringDate = null;
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.codeTypeView, stringAmount);
            TextViewBindingAdapter.setText(this.codeInputView, stringDate);
        }
        // Watchers are attached only on a full invalidation, so each view does not get a new
        // listener on every view model change.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeTypeView, null, null, null, textListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInputView, null, null, null, hourlyChartData);
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.progressButton);
    }

}
