/*
 * Same call as processScheduledRequest: the request goes straight to targetValue.process.
 */
package support

import o.AnimationRunner

internal suspend fun AnimationRunner.reprocessScheduledRequest(
    input: ScheduledPayaRequest
) = targetValue.process(input)
