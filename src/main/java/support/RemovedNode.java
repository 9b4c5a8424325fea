/*
 * Marker put in a ListNode's next link to show that node is removed; node is the successor it
 * wraps.
 */
package support;

final class RemovedNode {

    public final ListNode node;

    @Override
    public final String toString() {
        return new StringBuilder("Removed[").append(node).append(']').toString();
    }

    public RemovedNode(ListNode listNode) {
        this.node = listNode;
    }
}
