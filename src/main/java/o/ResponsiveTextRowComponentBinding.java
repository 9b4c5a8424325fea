/*
 * Holds the views of the responsive text row layout: an icon, title, subtitle, multi-line
 * description, status view and divider, with the ConstraintLayout container kept private. inflate
 * builds the binding from layout_responsive_text_row_component through the default binding
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.StatusTextView;

public abstract class ResponsiveTextRowComponentBinding extends ViewDataBinding
{
    public final StatusTextView status;
    public final TextView title;
    public final TextView subtitle;
    public final CustomTextViewMultiLine description;
    public final View divider;
    public final ImageView icon;
    private ConstraintLayout container;
    
    protected ResponsiveTextRowComponentBinding(final Object o, final View view, final ImageView icon, final TextView title, final View divider, final ConstraintLayout container, final StatusTextView status, final TextView subtitle, final CustomTextViewMultiLine description) {
        // The 0 tells ViewDataBinding that the layout tracks no observable fields.
        super(o, view, 0);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.container = container;
        this.status = status;
        this.subtitle = subtitle;
        this.description = description;
    }
    
    public static ResponsiveTextRowComponentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The true flag attaches the inflated row to viewGroup, so the caller must not add it
        // again. The result is cast, so that layout must produce a binding of this type.
        return (ResponsiveTextRowComponentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_responsive_text_row_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
