/*
 * Concrete binding for the postal address layout, with no bound variables. It finds the four child
 * views by id and hands them to the abstract base. Its dirty flag is set to 1 by invalidateAll and
 * reset to 0 by executeBindings, so hasPendingBindings is true only between those calls.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class PostalAddressBindingImpl extends PostalAddressBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 1 to 4; slot 0 is the root layout, giving five slots in all.
        viewIdMap.put(mob.banking.android.R.id.address_title, 1);
        viewIdMap.put(mob.banking.android.R.id.issuerAddress, 2);
        viewIdMap.put(mob.banking.android.R.id.postal_title, 3);
        viewIdMap.put(mob.banking.android.R.id.postal, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;


    public PostalAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private PostalAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: slots 1, 2, 4 and 3 go
        // to address title, address field, postal field and postal title.
        super(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
