/*
 * Data binding for the digital cheque satchel item layout, holding references to its icon, title,
 * progress bar, status text, container and three text rows. The class is abstract, and inflate
 * returns the concrete binding that ViewDataBinding creates for that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public abstract class SatchelItemBinding extends ViewDataBinding {
    public final ResponsiveTextRowComponent amountRow;
    public final ResponsiveTextRowComponent chequeRow;
    private LinearLayout container;
    public final ResponsiveTextRowComponent dateRow;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final StatusTextView statusText;
    public final TextView title;

    protected SatchelItemBinding(Object bindingComponent, View view, ResponsiveTextRowComponent chequeRow, ImageView icon, TextView title, ProgressBar progressBar, StatusTextView statusText, LinearLayout container, ResponsiveTextRowComponent amountRow, ResponsiveTextRowComponent dateRow) {
        // The 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, view, 0);
        this.chequeRow = chequeRow;
        this.icon = icon;
        this.title = title;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.container = container;
        this.amountRow = amountRow;
        this.dateRow = dateRow;
    }

    /**
     * The root takes its layout params from viewGroup but is not attached to it, so adding the
     * returned root to a parent is left to the caller.
     */
    public static SatchelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (SatchelItemBinding) ViewDataBinding.inflateInternal(layoutInflater, mob.banking.android.R.layout.view_digital_cheque_satchel_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
