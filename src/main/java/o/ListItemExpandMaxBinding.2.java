package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the view references of the expandable list item layout. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
public abstract class ListItemExpandMaxBinding extends ViewDataBinding {
    public final TextView activityTitleTextView;
    public final ImageView backImageView;
    /**
     * Only four of the six views are public. The banner image and the subtitle are reachable only
     * from this class.
     */
    private ImageView imageBannerView;
    public final RelativeLayout rootLayout;
    public final ImageView rightImageView;
    private TextView subtitleTextView;

    protected ListItemExpandMaxBinding(Object obj, View view, TextView activityTitleTextView, ImageView backImageView, ImageView imageBannerView, RelativeLayout rootLayout, ImageView rightImageView, TextView subtitleTextView) {
        super(obj, view, 0);
        this.activityTitleTextView = activityTitleTextView;
        this.backImageView = backImageView;
        this.imageBannerView = imageBannerView;
        this.rootLayout = rootLayout;
        this.rightImageView = rightImageView;
        this.subtitleTextView = subtitleTextView;
    }
}
