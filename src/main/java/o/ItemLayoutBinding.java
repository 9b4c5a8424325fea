/*
 * Abstract data-binding base that serves two different layouts through two constructors. The first
 * stores fifteen views of a list item and reports one observed field. The second stores a title
 * text, two icons, a relative-layout container and an action icon and reports none. Each
 * constructor sets the other layout's public final fields to null, so callers must know which
 * layout was bound before using them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    private ImageView imageView1, imageView2, imageView3;

    private LinearLayout layout1, layout2;

    private TextView textView2, textView5, textView7;

    public final LinearLayout layout4;

    /**
     * Bindable view model for the item; it is not assigned in this class.
     */
    @Bindable
    protected ItemViewModel itemViewModel;

    public final RelativeLayout layout3;

    public final TextView textView1, textView3, textView4, textView6, textView8;

    public final TextView titleText;
    public final ImageView leadingIcon;
    private ImageView trailingIcon;
    public final RelativeLayout rootContainer;
    public final ImageView actionIcon;

    protected ItemLayoutBinding(
            Object component, View root,

            ImageView imageView1, LinearLayout layout1, TextView textView1, TextView textView2, TextView textView3,
            ImageView imageView2, LinearLayout layout2, TextView textView4, ImageView imageView3, TextView textView5,
            TextView textView6, RelativeLayout layout3, TextView textView7, TextView textView8, LinearLayout layout4) {

        super(component, root, 1);

        this.imageView1 = imageView1;
        this.layout1 = layout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.layout2 = layout2;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.layout3 = layout3;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.layout4 = layout4;
        // These public fields belong only to the second layout and stay null here.
        this.titleText = null;
        this.leadingIcon = null;
        this.rootContainer = null;
        this.actionIcon = null;
    }

    protected ItemLayoutBinding(Object bindingComponent, View root, TextView name, ImageView icon, ImageView versionAndName, RelativeLayout prettyTypeAndVersion, ImageView layoutImage) {
        // The second layout reports zero observed fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.layout4 = null;
        this.layout3 = null;
        // Final fields must be assigned, so the first layout's public views are set to null; its
        // private fields keep their default null.
        this.textView1 = this.textView3 = this.textView4 = this.textView6 = this.textView8 = null;
        this.titleText = name;
        this.leadingIcon = icon;
        this.trailingIcon = versionAndName;
        this.rootContainer = prettyTypeAndVersion;
        this.actionIcon = layoutImage;
    }
}
