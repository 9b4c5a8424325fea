/*
 * Holds the head of a circular linked list that reports itself as an active list state and returns
 * itself as the list. describe walks the nodes after the head and builds text such as
 * List{Active}[a, b] from the ListEntry nodes; toString uses it only in debug mode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedStateList extends LinkedListHead implements ListState {
    @Override
    public final LinkedStateList getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final String describe(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("List");
        stringBuilder.append('{');
        stringBuilder.append(str);
        stringBuilder.append("}[");
        LinkedNode head = this;
        boolean first = true;
        Object next = head.getNext();
        Intrinsics.checkNotNull(next);
        // The list is circular, so the walk stops on returning to the head. An empty list gives
        // List{x}[].
        for (LinkedNode node = (LinkedNode) next; !Intrinsics.areEqual(node, head); node = node.nextNode()) {
            // Nodes that are not ListEntry are skipped and add no separator, so the commas stay
            // correct.
            if (node instanceof ListEntry) {
                ListEntry entry = (ListEntry) node;
                if (first) {
                    first = false;
                } else {
                    stringBuilder.append(", ");
                }
                stringBuilder.append((Object) entry);
            }
        }
        stringBuilder.append("]");
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    @Override
    public final String toString() {
        // Outside debug mode the superclass toString is used instead.
        if (ThreadHelper.isDebugMode()) {
            return describe("Active");
        }
        return super.toString();
    }
}
