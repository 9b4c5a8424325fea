/*
 * Same as onConnectionFailed: passes the input to targetValueSource.read and returns its result.
 */
package o

suspend fun EndAnimation.write(input: SlideIntoContainerInput)= targetValueSource.read(input)
