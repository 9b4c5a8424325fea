/*
 * Runnable that builds a two-value point from a start value and zero, lets a PointTransform work
 * on it, then hands it with a view to a PointMapper.
 */
package o;

import android.view.View;

public final class PointUpdateTask implements Runnable {
    private PointMapper mapper;
    private float startValue;
    private float endValue;
    private PointTransform attribute;
    private View view;

    public PointUpdateTask(PointMapper mapper, float startValue, PointTransform attribute, View view) {
        this.mapper = mapper;
        this.startValue = startValue;
        this.endValue = 0.0F;
        this.attribute = attribute;
        this.view = view;
    }

    @Override
    public void run() {
        // endValue is always 0.0F, so startValue 12.5 gives [12.5, 0.0] before the transform. The
        // same array then reaches the mapper, so any change the transform makes to it is seen
        // there.
        float[] floats = new float[]{this.startValue, this.endValue};
        this.attribute.transform(floats);
        this.mapper.map(floats, this.view);
    }
}
