/*
 * Runs once after the root layout is measured. It unregisters itself, records the layout height
 * and scrolls the start row to one third of that height, then posts the remaining setup.
 */
package o;

import android.view.ViewTreeObserver;

final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final NumberPickerDialogFragment fragment;

    LayoutReadyListener(NumberPickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        NumberPickerDialogFragment.removeGlobalLayoutListener(fragment.rootLayout, this);
        fragment.listHeight = fragment.rootLayout.getMeasuredHeight();
        fragment.numberListView.setSelectionFromTop(fragment.initialPosition, fragment.listHeight / 3);
        // Posting waits for the list to lay out its rows at the new offset, which the posted setup
        // needs.
        fragment.numberListView.post(new PostLayoutRunnable(this));
    }
}
