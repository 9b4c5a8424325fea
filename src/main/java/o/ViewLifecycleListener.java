package o;

import android.view.View;

/**
 * Attach and detach callbacks typed to a specific View subclass.
 */
public interface ViewLifecycleListener<T extends View> {
    void onViewDetached(T view);

    void onViewAttached(T view);
}
