package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a one-text list item (for its one subclass, common.TextItemBindingImpl):
 * the root LinearLayout (slot 0) and its text (R.id.tvText, slot 1).
 */
public abstract class TextItemBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView tvText;

    protected TextItemBinding(Object bindingComponent, View root, LinearLayout layout, TextView tvText) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.tvText = tvText;
    }
}
