/*
 * A data-binding holder for a layout with a title TextView, an included layout exposed as mode and
 * a MonitoringEditText. The constructor stores these views and passes 1 to ViewDataBinding as its
 * count of local observable fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.MonitoringEditText;

public abstract class EditTextBinding extends ViewDataBinding {
    private TextView titleView;
    public final IncludedLayoutBinding mode;
    public final MonitoringEditText editText;

    protected EditTextBinding(Object obj, View view, TextView textView, IncludedLayoutBinding includedLayoutBinding, MonitoringEditText monitoringEditText) {
        super(obj, view, 1);
        this.titleView = textView;
        this.mode = includedLayoutBinding;
        this.editText = monitoringEditText;
    }
}
