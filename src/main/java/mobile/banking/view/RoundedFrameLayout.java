package mobile.banking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout {
    private float cornerRadius;
    private Path path = new Path();
    private RectF rect = new RectF();


    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read as a raw float from an unnamespaced corner_radius attribute, default 0.
        cornerRadius = attrs.getAttributeFloatValue(null, "corner_radius", 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from reaching later drawing.
        // onSizeChanged keeps path to the view's rounded rectangle.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rounded rectangle covering the view, with corners of cornerRadius.
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        // Children are clipped to whatever shape path holds at this point.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

}
