/*
 * Grid layout manager that always reports a right-to-left layout, so spans fill from the right
 * edge whatever the layout direction of the RecyclerView.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning a constant true overrides the direction GridLayoutManager would otherwise read
     * from the view.
     */
    @Override
    public boolean isLayoutRTL() {
        return true;
    }


}
