/*
 * Abstract data-binding holder for a layout with a segmented radio group, two radio buttons, three
 * input rows, title and subtitle text, and a nested segmented view binding. The constructor only
 * stores these views. Some go in public fields, and others in private fields that have no
 * accessor.
 */
package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class DropdownParamsBinding extends ViewDataBinding {

    @NonNull
    private RadioButton firstRadio;

    @NonNull
    public final SegmentedViewBinding mode;

    @NonNull
    public final InputRowComponent firstInputRow;

    @NonNull
    private LinearLayout containerLayout;

    @NonNull
    public final InputRowComponent secondInputRow;

    @NonNull
    public final InputRowComponent thirdInputRow;

    @NonNull
    private RadioButton secondRadio;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    private TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SegmentedRadioGroup segmentedGroup;


    protected DropdownParamsBinding(Object _bindingComponent, View _root, SegmentedRadioGroup segmentedGroup, SegmentedViewBinding sources, RelativeLayout containerLayout, RadioButton firstRadio, InputRowComponent firstSlot, LinearLayout secondSlot, InputRowComponent secondInputRow, InputRowComponent thirdInputRow, RadioButton secondRadio, TextView titleText, TextView subtitleText) {
        // One local observable field slot is reserved for change tracking.
        super(_bindingComponent, _root, 1);
        this.segmentedGroup = segmentedGroup;
        this.mode = sources;
        // Assignment goes by parameter position: the RelativeLayout passed as containerLayout
        // becomes rootLayout, the LinearLayout passed as secondSlot becomes containerLayout, and
        // firstSlot becomes firstInputRow.
        this.rootLayout = containerLayout;
        this.firstRadio = firstRadio;
        this.firstInputRow = firstSlot;
        this.containerLayout = secondSlot;
        this.secondInputRow = secondInputRow;
        this.thirdInputRow = thirdInputRow;
        this.secondRadio = secondRadio;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
