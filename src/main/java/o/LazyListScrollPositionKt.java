package o;

/**
 * Written for the build (P1a): base class of a number holder (the renamer gave it this name).
 */
public class LazyListScrollPositionKt {
}
