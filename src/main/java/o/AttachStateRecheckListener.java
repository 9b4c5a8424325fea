/*
 * Waits for the view's next attach to a window, then removes itself so it runs only once and asks
 * for window insets to be dispatched again.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

final class AttachStateRecheckListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
