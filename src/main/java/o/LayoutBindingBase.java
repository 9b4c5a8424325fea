/*
 * Holds the views of a layout with a title, two icons, three rows, a divider, a status icon, an
 * action button, an included progress-button binding and a footer, all assigned once by a
 * generated subclass. Only the divider, footer and included binding are public.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public final View divider;
    public final LinearLayout footer;
    public final ViewButtonWithProgressBinding orientation;
    private Button actionButton;
    private ImageView arrowIcon;
    private RelativeLayout contentLayout;
    private LinearLayout firstRow;
    private ImageView icon;
    private LinearLayout secondRow;
    private ImageView statusIcon;
    private LinearLayout thirdRow;
    private TextView titleText;

    /**
     * Arguments follow layout order, not field order, so a subclass must pass the title text first
     * and the footer last, with the included binding just before it.
     */
    protected LayoutBindingBase(Object _bindingComponent, View _root, TextView titleText, ImageView icon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, View divider, ImageView statusIcon, RelativeLayout contentLayout, ImageView arrowIcon, Button actionButton, ViewButtonWithProgressBinding orientation, LinearLayout footer) {
        // Registers one observable local field with the parent class.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.icon = icon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.divider = divider;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.actionButton = actionButton;
        this.orientation = orientation;
        this.footer = footer;
    }
}
