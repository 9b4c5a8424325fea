package o;

import android.view.View;

/** The `HandlerClickListener` class is responsible for handling click events.
 * It implements the `View.OnClickListener` interface and overrides the `onClick` function to handle
 * click events. When a click event occurs, it calls the `ClickHandler.handleClick(handler)`
 * function to perform the necessary actions. The `ClickHandler` instance is passed as a parameter
 * in the constructor of the `HandlerClickListener` class, allowing the click event handling logic
 * to be implemented in a different class.*/

public final class HandlerClickListener implements View.OnClickListener {

    /**
     * Stores the handler as given; one listener serves exactly one handler.
     */
    public HandlerClickListener(ClickHandler clickHandler) {
        handler = clickHandler;
    }

    /**
     * The clicked view is ignored; every click goes to the same handler.
     */
    public final void onClick(View view) {
        ClickHandler.handleClick(handler);
    }

    private ClickHandler handler;
}
