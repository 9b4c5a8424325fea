/*
 * Holds either a success or a failure in one Object slot: a success is the value itself,
 * unwrapped, and a failure is a Failure wrapping a Throwable. The static helpers work on that raw
 * Object and decide by an instanceof Failure check alone. Result instances compare, hash and print
 * by their stored value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final
class Result<T>
implements Serializable {
    public static final Marker MARKER;
    private Object value;

    static {
        MARKER = new Marker((byte) 0);
    }

    public static final boolean isSuccess(Object object) {
        // null counts as success, and a stored value that is itself a Failure counts as failure.
        return !(object instanceof Failure);
    }

    public static final boolean isFailure(Object object) {
        return object instanceof Failure;
    }

    public static final Throwable exceptionOrNull(Object object) {
        return object instanceof Failure ? ((Failure)object).exception : null;
    }

    /**
     * Nothing is wrapped: success(x) returns x unchanged.
     */
    public static <T> Object success(Object object) {
        return object;
    }

    public final String toString() {
        Object object = this.value;
        // Example: a stored 5 prints as Success(5), while a Failure prints its own Failure(...)
        // text.
        return object instanceof Failure ? ((Failure)object).toString() : new StringBuilder("Success(").append(object).append(')').toString();
    }

    public final boolean equals(Object object) {
        Object object2 = this.value;
        // Intrinsics.areEqual is null-safe, so two Results holding null are equal, consistent with
        // hashCode returning 0 for null.
        if (!(object instanceof Result)) {
            return false;
        }
        if (!Intrinsics.areEqual(object2, ((Result)object).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object object = this.value;
        return object == null ? 0 : object.hashCode();
    }

    public static final class Failure
    implements Serializable {
        /**
         * This is never null, because the constructor checks it.
         */
        public final Throwable exception;

        public Failure(Throwable throwable) {
            Intrinsics.checkNotNull(throwable, "");
            this.exception = throwable;
        }

        public final boolean equals(Object object) {
            // Two failures are equal when their exceptions are equal under Throwable.equals.
            if (object instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)object).exception)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.exception.hashCode();
        }

        public final String toString() {
            return new StringBuilder("Failure(").append(this.exception).append(')').toString();
        }
    }

    public static final class Marker {
        private Marker() {
        }

        /**
         * The byte argument is ignored; it only selects this constructor, which the static block
         * calls once to build MARKER.
         */
        public Marker(byte ignored) {
            this();
        }
    }

}
