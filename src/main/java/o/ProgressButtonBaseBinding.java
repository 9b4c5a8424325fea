/*
 * Holds the views of a button layout. These include a primary and a secondary button, two progress
 * bars, title, subtitle, description, action and footer texts, icon and arrow images, and four
 * container layouts. A subclass passes the views to the protected constructor, which stores each
 * in the field of the same name. Public final fields expose most of the views, while the icon, the
 * footer text and the arrow image are private. No observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBaseBinding extends ViewDataBinding {
    public final RelativeLayout buttonLayout;
    public final TextView titleTextview;
    public final RelativeLayout contentLayout;
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final RelativeLayout footerLayout;
    public final TextView descriptionTextview;
    public final RelativeLayout progressLayout;
    public final Button secondaryButton;
    public final TextView subtitleTextview;
    private ImageView iconImage;
    private TextView footerTextview;
    private ImageView arrowImage;
    public final TextView actionTextview;

    /**
     * The parameter order differs from the field order: the icon comes first and the footer text
     * last. A subclass must follow this order exactly, because views of the same type can be
     * swapped without a compile error. The list has five TextViews, four RelativeLayouts, two
     * Buttons, two ProgressBars and two ImageViews.
     */
    protected ProgressButtonBaseBinding(Object _bindingComponent, View _root, ImageView iconImage, RelativeLayout buttonLayout, TextView titleTextview, TextView subtitleTextview, ProgressBar progressBar, Button primaryButton, RelativeLayout progressLayout, ImageView arrowImage, RelativeLayout contentLayout, TextView descriptionTextview, TextView actionTextview, ProgressBar secondaryProgressBar, Button secondaryButton, RelativeLayout footerLayout, TextView footerTextview) {
        // Zero observed local fields, so changing these views never triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.titleTextview = titleTextview;
        this.subtitleTextview = subtitleTextview;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.progressLayout = progressLayout;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.descriptionTextview = descriptionTextview;
        this.actionTextview = actionTextview;
        this.secondaryProgressBar = secondaryProgressBar ;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.footerTextview = footerTextview;

    }

}
