/*
 * A RadioGroup drawn as a segmented control. The constructor picks a gray or white style,
 * updateBackground turns that style into the group's background and padding, and onFinishInflate
 * gives every child button the same selector background.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import mob.banking.android.R;

import common.SegmentStyle;

public class SegmentedRadioGroup extends RadioGroup {
    private SegmentStyle style ;

    public SegmentedRadioGroup(Context context) {
        super(context);
        style = SegmentStyle.BG_GRAY;
        updateBackground();
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        String error = "";
        try {
            // Only attribute index 0 is read; 0, which is also the default when the attribute is
            // unset, selects gray, and any other value selects white.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentedRadioGroup);
            int index;
            index            = typedArray.getInt(0, 0);
            style            = index == 0  ?
                    SegmentStyle.BG_GRAY : SegmentStyle.BG_WHITE;
            typedArray.recycle();
            updateBackground();
        } catch (Exception e) {
            final String message = e.getMessage();
            Log.e("exception", message != null ? message : error);
        }
    }

    /**
     * A null style falls through to the white background.
     */
    private void updateBackground() {
        SegmentStyle bg = style;
        if (bg == SegmentStyle.BG_GRAY) {
            setBackgroundResource( R.drawable.segment_shape_alone_checked);

        } else {
            setBackgroundResource( R.drawable.segment_check_alone_white);
        }
        setPadding(4, 4, 4, 4);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int count = super.getChildCount();
        // Every child is cast to RadioButton, so a child of any other type throws here.
        for (int i = 0; i < count; i++) {
            View v = super.getChildAt(i);
            RadioButton child = (RadioButton) v;
            child.setBackgroundResource(R.drawable.segment_shape_selector);
        }
    }
}
