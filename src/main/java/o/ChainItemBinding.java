/*
 * Holds typed references to the views of the view_chain_item layout: an icon, title, subtitle,
 * arrow, divider, containers and three ResponsiveTextRowComponent rows. inflate returns the
 * binding that the data-binding library creates for that layout, and callers reach the views
 * through these fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class ChainItemBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final View divider;
    public final ImageView icon;
    private View separator;
    public final TextView title;
    public final ConstraintLayout constraintRoot;
    public final RelativeLayout container;
    public final TextView subtitle;
    public final LinearLayout rowsContainer;
    public final ResponsiveTextRowComponent firstRow;
    public final ResponsiveTextRowComponent secondRow;
    public final ResponsiveTextRowComponent thirdRow;

    protected ChainItemBinding(Object bindingComponent, View root, ImageView icon, RelativeLayout container, View divider, TextView title, ImageView arrow, ConstraintLayout constraintRoot, TextView subtitle, ResponsiveTextRowComponent firstRow, ResponsiveTextRowComponent secondRow, ResponsiveTextRowComponent thirdRow, LinearLayout rowsContainer, View separator) {
        // The 0 passed on is the count of observable local fields, so this binding watches no
        // variables for changes.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.divider = divider;
        this.title = title;
        this.arrow = arrow;
        this.constraintRoot = constraintRoot;
        this.subtitle = subtitle;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.rowsContainer = rowsContainer;
        this.separator = separator;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters and the
     * caller must add the returned root view itself; the default binding component is used.
     */
    public static ChainItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ChainItemBinding) ViewDataBinding.inflateInternal(layoutInflater, mob.banking.android.R.layout.view_chain_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
