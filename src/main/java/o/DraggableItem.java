package o;

/**
 * The element type of the DraggableElement list type token;
 * the callers use no members of it.
 */
public class DraggableItem {
}
