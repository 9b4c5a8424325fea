/*
 * Forwards the input unchanged to targetValueSource.read and returns its result.
 */
package o

suspend fun EndAnimation.onConnectionFailed(input: SlideIntoContainerInput) = targetValueSource.read(input)
