/*
 * Binds a message card layout. The static table maps nine view ids to slots 1 to 9 of a 10-slot
 * array, mapBindings fills that array from the view tree, and the private constructor hands slots
 * 1 to 9 to BaseMessageBinding while keeping slot 0, the root CardView. Setting the message only
 * stores it. executeBindings clears the dirty flags without writing anything to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolin.podchat.mainmodel.MessageVO;

public final class MessageItemBinding extends BaseMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    /**
     * Starts at -1 with all bits set and is reset to 2 by invalidateAll. hasPendingBindings
     * reports true until executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(mob.banking.android.R.id.view_periodic_transfer_linear, 1);
        sViewsWithIds.put(mob.banking.android.R.id.notificationItemLinearLayout, 2);
        sViewsWithIds.put(mob.banking.android.R.id.notificationTimeLinearLayout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.notificationTimeTextView, 4);
        sViewsWithIds.put(mob.banking.android.R.id.notificationTimeImageView, 5);
        sViewsWithIds.put(mob.banking.android.R.id.notificationDateLinearLayout, 6);
        sViewsWithIds.put(mob.banking.android.R.id.notificationDateTextView, 7);
        sViewsWithIds.put(mob.banking.android.R.id.notificationDateImageView, 8);
        sViewsWithIds.put(mob.banking.android.R.id.chatBodyTextView, 9);
    }

    public MessageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 10 is the array size: slot 0 for the root plus the nine ids above. sIncludes is
        // null, so no included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (TextView) views[9], (ImageView) views[8], (LinearLayout) views[6],
                (TextView) views[7], (LinearLayout) views[2], (ImageView) views[5], (LinearLayout) views[3],
                (TextView) views[4], (LinearLayout) views[1]);
        this.cardView = (CardView) views[0];
        // Clearing the CardView tag and then calling setRootTag marks the root so this binding can
        // be looked up from the view later.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (2 != i) {
            return false;
        }
        // Stores the message without marking the binding dirty or requesting a rebind.
        this.message = (MessageVO) obj;
        return true;
    }

    @Override
    public final void setMessage(MessageVO messageVO) {
        this.message = messageVO;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }
}
