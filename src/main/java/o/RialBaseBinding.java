/*
 * Holds the views of an item layout that is driven by one bindable model. These are an image,
 * name, title, code, description and value texts, plus a private image and square layout, all of
 * which a subclass passes to the protected constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RialBaseBinding extends ViewDataBinding {
    /**
     * Starts as null and is set by the subclass's setVariable, which also observes it.
     */
    @Bindable
    protected RialItemModel model;
    private ImageView imageRial;
    private RelativeLayout layoutSquare;
    public final ImageView imageView;
    public final TextView nameTextview;
    public final TextView titleTextview;
    public final TextView codeTextview;
    public final TextView descriptionTextview;
    public final TextView valueTextview;

    protected RialBaseBinding(Object _bindingComponent, View _root, ImageView imageView,  ImageView imageRial, RelativeLayout layoutSquare, TextView nameTextview, TextView titleTextview, TextView codeTextview, TextView descriptionTextview, TextView valueTextview) {
        // One local field slot is reserved, and the subclass uses slot 0 to observe the model.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.imageRial = imageRial;
        this.layoutSquare = layoutSquare;
        this.nameTextview = nameTextview;
        this.titleTextview = titleTextview;
        this.codeTextview = codeTextview;
        this.descriptionTextview = descriptionTextview;
        this.valueTextview = valueTextview;
    }



}
