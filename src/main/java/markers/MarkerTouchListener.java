package markers;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * A touch listener for a view inside a marker's info window: the
 * window is drawn as a picture, so its views get no clicks; a tap released on the view reports the
 * marker whose window is shown.
 */
public abstract class MarkerTouchListener implements View.OnTouchListener {
    public final View view;
    public Marker marker;
    private boolean pressed;

    public MarkerTouchListener(View view) {
        this.view = view;
    }

    public abstract void onTouchMarker(View v, Marker marker);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                if (pressed && marker != null) {
                    pressed = false;
                    onTouchMarker(v, marker);
                    // the window is a picture: redraw it with the view released
                    marker.showInfoWindow();
                }
                pressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                view.setPressed(false);
                break;
            default:
                break;
        }
        return false;
    }
}
