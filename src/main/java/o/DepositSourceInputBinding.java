/*
 * Data binding holder for a deposit source input layout, keeping its orientation mode, a radio
 * group with two buttons, an input row and a deposit source component. Subclasses pass the views
 * in through the constructor, and this class only stores them; only some of the references are
 * public.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.InputRowComponent;
import o.LinearLayoutCompat$OrientationMode;

public abstract class DepositSourceInputBinding extends ViewDataBinding {

    public final LinearLayoutCompat$OrientationMode mode;

    private LinearLayout linearLayout;

    public final RadioButton radioButton1;

    private RadioButton radioButton2;

    public final RadioGroup radioGroup;

    public final InputRowComponent inputRow;

    public final DepositSourceComponent depositSource;

    protected DepositSourceInputBinding(Object obj, View view, LinearLayout linearLayout, LinearLayoutCompat$OrientationMode orientationMode, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, InputRowComponent inputRowComponent, DepositSourceComponent depositSourceComponent) {
        // The 1 is the local field count given to ViewDataBinding, the number of observable fields
        // this binding tracks.
        super(obj, view, 1);
        this.linearLayout = linearLayout;
        this.mode = orientationMode;
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.inputRow = inputRowComponent;
        this.depositSource = depositSourceComponent;
    }
}
