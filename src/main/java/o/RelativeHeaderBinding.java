/*
 * Abstract binding base for a header made of banner, info and back images, a title, a fragment
 * container and a RelativeLayout. The back image and the layout are private, and the rest are
 * public.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class RelativeHeaderBinding extends ViewDataBinding {

    public final ImageView imageBanner;
    public final ImageView imageInfo;
    public final TextView titleView;
    private ImageView backButton;
    public final FragmentContainerView fragmentContainer;
    private RelativeLayout layoutRoot;

    /**
     * Argument order differs from field order: the second parameter is the banner, the third is
     * the back image and the fourth is the info image.
     */
    protected RelativeHeaderBinding(Object obj, View view, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, FragmentContainerView fragmentContainerView, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.titleView = textView;
        this.imageBanner = imageView;
        this.backButton = imageView2;
        this.imageInfo = imageView3;
        this.fragmentContainer = fragmentContainerView;
        this.layoutRoot = relativeLayout;
    }
}
