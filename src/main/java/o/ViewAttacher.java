/*
 * Attaches to a View, returning an attacher, and exposes its ViewConfig.
 */
package o;

import android.view.View;

public interface ViewAttacher {
    ViewAttacher attach(View view);

    ViewConfig config();
}
