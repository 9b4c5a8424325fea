package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Base binding with two input rows, a segmented radio group, a LinearLayout and an
 * orientation-mode view.
 */
public abstract class DropDownListView$GateKeeperDrawable extends ViewDataBinding {
    public final InputRowComponent inputRowOne;
    public final InputRowComponent inputRowTwo;
    public final LinearLayoutCompat$OrientationMode mode;
    /**
     * The two radio buttons are kept private with no accessor here, so outside code reaches them
     * only through the group.
     */
    private RadioButton radioButtonOne;
    private RadioButton radioButtonTwo;
    public final LinearLayout layout;
    public final SegmentedRadioGroup segmentedRadioGroup;

    /**
     * Subclasses must pass views in this parameter order, which differs from field order.
     */
    protected DropDownListView$GateKeeperDrawable(Object component, View view, SegmentedRadioGroup segmentedRadioGroup, InputRowComponent inputRowOne, InputRowComponent inputRowTwo, RadioButton radioButtonOne, RadioButton radioButtonTwo, LinearLayout layout, LinearLayoutCompat$OrientationMode mode) {
        // One observable local field slot is reserved.
        super(component, view, 1);
        this.segmentedRadioGroup = segmentedRadioGroup;
        this.inputRowOne = inputRowOne;
        this.inputRowTwo = inputRowTwo;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.layout = layout;
        this.mode = mode;
    }
}
