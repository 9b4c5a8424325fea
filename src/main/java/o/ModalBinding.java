/*
 * Base binding type that exposes three ViewFlipper views from its layout as public final fields.
 */
package o;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class ModalBinding extends ViewDataBinding {
    public final ViewFlipper flipperFirst;
    public final ViewFlipper flipperSecond;
    public final ViewFlipper flipperThird;

    protected ModalBinding(Object obj, View view, ViewFlipper viewFlipper, ViewFlipper viewFlipper2, ViewFlipper viewFlipper3) {
        // Passes zero as the number of local observable fields for this binding.
        super(obj, view, 0);
        this.flipperFirst = viewFlipper;
        this.flipperSecond = viewFlipper2;
        this.flipperThird = viewFlipper3;
    }
}
