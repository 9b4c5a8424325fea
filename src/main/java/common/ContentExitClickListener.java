/*
 * Forwards every click to ExitController.handleClick with the controller given at construction;
 * the clicked view is ignored.
 */
package common;

import android.view.View;

public final class ContentExitClickListener implements View.OnClickListener {
    private ExitController handler;

    public ContentExitClickListener(ExitController handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ExitController.handleClick(this.handler);
    }
}
