/*
 * Base binding for a list screen layout holding a button, a recycler view, an empty-state view, a
 * loading and retry view, a card view and a text view. Subclasses pass in the views they found.
 * The first four are public for screen code, and the card and text views are kept private.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public abstract class ListLayoutBinding extends ViewDataBinding
{
    public final Button button;
    public final EmptyMessageWithImageView emptyMessageView;
    public final LoadingTryAgainView loadingView;
    public final RecyclerView recyclerView;
    private CardView cardView;
    private TextView textView;

    protected ListLayoutBinding(Object bindingComponent, View root, Button button, RecyclerView recyclerView, EmptyMessageWithImageView emptyMessageView, CardView cardView, LoadingTryAgainView loadingView, TextView textView) {
        // The third argument is the number of local field observers, here none.
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.emptyMessageView = emptyMessageView;
        this.cardView = cardView;
        this.loadingView = loadingView;
        this.textView = textView;
    }
}
