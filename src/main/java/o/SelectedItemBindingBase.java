/*
 * Holds the four child views handed over by SelectedItemBinding; the fields are private and set
 * once, so subclasses cannot read them directly.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectedItemBindingBase extends ViewDataBinding {
    private ImageView imageInfo;
    private LinearLayout layout;
    private TextView textAlert;
    private TextView textMessage;

    protected SelectedItemBindingBase(Object bindingComponent, View root, ImageView imageInfo, LinearLayout layout, TextView textAlert, TextView textMessage) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.imageInfo = imageInfo;
        this.layout = layout;
        this.textAlert = textAlert;
        this.textMessage = textMessage;
    }
}
