package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import mob.banking.android.R;

/**
 * Views of the layout that DestShebaSheetBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class DestShebaSheetBindingBase extends ViewDataBinding {
    public final Button buttonDestSheba;
    public final TextView titleTextView;

    protected DestShebaSheetBindingBase(DataBindingComponent bindingComponent, View root, Button buttonDestSheba, TextView titleTextView) {
        super(bindingComponent, root, 0);
        this.buttonDestSheba = buttonDestSheba;
        this.titleTextView = titleTextView;
    }

    /** Inflates view_sheba_source_component into root (mobile.banking.view.ShebaSourceComponent, its ShebaSourceBinding). */
    public static DestShebaSheetBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return (DestShebaSheetBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.view_sheba_source_component, root, true,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
