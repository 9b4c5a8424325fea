/*
 * Data-binding base class holding a button, a row component, an icon and title and subtitle text
 * views.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public abstract class TextRowButtonBinding extends ViewDataBinding {
    public final Button button;
    /**
     * Unlike the other views, the icon is private and is reachable only within this class.
     */
    private ImageView icon;
    public final TextRowComponent row;
    public final TextView subtitle;
    public final TextView title;

    protected TextRowButtonBinding(Object bindingComponent, View root, Button button, TextRowComponent row, ImageView icon, TextView title, TextView subtitle) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields.
        super(bindingComponent, root, 0);
        this.button = button;
        this.row = row;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
