/*
 * Holds a button and a private label from the sheba source layout. inflate builds the binding from
 * view_sheba_source_component and attaches the new view to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public abstract class ViewShebaSourceComponentBinding extends ViewDataBinding
{
    public final Button button;
    private TextView label;
    
    protected ViewShebaSourceComponentBinding(final Object o, final View view, final Button button, final TextView label) {
        // The 0 means no observable fields are tracked.
        super(o, view, 0);
        this.button = button;
        this.label = label;
    }
    
    public static ViewShebaSourceComponentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The true flag adds the view to viewGroup, so the caller must not add it again.
        return (ViewShebaSourceComponentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_sheba_source_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
