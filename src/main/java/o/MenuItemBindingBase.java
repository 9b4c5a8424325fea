/*
 * Abstract data-binding base for a menu item layout. It keeps thirteen view references that a
 * generated subclass passes in. Only the container, the title text and an included value binding
 * are public. The rest are private and have no accessors here.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBindingBase extends ViewDataBinding {
    private ImageView imageView;
    private LinearLayout layout1;
    private ImageView imageView2;
    private LinearLayout layout2;
    private ImageView imageView3;
    private ImageView imageView4;
    private TextView titleView;
    private TextView hourlyChartData;
    private TextView detailView;
    private TextView valueView;
    public final LinearLayout container;
    public final TextView titleText;
    /**
     * The binding for an included layout, kept so callers can reach its views.
     */
    public final ItemValueBinding value;

    protected MenuItemBindingBase(Object bindingComponent, View view, ImageView imageView, LinearLayout layout1, ImageView imageView2, LinearLayout layout2, ImageView imageView3, ImageView imageView4, TextView titleView, TextView hourlyChartData, TextView detailView, TextView valueView, LinearLayout container, TextView titleText, ItemValueBinding value) {
        // The 1 reserves one observable local field for the subclass to watch.
        super(bindingComponent, view, 1);
        this.imageView = imageView;
        this.layout1 = layout1;
        this.imageView2 = imageView2;
        this.layout2 = layout2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.titleView = titleView;
        this.hourlyChartData = hourlyChartData;
        this.detailView = detailView;
        this.valueView = valueView;
        this.container = container;
        this.titleText = titleText;
        this.value = value;
    }
}
