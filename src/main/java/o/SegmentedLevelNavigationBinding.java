/*
 * Holds typed references to the views of one data-bound layout: title and subtitle text, an icon
 * and arrow, a two-button segmented radio group, a level navigation view, and nested bindings for
 * a header image, an included layout and a resizer. Being abstract, it is created only through a
 * subclass, whose constructor passes in the views it has found.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class SegmentedLevelNavigationBinding extends ViewDataBinding {
    /**
     * The private fields can be reached only from code in this class; only the public ones can be
     * used from outside it.
     */
    private View divider;
    private ImageView icon;
    public final ImageView arrow;
    public final View background;
    public final LinearLayout actions;
    public final TextView caption;
    public final RadioButton firstRadio;
    public final HeaderImageBinding headerImage;
    public final IncludedLayoutBinding includedLayout;
    public final LevelNavigationLayout levelNavigation;
    public final ResizerBinding resizer;
    private RadioButton secondRadio;
    public final SegmentedRadioGroup segmentedGroup;
    private View spacer;
    private TextView subtitleText;
    private TextView titleText;

    /**
     * Parameter order differs from field declaration order, so a subclass has to pass each view in
     * its parameter position, not in field order.
     */
    protected SegmentedLevelNavigationBinding(Object bindingComponent, View view, View divider, ImageView icon, TextView titleText, HeaderImageBinding headerImage, View spacer, IncludedLayoutBinding includedLayout, TextView subtitleText, LevelNavigationLayout levelNavigation, RadioButton firstRadio, RadioButton secondRadio, ImageView arrow, View background, TextView caption, LinearLayout actions, ResizerBinding resizer, SegmentedRadioGroup segmentedGroup) {
        // The 3 is handed to ViewDataBinding as the count of fields the binding observes locally.
        super(bindingComponent, view, 3);
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.spacer = spacer;
        this.includedLayout = includedLayout;
        this.subtitleText = subtitleText;
        this.levelNavigation = levelNavigation;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.arrow = arrow;
        this.background = background;
        this.caption = caption;
        this.actions = actions;
        this.resizer = resizer;
        this.segmentedGroup = segmentedGroup;
    }
}
