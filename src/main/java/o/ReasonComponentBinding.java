/*
 * Binds a layout containing a submit button and a reason input row. A static inflate method builds
 * the binding from the reason component layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.InputRowComponent;

public abstract class ReasonComponentBinding extends ViewDataBinding {
    public final Button submitButton;
    public final InputRowComponent reasonRow;
    protected ReasonComponentBinding(Object _bindingComponent, View _root, Button submitButton, InputRowComponent reasonRow) {
        // Zero observed local fields, so the button and the row are only exposed, not bound.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.reasonRow = reasonRow;

    }

    /**
     * Inflates the layout into root and attaches it there, because the attach argument is true,
     * using the default binding component. The cast requires the binding produced for that layout
     * to be a subclass of this type.
     */
    public static ReasonComponentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ReasonComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_reason_component, root, true, DataBindingUtil.getDefaultComponent());
    }

}
