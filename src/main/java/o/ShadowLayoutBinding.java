/*
 * An abstract data binding holding references to a layout's views: a card, a recycler list, an
 * empty-state view, a button, images, text views and a ShadowLayout. It only stores the references
 * that a subclass passes to its constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.ShadowLayout;

public abstract class ShadowLayoutBinding extends ViewDataBinding {
    private TextView textTitle;
    private ImageView imageIcon;
    /**
     * The public final fields are the views callers can reach; textTitle, imageIcon,
     * imageViewSecondary, linearLayout, relativeLayout and textView stay private.
     */
    public final LayoutEmptyView emptyView;
    public final ImageView imageView;
    public final Button button;
    private ImageView imageViewSecondary;
    public final ImageView imageViewExtra;
    public final RecyclerView recyclerView;
    private LinearLayout linearLayout;
    public final androidx.cardview.widget.CardView cardView;
    private RelativeLayout relativeLayout;
    private TextView textView;
    public final ShadowLayout shadowLayout;

    /**
     * Each view argument is stored unchanged in the field of the same name, and none is checked
     * for null.
     */
    protected ShadowLayoutBinding(Object dataBindingComponent, View root, TextView textTitle, ImageView imageIcon,
                                  LayoutEmptyView emptyView, ImageView imageView, Button button,
                                  ImageView imageViewSecondary, ImageView imageViewExtra, RecyclerView recyclerView,
                                  LinearLayout linearLayout, androidx.cardview.widget.CardView cardView,
                                  RelativeLayout relativeLayout, TextView textView, ShadowLayout shadowLayout) {
        // A local field count of zero means this binding registers no observable variables of its
        // own for change tracking.
        super(dataBindingComponent, root, 0);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.button = button;
        this.imageViewSecondary = imageViewSecondary;
        this.imageViewExtra = imageViewExtra;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.cardView = cardView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.shadowLayout = shadowLayout;
    }
}
