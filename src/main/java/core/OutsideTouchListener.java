package core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Forwards touches that land outside the dialog's content area to the dialog.
public final class OutsideTouchListener implements View.OnTouchListener {

	private final Dialog dialog;
	private final int left, top;
	private final int touchSlop;

	/**
	 * Only the left and top of bounds are kept; they shift the content view's position into the
	 * touched view's coordinates. Later changes to bounds are not seen.
	 */
	public OutsideTouchListener(Dialog dialog, Rect bounds) {
		this.dialog = dialog;
		this.left = bounds.left;
		this.top = bounds.top;
		this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		View content = v.findViewById(android.R.id.content);
		RectF bounds = new RectF(
				left + content.getLeft(),
				top + content.getTop(),
				left + content.getLeft() + content.getWidth(),
				top + content.getTop() + content.getHeight());
		// A touch inside the content returns false, so the view handles it normally and the dialog
		// never gets it.
		if(bounds.contains(event.getX(), event.getY())) {
			return false;
		}
		// Forward the outside event to the dialog
		MotionEvent e = MotionEvent.obtain(event);
		// On Android 9 and later a lift outside the content reaches the dialog as ACTION_OUTSIDE.
		if(event.getAction() == MotionEvent.ACTION_UP) {
			e.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			// Before Android 9, deliver it as a down event placed just outside the window.
			e.setAction(MotionEvent.ACTION_DOWN);
			// With a slop of 8 the point is (-9, -9), one pixel beyond the slop margin, so the
			// dialog sees the down event as outside its window.
			e.setLocation(-touchSlop-1, -touchSlop-1);
		}
		v.performClick();
		return dialog.onTouchEvent(e);
	}
}
