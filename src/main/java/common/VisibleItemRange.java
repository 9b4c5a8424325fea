/*
 * Turns a layout's first and last visible positions into a row-aligned range from startIndex up to
 * endIndex, clamped to zero and the item count.
 */
package common;

public abstract class VisibleItemRange {

    protected int startIndex = 0;
    protected int endIndex = 0;
    protected SpanIndexMapping indexMapping;

    public VisibleItemRange(SpanIndexMapping mapping) {
        this.indexMapping = mapping;
    }

    public void calculate(LayoutInfo layoutInfo, int spanCount) {
        int firstVisibleItem = layoutInfo.firstPosition();
        int lastVisibleItem = layoutInfo.lastPosition();

        // spanCount must be above zero, or the modulo throws. Example: spanCount 3, first 6, last
        // 10, 11 items gives preload 3, start 3 and end 12, clamped to 11.
        int preload = firstVisibleItem % spanCount == 0 ? spanCount : 0;
        int start = (firstVisibleItem / spanCount * spanCount) - preload;
        start = Math.max(start, 0);
        startIndex = start;

        int end = (lastVisibleItem / spanCount * spanCount) + spanCount;
        int totalItemCount = (int) layoutInfo.itemCount();
        end = Math.min(end, totalItemCount);
        endIndex = end;
    }

}
