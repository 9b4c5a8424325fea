/*
 * A callback that is given DrawableInfo once a drawable is ready.
 */
package o;

public interface DrawableListener {
    void onDrawablePrepared(DrawableInfo drawableInfo);
}
