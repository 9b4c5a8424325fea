/*
 * Data-binding base class holding a button, an input row component and a nested layout binding.
 */
package support;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;

public abstract class InputRowButtonBinding extends ViewDataBinding {
    public final Button button;
    public final InputRowComponent inputRow;
    public final IncludedLayoutBinding mode;

    protected InputRowButtonBinding(Object bindingComponent, View root, InputRowComponent inputRow, Button button, IncludedLayoutBinding layoutModeFixed) {
        // The 1 is the count of observable local fields passed to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.inputRow = inputRow;
        this.button = button;
        this.mode = layoutModeFixed;
    }
}
