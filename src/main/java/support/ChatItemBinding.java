/*
 * Abstract data-binding holder for one inflated layout, exposing a ConstraintLayout and three
 * TextViews as public final fields and keeping an ImageView private. The constructor passes a
 * local field count of 0 to ViewDataBinding and stores each view it is given.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBinding extends ViewDataBinding {
    private ImageView iconView;
    public final ConstraintLayout container;
    public final TextView messageView;
    public final TextView titleView;
    public final TextView timeView;

    protected ChatItemBinding(Object dataBindingComponent, View view, ConstraintLayout container, TextView titleView, TextView timeView, ImageView iconView, TextView messageView) {
        super(dataBindingComponent, view, 0);
        this.container = container;
        this.titleView = titleView;
        this.timeView = timeView;
        this.iconView = iconView;
        this.messageView = messageView;
    }
}
