/*
 * Binds a cheque info model to a constraint layout, writing the model's sayad number and
 * series-and-serial strings into two text views. A long bitmask of dirty flags records pending
 * work: bit 0 (0x1) is set by setChequeInfo and bit 1 (0x2) by invalidateAll. Either call requests
 * a rebind, and executeBindings then reads and clears the flags under the instance lock before it
 * updates the views. All flag reads and writes go through synchronized blocks on this instance, so
 * setters and binding passes on different threads do not lose bits.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;

@SuppressWarnings({"unchecked","deprecation"})
public final class ChequeInfoBinding extends ChequeInfoLayoutBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 3 to 5 in the bindings array.
        // Slots 0 to 2 hold the root and the two text views, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.app_logo, 3);
        sViewsWithIds.put(mob.banking.android.R.id.contentLayout, 4);
        sViewsWithIds.put(mob.banking.android.R.id.separator, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChequeInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 passed to mapBindings is the size of the bindings array and must cover the highest
        // slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChequeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so slots
        // 3, 4, 1, 5 and 2 are passed in that sequence.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.sayadNumberText.setTag(null);
        this.seriesAndSerialText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text views even if setChequeInfo is
        // never called. In that case both strings are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
                // because executeBindings tests the combined mask 0x3, and either bit causes both
                // views to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (chequeInfo) is accepted. Any other id returns false, which tells the
        // caller the variable was not consumed here.
        if (2 == variableId) {
            setChequeInfo((ChakadChequeInfoNetworkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChequeInfo(ChakadChequeInfoNetworkModel chequeInfo) {
        this.chequeInfo = chequeInfo;
        synchronized(this) {
            // ORing keeps any bits already pending until executeBindings takes them.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of that property are notified.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chequeInfoSayadNumber = null;
        java.lang.String chequeInfoSeriesAndSerial = null;
        mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel chequeInfo = this.chequeInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // If chequeInfo is null, both strings stay null and the views are still updated
                // with null.
                if (chequeInfo != null) {
                    // read chequeInfo.seriesAndSerial
                    chequeInfoSeriesAndSerial = chequeInfo.getSeriesAndSerial();
                    // read chequeInfo.sayadNumber
                    chequeInfoSayadNumber = chequeInfo.getSayadNumber();
                }
        }
        // Example: after only setChequeInfo, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sayadNumberText, chequeInfoSayadNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesAndSerialText, chequeInfoSeriesAndSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chequeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
