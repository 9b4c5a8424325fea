/*
 * Clips this layout's own drawing to a rounded rectangle that covers the canvas clip bounds, with
 * 50-pixel corner radii, before LinearLayout draws.
 */
package mobile.banking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClippedCardLayout extends LinearLayout {

    private Context context;

    public ClippedCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public ClippedCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ClippedCardLayout(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF(canvas.getClipBounds());
        // The radii are raw pixels, so the visible rounding changes with screen density.
        path.addRoundRect(rect, 50, 50, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
