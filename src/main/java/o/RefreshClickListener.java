/*
 * Forwards every click to ViewController.handleClick with the controller given at construction and
 * ignores the clicked view.
 */
package o;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    private ViewController target;

    @Override
    public final void onClick(View view) {
        ViewController.handleClick(this.target);
    }

    public RefreshClickListener(ViewController controller) {
        this.target = controller;
    }
}
