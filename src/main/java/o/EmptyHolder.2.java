package o;

/**
 * Final with no members, so instances carry no state.
 */
public final class EmptyHolder {}
