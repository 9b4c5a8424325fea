package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding base of the header-with-image layout (for its one subclass, app.HeaderImageBinding):
 * the title, the close/add/share/banner/logo images, the promissory nav host, the root
 * ConstraintLayout and the header RelativeLayout, in the order the subclass passes them.
 */
public abstract class HeaderImageBindingBase extends ViewDataBinding {
    public final TextView activityTitleTextview;
    public final ImageView closeImageView;
    public final ImageView imageAddPromissory;
    public final ImageView imageBannerId;
    public final ImageView imageSharePromissory;
    public final ImageView loginImageLogo;
    public final FragmentContainerView navHostPromissory;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout relativeHeader;

    protected HeaderImageBindingBase(Object bindingComponent, View root, TextView activityTitleTextview,
            ImageView closeImageView, ImageView imageAddPromissory, ImageView imageBannerId,
            ImageView imageSharePromissory, ImageView loginImageLogo, FragmentContainerView navHostPromissory,
            ConstraintLayout rootLayout, RelativeLayout relativeHeader) {
        super(bindingComponent, root, 0);
        this.activityTitleTextview = activityTitleTextview;
        this.closeImageView = closeImageView;
        this.imageAddPromissory = imageAddPromissory;
        this.imageBannerId = imageBannerId;
        this.imageSharePromissory = imageSharePromissory;
        this.loginImageLogo = loginImageLogo;
        this.navHostPromissory = navHostPromissory;
        this.rootLayout = rootLayout;
        this.relativeHeader = relativeHeader;
    }
}
