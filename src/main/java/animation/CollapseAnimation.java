package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * For its caller (mobile.banking.adapter.CardRecyclerAdapter's card options): narrows a
 * view from its width to nothing and then hides it (o.CollapseAnimation does the same for the height).
 */
public class CollapseAnimation extends Animation {
    private final View view;
    private final int initialWidth;

    public CollapseAnimation(View view, int initialWidth) {
        this.view = view;
        this.initialWidth = initialWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            view.getLayoutParams().width = initialWidth - (int) (initialWidth * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
