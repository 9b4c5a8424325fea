package support;

/**
 * Element type of InfiniteListTypeToken's List; its callers read no members.
 */
public class isInfinite {
}
