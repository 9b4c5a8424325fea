/*
 * Models the outcome of an operation as one of four states: empty, loading, a failure carrying a
 * domain error response, or a success carrying a value. Empty and Loading are stateless
 * singletons. GenericError and Success compare, hash and print by their single payload field.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.domain.common.model.ErrorResponseDomainEntity;

public abstract class Result<T> {

    private Result() {

    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one, and every
     * nested subclass calls it with zero.
     */
    public Result(byte b) {
        this();
    }

    /**
     * Holds no data, so the shared INSTANCE can stand for every empty result.
     */
    public static final class Empty extends Result {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }


    public static final class Loading extends Result {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    public static final class GenericError extends Result {
        public final ErrorResponseDomainEntity errorResponse;

        public GenericError(ErrorResponseDomainEntity errorResponse) {
            super((byte) 0);
            // Rejects a null error response at construction, which lets hashCode and toString use
            // the field without null checks.
            Intrinsics.checkNotNullParameter(errorResponse, "");
            this.errorResponse = errorResponse;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GenericError)) {
                return false;
            }
            GenericError genericError = (GenericError) other;
            if (Intrinsics.areEqual(errorResponse, genericError.errorResponse)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return errorResponse.hashCode();
        }

        @Override
        public final String toString() {
            return "GenericError(errorResponseMessage=" + errorResponse + ')';
        }
    }


    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            super((byte) 0);
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success<?>)) {
                return false;
            }
            Success<?> success = (Success<?>) other;
            if (Intrinsics.areEqual(value, success.value)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Success accepts a null value, so null hashes to 0. This matches equals, whose
            // null-aware comparison treats two Success(null) instances as equal.
            T t = value;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + value + ')';
        }
    }
}
