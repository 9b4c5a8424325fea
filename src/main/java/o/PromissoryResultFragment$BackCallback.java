/*
 * Enabled from construction, so its empty handler consumes each back press dispatched to it.
 */
package o;

import androidx.activity.OnBackPressedCallback;

/**
 * Ignores back presses.
 */
public final class PromissoryResultFragment$BackCallback extends OnBackPressedCallback {
    PromissoryResultFragment$BackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
