/*
 * Binds one loan request item view model to the loan cell's views, using the data-binding
 * dirty-flag pattern. The constructor maps the inflated view tree into a 21-slot array, hands the
 * views to the base class and marks everything dirty. setVariable and onFieldChange set bits in
 * the shared flag field under a lock and ask for a rebind. executeBindings then takes and clears
 * those bits, works out the texts, state color and the clickability and alpha of the cancel,
 * recall and retry layouts from the request's state, and writes them to the views.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanCellBinding extends LoanCellBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array, 9 through 20. mapBindings fills slots
     * 0 to 8 from the views' binding tags, with slot 0 holding the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.loan_cell_date_relative, 9);
        sViewsWithIds.put(mob.banking.android.R.id.loan_cell_start_date_imageview, 10);
        sViewsWithIds.put(mob.banking.android.R.id.loanType, 11);
        sViewsWithIds.put(mob.banking.android.R.id.loanRequestDeposit, 12);
        sViewsWithIds.put(mob.banking.android.R.id.loan_deposit_icon, 13);
        sViewsWithIds.put(mob.banking.android.R.id.loan_deposit_title_textview, 14);
        sViewsWithIds.put(mob.banking.android.R.id.loan_cell_total_amount_icon, 15);
        sViewsWithIds.put(mob.banking.android.R.id.loan_request_status_title_textview, 16);
        sViewsWithIds.put(mob.banking.android.R.id.loanAmountLayout, 17);
        sViewsWithIds.put(mob.banking.android.R.id.loan_cell_remain_amount_icon, 18);
        sViewsWithIds.put(mob.banking.android.R.id.loan_request_amount_title_textview, 19);
        sViewsWithIds.put(mob.banking.android.R.id.buttonsLayout, 20);
    }

    private final LinearLayout rootLayout;
    /**
     * Dirty bits guarded by synchronized (this): bit 1 means the view model was replaced or
     * reported a change, and bit 2 means invalidateAll was called. executeBindings does work only
     * when one of these two bits (mask 3) is set.
     */
    private long hourlyChartData;

    public LoanCellBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the total slot count: the root, 8 tagged views and the 12 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LoanCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order, since each slot is
        // cast to the type that parameter expects.
        super(bindingComponent, root, (LinearLayout) bindings[20], (RelativeLayout) bindings[17], (LinearLayout) bindings[9], (ImageView) bindings[18], (ImageView) bindings[10], (TextView) bindings[1], (ImageView) bindings[15], (TextView) bindings[2], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[19], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (RelativeLayout) bindings[12], (LinearLayout) bindings[6], (TextView) bindings[16], (TextView) bindings[4], (LinearLayout) bindings[11]);
        hourlyChartData = -1L;
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views.
        createTimeTextView.setTag(null);
        loanTypeTextView.setTag(null);
        depositNumberTextView.setTag(null);
        amountTextView.setTag(null);
        recallLayout.setTag(null);
        retryLayout.setTag(null);
        cancelLayout.setTag(null);
        stateTextView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            hourlyChartData = 2L;
        }
        // The rebind is requested outside the lock, after the flag write has been published.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 2 from invalidateAll, counts as pending.
            if (hourlyChartData == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 7 is the only variable id this binding accepts, and it returns false for every other id.
        // updateRegistration observes the model under local field id 0, which onFieldChange checks
        // for.
        if (7 == variableId) {
            LoanRequestItemViewModel viewModel = (LoanRequestItemViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                hourlyChartData |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChanged((LoanRequestItemViewModel) object, fieldId);
    }

    private boolean onFieldChanged(LoanRequestItemViewModel viewModel, int fieldId) {
        // Only field id 0 marks the cell dirty. Any other field id returns false and adds no dirty
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                hourlyChartData |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String loanTypeName, depositNumber, amountText, createTime, stateText;
        boolean stateIs28, activeState, selectable;
        int stateColor;
        float alphaCancel, alphaRecall, alphaRetry;
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and zeroes them in one locked step, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = hourlyChartData;
            hourlyChartData = 0L;
        }
        LoanRequestItemViewModel viewModel = this.viewModel;
        // Mask 3 keeps bit 1 (model) and bit 2 (invalidate). If neither is set, nothing below
        // touches the views.
        long changedFlags = 3L & dirtyFlags;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                // Falls back to "" when the core loan type or its name is null.
                loanTypeName = viewModel.loanRequest.getCoreLoanType() != null && viewModel.loanRequest.getCoreLoanType().getName() != null ? viewModel.loanRequest.getCoreLoanType().getName() : "";
                depositNumber = viewModel.loanRequest.getDepositNumber();
                amountText = UiUtils.formatAmount(viewModel.loanRequest.getAmount());
                // The state arrives as a string and is parsed here, so a non-numeric state would
                // throw NumberFormatException. States 1, 2, 3, 4, 5 and 26 enable cancel.
                int state = Integer.valueOf(viewModel.loanRequest.getStateWithDefaultValue());
                activeState =
                        state == 1 ||
                                state == 4 ||
                                state == 2 ||
                                state == 3 ||
                                state == 26 ||
                                state == 5;

                state = Integer.valueOf(viewModel.loanRequest.getStateWithDefaultValue());
                // Recall is enabled for states 1, 4, 22, 23, 25, 27 and 28, but only when the
                // creator panel type differs from LoanStateUtil.restrictedPanelType. For example,
                // state 4 from any other panel type is selectable, while state 4 from the
                // restricted type is not.
                selectable = (
                        state == 1 ||
                                state == 4 ||
                                state == 25 ||
                                state == 22 ||
                                state == 23 ||
                                state == 27 ||
                                state == 28
                ) &&
                        !viewModel.loanRequest.getCreatorPanelType().equals(LoanStateUtil.restrictedPanelType);
                createTime = viewModel.loanRequest.getCreateTime();

                // Retry is enabled only for state 28.
                stateIs28 = Integer.valueOf(viewModel.loanRequest.getStateWithDefaultValue()) == 28;

                Context context = viewModel.context;
                stateText = LoanStateUtil.getStateTitle(
                        Integer.parseInt(viewModel.loanRequest.getStateWithDefaultValue())
                );

                state = Integer.valueOf(viewModel.loanRequest.getStateWithDefaultValue());
                // States 3, 5, 26, 29 and 30 get the rejected color and every other state gets the
                // registered color. For example, state 3 is cancelable but shows the rejected
                // color.
                int rejectedTextColor =
                        (state == 29 ||
                                state == 3 ||
                                state == 5 ||
                                state == 26 ||
                                state == 30
                        ) ? 1 : 0;

                stateColor = rejectedTextColor != 0 ?
                        viewModel.context.getColor(mob.banking.android.R.color.rejectedTextColor) :
                        viewModel.context.getColor(mob.banking.android.R.color.registeredTextColor);

            } else {
                // With no view model, the texts become null and all three flags become false. The
                // alphas below then come out as 0.3, so the buttons are dimmed rather than hidden.
                loanTypeName = null;
                depositNumber = null;
                amountText = null;
                createTime = null;
                stateText = null;
                stateIs28 = false;
                activeState = false;
                selectable = false;
                stateColor = 0;
            }
            if (changedFlags != 0L) {
                // These calls record which branch each flag took in the higher bits 16/32, 4/8 and
                // 64/128. Only the mask-3 bits decide whether the views are written.
                dirtyFlags |= activeState ? 32L : 16L;
            }
            if ((3L & dirtyFlags) != 0L) {
                dirtyFlags |= selectable ? 8L : 4L;
            }
            if ((3L & dirtyFlags) != 0L) {
                dirtyFlags |= stateIs28 ? 128L : 64L;
            }
            // Enabled actions are fully opaque and disabled ones are drawn at 0.3. For example,
            // state 28 with a non-restricted panel type gives recall 1.0, retry 1.0 and cancel
            // 0.3.
            alphaCancel = activeState ? 1.0F : 0.3F;
            alphaRecall = selectable ? 1.0F : 0.3F;
            alphaRetry = stateIs28 ? 1.0F : 0.3F;
        } else {
            loanTypeName = null;
            depositNumber = null;
            amountText = null;
            createTime = null;
            stateText = null;
            stateIs28 = false;
            activeState = false;
            selectable = false;
            stateColor = 0;
            alphaCancel = 0.0F;
            alphaRecall = 0.0F;
            alphaRetry = 0.0F;
        }

        // Clickability and alpha are always written together, so a dimmed layout also ignores
        // taps.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(createTimeTextView, createTime);
            TextViewBindingAdapter.setText(loanTypeTextView, loanTypeName);
            TextViewBindingAdapter.setText(depositNumberTextView, depositNumber);
            TextViewBindingAdapter.setText(amountTextView, amountText);
            recallLayout.setClickable(selectable);
            retryLayout.setClickable(stateIs28);
            cancelLayout.setClickable(activeState);
            TextViewBindingAdapter.setText(stateTextView, stateText);
            stateTextView.setTextColor(stateColor);
            // setAlpha is only called when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                recallLayout.setAlpha(alphaRecall);
                retryLayout.setAlpha(alphaRetry);
                cancelLayout.setAlpha(alphaCancel);
            }
        }
    }
}
