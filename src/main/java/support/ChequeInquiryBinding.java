/*
 * Holds the views of one inflated layout for the data binding framework, each set once in the
 * constructor: a title text, five images, a fragment container, the root constraint layout and a
 * header layout. Only the title, the fragment container and the root layout are public.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ChequeInquiryBinding extends ViewDataBinding {

    public final TextView titleView;
    private ImageView logoImage;
    private ImageView headerImage;
    private ImageView iconImage;
    private ImageView arrowImage;
    private ImageView closeImage;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootLayout;
    private RelativeLayout headerLayout;

    protected ChequeInquiryBinding(Object _bindingComponent, View _root, TextView titleView, ImageView logoImage, ImageView headerImage, ImageView iconImage, ImageView arrowImage, ImageView closeImage, FragmentContainerView fragmentContainer, ConstraintLayout rootLayout, RelativeLayout headerLayout) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change callbacks are routed through it.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.headerImage = headerImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
    }
}
