/*
 * Caps a LinearLayout's measured width at a maximum read from a styled attribute, keeping the
 * height from the normal measure pass.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import mob.banking.android.R;

public class MaxWidthLinearLayout extends LinearLayout {

    /**
     * max width in pixel
     */
    private int maxWidth = Integer.MAX_VALUE;


    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.MaxWidthLinearLayout,
                0,
                0);

        try {
            // getDimension returns pixels as a float and the cast truncates; the large literal is
            // used when the attribute is absent, and Dialog_Max_Width is used if reading throws.
            maxWidth = (int) typedArray.getDimension(0, 2.1311652E09F);
        } catch (Exception e) {
            maxWidth = context.getResources().getDimensionPixelSize(R.dimen.Dialog_Max_Width);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthSize = getMeasuredWidth();
        // A measured width of 1200 px with maxWidth 800 px becomes 800 px at the same height;
        // children keep the sizes from the first pass.
        if (widthSize > maxWidth)
            setMeasuredDimension(maxWidth, getMeasuredHeight());

    }
}
