/*
 * Reports whether a result wrapper's details.state.status equals ResultStatus.Matched.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StatusChecks {
    public static final <T extends ResultPayload> boolean hasMatchingStatus(ResultWrapper<T> result) {
        ResultStatus status = null;
        // A null result, details or state leaves status null, so the method returns false instead
        // of throwing.
        ResultDetails details = result != null ? result.details : null;
        if (details != null) {
            ResultState state = details.state;
            if (state != null) {
                status = state.status;
            }
        }
        return Intrinsics.areEqual(status, ResultStatus.Matched.INSTANCE);
    }
}
