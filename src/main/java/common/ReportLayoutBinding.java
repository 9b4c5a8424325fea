/*
 * A data binding for the report layout. mapBindings walks the root view into an eleven-slot array.
 * Slot 0 is the root layout, slot 1 the notification container, slot 2 the included notification
 * pod item binding, and slots 3 to 10 the header, banner, title, back, share, trace and content
 * views from VIEW_IDS. Its dirty flags only track whether the included item must be rebound. A
 * change of the whole item object sets bit 1, invalidateAll sets bit 2, and executeBindings clears
 * both.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ReportLayoutBinding extends ReportLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts as all bits set, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // The notification pod item is included inside the container in slot 1, and its binding is
        // stored in slot 2.
        INCLUDES.setIncludes(1, new String[]{"notification_pod_item"}, new int[]{2}, new int[]{mob.banking.android.R.layout.notification_pod_item});
        VIEW_IDS.put(mob.banking.android.R.id.relative_header, 3);
        VIEW_IDS.put(mob.banking.android.R.id.image_banner_id, 4);
        VIEW_IDS.put(mob.banking.android.R.id.activity_title_textview, 5);
        VIEW_IDS.put(mob.banking.android.R.id.backImageView, 6);
        VIEW_IDS.put(mob.banking.android.R.id.reportShare, 7);
        VIEW_IDS.put(mob.banking.android.R.id.reportTrace, 8);
        // This view id comes from another library's R class, not the app's own R class.
        VIEW_IDS.put(com.fennolin.podchat.R.id.contentPanel, 9);
        VIEW_IDS.put(mob.banking.android.R.id.contentPanel4Sharing, 10);
    }

    public ReportLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ReportLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor stores the container and the included binding, so the lines below
        // can use those fields.
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[4], (LinearLayout) bindings[1], (NotificationPodItemBinding) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[7], (Button) bindings[8]);
        // Clears the tag that mapBindings used to find the container, leaving the view's tag free.
        notificationContainer.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Registers the included item as a child binding, so lifecycle and rebinds are passed on
        // to it.
        setContainedBinding(this.notificationPodItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 without touching bit 1. After a whole-item change the flags read 3, and
            // after executeBindings they read 0.
            this.dirtyFlags = 2;
        }
        this.notificationPodItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if its own flags are set, or otherwise if the included item still has bindings
        // to run.
        if (this.notificationPodItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.notificationPodItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included notification pod item; no other field is observed.
        switch (localFieldId) {
            case 0:
                return markDirty((NotificationPodItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Only a change of the whole included item binding marks this binding dirty.
    private boolean markDirty(NotificationPodItemBinding rALNotificationPodViewModel, int dataBindingId) {
        // Data-binding field id 0 means all properties changed, so a change to a single property
        // returns false here.
        if (dataBindingId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clearing the flags and running the included item's bindings is the whole rebind.
        executeBindingsOn(this.notificationPodItem);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
