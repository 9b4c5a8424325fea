/*
 * Holds the views of a list screen: a header with title, banner, close, add and share images, and
 * a content area with a RecyclerView, an empty-state view and a progress bar. Subclasses pass the
 * views in constructor order, and only banner, header, recyclerView, emptyView and progressBar are
 * exposed publicly.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    private ImageView addImage;
    private ImageView shareImage;
    public final ImageView banner;
    public final RelativeLayout header;
    public final RecyclerView recyclerView;
    private ImageView closeImage;
    private RelativeLayout contentLayout;
    public final LayoutEmptyView emptyView;
    public final ProgressBar progressBar;
    private TextView titleText;

    protected ListLayoutBinding(Object component, View view,
            TextView titleText,
            ImageView closeImage,
            LayoutEmptyView emptyView,
            ImageView addImage,
            ImageView shareImage,
            ImageView banner,
            RelativeLayout header,
            RecyclerView recyclerView,
            ProgressBar progressBar,
            RelativeLayout contentLayout) {
        // The 0 means no observable local fields, so all updates come from code that sets the
        // views directly.
        super(component, view, 0);
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.emptyView = emptyView;
        this.addImage = addImage;
        this.shareImage = shareImage;
        this.banner = banner;
        this.header = header;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }
}
