/*
 * Immutable pair of a ResultType and a message, with equals, hashCode and toString all built from
 * both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ZonePolicyResult {
    final String message;
    public final ResultType resultType;

    public ZonePolicyResult(ResultType resultType, String message) {
        Intrinsics.checkNotNullParameter(resultType, "");
        // Both fields are required non-null here, so hashCode and equals can use them without null
        // tests.
        Intrinsics.checkNotNullParameter(message, "");
        this.resultType = resultType;
        this.message = message;
    }

    public final int hashCode() {
        return (this.resultType.hashCode() * 31) + this.message.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZonePolicyResult)) {
            return false;
        }
        ZonePolicyResult zonePolicyResult = (ZonePolicyResult) other;
        // Two results are equal when their type references are equal and their message strings
        // match; for example, two Invalid results with the same text compare equal.
        return Intrinsics.areEqual(this.resultType, zonePolicyResult.resultType) && Intrinsics.areEqual(this.message, zonePolicyResult.message);
    }

    public final String toString() {
        return "ZonePolicyResult(resultType=" + this.resultType + ", message=" + this.message + ')';
    }
}
