package common;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionValues {
    /**
     * A single shared instance, so callers can compare against getConditionFalse() by identity.
     */
    private static final Object CONDITION_FALSE = new NamedToken("CONDITION_FALSE");

    public static final Object getConditionFalse() {
        return CONDITION_FALSE;
    }

    // Returns the node held by a wrapper when there is one, otherwise the value itself as a node
    public static final ListNode unwrap(Object value) {
        NodeWrapper wrapper;
        if (value instanceof NodeWrapper) {
            wrapper = (NodeWrapper) value;
        } else {
            wrapper = null;
        }
        ListNode node;
        // A wrapper whose node is null falls through to the cast of the wrapper itself.
        if (wrapper != null) {
            node = wrapper.node;
            if (node != null) {
                return node;
            }
        }
        // A null value reaches this check before the cast.
        Intrinsics.checkNotNull(value);
        node = (ListNode) value;
        return node;
    }
}
