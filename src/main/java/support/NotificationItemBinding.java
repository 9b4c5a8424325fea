/*
 * Concrete data binding for a notification card that has no variables or expressions. It maps five
 * child views by id into the base class. Its dirty flag only shows whether an invalidation has yet
 * to be followed by executeBindings, which simply clears it.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationItemBinding extends NotificationItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number here decides which array slot a view lands in; the constructor passes slots
        // 1, 5, 4, 3, 2 to the base in that order.
        viewIdMap.put(mob.banking.android.R.id.app_image, 1);
        viewIdMap.put(mob.banking.android.R.id.notificationDateLinearLayout, 2);
        viewIdMap.put(mob.banking.android.R.id.notificationDateImageView, 3);
        viewIdMap.put(mob.banking.android.R.id.notificationDateAndTimeTextView, 4);
        viewIdMap.put(mob.banking.android.R.id.chatBodyTextView, 5);
    }

    @NonNull
    private final CardView cardView;
    private long dirtyFlags;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the card root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        // Clearing the card's tag removes the marker mapBindings used to find it; setRootTag then
        // tags the root view with this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variant) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
