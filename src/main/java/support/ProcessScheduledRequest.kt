package support

/**
 * Forwards the scheduled request unchanged to targetValue.process.
 */
internal suspend fun AnimationRunner.processScheduledRequest(
    input: ScheduledPayaRequest
) = targetValue.process(input)
