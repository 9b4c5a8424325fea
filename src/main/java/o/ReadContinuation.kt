/*
 * Runs the block and wraps its result, even null, in ReadResult.Success.
 */
package o

internal suspend fun readContinuation(block: suspend () -> Any?): ReadResult = ReadResult.Success(block())
