/*
 * Routes each click to ViewController.handleClick with the controller given at construction; the
 * clicked view is not used.
 */
package common;

import o.ViewController;

import android.view.View;

public final class PlaybackClickListener implements View.OnClickListener {
    private ViewController controller;

    public PlaybackClickListener(ViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ViewController.handleClick(this.controller);
    }
}
