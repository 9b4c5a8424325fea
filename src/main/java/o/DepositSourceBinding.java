/*
 * Data binding for the deposit source layout, exposing its button, source info component and title
 * view as fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;

public abstract class DepositSourceBinding extends ViewDataBinding {

    public final Button button;
    public final SourceInfoComponent sourceComponent;
    public final TextView title;
    protected DepositSourceBinding(Object obj, View view, Button button, SourceInfoComponent sourceInfoComponent, TextView textView) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.button = button;
        this.sourceComponent = sourceInfoComponent;
        this.title = textView;
    }

    /**
     * Inflates view_deposit_source_component with the default binding component and attaches the
     * new root to viewGroup, since attachToParent is true.
     */
    public static DepositSourceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (DepositSourceBinding) ViewDataBinding.inflateInternal(layoutInflater, mob.banking.android.R.layout.view_deposit_source_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
