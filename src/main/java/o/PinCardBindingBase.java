/*
 * Abstract binding that exposes the PIN card screen's views as public final fields: two text rows,
 * an included button binding, the scrolling content, a loading and retry view, and the PIN
 * component. Subclasses look the views up and pass them in.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PinCardComponent;
import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class PinCardBindingBase extends ViewDataBinding
{
    public final ResponsiveTextRowComponent cardName;
    public final ResponsiveTextRowComponent cardNumber;
    public final ViewButtonWithProgressBinding buttonBinding;
    public final NestedScrollView contentLayout;
    public final LoadingTryAgainView loadingTryAgain;
    public final PinCardComponent pinCardComponent;
    
    protected PinCardBindingBase(final Object o, final View view, final ResponsiveTextRowComponent cardName, final ResponsiveTextRowComponent cardNumber, final ViewButtonWithProgressBinding buttonBinding, final NestedScrollView contentLayout, final LoadingTryAgainView loadingTryAgain, final PinCardComponent pinCardComponent) {
        // The final argument tells ViewDataBinding to track one local observable field, which the
        // subclass uses for the included button binding.
        super(o, view, 1);
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.buttonBinding = buttonBinding;
        this.contentLayout = contentLayout;
        this.loadingTryAgain = loadingTryAgain;
        this.pinCardComponent = pinCardComponent;
    }
}
