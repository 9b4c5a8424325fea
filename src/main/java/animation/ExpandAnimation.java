package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * For its caller (mobile.banking.adapter.CardRecyclerAdapter's card options): widens a
 * view from its current width to the target width (o.ExpandAnimation does the same for the height).
 */
public class ExpandAnimation extends Animation {
    private final View view;
    private final int targetWidth;

    public ExpandAnimation(View view, int targetWidth) {
        this.view = view;
        this.targetWidth = targetWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().width = Math.max(1, (int) (targetWidth * interpolatedTime));
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
