package mobile.banking.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Lets the view given to setMarkerWithInfoWindow receive touches on the shown info window by
 * relaying them from this layout that wraps the map.
 */
public class GMapWrapperLayout extends RelativeLayout {
    public int offsetY;
    public Marker infoWindowMarker;
    public GoogleMap map;
    private View infoWindowView;
    private boolean touchHandled = false;

    public GMapWrapperLayout(Context context) {
        super(context);
    }

    public GMapWrapperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GMapWrapperLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Touch relaying also needs map to be set, or dispatchTouchEvent passes every touch straight
     * to the map.
     */
    public void setMarkerWithInfoWindow(Marker marker, View infoWindow) {
        infoWindowMarker = marker;
        infoWindowView = infoWindow;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret = false;
        // Make sure that the infoWindow is shown and we have all the needed references
        if (infoWindowMarker != null && infoWindowMarker.isInfoWindowShown() && map != null && infoWindowView != null) {
            // Get the marker's position on screen
            Point markerPoint = map.getProjection().toScreenLocation(infoWindowMarker.getPosition());

            // Create a copy of the MotionEvent.
            MotionEvent copyEv = MotionEvent.obtain(ev);

            // Offset the copy touch point by the infoWindow's frame and pass it on
            copyEv.offsetLocation(-markerPoint.x + infoWindowView.getWidth() / 2, -markerPoint.y + infoWindowView.getHeight() + offsetY);

            // The shift puts the marker's screen point at the bottom centre of the view, raised by
            // offsetY: with a marker at (500, 800), a 200x100 view and offsetY 20, a touch at
            // (450, 720) becomes (50, 40).
            ret = infoWindowView.dispatchTouchEvent(copyEv);
            copyEv.recycle();
        }

        // If the infoWindow consumed the touch event, then just return. Otherwise pass it down to the map and its overlays/controls.
        return ret || super.dispatchTouchEvent(ev);
    }

    /**
     * Reached only when dispatchTouchEvent falls through to super, so a touch the info window view
     * consumed does not hide it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Hide the shown info window once a touch reaches the layout
        if (infoWindowMarker != null && infoWindowMarker.isInfoWindowShown() && map != null && infoWindowView != null) {
            infoWindowMarker.hideInfoWindow();
        }

        return super.onInterceptTouchEvent(ev);
    }
}
