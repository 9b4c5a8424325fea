/*
 * Abstract binding base holding two TextRowComponent rows, a radio group with yes and no buttons,
 * accept and correction buttons, an accept layout and a spacer view. A subclass constructor
 * assigns them once.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class SpinnerPopupBinding extends ViewDataBinding {

    private LinearLayout acceptLayout;
    public final Button acceptButton;
    public final TextRowComponent amountRow;
    public final RadioButton radioYes;
    private RadioGroup chequeSegment;
    public final TextRowComponent depositRow;
    private View spacer;
    public final Button correctionButton;
    private RadioButton radioNo;

    /**
     * The first radio-button argument becomes radioNo and the second becomes radioYes, so a
     * subclass that passed them in the other order would swap the two fields.
     */
    protected SpinnerPopupBinding(Object obj, View view, LinearLayout linearLayout, TextRowComponent amountRow, Button acceptButton, Button correctionButton, RadioGroup radioGroup, TextRowComponent depositRow, RadioButton radioButton, RadioButton radioButton2, View view2) {
        super(obj, view, 0);
        this.acceptLayout = linearLayout;
        this.amountRow = amountRow;
        this.acceptButton = acceptButton;
        this.correctionButton = correctionButton;
        this.chequeSegment = radioGroup;
        this.depositRow = depositRow;
        this.radioNo = radioButton;
        this.radioYes = radioButton2;
        this.spacer = view2;
    }
}
