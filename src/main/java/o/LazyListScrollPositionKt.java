package o;

/**
 * Base class of a number holder (the renamer gave it this name).
 */
public class LazyListScrollPositionKt {
}
