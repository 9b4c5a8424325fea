/*
 * Abstract data-binding base for a header layout. A generated subclass passes in its image, icon,
 * title, subtitle and container views. Only the container and the two text views are public.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderViewBinding extends ViewDataBinding {
    private ImageView imageView;
    private ImageView iconView;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    protected HeaderViewBinding(Object bindingComponent, View view, ImageView imageView, TextView titleText, TextView subtitleText, ImageView iconView, LinearLayout container) {
        // The 0 means no observable local fields, so this binding watches no objects for changes.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.container = container;
    }
}
