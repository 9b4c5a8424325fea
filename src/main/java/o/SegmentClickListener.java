/*
 * Forwards a view click to Transition$Segment.onSegmentClicked for the segment given at
 * construction.
 */
package o;

import android.view.View;

public final class SegmentClickListener implements View.OnClickListener {
    private Transition$Segment segment;

    public SegmentClickListener(Transition$Segment segment2) {
        this.segment = segment2;
    }

    @Override
    public final void onClick(View view) {
        Transition$Segment.onSegmentClicked(this.segment);
    }
}
