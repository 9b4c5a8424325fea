/*
 * Package-private interface extending InflatableBase without adding members.
 */
package o;

interface LayoutInflatable extends InflatableBase {
}
