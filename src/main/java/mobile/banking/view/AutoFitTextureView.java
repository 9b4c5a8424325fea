package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public final class AutoFitTextureView extends TextureView {

    private int ratioWidth;
    private int ratioHeight;

    public AutoFitTextureView(final Context context) {
        this(context, null, 0);
    }

    public AutoFitTextureView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    public final void setAspectRatio(final int width, final int height) {
        // Zero is accepted and means no ratio. onMeasure then keeps the offered size.
        if ((width < 0) || (height < 0)) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // With no ratio set, the view takes the full offered size.
        if ((ratioWidth == 0) || (ratioHeight == 0)) {
            setMeasuredDimension(width, height);
        } else {
            final int newWidth;
            final int newHeight;

            // Picks the largest size that keeps the ratio and fits inside the offered box, using
            // integer division. For example, offered 1080x1920 at ratio 3:4: 1920*3/4 = 1440 >
            // 1080, so the result is 1080 wide and 1080*4/3 = 1440 high.
            if (width < height * ratioWidth / ratioHeight) {
                // A newHeight measurement is at the limit. Set raw newWidth and calculate newHeight
                newWidth = width;
                newHeight = (newWidth * ratioHeight) / ratioWidth;
            } else {
                // A newWidth measurement is at the limit. Set raw newHeight and calculate newWidth
                newHeight = height;
                newWidth = (newHeight * ratioWidth) / ratioHeight;
            }
            // This overrides the size that super.onMeasure set above.
            setMeasuredDimension(newWidth, newHeight);
        }
    }

}
