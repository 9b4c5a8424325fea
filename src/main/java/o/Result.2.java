/*
 * Static helpers that classify a raw object as a value or a failure marker, with Result boxing one
 * such object. Failure is a plain marker shared through getFailure, and Closed is a Failure that
 * also carries a Throwable. isSuccess and getOrNull treat both kinds as failure. exceptionOrNull
 * yields a throwable only for Closed, so the plain marker gives null there.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

// Holds either a plain value or a Failure marker
public final class Result<T> {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * The one plain Failure instance. Failure keeps identity equality, so two boxes holding a
     * plain marker are equal only when they share this object.
     */
    private static final Failure FAILURE = new Failure();
    public final Object value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }

    public static final boolean isClosed(Object obj) {
        return obj instanceof Closed;
    }

    public static final Object getOrNull(Object obj) {
        if (obj instanceof Failure) {
            return null;
        }
        return obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed;
        if (obj instanceof Closed) {
            closed = (Closed) obj;
        } else {
            closed = null;
        }
        if (closed != null) {
            return closed.exception;
        }
        return null;
    }

    private Result(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on the wrapped object, so a null value hashes to 0.
        if (!(obj instanceof Result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((Result) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Closed) {
            return ((Closed) value).toString();
        }
        // A plain Failure is not Closed, so it prints as Value(Failed).
        return new StringBuilder("Value(").append(value).append(')').toString();
    }

    public static class Failure {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failure {
        public final Throwable exception;

        public Closed(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two Closed markers are equal when their exceptions are equal, including when both
            // are null.
            return (obj instanceof Closed) && Intrinsics.areEqual(this.exception, ((Closed) obj).exception);
        }

        @Override
        public final int hashCode() {
            Throwable exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Closed(").append(this.exception).append(')').toString();
        }
    }

    public static final Failure getFailure() {
        return FAILURE;
    }

    public static <T> Object identity(Object value) {
        return value;
    }

    /**
     * Wraps any object, including null or a marker, without checking it.
     */
    public static final Result box(Object value) {
        return new Result<>(value);
    }
}
