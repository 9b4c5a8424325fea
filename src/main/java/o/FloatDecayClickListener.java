/*
 * Routes each view click to the static FloatDecayHandler.handleTap with the stored handler; the
 * view itself is not passed on.
 */
package o;

import android.view.View;

public final class FloatDecayClickListener implements View.OnClickListener {

    public FloatDecayClickListener(FloatDecayHandler floatDecayHandler) {
        handler = floatDecayHandler;
    }

    public final void onClick(View view) {
        FloatDecayHandler.handleTap(handler);
    }

    private FloatDecayHandler handler;
}
