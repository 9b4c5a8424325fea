/*
 * A LinearLayout that can cap the size offered to it by its parent, with a maximum width and
 * height read from XML attributes in pixels. Before measuring, each dimension's spec keeps its
 * mode but has its size lowered to the cap; a cap of 0 means unbounded.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import mob.banking.android.R;

public class BoundedLinearLayout extends LinearLayout {

    /**
     * A view built from code alone gets 0 for both caps, so it measures as a plain LinearLayout.
     */
    private final int maxHeight;
    private int maxWidth = 0;

    public BoundedLinearLayout(Context context) {
        super(context);
        this.maxHeight = 0;
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BoundedLinearLayout);
        // The attributes are read by position in R.styleable.BoundedLinearLayout: index 1 is the
        // width cap and index 0 the height cap, each 0 when absent. The TypedArray is recycled and
        // must not be read afterwards.
        maxWidth = a.getDimensionPixelSize(1, 0);
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Only a positive cap below the offered size applies. For a 300px cap, AT_MOST 720 becomes
        // AT_MOST 300 and EXACTLY 720 becomes EXACTLY 300. A spec size of 300 or less, including
        // 0, passes unchanged.
        if (maxWidth > 0 && maxWidth < specWidth) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        // The same variable is reused here to hold the height size.
        specWidth = MeasureSpec.getSize(heightMeasureSpec);

        if (maxHeight > 0 && maxHeight < specWidth) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
