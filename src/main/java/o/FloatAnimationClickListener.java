/*
 * Routes each view click to the static FloatDecayHandler.handleClick with the handler given at
 * construction; the view argument is ignored.
 */
package o;

import android.view.View;

public final class FloatAnimationClickListener implements View.OnClickListener {

    public FloatAnimationClickListener(FloatDecayHandler floatDecayHandler) {
        handler = floatDecayHandler;
    }

    public final void onClick(View view) {
        FloatDecayHandler.handleClick(handler);
    }

    private FloatDecayHandler handler;
}
