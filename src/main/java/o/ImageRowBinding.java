/*
 * Base data binding class for a header layout with banner, refresh and exit images, a title and a
 * fragment container. A generated subclass passes the inflated views in, and of these only the
 * title text can be reached from outside.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final TextView titleText;
    private ImageView imageBanner;
    private ImageView imageRefresh;
    private ImageView imageExit;
    private FragmentContainerView fragmentContainer;
    private RelativeLayout headerLayout;

    protected ImageRowBinding(Object component, View view, TextView title,
                              ImageView banner, ImageView refresh, ImageView exit,
                              FragmentContainerView fragmentContainer, RelativeLayout headerLayout) {
        // Zero observed local fields, so field-change callbacks have nothing to track.
        super(component, view, 0);
        this.titleText = title;
        this.imageBanner = banner;
        this.imageRefresh = refresh;
        this.imageExit = exit;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
    }
}
