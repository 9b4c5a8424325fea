package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * For its callers (the statement list screens, which fold their chart,
 * filter and header panels away while the list scrolls up and bring them back when it scrolls
 * down): a panel grows from no height to its natural height, or shrinks to none and is then gone.
 */
public final class ViewAnimationUtil {
    private static final long DURATION_MS = 250;

    private ViewAnimationUtil() {
    }

    /** Shows the panel, growing it from no height to the height its content needs. */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()) != null
                        ? ((View) view.getParent()).getWidth() : 0, ((View) view.getParent()) != null
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation grow = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (target * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        grow.setDuration(DURATION_MS);
        view.startAnimation(grow);
    }

    /** Shrinks the panel to no height, then hides it (GONE) and gives it back its own height. */
    public static void collapse(final View view) {
        final int initial = view.getMeasuredHeight();
        Animation shrink = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initial - (int) (initial * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        shrink.setDuration(DURATION_MS);
        view.startAnimation(shrink);
    }

    public static void show(View view) {
        expand(view);
    }

    public static void hide(View view) {
        collapse(view);
    }
}
