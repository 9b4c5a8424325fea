/*
 * Declares the callbacks a target gets as a drawable load starts, fails, completes or is cleared,
 * plus access to its current request.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableTarget<R> extends LoadLifecycleListener {
    LoadRequest getRequest();

    void requestDrawable(DrawableRequest request);

    void setRequest(LoadRequest request);

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void removeDrawableRequest(DrawableRequest request);

    void onResourceReady(R resource);

    void onLoadCleared(Drawable drawable);
}
