package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab indicator animation that switches between two tabs instead of sliding. While the fraction is
 * below 0.5 it sits over the first view and fades out. From 0.5 on it sits over the second view
 * and fades in.
 */
public final class IndicatorBoundsAnimator extends TabIndicatorAnimator {
    @Override
    final void updateIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabRect = getTabRect(tabLayout, !(f < 0.5f) ? view2 : view);
        float f2;
        if (f < 0.5f) {
            f2 = ValueRemapper.remap(1.0f, 0.0f, 0.0f, 0.5f, f);
        } else {
            f2 = ValueRemapper.remap(0.0f, 1.0f, 0.5f, 1.0f, f);
        }
        // Only left and right follow the tab; top and bottom keep the drawable's current vertical
        // bounds.
        drawable.setBounds((int) tabRect.left, drawable.getBounds().top, (int) tabRect.right, drawable.getBounds().bottom);
        // The 0 to 1 fade value is scaled to 0 to 255 and truncated to an int.
        drawable.setAlpha((int) (f2 * 255.0f));
    }
}
