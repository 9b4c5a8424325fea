/*
 * Data-binding class for a deletable list row whose single variable, a text-pair item, sets the
 * row's text to "first:second". setVariable stores the item and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings reads and clears the flags, then sets the text if
 * either bit is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DeleteItemBinding extends DeleteItemBindingBase {
    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout layoutDelete;

    public DeleteItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 root, 1 item text, 2 delete layout and 3 delete icon.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DeleteItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The text view at index 1 is not in sViewsWithIds; its tag is cleared just below, like
        // the root's.
        super(dataBindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        this.layoutDelete = (LinearLayout) bindings[0];
        this.layoutDelete.setTag(null);
        this.itemText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate everything, kept separate from bit 1, which setVariable uses
            // for the item.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 6 is the item; any other id is refused with false.
        if (6 != i) {
            return false;
        }
        item = (TextPairItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextPair pair = this.item;
        // Mask 3 covers both dirty bits. A pair ("A","B") gives "A:B", and a null item gives null,
        // which clears the text.
        String str = (3 & dirtyFlags) != 0 && pair != null ? pair.first + ":" + pair.second : null;
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.itemText, str);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    static {
        // Only the delete layout and delete icon have ids; the root and text are found in other
        // ways.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.layoutDelete, 2);
        sViewsWithIds.put(mob.banking.android.R.id.imageViewDelete, 3);
    }
}
