/*
 * Base data-binding class holding the views of a layout with a loading and try-again view, an
 * included layout binding, a linear layout and two buttons; a subclass passes the views in and the
 * constructor stores each one. The 1 given to the ViewDataBinding constructor is its count of
 * observed local fields.
 */
package common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LoadingTryAgainView;

public abstract class LoadingActionsBinding extends ViewDataBinding {

    public final Button firstButton;

    public final LinearLayout layout;

    private LoadingTryAgainView tryAgainView;

    public final IncludedLayoutBinding modeView;


    public final Button secondButton;

    protected LoadingActionsBinding(Object _bindingComponent, View _root, LoadingTryAgainView tryAgainView, IncludedLayoutBinding modeView, LinearLayout layout, Button firstButton, Button secondButton) {
        super(_bindingComponent, _root, 1);
        this.tryAgainView = tryAgainView;
        this.modeView = modeView;
        this.layout = layout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
