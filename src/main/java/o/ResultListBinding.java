/*
 * Abstract data-binding base for a list screen with a title row, a recycler view, an empty-state
 * view, a loading and try-again view, an image and a container layout. The constructor stores the
 * views its subclass located, and every view except the image is public. Passing 0 to the
 * superclass means no observable local fields are tracked.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.TextRowComponent;

public abstract class ResultListBinding extends ViewDataBinding {
    private ImageView imageView;
    public final RelativeLayout container;
    public final EmptyMessageWithImageView emptyView;
    public final LoadingTryAgainView loadingView;
    public final RecyclerView recyclerView;
    public final TextRowComponent titleRow;

    protected ResultListBinding(Object bindingComponent, View view, ImageView imageView, TextRowComponent textRowComponent, EmptyMessageWithImageView emptyMessageWithImageView, RelativeLayout relativeLayout, LoadingTryAgainView loadingTryAgainView, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleRow = textRowComponent;
        this.emptyView = emptyMessageWithImageView;
        this.container = relativeLayout;
        this.loadingView = loadingTryAgainView;
        this.recyclerView = recyclerView;
    }
}
