/*
 * Binds an item model to a delete-item row. Title, description and note go to three text views,
 * and prefix and suffix joined by a colon go to a fourth. The note view is made invisible when
 * SnapFlingBehavior$shortSnap$3.RemoteActionCompatParcelizer returns true for the note.
 * setVariable stores the item and sets one dirty bit, and invalidateAll sets another.
 * executeBindings takes and clears mDirtyFlags under a lock before it writes the views.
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

import mob.banking.android.R;

public final class DeleteItemBinding extends DeleteItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks an item change and bit 2 a full invalidation; executeBindings acts when either
     * is set, using mask 3.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layoutDelete, 5);
        sViewsWithIds.put(R.id.imageViewDelete, 6);
    }

    public DeleteItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root at 0, the four text views at 1 to 4 and the id-mapped views
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pairText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 keeps a full refresh distinct from an item change while still matching mask
            // 3.
            this.mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; false tells the caller that any other id is not handled
        // here.
        if (6 != variableId) {
            return false;
        }
        this.item = (DeleteItemModel) variable;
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
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemModel itemModel = this.item;
        int i2 = 0;
        if ((dirtyFlags & 3) != 0) {
            if (itemModel != null) {
                String str8 = itemModel.note;
                str = itemModel.title;
                // Example: prefix "IR" and suffix "12" give "IR:12"; a null part is appended as
                // the text null.
                StringBuilder sb = new StringBuilder();
                sb.append(itemModel.prefix);
                sb.append(":");
                sb.append(itemModel.suffix);
                String str10 = itemModel.description;
                str3 = str10;
                str7 = str8;
                str2 = sb.toString();
            } else {
                str2 = null;
                str = null;
                str3 = null;
                str7 = null;
            }
            // True sets the note view to visibility 4, invisible; false keeps 0, visible.
            boolean hideNote = SnapFlingBehavior$shortSnap$3.RemoteActionCompatParcelizer(str7);
            if ((dirtyFlags & 3) != 0) {
                if (hideNote) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            str6 = str2;
            str4 = str7;
            str5 = str3;
            if (hideNote) {
                i2 = 4;
            }
        } else {
            str6 = null;
            str = null;
            str4 = null;
            str5 = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.pairText, str6);
            TextViewBindingAdapter.setText(this.titleText, str);
            TextViewBindingAdapter.setText(this.descriptionText, str5);
            TextViewBindingAdapter.setText(this.noteText, str4);
            this.noteText.setVisibility(i2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
}
