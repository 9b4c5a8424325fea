/*
 * Marker interface that adds no members to ItemTypes.Base.
 */
package o;

public interface Item extends ItemTypes.Base {
}
