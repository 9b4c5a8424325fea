package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder for a list item layout. It stores its views: a button, three text labels, an
 * icon, two dividers and two more text views. Only the button, dividers, value view and label view
 * are exposed publicly.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final Button actionButton;
    private TextView detailView;
    public final View dividerBottom;
    public final View dividerTop;
    private ImageView iconView;
    public final TextView labelView;
    private TextView subtitleView;
    private TextView titleView;
    public final TextView valueView;

    protected ListItemBinding(Object obj, View view, TextView textView, ImageView imageView, View view2, View view3, TextView textView2, TextView textView3, Button button, TextView textView4, TextView textView5) {
        // The 0 means this binding observes no data fields.
        super(obj, view, 0);
        // The arguments map in order: title, icon, top and bottom dividers, subtitle, detail,
        // button, value and label.
        this.titleView = textView;
        this.iconView = imageView;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.subtitleView = textView2;
        this.detailView = textView3;
        this.actionButton = button;
        this.valueView = textView4;
        this.labelView = textView5;
    }
}
