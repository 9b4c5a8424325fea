package o;

import android.view.View;

/**
 * For its caller (InputRowComponent, when its input is full): moves the focus on
 * to the next view (none when it is null).
 */
public final class FocusHelper {

    public void focusView(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }
}
