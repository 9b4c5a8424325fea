/*
 * Relative layout that shows and hides itself with slide animations, loaded once per instance from
 * animation resources.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import mob.banking.android.R;

public class AnimatingRelativeLayout extends RelativeLayout {
    public AnimatingRelativeLayout(Context context) {
        super(context);
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Animation slideInAnimation;
    public Animation slideOutAnimation;


    {
        // Instance initializers run after the superclass constructor in every constructor here, so
        // getContext() is already available when the two animations load.
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_top);
    }

    /** Makes the panel visible, sliding it in. */
    public void show() {
        setVisibility(VISIBLE);
        startAnimation(slideInAnimation);
    }

    /** Slides the panel out and hides it. */
    public void hide() {
        startAnimation(slideOutAnimation);
        setVisibility(GONE);
    }
}
