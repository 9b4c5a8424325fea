/*
 * Marker interface that adds no members to AnnotationHolder.
 */
package o;

public interface PendingOverflowMenu extends AnnotationHolder {
}
