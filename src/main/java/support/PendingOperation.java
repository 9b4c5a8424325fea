package support;

/**
 * An operation left in a ListNode's next link while it is in progress; any thread that meets it
 * helps finish it with perform.
 */
public abstract class PendingOperation {
    public abstract Object perform(Object affected);
}
