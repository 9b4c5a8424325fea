package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView leadingIcon;

    private ImageView trailingIcon;
    public final RelativeLayout rootContainer;

    public final ImageView actionIcon;



    /**
     * Parameters are assigned by position whatever their names, and 0 tells ViewDataBinding there
     * are no observable local fields.
     */
    protected ItemLayoutBinding(Object bindingComponent, View root, TextView name, ImageView icon, ImageView versionAndName, RelativeLayout prettyTypeAndVersion, ImageView layoutImage) {
        super(bindingComponent, root, 0);
        this.titleText = name;
        this.leadingIcon = icon;
        this.trailingIcon = versionAndName;
        this.rootContainer = prettyTypeAndVersion;
        this.actionIcon = layoutImage;
    }
}
