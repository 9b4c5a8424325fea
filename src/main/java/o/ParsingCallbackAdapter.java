/*
 * Adapts a ParsingCallback to the getTargetValue interface: read forwards each
 * ScheduledPayaRequest to the callback's onTransact and returns that result unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.text.ParseException;

public final class ParsingCallbackAdapter implements getTargetValue {

    private final ParsingCallback callback;

    @onTouchEvent
    public ParsingCallbackAdapter(ParsingCallback callback) {
        // A null callback fails here, not at the first read.
        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = callback;
    }

    @Override
    public final Object read(ScheduledPayaRequest scheduledPayaRequest) throws ParseException, viewModels$default {
        return callback.onTransact(scheduledPayaRequest);
    }
}
