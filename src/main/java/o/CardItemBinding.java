/*
 * Holds the views of one card list item for data binding. The card, the content layout, both
 * images and both text views are public fields. The relative container and the inner linear layout
 * are kept private.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {



    public final ImageView primaryImage;



    public final ImageView secondaryImage;



    public final LinearLayout contentLayout;



    public final CardView card;



    private RelativeLayout container;



    private LinearLayout innerLayout;



    public final TextView primaryText;



    public final TextView secondaryText;



    protected CardItemBinding(Object bindingComponent, View view, ImageView primaryImage, ImageView secondaryImage, LinearLayout contentLayout, CardView card, RelativeLayout container, LinearLayout innerLayout, TextView primaryText, TextView secondaryText) {

        // Passes 0 as the local field count, so this binding observes no variables of its own.
        super(bindingComponent, view, 0);

        this.primaryImage = primaryImage;

        this.secondaryImage = secondaryImage;

        this.contentLayout = contentLayout;

        this.card = card;

        this.container = container;

        this.innerLayout = innerLayout;

        this.primaryText = primaryText;

        this.secondaryText = secondaryText;

    }

}
