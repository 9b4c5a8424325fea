/*
 * Binds one beneficiary entity to a row layout and shows its national code in the text view at
 * slot 1. Setters and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings later copies and clears those bits and, if any bit in 0x3 is set, pushes the
 * text to the view. The name text and separator are only handed to the base class and get no
 * binding here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

public final class BeneficiaryItemBinding extends BeneficiaryItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression, mapped to their slots in the bindings array;
     * slots 0 and 1 are the root and the national-code text view, read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(mob.banking.android.R.id.nameTxt, 2);
        sViewsWithIds.put(mob.banking.android.R.id.seperator, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final android.widget.TextView mboundView1;

    public BeneficiaryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into four slots (0 root, 1 national-code text, 2 name text, 3
        // separator) and then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BeneficiaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass takes the 0x3 branch and writes the text even
        // before any beneficiary is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask checked in
                // executeBindings, so a full rebind rewrites the text.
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
        // Id 2 is the beneficiary, the same id passed to notifyPropertyChanged; any other id is
        // reported back as not handled.
        if (2 == variableId) {
            setBeneficiary((PichakChequeBeneficiariesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBeneficiary(PichakChequeBeneficiariesEntity Beneficiary) {
        this.mBeneficiary = Beneficiary;
        synchronized(this) {
            // 0x1 marks the beneficiary as changed; the OR keeps an invalidate bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PichakChequeBeneficiariesEntity Beneficiary = this.mBeneficiary;
        java.lang.String textViewAndroidTextBeneficiaryNationalCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null beneficiary leaves the text null, and that null is still passed to the
                // view.
                if (Beneficiary != null) {
                    // read Beneficiary.nationalCode
                    textViewAndroidTextBeneficiaryNationalCode = Beneficiary.getNationalCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextBeneficiaryNationalCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
