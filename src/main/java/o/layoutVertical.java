/*
 * Data-binding base for a layout with a container, a label and an icon, plus one bindable padding
 * value.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class layoutVertical extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView label;
    private ImageView iconView;
    @Bindable
    protected paddingFromBaseline_wCyjxdI paddingValue;

    protected layoutVertical(Object bindingComponent, View root, ImageView iconView, LinearLayout container, TextView label) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.container = container;
        this.label = label;
    }
}
