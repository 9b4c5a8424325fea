/*
 * Creates info objects for flow rows, and every row with no items shares one EMPTY instance.
 */
package o;

final class FlowRowCache {
    private static FlowRowInfo EMPTY = new FlowRowInfo();

    static {
        new FlowLayoutKt$breakDownItems$1();
    }

    static FlowRowInfo forRow(FlowRow flowRow) {
        // A row with zero items gets the shared EMPTY info instead of a new object.
        if (flowRow.items.size() <= 0) {
            return EMPTY;
        }
        return new FlowRowInfo(flowRow);
    }
}
