package o;

import android.view.View;

/**
  The ViewClickListener is a custom implementation of the View.OnClickListener interface
  The ViewClickListener has a reference to a ViewHandler object
  When a user clicks on a view, the onClick() method of the ViewClickListener is called
  The ViewClickListener then delegates the handling of the click event to the ViewHandler object.
*/
public final class ViewClickListener implements View.OnClickListener {

    public ViewClickListener(ViewHandler viewHandler) {
	    handler = viewHandler;
    }

    /**
     * The clicked view is ignored, so one listener can be shared by several views with the same
     * handler.
     */
    public final void onClick(View view) {
        ViewHandler.handleClick(handler);
    }

    private ViewHandler handler;
}
