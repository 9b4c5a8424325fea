/*
 * Abstract data-binding base that holds the views of one edit field: a check box, a focusable edit
 * text, an orientation-mode view, a title and a private subtitle view.
 */
package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.FocusableEditText;

public abstract class EditFieldBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final FocusableEditText editText;
    public final OrientationModeView orientationMode;
    public final TextView titleView;
    private TextView subtitleView;

    protected EditFieldBinding(Object bindingComponent, View view, CheckBox checkBox, FocusableEditText editText, OrientationModeView orientationMode, TextView titleView, TextView subtitleView) {
        // The third argument to ViewDataBinding is its count of locally observed fields, so this
        // binding tracks one observable field.
        super(bindingComponent, view, 1);
        this.checkBox = checkBox;
        this.editText = editText;
        this.orientationMode = orientationMode;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
