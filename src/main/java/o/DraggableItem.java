package o;

/**
 * Written for the build from its callers: the element type of the DraggableElement list type token;
 * the callers use no members of it.
 */
public class DraggableItem {
}
