package mobile.banking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A customized {@link ProgressBar} that draws itself rotated
 * by 135 degrees around its center.
 */
public class CustomProgressBar extends ProgressBar {

    // ------------------------
    // Constructors
    // ------------------------

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ------------------------
    // Custom Drawing
    // ------------------------

    /**
     * Overridden to rotate the canvas before drawing the progress.
     */
    @Override
    public void draw(Canvas canvas) {
        // The pivot uses integer division, e.g. a width of 49 gives a pivot x of 24.
        int xScaled = getMeasuredWidth();
        int yScaled = getMeasuredHeight();

        // save/restore keeps the rotation from leaking into anything drawn later on the same
        // canvas.
        canvas.save();
        // Positive degrees rotate clockwise.
        canvas.rotate(135f, xScaled / 2, yScaled / 2);
        super.draw(canvas);
        canvas.restore();
    }
}
