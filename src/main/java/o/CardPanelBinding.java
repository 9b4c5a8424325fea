/*
 * Abstract data-binding holder for a card layout. It exposes the layout's views and four nested
 * IncludedRowBinding objects as public final fields, so screen code can reach them without looking
 * views up itself. It only stores references. Locating the views and running bindings are left to
 * a concrete subclass, which is the only code able to call the protected constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPanelBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView firstImage;
    public final LinearLayout firstLayout;
    public final TextView firstText;
    /**
     * A nested binding object rather than a view; the included row's own views are reached through
     * it.
     */
    public final IncludedRowBinding firstInclude;
    public final ImageView secondIcon;
    public final ImageView secondImage;
    public final LinearLayout secondLayout;
    public final TextView secondText;
    public final IncludedRowBinding secondInclude;
    public final MaterialCardView cardView;
    public final TextView cardTitle;
    public final ImageView cardImage;
    public final TextView cardText;
    public final ImageView cardIconOne;
    public final ImageView cardIconTwo;
    public final ImageView cardIconThree;
    public final LinearLayout thirdLayout;
    public final TextView thirdText;
    public final IncludedRowBinding thirdInclude;
    public final Button actionButton;
    public final LinearLayout fourthLayout;
    public final TextView fourthText;
    public final IncludedRowBinding fourthInclude;

    protected CardPanelBinding(Object bindingComponent, View view, ImageView firstIcon, ImageView firstImage,
            LinearLayout firstLayout, TextView firstText, IncludedRowBinding firstInclude, ImageView secondIcon,
            ImageView secondImage, LinearLayout secondLayout, TextView secondText, IncludedRowBinding secondInclude,
            MaterialCardView cardView, TextView cardTitle, ImageView cardImage, TextView cardText,
            ImageView cardIconOne, ImageView cardIconTwo, ImageView cardIconThree, LinearLayout thirdLayout,
            TextView thirdText, IncludedRowBinding thirdInclude, Button actionButton, LinearLayout fourthLayout,
            TextView fourthText, IncludedRowBinding fourthInclude) {
        // The 4 is the local field count that ViewDataBinding allocates observers for, so a
        // subclass's onFieldChange sees local field ids 0 to 3.
        super(bindingComponent, view, 4);
        // Each argument is stored as given with no null check, so a view absent from the inflated
        // layout leaves its field null.
        this.firstIcon = firstIcon;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.firstInclude = firstInclude;
        this.secondIcon = secondIcon;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.secondInclude = secondInclude;
        this.cardView = cardView;
        this.cardTitle = cardTitle;
        this.cardImage = cardImage;
        this.cardText = cardText;
        this.cardIconOne = cardIconOne;
        this.cardIconTwo = cardIconTwo;
        this.cardIconThree = cardIconThree;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.thirdInclude = thirdInclude;
        this.actionButton = actionButton;
        this.fourthLayout = fourthLayout;
        this.fourthText = fourthText;
        this.fourthInclude = fourthInclude;
    }
}
