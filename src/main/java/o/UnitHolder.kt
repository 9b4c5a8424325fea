/*
 * Declares an empty class whose only member is an empty companion object.
 */
package o

class UnitHolder {
    companion object
}
