/*
 * Abstract binding holder that keeps two ComponentView fields, an ActionButton, a ConstraintLayout
 * and a RelativeLayout as final public fields that callers reach directly. The subclass supplies
 * the views, and the super call reserves 3 local observable field slots.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DepositPartialBinding extends ViewDataBinding {
    public final ComponentView firstComponent;
    public final ActionButton actionButton;
    public final ConstraintLayout rootLayout;
    public final ComponentView secondComponent;
    public final RelativeLayout relativeLayout;

    protected DepositPartialBinding(Object _bindingComponent, View _root, ComponentView firstComponent, ConstraintLayout rootLayout, ComponentView secondComponent, RelativeLayout relativeLayout, ActionButton actionButton) {
        super(_bindingComponent, _root, 3);
        this.firstComponent = firstComponent;
        this.rootLayout = rootLayout;
        this.secondComponent = secondComponent;
        this.relativeLayout = relativeLayout;
        this.actionButton = actionButton;
    }
}
