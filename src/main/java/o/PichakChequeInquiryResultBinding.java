/*
 * Binds a cheque inquiry result to five text rows inside a ConstraintLayout. setInquiryResult
 * stores the entity and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings snapshots
 * and clears the flags under the instance lock, then copies the Sayad id and the cheque's amount,
 * status, series and serial numbers into the rows when either bit is set. The amount passes
 * through a formatter before display, and a null result or null cheque info leaves the matching
 * rows set to null.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class PichakChequeInquiryResultBinding extends PichakChequeInquiryResultBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the five id-only views in slots 6 to 10; the root and the five bound rows in slots 0
     * to 5 are found by mapBindings from their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public PichakChequeInquiryResultBinding(DataBindingComponent dataBindingComponent, View root) {
        // 11 slots: the root, the five bound rows and the five id-only views.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PichakChequeInquiryResultBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slot order differs from argument order (8, 9, 5, 6, 10, 7, 1, 3, 4, 2), so any edit to
        // the id map means rechecking this list.
        super(dataBindingComponent, root, (TextRowComponent) objects[8], (TextRowComponent) objects[9], (TextRowComponent) objects[5], (TextRowComponent) objects[6], (ResponsiveTextRowComponent) objects[10], (TextRowComponent) objects[7], (TextRowComponent) objects[1], (TextRowComponent) objects[3], (TextRowComponent) objects[4], (TextRowComponent) objects[2]);
        // Clears the binding tags on the five rows that executeBindings writes to, and below on
        // the root.
        this.amountRow.setTag(null);
        this.sayadIdRow.setTag(null);
        this.serialNoRow.setTag(null);
        this.seriesNoRow.setTag(null);
        this.chequeStatusRow.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(mob.banking.android.R.id.layoutBankName, 6);
        sViewsWithIds.put(mob.banking.android.R.id.layoutDueDate, 7);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAgentName, 8);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAgentNationalCode, 9);
        sViewsWithIds.put(mob.banking.android.R.id.layoutDescription, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; since 2 & 3 is nonzero, the next executeBindings
            // refreshes every row.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the inquiry result; any other id is rejected with false.
        if (1 == variableId) {
            setInquiryResult((PichakChequeInquiryResultResponseEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInquiryResult(PichakChequeInquiryResultResponseEntity resultEntity) {
        this.inquiryResult = resultEntity;
        synchronized (this) {
            // Example: after construction the flags are 2; this OR makes them 3, and
            // executeBindings then sees 3 & 3 != 0 and binds.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 1, then asks for a rebind so the new values reach the
        // rows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PichakChequeInfoResponseEntity chequeInfo = null;
        String amount = null;
        String chequeStatus = null;
        String seriesNo = null;
        String serialNo = null;
        String sayadId = null;
        // Reads and resets the flags in one locked step, so a change made during binding sets a
        // fresh bit and its own requestRebind triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one entity even if setInquiryResult runs meanwhile.
        PichakChequeInquiryResultResponseEntity chequeInquiryResultResponseEntity = this.inquiryResult;
        if ((dirtyFlags & 3) != 0) {
            // With a null result, chequeInfo and sayadId stay null, so every row is set to null.
            if (chequeInquiryResultResponseEntity != null) {
                PichakChequeInfoResponseEntity chequeInfoResponseEntity = chequeInquiryResultResponseEntity.getChequeInfo();
                String resultSayadId = chequeInquiryResultResponseEntity.getSayadId();
                chequeInfo = chequeInfoResponseEntity;
                sayadId = resultSayadId;
            }
            if (chequeInfo != null) {
                amount = chequeInfo.getAmount();
                chequeStatus = chequeInfo.getChequeStatusStr();
                String infoSeriesNo = chequeInfo.getSeriesNo();
                serialNo = chequeInfo.getSerialNo();
                seriesNo = infoSeriesNo;
            }
            // The formatter runs even when amount is null, and its return value, not the raw
            // amount, is what amountRow shows.
            SnapFlingBehavior$longSnap$5 formatter = SnapFlingBehavior$longSnap$5.asBinder;
            amount = SnapFlingBehavior$longSnap$5.asBinder(amount);
        }
        // Same mask as above: the rows are written only when a new result or a full rebind is
        // pending.
        if ((dirtyFlags & 3) != 0) {
            TextRowComponent.setTextValue(this.amountRow, amount);
            TextRowComponent.setTextValue(this.sayadIdRow, sayadId);
            TextRowComponent.setTextValue(this.serialNoRow, serialNo);
            TextRowComponent.setTextValue(this.seriesNoRow, seriesNo);
            TextRowComponent.setTextValue(this.chequeStatusRow, chequeStatus);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
