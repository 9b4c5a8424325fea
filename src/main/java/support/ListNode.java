/*
 * Lock-free doubly linked list node whose next and prev links change only through atomic field
 * updaters and compare-and-set loops, with a node linked to itself standing for an empty list. A
 * node is marked removed by swapping its next link for a RemovedNode that wraps its successor. A
 * thread that meets such a marker, or a PendingOperation in a next link, helps finish that work
 * before going on. Next links decide membership, while prev links are hints repaired later by
 * findPrevLiveFrom. replaceNext puts an Operation in a next link so that its complete step can
 * later move the link forward or restore it.
 */
package support;

import kotlinx.coroutines.DebugStringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ListNode {

    /**
     * Both links start at the node itself, so a fresh node is a one-node ring; addNext relies on
     * this self-loop to detect an empty list.
     */
    private volatile Object _next = this;
    private volatile Object _prev = this;
    /**
     * Caches the RemovedNode that wraps this node when its predecessor is removed; makeRemoved
     * fills it lazily.
     */
    private volatile Object _removedRef;

    public static final AtomicReferenceFieldUpdater nextUpdater() {
        return NEXT_UPDATER;
    }


    private static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    private static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");
    private static final AtomicReferenceFieldUpdater REMOVED_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_removedRef");
    /**
     * lazySet with no compare-and-set means racing threads may each create and store a marker;
     * each caller uses the one it got.
     */
    private final RemovedNode makeRemoved() {
        RemovedNode removedNode = (RemovedNode) REMOVED_UPDATER.get(this);
        if (removedNode == null) {
            removedNode = new RemovedNode(this);
            REMOVED_UPDATER.lazySet(this, removedNode);
        }
        return removedNode;
    }

    /**
     * True once some thread has swapped this node's next link for a RemovedNode; reading through
     * getNextRaw first finishes any pending operation there.
     */
    public boolean isRemoved() {
        Object nextRaw = this.getNextRaw();
        return (nextRaw instanceof RemovedNode);
    }

    // Reads the next link, helping any pending operation found there to finish first.
    public final Object getNextRaw() {
        Object nextRaw;
        AtomicReferenceFieldUpdater updater = NEXT_UPDATER;
        do {
            nextRaw = updater.get(this);
            if (!(nextRaw instanceof PendingOperation)) {
                break;
            }
            ((PendingOperation) nextRaw).perform(this);
        } while (true);
        return nextRaw;
    }
    public final ListNode getNextLive() {
        return ListNodes.unwrap(getNextRaw());
    }

    /**
     * findPrevLiveFrom returns null for a removed node, so the fallback follows stored prev links
     * until it reaches a node that is not removed, without repairing any link.
     */
    public final ListNode getPrevLive() {
        ListNode findPrevLiveFrom = findPrevLiveFrom(null);
        if (findPrevLiveFrom == null) {
            findPrevLiveFrom = (ListNode) PREV_UPDATER.get(this);
            while (findPrevLiveFrom.isRemoved()) {
                findPrevLiveFrom = (ListNode) PREV_UPDATER.get(findPrevLiveFrom);
            }
        }
        return findPrevLiveFrom;
    }

    /**
     * Links node after this only while this node's next is still itself, that is, while the ring
     * holds this node alone; otherwise it returns false at once instead of retrying.
     */
    public final boolean addNext(ListNode node) {
        // Both of node's links are set before the publishing compare-and-set, so a thread that
        // reaches node through this.next already sees it pointing back here.
        PREV_UPDATER.lazySet(node, this);
        NEXT_UPDATER.lazySet(node, this);
        while (true) {
            Object nextRaw = getNextRaw();
            if (nextRaw != this) {
                return false;
            }
            boolean compareAndSet = NEXT_UPDATER.compareAndSet(this, this, node);
            if (compareAndSet) {
                // The compare-and-set leaves this.prev at its old value; helpRemovePrev on node
                // moves it to node, which closes the two-node ring.
                node.helpRemovePrev(this);
                return true;
            }
        }
    }

    // Returns 0 when the next link no longer is the expected node, 2 when the operation reports a failure, else 1.
    public final int replaceNext(ListNode node, ListNode expectedNext, Operation oplog) {
        PREV_UPDATER.lazySet(node, this);
        NEXT_UPDATER.lazySet(node, expectedNext);
        // next is stored on the operation before it becomes visible in the link, so any thread
        // that finds oplog there can already restore the link or move past it.
        oplog.next = expectedNext;
        boolean compareAndSet;
        do {
            // The loop repeats only while the link still reads expectedNext; any other value means
            // another thread changed the link, and the method returns 0.
            compareAndSet = NEXT_UPDATER.compareAndSet(this, expectedNext, oplog);
            if (compareAndSet) {
                break;
            }
        } while (NEXT_UPDATER.get(this) == expectedNext);
        if (!compareAndSet) {
            return 0;
        }
        Object result = oplog.perform(this);

        return result != null ? 2 : 1;
    }

    /**
     * Calls findValid, which tries to unlink this node: true only when this call did the removal,
     * false when the node was already removed or its next link is itself.
     */
    public boolean isEmpty() {
        return findValid() == null;
    }

    /**
     * Marks this node removed by swapping its next link from the successor to the successor's
     * RemovedNode, then has the successor fix its prev link past this node. Returns null after
     * that swap, the wrapped successor if another thread already removed this node, or this node
     * when it was never linked.
     */
    private final ListNode findValid() {
        do {
            Object nextRaw = getNextRaw();
            if (nextRaw instanceof RemovedNode) {
                return ((RemovedNode) nextRaw).node;
            }
            if (nextRaw == this) {
                return (ListNode) nextRaw;
            }
            Intrinsics.checkNotNull(nextRaw);
            ListNode listNode = (ListNode) nextRaw;
            RemovedNode removedNode = listNode.makeRemoved();
            do {
                boolean compareAndSet = NEXT_UPDATER.compareAndSet(this, nextRaw, removedNode);
                if (compareAndSet) {
                    listNode.findPrevLiveFrom(null);
                    return null;
                }
            } while (NEXT_UPDATER.get(this) == nextRaw);
        } while(true);
    }

    /**
     * Runs on a newly linked node with its successor, moving the successor's prev link to this
     * node while this.next still leads to the successor and giving up once that no longer holds.
     * If this node was removed in the meantime, the successor's prev is corrected again so it does
     * not rest on a removed node.
     */
    private final void helpRemovePrev(ListNode currentNode) {
        ListNode nextNode;
        while (true) {
            // Read again on each outer pass, because another thread may have changed the
            // successor's prev between tries.
            nextNode = (ListNode) PREV_UPDATER.get(currentNode);
            if (getNextRaw() != currentNode) {
                return;
            }
            do {
                boolean compareAndSet = PREV_UPDATER.compareAndSet(currentNode, nextNode, this);
                if (compareAndSet) {
                    if (isRemoved()) {
                        currentNode.findPrevLiveFrom(null);
                        return;
                    }
                    return;
                }
            } while (PREV_UPDATER.get(currentNode) == nextNode);
        }
    }

    // Walks back from the stored prev link to the live predecessor, unlinking removed nodes on the way.
    private final ListNode findPrevLiveFrom(PendingOperation markerNode) {
        // Returns the live predecessor, null as soon as this node is found removed, or the node
        // whose next link holds markerNode, so a caller already running that operation stops there
        // instead of helping it.
        restart:
        while (true) {
            ListNode prevNode = (ListNode) PREV_UPDATER.get(this);
            ListNode currentNode = prevNode;
            // When non-null, node is the node whose next link currently leads to currentNode,
            // which is what lets a removed currentNode be cut out.
            ListNode node = null;
            while (true) {
                AtomicReferenceFieldUpdater updater = NEXT_UPDATER;
                Object nextObject = updater.get(currentNode);
                if (nextObject == this) {
                    // The stored prev was already right, so nothing needs writing.
                    if (prevNode == currentNode) {
                        return currentNode;
                    }

                    AtomicReferenceFieldUpdater updaterPrev = PREV_UPDATER;
                    boolean compareAndSetResult;
                    do {
                        // The walk found a different predecessor; prev is updated, and the walk
                        // restarts if another thread changed prev first.
                        compareAndSetResult = updaterPrev.compareAndSet(this, prevNode, currentNode);
                        if (compareAndSetResult) {
                            break;
                        }
                    } while (updaterPrev.get(this) == prevNode);
                    if (compareAndSetResult) {
                        return currentNode;
                    }
                    continue restart;
                }
                if (this.isRemoved()) {
                    return null;
                }

                if (nextObject == markerNode) {
                    return currentNode;
                }

                // Helps the pending operation in currentNode's next link finish, then starts over
                // because the links may have moved.
                if (nextObject instanceof PendingOperation) {
                    ((PendingOperation) nextObject).perform(currentNode);
                    continue restart;
                }

                // For this.prev = A, A.next = B, and B removed with next Removed[this]: the walk
                // reaches B from A, swaps A.next from B to this, resumes at A, and returns A. With
                // no node to come from, the walk instead steps back along B's prev link.
                if (nextObject instanceof RemovedNode) {
                    if (node != null) {
                        ListNode removedNode = ((RemovedNode) nextObject).node;
                        boolean compareAndSetResult;
                        do {
                            compareAndSetResult = updater.compareAndSet(node, currentNode, removedNode);
                            if (compareAndSetResult) {
                                break;
                            }
                        } while (updater.get(node) == currentNode);
                        if (compareAndSetResult) {
                            currentNode = node;
                            node = null;
                            continue;
                        }
                        continue restart;
                    }
                    currentNode = (ListNode) PREV_UPDATER.get(currentNode);
                    continue;
                }
                Intrinsics.checkNotNull(nextObject);
                ListNode nextNode = (ListNode) nextObject;
                // A live node other than this: step forward, remembering the node the walk came
                // from.
                node = currentNode;
                currentNode = nextNode;
            }
        }
    }

    @Override
    public String toString() {
        return new StringBuilder().append(new SimpleNameProperty(this)).append('@')
                .append(DebugStringsKt.getHexAddress(this)).toString();
    }


    /**
     * Completion step for the operation that replaceNext places in a predecessor's next link;
     * owner is where the link goes on success, and next is the successor it was given.
     */
    public static abstract class Operation extends AtomicOperation {

        public ListNode next;

        private ListNode owner;

        @Override
        public final void complete(Object affected, Object failure) {
            completeAdd((ListNode) affected, failure);
        }

        public Operation(ListNode listNode) {
            this.owner = listNode;
        }

        /**
         * A null failure moves the link to owner; any failure moves it back to next, and a null
         * target leaves the link alone. If another thread already replaced the operation in the
         * link, swapped becomes false and nothing else happens; after a successful swap, next.prev
         * is pointed at owner.
         */
        private void completeAdd(ListNode listNode, Object failure) {
            boolean swapped = true;
            boolean succeeded = failure == null;
            ListNode target = succeeded ? this.owner : this.next;
            if (target != null) {
                AtomicReferenceFieldUpdater nextUpdater = ListNode.nextUpdater();
                while (!nextUpdater.compareAndSet(listNode, this, target)) {
                    if (nextUpdater.get(listNode) != this) {
                        swapped = false;
                        break;
                    }
                }
                if (swapped && succeeded) {
                    ListNode ownerNode = this.owner;
                    ListNode nextNode = this.next;
                    Intrinsics.checkNotNull(nextNode);
                    ListNode.helpRemove(ownerNode, nextNode);
                }
            }
        }
    }

    /**
     * Sets nextNode's prev link to node while node.next still leads to nextNode.
     */
    public static final void helpRemove(ListNode node, ListNode nextNode) {
        node.helpRemovePrev(nextNode);
    }
}
