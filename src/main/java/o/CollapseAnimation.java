package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * For its callers (o.ListScrollAnimator, o.ExpandableInfoView, o.CustomerAdapter): closes a
 * panel by shrinking its height from its measured height to 0; at the end the panel is gone.
 */
public class CollapseAnimation extends Animation {
    private final View view;
    private final int initialHeight;

    public CollapseAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
