/*
 * Holds shared state for vector subclasses: a float buffer whose length is fixed at construction,
 * a count, x/y scale factors starting at 1, and min/max sizes where negative input becomes 0.
 */
package o;

public abstract class AbstractVectorState<T> {

    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;

    protected int minSize = 0;
    protected int maxSize = 0;
    protected int count = 0;
    public final float[] values;

    public final void setMinSize(final int size) {
        minSize = size < 0 ? 0 : size;
    }

    public final void setMaxSize(final int size) {
        maxSize = size < 0 ? 0 : size;
    }

    public final void reset() {
        count = 0;
    }

    public final void setScale(final float sx, final float sy) {
        scaleX = sx;
        scaleY = sy;
    }

    public AbstractVectorState(int size) {
        values = new float[size];
    }
}
