/*
 * Holds the views of a form built from a radio group with two radio buttons, six edit texts, a
 * title, five label texts and three container layouts. A subclass passes the views to the
 * protected constructor, which stores each in the field of the same name. The edit texts, the
 * radio controls and the layouts are public final for callers, while every text view is private.
 * No observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioEditBaseBinding extends ViewDataBinding {
    private TextView titleTextview;
    public final LinearLayout firstLayout;
    public final RadioButton firstRadioButton;
    public final EditText firstEditText;
    private TextView firstLabelTextview;

    public final EditText secondEditText;
    public final EditText thirdEditText;
    private TextView secondLabelTextview;
    private TextView thirdLabelTextview;

    public final EditText fourthEditText;
    private TextView fourthLabelTextview;
    public final LinearLayout secondLayout;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadioButton;
    public final EditText fifthEditText;
    public final EditText sixthEditText;
    private TextView labelTextview;
    public final LinearLayout thirdLayout;

    /**
     * A subclass must pass its views in exactly this order. Six EditTexts and six TextViews share
     * types, so a swapped pair still compiles but binds the wrong view. The title text comes first
     * and the third layout last.
     */
    protected RadioEditBaseBinding(Object _bindingComponent, View _root, TextView titleTextview,LinearLayout firstLayout, RadioButton firstRadioButton, EditText firstEditText, TextView firstLabelTextview, EditText secondEditText, EditText thirdEditText, TextView secondLabelTextview, TextView thirdLabelTextview, EditText fourthEditText, TextView fourthLabelTextview, LinearLayout secondLayout, RadioGroup radioGroup, RadioButton secondRadioButton, EditText fifthEditText, EditText sixthEditText, TextView labelTextview, LinearLayout thirdLayout) {
        // Zero observed local fields, because nothing in this form is driven by a bound variable.
        super(_bindingComponent, _root, 0);
        this.titleTextview = titleTextview;
        this.firstLayout = firstLayout;
        this.firstRadioButton = firstRadioButton;
        this.firstEditText = firstEditText;
        this.firstLabelTextview = firstLabelTextview;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.secondLabelTextview = secondLabelTextview;
        this.thirdLabelTextview = thirdLabelTextview;
        this.fourthEditText = fourthEditText;
        this.fourthLabelTextview = fourthLabelTextview;
        this.secondLayout = secondLayout;
        this.radioGroup = radioGroup;
        this.secondRadioButton = secondRadioButton;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.labelTextview = labelTextview;
        this.thirdLayout = thirdLayout;


    }



}
