/*
 * Runs as a Runnable that cancels its own coroutine with a CoroutineTimeoutException. The message
 * comes from the context's delay when that delay is an ExpiringDelay and returns a non-null
 * message; otherwise it is built from timeMillis. nameString adds the limit to the coroutine's
 * debug name.
 */
package o;

import kotlin.coroutines.Continuation;

final class TimeoutCoroutine<U, T extends U> extends ContinuationCoroutine<T>
    implements Runnable {

    public final long timeMillis;

    public TimeoutCoroutine(long l, Continuation<? super U> continuation)
    {
        // Uses the waiting continuation's context, so getDelay in run sees the caller's context.
        super(continuation.getContext(), continuation);
        timeMillis = l;
    }

    @Override
    public final void run()
    {
        long l = timeMillis;
        Object obj = ContextUtils.getDelay(getContext());
        CoroutineJob job = (CoroutineJob) this;
        ExpiringDelay delay;
        if(obj instanceof ExpiringDelay)
            delay = (ExpiringDelay)obj;
        else
            delay = null;
        String s;
        message:
        {
            if(delay != null)
            {
                // Builds the duration of the timeout; the resulting value is not used.
                TimeUnitKind millis = TimeUnitKind.MILLISECONDS;
                TimeUnitKind nanos = TimeUnitKind.NANOSECONDS;
                long maxMillis = millis.getTimeUnit$kotlin_stdlib().convert(4611686018426999999L, nanos.getTimeUnit$kotlin_stdlib());
                LongSpan range = new ClosedLongSpan(-maxMillis, maxMillis);
                // Inside the range, the millis are converted to nanoseconds and shifted left,
                // which leaves the low bit 0. Outside it, the millis are clamped and the low bit
                // is set to 1.
                if(range.first <= l && l <= range.last)
                {
                    DurationUtils.storeValue(nanos.getTimeUnit$kotlin_stdlib().convert(l, millis.getTimeUnit$kotlin_stdlib()) << 1);
                } else
                {
                    DurationUtils.storeValue((RangeUtils.coerceIn(millis.getTimeUnit$kotlin_stdlib().convert(l, millis.getTimeUnit$kotlin_stdlib()), -4611686018427387903L, 4611686018427387903L) << 1) + 1L);
                }
                s = delay.timeoutMessage();
                if(s != null)
                    break message;
            }
            // Used when there is no ExpiringDelay or its message is null, giving for example
            // "Timed out waiting for 500 ms".
            s = new StringBuilder("Timed out waiting for ").append(l).append(" ms").toString();
        }
        cancelCoroutine((Throwable) new CoroutineTimeoutException(s, job));
    }

    @Override
    public final String nameString()
    {
        // For a limit of 500, this appends "(timeMillis=500)" to the base name.
        return (new StringBuilder()).append(super.nameString()).append("(timeMillis=").append(timeMillis).append(')').toString();
    }
}
