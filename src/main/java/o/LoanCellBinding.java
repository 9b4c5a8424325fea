/*
 * Binds the loan cell layout, whose root is a card view. The public constructor has mapBindings
 * fill 24 slots: slot 0 holds the root card and slots 1 to 23 hold the views keyed by id in the
 * static block. The private constructor casts each slot and passes it to the base class in that
 * class's parameter order, keeping the root card in a private field. No variables are bound, so
 * invalidateAll sets the one dirty bit and schedules a rebind, executeBindings clears that bit,
 * and changes to observed fields are ignored.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class LoanCellBinding extends LoanCellBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must agree with the indices in the cast list below. Adding a view
        // means giving it a new slot, casting that slot in the right argument position and raising
        // the count of 24.
        sViewsWithIds.put(R.id.loan_cell_date_relative, 1);
        sViewsWithIds.put(R.id.generate_qr_code_layout, 2);
        sViewsWithIds.put(R.id.loan_cell_type_textview, 3);
        sViewsWithIds.put(R.id.progressEmptyView, 4);
        sViewsWithIds.put(R.id.progressFillView, 5);
        sViewsWithIds.put(R.id.loan_cell_start_date_textview, 6);
        sViewsWithIds.put(R.id.loan_cell_end_date_textview, 7);
        sViewsWithIds.put(R.id.loan_cell_total_amount_icon, 8);
        sViewsWithIds.put(R.id.loan_cell_total_amount_textview, 9);
        sViewsWithIds.put(R.id.loan_cell_total_amount_title_textview, 10);
        sViewsWithIds.put(R.id.loanRemainLayout, 11);
        sViewsWithIds.put(R.id.loan_cell_remain_amount_icon, 12);
        sViewsWithIds.put(R.id.loan_cell_remain_amount_textview, 13);
        sViewsWithIds.put(R.id.loan_cell_remain_amount_title_textview, 14);
        sViewsWithIds.put(R.id.loan_cell_pay_immediate_layout, 15);
        sViewsWithIds.put(R.id.loan_cell_pay_immediate_textview, 16);
        sViewsWithIds.put(R.id.loan_cell_pay_immediate_image, 17);
        sViewsWithIds.put(R.id.loan_cell_pay_layout, 18);
        sViewsWithIds.put(R.id.loan_cell_pay_textview, 19);
        sViewsWithIds.put(R.id.loan_cell_pay_image, 20);
        sViewsWithIds.put(R.id.loan_cell_installments_layout, 21);
        sViewsWithIds.put(R.id.loan_cell_installments_textview, 22);
        sViewsWithIds.put(R.id.loan_cell_installments_image, 23);
    }

    /**
     * Holds the root card separately because the base constructor takes only the 23 child views.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;
    public LoanCellBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 24 is one root slot plus the 23 ids mapped above, and mapBindings sizes its
        // array from this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LoanCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not the slot order. The first argument is the
        // QR code layout in slot 2, then the date container in slot 1, then the end-date text in
        // slot 7, and the two progress views in slots 4 and 5 come last.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers all of this binding's state because there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
