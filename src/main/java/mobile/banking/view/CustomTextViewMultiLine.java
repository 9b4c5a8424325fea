package mobile.banking.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A custom TextView that:
 * - Supports multi-line text.
 * - Shrinks its width to fit the longest line in text.
 */
public final class CustomTextViewMultiLine extends AppCompatTextView {

    // ------------------------
    // Constructors
    // ------------------------

    public CustomTextViewMultiLine(final Context context) {
        super(context);
    }

    public CustomTextViewMultiLine(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextViewMultiLine(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    // ------------------------
    // Measurement Logic
    // ------------------------

    /**
     * Sets the measured width to the width of the longest line of text.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super runs first so getLayout() reflects the width the text was wrapped to.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Layout layout = getLayout();
        // No layout yet means no lines to measure; super's size stands.
        if (layout == null) return;

        final int lines = layout.getLineCount();
        float textWidth = 0.0F;

        for (int i = 0; i < lines; i++) {
            // Keeps the widest line, e.g. lines of 120.3px and 87.5px give 120.3.
            if (layout.getLineWidth(i) > textWidth) {
                textWidth = layout.getLineWidth(i);
            }
        }

        // ceil avoids cutting off a fractional pixel: 120.3 becomes 121, plus compound padding,
        // which includes any drawables.
        int measuredWidth = (int) Math.ceil(textWidth)
                + getCompoundPaddingLeft()
                + getCompoundPaddingRight();

        // Height is kept from super, since the lines are still wrapped at the wider width.
        setMeasuredDimension(measuredWidth, getMeasuredHeight());
    }
}
