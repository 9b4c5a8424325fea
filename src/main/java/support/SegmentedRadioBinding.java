/*
 * Abstract data-binding holder for a segmented radio row. It stores an image, label and subtitle
 * text, nested point and dividers bindings, a bounded layout and a radio group. Its two radio
 * buttons are kept private with no accessor.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class SegmentedRadioBinding extends ViewDataBinding {

    @NonNull
    public final BoundedLinearLayout boundedLayout;

    @NonNull
    private RadioButton firstRadio;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelText;

    @NonNull
    private RadioButton secondRadio;

    @NonNull
    public final PointViewBinding pointView;

    @NonNull
    public final SegmentedRadioGroup radioGroup;

    @NonNull
    public final DividersViewBinding dividersView;

    @NonNull
    public final TextView subtitleText;


    protected SegmentedRadioBinding(Object _bindingComponent, View _root, ImageView imageView, TextView labelText, TextView subtitleText, PointViewBinding pointView, DividersViewBinding dividersView, BoundedLinearLayout boundedLayout, RadioButton firstRadio, RadioButton secondRadio, SegmentedRadioGroup radioGroup) {
        // Two local observable field slots are reserved for change tracking.
        super(_bindingComponent, _root, 2);
        this.imageView = imageView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        // pointView and dividersView hold nested bindings rather than views, so their views are
        // reached through those bindings' own fields.
        this.pointView = pointView;
        this.dividersView = dividersView;
        this.boundedLayout = boundedLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
    }
}
