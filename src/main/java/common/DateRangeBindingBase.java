/*
 * A data-binding base class that holds the views of a date-range screen: a date label, a middle
 * icon, from and to date fields, a confirm button and a status list view.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateRangeBindingBase extends ViewDataBinding {
    private TextView fromDateField;
    private TextView toDateField;
    private Button okButton;
    private ImageView dateMiddleIcon;
    private TextView dateField;
    private View ceilingStatusList;

    protected DateRangeBindingBase(Object obj, View view, View view2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, Button button) {
        // The 0 is the count of locally observed fields given to ViewDataBinding, so this base
        // class watches no observable data.
        super(obj, view, 0);
        // The constructor's argument order differs from the field order: the second view is the
        // status list and the first text view is the date label.
        this.ceilingStatusList = view2;
        this.dateField = textView;
        this.dateMiddleIcon = imageView;
        this.fromDateField = textView2;
        this.toDateField = textView3;
        this.okButton = button;
    }
}
