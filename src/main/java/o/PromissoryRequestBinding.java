/*
 * Data-binding base for a promissory request screen. It holds references to the inflated views and
 * to the bound PromissoryRequestResponseModel, while a subclass implements the setter for that
 * model. The views are passed in once through the constructor and stored; nothing else in this
 * class assigns them.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class PromissoryRequestBinding extends ViewDataBinding {
    /**
     * The public final fields are the views other code can reach through the binding. The private
     * ones below are stored but not exposed outside this class.
     */
    public final Button confirmButton;
    private TextView titleView;
    private View divider1;
    private View divider2;
    private ImageView iconImage;
    private TextView headerText;
    public final ImageView logoImage;
    public final TextView amountText;
    public final ResponsiveTextRowComponent dateRow;
    public final ResponsiveTextRowComponent referenceRow;
    public final TextRowComponent typeRow;
    public final RelativeLayout rootLayout;
    public final ResponsiveTextRowComponent amountRow;
    public final TextRowComponent descriptionRow;
    public final ResponsiveTextRowComponent payerRow;
    public final ResponsiveTextRowComponent payeeRow;
    public final TextRowComponent feeRow;
    public final TextRowComponent statusRow;
    public final TextRowComponent bankRow;
    public final TextRowComponent accountRow;
    public final TextRowComponent noteRow;
    public final TextRowComponent trackingRow;
    public final OrientationLayout sectionMode;
    public final LevelNavigationLayout navigationLayout;
    public final CheckBox checkBox;

    @Bindable
    protected PromissoryRequestResponseModel promissoryRequest;

    /**
     * Each argument is assigned to the field with the same role. Many arguments share the types
     * TextRowComponent and ResponsiveTextRowComponent, so callers must keep this exact order: a
     * swapped pair would still compile but would bind the wrong views.
     */
    protected PromissoryRequestBinding(Object bindingComponent, View root, Button confirmButton, TextView titleView, View divider1, View divider2,
                                     ImageView iconImage, TextView headerText, ImageView logoImage, TextView amountText,
                                     ResponsiveTextRowComponent dateRow, ResponsiveTextRowComponent referenceRow,
                                     TextRowComponent typeRow, RelativeLayout rootLayout, ResponsiveTextRowComponent amountRow,
                                     TextRowComponent descriptionRow, ResponsiveTextRowComponent payerRow,
                                     ResponsiveTextRowComponent payeeRow, TextRowComponent feeRow,
                                     TextRowComponent statusRow, TextRowComponent bankRow,
                                     TextRowComponent accountRow, TextRowComponent noteRow,
                                     TextRowComponent trackingRow, OrientationLayout sectionMode,
                                     LevelNavigationLayout navigationLayout, CheckBox checkBox) {
        // The third argument is the base binding's count of observable local fields, passed as 1.
        super(bindingComponent, root, 1);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.iconImage = iconImage;
        this.headerText = headerText;
        this.logoImage = logoImage;
        this.amountText = amountText;
        this.dateRow = dateRow;
        this.referenceRow = referenceRow;
        this.typeRow = typeRow;
        this.rootLayout = rootLayout;
        this.amountRow = amountRow;
        this.descriptionRow = descriptionRow;
        this.payerRow = payerRow;
        this.payeeRow = payeeRow;
        this.feeRow = feeRow;
        this.statusRow = statusRow;
        this.bankRow = bankRow;
        this.accountRow = accountRow;
        this.noteRow = noteRow;
        this.trackingRow = trackingRow;
        this.sectionMode = sectionMode;
        this.navigationLayout = navigationLayout;
        this.checkBox = checkBox;
    }

    /**
     * Outside this class hierarchy and package, the model can be set only through this method,
     * because the field itself is protected.
     */
    public abstract void setPromissoryRequest(PromissoryRequestResponseModel promissoryRequest);
}
