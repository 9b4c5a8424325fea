/*
 * Data-binding base for an item detail row. It holds references to the row's views and a bindable
 * item model for the generated subclass to fill in.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @Bindable
    protected ItemModel item;

    /**
     * The views kept in private fields are stored but can only be reached from inside this class.
     */
    private LinearLayout container;
    /**
     * The public final views can be read by other code, for example to set text, visibility or
     * click handling directly.
     */
    public final TextView text;
    public final TextView subText;
    public final ImageView selected;
    private RelativeLayout contentLayout;
    private ImageView actionIcon;
    public final LinearLayout icon;
    private TextView footerText;
    private View divider;
    private LinearLayout actionLayout;
    private ImageView chevron;
    public final LinearLayout detailsLayout;
    private TextView captionText;

    protected ItemDetailBinding(Object bindingComponent, View root, LinearLayout container, TextView text,
            TextView subText, ImageView selected, RelativeLayout contentLayout, ImageView actionIcon,
            LinearLayout icon, TextView footerText, View divider, LinearLayout actionLayout, ImageView chevron,
            LinearLayout detailsLayout, TextView captionText) {
        // The last argument of the ViewDataBinding constructor is the count of observable local
        // fields. Here one slot is reserved.
        super(bindingComponent, root, 1);
        this.container = container;
        this.text = text;
        this.subText = subText;
        this.selected = selected;
        this.contentLayout = contentLayout;
        this.actionIcon = actionIcon;
        this.icon = icon;
        this.footerText = footerText;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.chevron = chevron;
        this.detailsLayout = detailsLayout;
        this.captionText = captionText;
    }
}
