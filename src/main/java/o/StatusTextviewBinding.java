/*
 * Holds a status layout's container and text view, and inflates that layout as a binding attached
 * to the given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public abstract class StatusTextviewBinding extends ViewDataBinding {
    public static StatusTextviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true attaches the inflated view to viewGroup, and the default binding component
        // is used.
        return (StatusTextviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_status_textview, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }

    protected StatusTextviewBinding(Object bindingComponent, View view, LinearLayout linearLayout, TextView textView) {
        // Zero local fields, so the binding observes nothing.
        super(bindingComponent, view, 0);
        this.statusLayout = linearLayout;
        this.statusText = textView;
    }
    public final TextView statusText;
    public final LinearLayout statusLayout;
}
