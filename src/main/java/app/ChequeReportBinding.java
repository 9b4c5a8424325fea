/*
 * Binds a cheque-report screen that has no variables or expressions. It maps thirteen view slots
 * from the inflated tree, passes twelve of them to the base class and keeps slot 0 as the root
 * layout. The dirty flags only record whether a rebind is pending: invalidateAll sets them,
 * executeBindings clears them, and hasPendingBindings reports them.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public final class ChequeReportBinding extends ChequeReportBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts as -1, every bit dirty, until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // Maps each view ID to its index in the bindings array; slot 0 is the root and has no
        // entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(mob.banking.android.R.id.relative_header, 1);
        viewIdMap.put(mob.banking.android.R.id.image_banner_id, 2);
        viewIdMap.put(mob.banking.android.R.id.activity_title_textview, 3);
        viewIdMap.put(mob.banking.android.R.id.deleteAll, 4);
        viewIdMap.put(mob.banking.android.R.id.loadingTryLayout, 5);
        viewIdMap.put(mob.banking.android.R.id.emptyView, 6);
        viewIdMap.put(mob.banking.android.R.id.confirmChequeSegment, 7);
        viewIdMap.put(mob.banking.android.R.id.rejected_radio, 8);
        viewIdMap.put(mob.banking.android.R.id.confirmed_radio, 9);
        viewIdMap.put(mob.banking.android.R.id.contentLayout, 10);
        viewIdMap.put(mob.banking.android.R.id.searchField, 11);
        viewIdMap.put(mob.banking.android.R.id.reportListView, 12);
    }

    public ChequeReportBinding(DataBindingComponent component, View view) {
        // 13 is the slot count, the root plus the twelve mapped IDs, so adding a mapped view means
        // raising it.
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewIdMap));
    }

    private ChequeReportBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: bindings[3], the
        // title, comes first and bindings[11], the search field, last.
        super(component, view,
            (TextView) bindings[3],
            (SegmentedRadioGroup) bindings[7],
            (RadioButton) bindings[9],
            (LinearLayout) bindings[10],
            (Button) bindings[4],
            (EmptyMessageWithImageView) bindings[6],
            (ImageView) bindings[2],
            (LoadingTryAgainView) bindings[5],
            (RadioButton) bindings[8],
            (RelativeLayout) bindings[1],
            (ListView) bindings[12],
            (EditText) bindings[11]);

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only clears the pending flag.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value without storing anything.
        return true;
    }
}
