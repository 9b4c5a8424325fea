/*
 * Replaces a radio button's standard button with the drawable read from index 1 of the
 * CompoundButton styleable. That drawable is drawn centered over the whole view and scaled down to
 * fit when it is larger than the view.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import mob.banking.android.R;

/**
 * radio button to draw custom button on centre
 */
public class CenteredRadioImageButton extends AppCompatRadioButton {

    private Drawable buttonDrawable;

    public CenteredRadioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);

        // Setting a transparent button makes the superclass draw no indicator, while this field
        // keeps the real drawable for onDraw.
        buttonDrawable = a.getDrawable(1);
        setButtonDrawable(android.R.color.transparent);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (buttonDrawable != null) {
            // Copying the view state lets state-list drawables show checked or pressed variants.
            buttonDrawable.setState(getDrawableState());
            final int drawableHeight = buttonDrawable.getIntrinsicHeight();
            final int drawableWidth = buttonDrawable.getIntrinsicWidth();
            final int measuredWidth = getWidth();
            final int measuredHeight = getHeight();

            float scale;

            // Only shrinking happens, never enlarging; for example, a 100x50 drawable in an 80x80
            // view gets scale min(0.8, 1.6) = 0.8, so it is 80x40 at left 0 and top 20.
            if (drawableWidth <= measuredWidth && drawableHeight <= measuredHeight) {
                scale = 1.0F;
            } else {
                scale = Math.min((float) measuredWidth / drawableWidth, (float) measuredHeight / drawableHeight);
            }

            final float scaledWidth = drawableWidth * scale;
            // Adding 0.5 before the int cast rounds the centered offset to the nearest pixel.
            final int left = (int) ((measuredWidth - scaledWidth) * 0.5F + 0.5F);
            final float scaledHeight = drawableHeight * scale;
            final int top = (int) ((measuredHeight - scaledHeight) * 0.5F + 0.5F);

            buttonDrawable.setBounds(left, top, (int) (left + scaledWidth),
                    (int) (top + scaledHeight));

            buttonDrawable.draw(canvas);
        }
    }
}
