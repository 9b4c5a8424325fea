/*
 * Abstract data-binding holder for one beneficiary row. The constructor stores the title text view
 * and the divider. A concrete subclass implements setBeneficiary, and getBeneficiary reads the
 * value back from the protected bindable field.
 */
package support;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

public abstract class ChequeBeneficiaryItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected PichakChequeBeneficiariesEntity beneficiary;


    protected ChequeBeneficiaryItemBinding(Object _bindingComponent, View _root, TextView title, View divider) {
        // The count 0 means this binding reserves no observable field slots of its own.
        super(_bindingComponent, _root, 0);
        this.titleView = title;
        this.divider = divider;
    }

    public abstract void setBeneficiary(@Nullable PichakChequeBeneficiariesEntity beneficiary);

    @Nullable
    public final PichakChequeBeneficiariesEntity getBeneficiary() {
        return beneficiary;
    }
}
