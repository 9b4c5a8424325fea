/*
 * Gives each child of the segmented radio group a left, middle or right segment background based
 * on its position, or the standalone background when there is only one child.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import mob.banking.android.pasargad.R;

public class SegmentedGroup extends SegmentedRadioGroup {

    @Override
    public void applySegmentBackgrounds() {
        // For example, with four children, index 0 gets segment_left, indexes 1 and 2 get
        // segment_middle, and index 3 gets segment_right. With two children the loop body never
        // runs, and with no children nothing changes.
        int childCount = super.getChildCount();
        if (childCount > 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_left);
            for (int i = 1; i < childCount - 1; i++) {
                super.getChildAt(i).setBackgroundResource(R.drawable.segment_middle);
            }
            super.getChildAt(childCount - 1).setBackgroundResource(R.drawable.segment_right);
        } else {
            if (childCount != 1)
                return;
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_alone);
        }
    }

    public SegmentedGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
