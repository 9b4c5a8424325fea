/*
 * Sealed hierarchy of visibility states, with only a hide state defined.
 */
package support

sealed class VisibilityState {
     data object HideState : VisibilityState()
}
