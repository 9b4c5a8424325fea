/*
 * Marks an EncodableValue as a group; it adds no members.
 */
package o

interface EncodableGroup : EncodableValue {
}
