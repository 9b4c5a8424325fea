/*
 * Hands a scheduled request to targetValue.process and returns its result.
 */
package support

import o.AnimationRunner

internal suspend fun AnimationRunner.processScheduledRequest(
    input: ScheduledPayaRequest
) = targetValue.process(input)
