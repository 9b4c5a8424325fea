/*
 * Draws a circular progress indicator as segmentCount rounded bars around a ring, coloured as
 * loaded up to the fraction given to setPercent. The constructor works out sizes and colours from
 * density-scaled defaults, overridden by styled attributes, and builds one bar rectangle.
 * onMeasure sizes the view from those values, and onDraw stamps that rectangle again and again
 * while rotating the canvas about the centre.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

/**
 * Custom view as circular Progress Bar drawn as
 * a ring of rotated segments
 */

public class LoadView extends View {
    private int loadedColor, unloadedColor;//loaded and unloaded color
    private int segmentCount; //segment count
    private int strokeWidth;
    /**
     * percent: loaded fraction
     * center: center of view
     * diameter: inner radius of the ring
     * cornerRadius: corner radius
     * lineLength: segment length
     */
    private float percent;
    private int center;
    private int diameter;
    private int cornerRadius;
    private int lineLength;
    private RectF bounds;
    private Context context;
    private Paint paint;
    private TextPaint textPaint;

    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadView, defStyleAttr, 0);
        //default values
        loadedColor = ContextCompat.getColor(context, R.color.loaded_color);
        unloadedColor = ContextCompat.getColor(context, R.color.unloaded_color);

        // Turns dp into pixels with rounding: at density 2, 2dp gives (int)(4 + 0.5) = 4 px and
        // 11dp gives (int)(22 + 0.5) = 22 px.
        strokeWidth = (int) (2 * this.context.getResources().getDisplayMetrics().density + 0.5f);
        lineLength = (int) (11 * this.context.getResources().getDisplayMetrics().density + 0.5f);
        segmentCount = 100;

        diameter = (int) (140 * this.context.getResources().getDisplayMetrics().density + 0.5f);

        cornerRadius = (int) (5 * this.context.getResources().getDisplayMetrics().density + 0.5f);

        percent = 0f;

        //use stylable values
        if (ta != null) {
            // Styleable indices: 0 loaded colour, 1 diameter, 2 unloaded colour, 3 segment length,
            // 4 segment count, 5 corner radius, 6 stroke width.
            loadedColor = ta.getColor(0, loadedColor);
            unloadedColor = ta.getColor(2, unloadedColor);
            strokeWidth = ta.getDimensionPixelSize(6, strokeWidth);
            lineLength = ta.getDimensionPixelSize(3, lineLength);
            segmentCount = ta.getInteger(4, segmentCount);
            diameter = ta.getDimensionPixelSize(1, diameter);
            cornerRadius = ta.getDimensionPixelSize(5, cornerRadius);

            ta.recycle();
        }
        //initalize objects
        this.center = diameter + lineLength;
        // The single segment is a vertical bar strokeWidth wide, centred on x = center and
        // reaching lineLength pixels down from the top edge; every other segment is this bar
        // rotated.
        bounds = new RectF(center - strokeWidth / 2.f, 0, center + strokeWidth / 2.f, lineLength);
        paint = new Paint();
        paint.setColor(unloadedColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        textPaint = new TextPaint();
        textPaint.setColor(loadedColor);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the size is always 2 × (diameter + lineLength) pixels
        // square, whatever the parent offers.
        int viewSize = (diameter + lineLength) << 1;
        setMeasuredDimension(viewSize, viewSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With percent 0.375 and 100 segments, round(37.5) = 38, so segments 0 to 37 are drawn
        // loaded; values above 1 colour every segment and values at or below 0 colour none.
        int lastLoaded = Math.round(percent * segmentCount);
        canvas.save();
        // Canvas rotation with a positive angle goes clockwise, so loading fills clockwise from
        // the top, and segmentCount rotations add up to 360 degrees.
        float anglePerTick = 360f / segmentCount;
        //draw each segment
        for (int i = 0; i < segmentCount; i++) {
            //set segment color
            if (lastLoaded > i)
                paint.setColor(loadedColor);
            else
                paint.setColor(unloadedColor);
            //draw segment
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            //rotate canvas to new axis
            canvas.rotate(anglePerTick, center, center);
        }
        // Restoring undoes the rotation built up in the loop, so later drawing on this canvas is
        // not turned.
        canvas.restore();
    }
}
