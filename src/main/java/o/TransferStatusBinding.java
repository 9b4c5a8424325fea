/*
 * Holds the view references of a transfer status layout for a data binding subclass, which binds
 * them to a DataModel.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TransferStatusBinding extends ViewDataBinding {
    public final View divider;
    public final RelativeLayout rootLayout;
    public final TextView textAmount;
    public final TextView textDate;
    public final TextView textReference;
    public final TextView textShaparak;
    public final TextView textStatus;
    private TextView textType;
    private TextView textTransactionId;
    private TextView textBody;

    @Bindable
    protected DataModel model;

    /**
     * The argument order differs from the field order: textStatus comes before textType,
     * textShaparak follows textType, and divider is last, so callers must pass views in exactly
     * this order.
     */
    protected TransferStatusBinding(Object bindingComponent, View root, RelativeLayout rootLayout, TextView textAmount, TextView textDate, TextView textReference, TextView textStatus, TextView textType, TextView textShaparak, TextView textTransactionId, TextView textBody, View divider) {
        // The 0 passed to ViewDataBinding is its count of local observable fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.textReference = textReference;
        this.textStatus = textStatus;
        this.textType = textType;
        this.textShaparak = textShaparak;
        this.textTransactionId = textTransactionId;
        this.textBody = textBody;
        this.divider = divider;
    }

}
