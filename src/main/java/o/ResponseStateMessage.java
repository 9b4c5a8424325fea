/*
 * Immutable value wrapper around a non-null ServiceResponse. Equality, hashing and the text form
 * all come from the wrapped response, so two messages holding equal responses are interchangeable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseStateMessage {
    public final ServiceResponse response;

    public ResponseStateMessage(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "");
        this.response = serviceResponse;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseStateMessage)) {
            return false;
        }
        // Two messages are equal exactly when their responses are equal, which keeps equals
        // consistent with hashCode.
        if (!Intrinsics.areEqual(this.response, ((ResponseStateMessage) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // For example, it gives "ResponseStateMessage(response=X)", where X is the response's own
        // toString.
        return new StringBuilder("ResponseStateMessage(response=").append(this.response).append(')').toString();
    }
}
