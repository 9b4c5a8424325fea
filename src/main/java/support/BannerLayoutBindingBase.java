package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the banner layout that BannerLayoutBinding binds.
 */
public abstract class BannerLayoutBindingBase extends ViewDataBinding {
    public final TextView activityTitleTextview;
    public final ImageView closeImageView;
    public final ImageView imageBannerId;
    public final ImageView imageShare;
    public final FragmentContainerView navHostDigitalChequeBook;
    public final RelativeLayout relativeHeader;

    protected BannerLayoutBindingBase(DataBindingComponent bindingComponent, View root, TextView activityTitleTextview, ImageView closeImageView, ImageView imageBannerId, ImageView imageShare, FragmentContainerView navHostDigitalChequeBook, RelativeLayout relativeHeader) {
        super(bindingComponent, root, 0);
        this.activityTitleTextview = activityTitleTextview;
        this.closeImageView = closeImageView;
        this.imageBannerId = imageBannerId;
        this.imageShare = imageShare;
        this.navHostDigitalChequeBook = navHostDigitalChequeBook;
        this.relativeHeader = relativeHeader;
    }
}
