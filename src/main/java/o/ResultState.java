/*
 * Models the outcome of an operation as one of five nested states. Three stateless singletons
 * cover no internet, loading and network failure, a GenericError carries a non-null error entity,
 * and a Success carries a value of type T. Callers tell states apart by type. Each singleton
 * equals any instance of its class, and the two data states compare their payloads.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.domain.common.model.ErrorResponseDomainEntity;

public abstract class ResultState<T> {

    /**
     * Extends the raw ResultState, as do Loading and NetworkError, so one shared object can stand
     * for a result of any T.
     */
    public static final class NoInternetError extends ResultState {
        public static final ResultState.NoInternetError INSTANCE = new ResultState.NoInternetError();

        private NoInternetError() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ResultState.NoInternetError);
        }

        @Override
        public final int hashCode() {
            // The fixed hash stays consistent with equals, since all instances of the class are
            // equal; the other singletons follow the same rule.
            return 1393285052;
        }

        @Override
        public final String toString() {
            return "NoInternetError";
        }
    }

    public static final class Loading extends ResultState {
        public static final ResultState.Loading INSTANCE = new ResultState.Loading();

        private Loading() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ResultState.Loading);
        }

        @Override
        public final int hashCode() {
            return 1522601970;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    public static final class NetworkError extends ResultState {
        public static final ResultState.NetworkError INSTANCE = new ResultState.NetworkError();

        private NetworkError() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ResultState.NetworkError);
        }

        @Override
        public final int hashCode() {
            return 439764868;
        }

        @Override
        public final String toString() {
            return "NetworkError";
        }
    }

    public static final class GenericError extends ResultState {
        public final ErrorResponseDomainEntity errorResponseMessage;

        /**
         * Intrinsics.checkNotNull throws when the entity is null, so errorResponseMessage is never
         * null and hashCode can call it directly.
         */
        public GenericError(ErrorResponseDomainEntity errorResponseDomainEntity) {
            super((byte) 0);
            Intrinsics.checkNotNull(errorResponseDomainEntity, "");
            this.errorResponseMessage = errorResponseDomainEntity;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResultState.GenericError)) {
                return false;
            }
            // areEqual is null-safe and delegates to the entity's own equals.
            return Intrinsics.areEqual(this.errorResponseMessage, ((ResultState.GenericError) obj).errorResponseMessage);
        }

        @Override
        public final int hashCode() {
            return this.errorResponseMessage.hashCode();
        }

        @Override
        public final String toString() {
            return "GenericError(errorResponseMessage=" + this.errorResponseMessage + ')';
        }
    }

    /**
     * Unlike GenericError, the value may be null; equals and hashCode handle that case, and a null
     * value hashes to 0.
     */
    public static final class Success<T> extends ResultState<T> {
        public final T value;

        public Success(T t) {
            super((byte) 0);
            this.value = t;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Checks only the raw Success type, so Success instances of different T compare equal
            // when their values are equal, e.g. two that both hold null.
            if (!(obj instanceof ResultState.Success)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((ResultState.Success) obj).value);
        }

        @Override
        public final int hashCode() {
            T t = this.value;
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    /**
     * The private constructor keeps subclasses to the nested types; they call the byte overload,
     * which ignores its argument.
     */
    private ResultState() {
    }

    public ResultState(byte b) {
        this();
    }
}
