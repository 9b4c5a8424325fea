/*
 * Base data binding class for a layout with a title, a refresh image, a banner, a header layout
 * and a fragment container. A generated subclass passes the inflated views in, and callers can
 * reach only the title, the container and the refresh image.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractFragmentBinding extends ViewDataBinding {

    public final TextView activityTitle;
    public final FragmentContainerView fragmentContainer;
    public final ImageView refreshButton;
    private ImageView bannerImage;
    private RelativeLayout headerLayout;

    protected AbstractFragmentBinding(Object component, View view, TextView title,
                                      ImageView banner, ImageView refresh,
                                      FragmentContainerView fragmentContainer, RelativeLayout headerLayout) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super(component, view, 0);
        this.activityTitle = title;
        this.bannerImage = banner;
        this.refreshButton = refresh;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
    }
}
