package mobile.banking.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An auto-complete text view that shows the list of filtered values as soon as it gets focus.
 */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {
    @SuppressWarnings("unused")
    public InstantAutoComplete(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always true, so even empty text is enough to filter and the whole list can show.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Perform FILTERING only when view got focus
        if (focused && getFilter() != null) {
            performFiltering(getText(), 0);
        }
    }
}
