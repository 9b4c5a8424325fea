/*
 * Data binding for a guarantor or signer list item: it maps the inflated layout's eight views into
 * the base binding's fields and holds a DigitalChequeGuarantorAndSignerNetworkModel. The static
 * table assigns view ids to slots 1 to 7, and slot 0 is the root layout. dirtyFlags tracks pending
 * work: invalidateAll marks it and requests a rebind, and executeBindings clears it without
 * writing the model into any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class GuarantorAndSignerItemBindingImpl extends GuarantorAndSignerItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public GuarantorAndSignerItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings is asked for 8 slots: the root plus the seven ids registered in the static
        // block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    private GuarantorAndSignerItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[6], (LinearLayout) bindings[5], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag lets the binding be looked up
        // from the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewsWithIds.put(mob.banking.android.R.id.textViewName, 1);
        viewsWithIds.put(mob.banking.android.R.id.textViewIdentificationCodeTitle, 2);
        viewsWithIds.put(mob.banking.android.R.id.separator, 3);
        viewsWithIds.put(mob.banking.android.R.id.textViewIdentificationType, 4);
        viewsWithIds.put(mob.banking.android.R.id.layoutDelete, 5);
        viewsWithIds.put(mob.banking.android.R.id.imageViewDelete, 6);
        viewsWithIds.put(mob.banking.android.R.id.textViewShahabId, 7);
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 2 is accepted and stored as the model; any other id returns false, and
        // no rebind is requested either way.
        if (2 != i) {
            return false;
        }
        this.model = (DigitalChequeGuarantorAndSignerNetworkModel) obj;
        return z;
    }

    public final void setModel(DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndSignerNetworkModel) {
        this.model = digitalChequeGuarantorAndSignerNetworkModel;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
