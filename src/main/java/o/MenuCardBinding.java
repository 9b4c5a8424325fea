/*
 * Data-binding base for a layout that holds a frame container, a text label and four ViewMenuCard
 * views. The constructor passes 0 as the base class's observed local field count and stores the
 * views; only the four cards are public.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ViewMenuCard;

public abstract class MenuCardBinding extends ViewDataBinding {
    public final ViewMenuCard firstCard;
    public final ViewMenuCard fourthCard;
    private FrameLayout container;
    private TextView label;
    public final ViewMenuCard secondCard;
    public final ViewMenuCard thirdCard;

    protected MenuCardBinding(Object obj, View view, FrameLayout frameLayout, TextView textView, ViewMenuCard viewMenuCard, ViewMenuCard viewMenuCard2, ViewMenuCard viewMenuCard3, ViewMenuCard viewMenuCard4) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.label = textView;
        this.firstCard = viewMenuCard;
        this.secondCard = viewMenuCard2;
        this.thirdCard = viewMenuCard3;
        this.fourthCard = viewMenuCard4;
    }
}
