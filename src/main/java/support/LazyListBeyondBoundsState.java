package support;

/**
 * State held by BeyondBoundsHolder; its callers use no members.
 */
public interface LazyListBeyondBoundsState {
}
