/*
 * Data-binding class for the source_info_component layout that exposes its two
 * ResponsiveTextRowComponent rows as fields. inflate builds it through ViewDataBinding using the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class SourceInfoComponentBinding extends ViewDataBinding  {
    public final ResponsiveTextRowComponent titleRow;
    public final ResponsiveTextRowComponent valueRow;

    protected SourceInfoComponentBinding(Object bindingComponent, View root, ResponsiveTextRowComponent titleRow, ResponsiveTextRowComponent valueRow) {
        // A local field count of zero means this binding observes no variables.
        super(bindingComponent, root, 0);
        this.titleRow = titleRow;
        this.valueRow = valueRow;
    }

    public static SourceInfoComponentBinding inflate(LayoutInflater inflater, ViewGroup parent ) {
        // Passing true attaches the inflated root to parent at once; the returned binding is cast
        // to this abstract type.
        return (SourceInfoComponentBinding)ViewDataBinding.inflateInternal(inflater, mob.banking.android.R.layout.source_info_component, parent, true, DataBindingUtil.getDefaultComponent());
    }
}
