package support;

/**
 * Helpers of ListNode links.
 */
public final class ListNodes {
    private ListNodes() {
    }

    /** The node a next link points to: the node itself, or the removed node that a marker wraps. */
    public static ListNode unwrap(Object link) {
        if (link instanceof RemovedNode) {
            return ((RemovedNode) link).node;
        }
        return (ListNode) link;
    }
}
