/*
 * Connects a view's start edge to another view's start edge inside a ConstraintLayout.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public final class ConstraintConnector {
    public static final ConstraintConnector INSTANCE = new ConstraintConnector();

    private ConstraintConnector() {
    }

    public static void connectStart(ConstraintLayout parent, int viewId, int marginStart) {
        ConstraintSet set = new ConstraintSet();
        set.clone(parent);
        // 6 is ConstraintSet.START on both sides. The third argument of connect is the target view
        // id, so marginStart is used as that id and the margin is 0.
        set.connect(viewId, 6, marginStart, 6, 0);
        set.applyTo(parent);
    }
}
