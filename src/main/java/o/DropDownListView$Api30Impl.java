/*
 * Base binding that holds a button, six ResponsiveTextRowComponent rows, a linear layout and an
 * included mode view, so subclasses can reach them as fields instead of looking them up by id.
 * Subclasses pass these views in once through the protected constructor. Every view except the
 * layout stays in a public final field.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public abstract class DropDownListView$Api30Impl extends ViewDataBinding {
    public final LinearLayoutCompat$OrientationMode mode;
    public final Button button;
    public final ResponsiveTextRowComponent rowFive;
    public final ResponsiveTextRowComponent rowFour;
    public final ResponsiveTextRowComponent rowOne;
    public final ResponsiveTextRowComponent rowSix;
    public final ResponsiveTextRowComponent rowThree;
    public final ResponsiveTextRowComponent rowTwo;
    private LinearLayout layout;

    /**
     * Parameters are not in field order: the layout comes between rowTwo and rowThree, and mode
     * comes after rowThree, so callers must pass views in exactly this sequence.
     */
    protected DropDownListView$Api30Impl(Object component, View view, Button button, ResponsiveTextRowComponent rowOne, ResponsiveTextRowComponent rowTwo, LinearLayout layout, ResponsiveTextRowComponent rowThree, LinearLayoutCompat$OrientationMode mode, ResponsiveTextRowComponent rowFour, ResponsiveTextRowComponent rowFive, ResponsiveTextRowComponent rowSix) {
        super(component, view, 1);
        this.button = button;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.layout = layout;
        this.rowThree = rowThree;
        this.mode = mode;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
    }
}
