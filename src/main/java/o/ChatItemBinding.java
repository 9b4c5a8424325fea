/*
 * Abstract data-binding base for an item layout made of an included button-with-progress, header,
 * content, bottom and footer linear layouts, a load view, two texture views, close and back images
 * and four text fields. The constructor only stores each view it receives and reports one observed
 * local field to ViewDataBinding. Most views are public finals for direct access. The rounded
 * frame layout and the relative layout are kept private.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.LoadView;
import mobile.banking.view.RoundedFrameLayout;

public abstract class ChatItemBinding extends ViewDataBinding {

    /**
     * Held privately with no accessor, unlike the public view fields.
     */
    private RoundedFrameLayout roundedLayout;

    private RelativeLayout relativeLayout;

    /**
     * Binding of the included button-with-progress layout, exposed so callers can reach its views.
     */
    public final ViewButtonWithProgressBinding buttonWithProgress;

    public final ImageView backImage, closeImage;

    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LoadView loadView;

    /**
     * Two separate texture views; callers must use the matching one, since nothing here chooses
     * between them.
     */
    public final AutoFitTextureView textureView, secondTextureView;

    public final ConstraintLayout constraintLayout;

    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The parameter order differs from the order of the field declarations, so callers must pass
     * the views in this constructor's order, or views of the same type, such as the four TextViews
     * or the two texture views, would be silently swapped.
     */
    protected ChatItemBinding(Object component, View root,
                              ViewButtonWithProgressBinding buttonWithProgress,

                              RelativeLayout relativeLayout,
                              ConstraintLayout constraintLayout,
                              ImageView closeImage,
                              ImageView backImage,
                              LinearLayout contentLayout,
                              LinearLayout bottomLayout,
                              LoadView loadView,
                              AutoFitTextureView textureView,
                              LinearLayout headerLayout,
                              RoundedFrameLayout roundedLayout,
                              AutoFitTextureView secondTextureView,
                              TextView titleText,
                              TextView subtitleText,
                              TextView captionText,
                              TextView valueText,
                              LinearLayout footerLayout) {

        // The third argument tells ViewDataBinding how many local fields it observes; here that is
        // one.
        super(component, root, 1);
        this.buttonWithProgress = buttonWithProgress;

        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;

        this.closeImage = closeImage;
        this.backImage = backImage;

        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loadView = loadView;
        this.textureView = textureView;
        this.headerLayout = headerLayout;
        this.roundedLayout = roundedLayout;
        this.secondTextureView = secondTextureView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
    }
}
