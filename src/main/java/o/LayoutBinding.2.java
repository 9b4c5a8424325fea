/*
 * Abstract data-binding base that holds references to a layout's views: one text view, three image
 * views, a fragment container and a relative layout. Generated subclasses pass the views in
 * through the constructor, and only the text view and the third image view are exposed as public
 * final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class LayoutBinding extends ViewDataBinding {

    private ImageView backImage;

    private ImageView closeImage;

    public final ImageView iconImage;

    private FragmentContainerView fragmentContainer;

    public final TextView textView;

    private RelativeLayout rootLayout;

    protected LayoutBinding(Object component, View root, TextView textView, ImageView image,
                            ImageView image2, ImageView image3, FragmentContainerView view,
                            RelativeLayout layout) {
        // The trailing 0 is ViewDataBinding's local field count, so this binding tracks no
        // observable fields.
        super(component, root, 0);
        this.textView = textView;
        this.backImage = image;
        this.closeImage = image2;
        this.iconImage = image3;
        this.fragmentContainer = view;
        this.rootLayout = layout;
    }

}
