/*
 * Concrete binding for a form screen with address and description fields, a deposit selection
 * button, a wizard layout and an included button-with-progress layout. The public constructor maps
 * the tree into ten slots, places the included binding at slot 2, and registers it as contained.
 * Invalidation, pending checks, the lifecycle owner and execution are applied here and also reach
 * the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;

public final class DropDownListView extends drawSelectorCompat {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private long mDirtyFlags;
    private final ConstraintLayout constraintLayout;

    public DropDownListView(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DropDownListView(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 0 and 1 are kept here for the root and its constraint layout; slots 2 to 9 go to
        // the superclass in its own parameter order.
        super(component, root, (TextView) bindings[6], (EditText) bindings[7],
                (LinearLayoutCompat$OrientationMode) bindings[2], (EditText)
                        bindings[9], (TextView) bindings[8], (LevelNavigationLayout) bindings[3], (Button) bindings[5],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.onTransact);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this binding dirty and bit 1 is left for included-layout changes, so
            // after such a change the word becomes 3.
            this.mDirtyFlags = 2L;
        }

        this.onTransact.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // If this binding's own flags are clear, pending work in the included binding still
        // counts, so the parent is not reported idle while the child has changes.
        if (this.onTransact.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.onTransact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onIncludedLayoutChange(fieldId);
            default:
                return false;
        }
    }

    // Marks the included layout as dirty when it reports a change of all its fields.
    private boolean onIncludedLayoutChange(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the framework the change matters and a rebind is needed.
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The included binding's bindings run even when this binding had nothing to do.
        executeBindingsOn(this.onTransact);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included view_button_with_progress layout sits inside the constraint layout at slot
        // 1. It is stored at slot 2, which the constructor casts as the mode view.
        sIncludes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promissory_wizard, 3);
        sViewsWithIds.put(R.id.sourceTitle, 4);
        sViewsWithIds.put(R.id.selectDeposit, 5);
        sViewsWithIds.put(R.id.addressTitle, 6);
        sViewsWithIds.put(R.id.addressValue, 7);
        sViewsWithIds.put(R.id.descriptionTitle, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
    }


}
