package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

/**
 * Views of the layout that PromptPositionBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class PositionFlipperBinding extends ViewDataBinding {
    public final ViewFlipper first;
    public final ViewFlipper last;
    public final ViewFlipper second;

    protected PositionFlipperBinding(DataBindingComponent bindingComponent, View root, ViewFlipper first, ViewFlipper last, ViewFlipper second) {
        super(bindingComponent, root, 0);
        this.first = first;
        this.last = last;
        this.second = second;
    }
}
