/*
 * Holds the typed view references for a bounced-cheque details screen built with data binding. A
 * subclass resolves the views from the inflated layout and hands them to the protected
 * constructor, which stores each one in a field. Twelve rows are public and final so that callers
 * can fill them directly. The LinearLayout is kept private and is not read in this class.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public abstract class ChequeBouncedDetailsBaseBinding extends ViewDataBinding {
    public final TextRowComponent bouncedAmountField;
    public final ResponsiveTextRowComponent bouncedBranchNameField;
    public final TextRowComponent bouncedDateField;
    public final ResponsiveTextRowComponent bouncedReasonField;
    public final ResponsiveTextRowComponent branchCodeBouncedField;
    public final ResponsiveTextRowComponent channelKindField;
    public final TextRowComponent chequeAmountField;
    public final TextRowComponent chequeDueField;
    public final ResponsiveTextRowComponent ibanNumberField;
    public final ResponsiveTextRowComponent originBranchNameField;
    private LinearLayout requestLayout;
    public final TextRowComponent sayadIdField;
    public final TextRowComponent serialNumberField;

    /**
     * Each parameter is assigned to the field in the same position. Several parameters share a
     * type, so swapping two of the same type still compiles but fills the wrong row.
     */
    protected ChequeBouncedDetailsBaseBinding(Object obj, View view, TextRowComponent textRowComponent, ResponsiveTextRowComponent responsiveTextRowComponent, TextRowComponent textRowComponent2, ResponsiveTextRowComponent responsiveTextRowComponent2, ResponsiveTextRowComponent responsiveTextRowComponent3, ResponsiveTextRowComponent responsiveTextRowComponent4, TextRowComponent textRowComponent3, TextRowComponent textRowComponent4, ResponsiveTextRowComponent responsiveTextRowComponent5, ResponsiveTextRowComponent responsiveTextRowComponent6, LinearLayout linearLayout, TextRowComponent textRowComponent5, TextRowComponent textRowComponent6) {
        // The 0 is the number of observable local fields passed to ViewDataBinding, so this
        // binding watches no observable data.
        super(obj, view, 0);
        this.bouncedAmountField = textRowComponent;
        this.bouncedBranchNameField = responsiveTextRowComponent;
        this.bouncedDateField = textRowComponent2;
        this.bouncedReasonField = responsiveTextRowComponent2;
        this.branchCodeBouncedField = responsiveTextRowComponent3;
        this.channelKindField = responsiveTextRowComponent4;
        this.chequeAmountField = textRowComponent3;
        this.chequeDueField = textRowComponent4;
        this.ibanNumberField = responsiveTextRowComponent5;
        this.originBranchNameField = responsiveTextRowComponent6;
        this.requestLayout = linearLayout;
        this.sayadIdField = textRowComponent5;
        this.serialNumberField = textRowComponent6;
    }
}
