package common;

import android.graphics.drawable.Drawable;

public interface DrawableObserver {
    /**
     * Receives a drawable to hide or to show.
     */
    void hideDrawable(Drawable drawable);

    void showDrawable(Drawable drawable);
}
