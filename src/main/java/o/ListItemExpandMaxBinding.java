/*
 * Holds the views of one of two layout shapes, chosen by constructor. The first stores an included
 * layout binding and a fragment container, and leaves the title, back, root and right fields null.
 * The second stores the title, back, banner, root, right and subtitle views, and leaves
 * listItemExpandMax null. Callers must only use the fields their shape fills.
 */
package o;

import android.view.View;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ListItemExpandMaxBinding extends ViewDataBinding {
    public final IncludedLayoutBinding listItemExpandMax;
    private FragmentContainerView fragmentContainer;

    public final TextView activityTitleTextView;
    public final ImageView backImageView;
    private ImageView imageBannerView;
    public final RelativeLayout rootLayout;
    public final ImageView rightImageView;
    private TextView subtitleTextView;

    protected ListItemExpandMaxBinding(final Object o, final View view, final IncludedLayoutBinding listItemExpandMax, final FragmentContainerView fragmentContainer) {
        // Unlike the other constructor, this one reserves one observed field slot.
        super(o, view, 1);
        this.listItemExpandMax = listItemExpandMax;
        this.fragmentContainer = fragmentContainer;
        // These final fields must be assigned in every constructor, so this shape sets them to
        // null.
        this.activityTitleTextView = null;
        this.backImageView = null;
        this.rootLayout = null;
        this.rightImageView = null;
    }

    /**
     * The expandable list item layout's views. The 0 passed to ViewDataBinding means no observable
     * fields are tracked.
     */
    protected ListItemExpandMaxBinding(Object obj, View view, TextView activityTitleTextView, ImageView backImageView, ImageView imageBannerView, RelativeLayout rootLayout, ImageView rightImageView, TextView subtitleTextView) {
        super(obj, view, 0);
        // The included binding is not part of this shape and stays null.
        this.listItemExpandMax = null;
        this.activityTitleTextView = activityTitleTextView;
        this.backImageView = backImageView;
        this.imageBannerView = imageBannerView;
        this.rootLayout = rootLayout;
        this.rightImageView = rightImageView;
        this.subtitleTextView = subtitleTextView;
    }
}
