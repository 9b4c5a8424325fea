package support;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** Fades a view in: it becomes visible and goes from transparent to opaque. */
public final class ViewFader {
    private static final long DURATION_MS = 300;

    public void fade(View view) {
        if (view == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(DURATION_MS);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
