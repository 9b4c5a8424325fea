/*
 * Data binding for the source card layout, exposing its confirm button, source info component and
 * text view as fields that the generated subclass fills in.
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

public abstract class SourceInfoCardBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final SourceInfoComponent sourceInfo;
    public final TextView sourceText;

    protected SourceInfoCardBinding(Object obj, View view, Button button, SourceInfoComponent sourceInfoComponent, TextView textView) {
        super(obj, view, 0);
        this.confirmButton = button;
        this.sourceInfo = sourceInfoComponent;
        this.sourceText = textView;
    }

    /**
     * Passing true attaches the inflated card to the given parent, and the binding comes from the
     * default data binding component.
     */
    public static SourceInfoCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (SourceInfoCardBinding) ViewDataBinding.inflateInternal(layoutInflater, mob.banking.android.R.layout.view_card_source_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
