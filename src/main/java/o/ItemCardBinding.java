/*
 * Holds the views of a card item layout (title, subtitle, left and right icons, a footer and a
 * container), assigned once by a generated subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    private ConstraintLayout container;
    public final ConstraintLayout footer;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments come in layout order rather than field order, so a subclass must pass the
     * container first and the footer last.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText, ConstraintLayout footer) {
        // Registers zero observable local fields, so this layout observes no data objects.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
    }
}
