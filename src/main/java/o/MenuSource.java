/*
 * Marker interface that adds nothing to MenuElement.
 */
package o;

interface MenuSource extends MenuElement {
}
