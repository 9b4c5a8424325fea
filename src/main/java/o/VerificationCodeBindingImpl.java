/*
 * Concrete data binding for a verification-code screen whose layout includes
 * view_button_with_progress. It maps nine views by index, passes them to VerificationCodeBinding,
 * and forwards invalidation, pending checks, the lifecycle owner and execution to the nested
 * button binding. In pendingFlags, bit 2 asks for a full refresh and bit 1 records a change
 * reported by the nested binding.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class VerificationCodeBindingImpl extends VerificationCodeBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    private final ConstraintLayout rootLayout;
    private final ScrollView scrollView;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, the ConstraintLayout, and its binding lands in slot 2,
        // which the constructor passes up as the button binding.
        includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(mob.banking.android.R.id.enterSentCodeTextView, 3);
        viewsWithIds.put(mob.banking.android.R.id.verificationCodeEditText, 4);
        viewsWithIds.put(mob.banking.android.R.id.refresh_layout, 5);
        viewsWithIds.put(mob.banking.android.R.id.timerTextView, 6);
        viewsWithIds.put(mob.banking.android.R.id.refreshImage, 7);
        viewsWithIds.put(mob.banking.android.R.id.progressWaiting, 8);
    }

    public VerificationCodeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the scroll view root, the ConstraintLayout, the included binding and six
        // id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    private VerificationCodeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (TextView) boundViews[3], (ViewButtonWithProgressBinding) boundViews[2], (ProgressBar) boundViews[8], (ImageView) boundViews[7], (LinearLayout) boundViews[5], (TextView) boundViews[6], (EditText) boundViews[4]);
        this.pendingFlags = -1;
        // Links the nested binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.buttonWithProgress);
        this.scrollView = (ScrollView) boundViews[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1, because a full refresh covers it.
            this.pendingFlags = 2;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; this binding counts as pending whenever the nested one is.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ViewButtonWithProgressBinding binding = (ViewButtonWithProgressBinding) object;
                return updateFlag(fieldId);
            default:
                return false;
        }
    }

    private boolean updateFlag(int fieldId) {
        // Only field id 0 sets bit 1 and reports the change; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes with the same owner.
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
