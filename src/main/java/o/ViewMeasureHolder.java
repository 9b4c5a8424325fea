/*
 * Holds an item cast to View, with measurement flag and count.
 */
package o;

import android.view.View;

public final class ViewMeasureHolder {
    public boolean measured = false;
    public int measureCount = 0;
    public final View view;

    public ViewMeasureHolder(ItemView item) {
        // Throws ClassCastException unless the item is also a View.
        this.view = (View) item;
    }
}
