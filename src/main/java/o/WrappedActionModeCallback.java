/*
 * Adds no members to ModeCallback; implementers need only satisfy ModeCallback.
 */
package o;

interface WrappedActionModeCallback extends ModeCallback {
}
