/*
 * Models a call outcome as either Success holding a value or GenericError holding an optional
 * message. The private constructor keeps the set of subclasses to these nested ones. Both use
 * value-based equals and hashCode, with null handled by Intrinsics.areEqual.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class CallResult<T> {

    private CallResult() {}

    public static final class Success<T> extends CallResult<T> {

        final T value;

        public Success(T value) {
            super();
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CallResult.Success)) return false;
            final CallResult.Success that = (CallResult.Success) obj;
            if (!Intrinsics.areEqual(this.value, that.value)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            final T value = this.value;
            // A null value hashes to 0, so Success(null) equals any other Success(null).
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(" +
                    "value=" + this.value + ')';
        }
    }

    /**
     * GenericError extends the raw CallResult type, so it can stand in for a result of any value
     * type.
     */
    public static final class GenericError extends CallResult {

        final String errorMessage;

        public GenericError(String errorMessage) {
            super();
            this.errorMessage = errorMessage;
        }

        /**
         * The no-argument form stores a null message. Two such errors are equal and hash to 0.
         */
        public GenericError() {
            this(null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CallResult.GenericError)) return false;
            final CallResult.GenericError that = (CallResult.GenericError) obj;
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            final String errorMessage = this.errorMessage;
            return errorMessage == null ? 0 : errorMessage.hashCode();
        }

        @Override
        public final String toString() {
            return "GenericError(" +
                    "errorMessage=" + this.errorMessage + ')';
        }
    }

}
