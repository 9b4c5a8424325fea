package support;

import android.widget.ListView;

/**
 * Scrolls a list to a position that a ScrollPositionCalculator works out.
 */
public interface ScrollHelper {
    void scrollToPosition(ListView list, ScrollPositionCalculator calculator, int firstIndex, int offset);
}
