/*
 * Immutable holder of one nullable Boolean that toString labels as a fingerprint activation state.
 * Equality and hashing rest on that field alone; a null value hashes to 0.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class ExperimentalAnimationApi implements FlingCalculator$FlingInfo {
    public final Boolean asBinder;

    public ExperimentalAnimationApi() {
        this((byte) 0);
    }

    /**
     * The byte argument is ignored; both no-Boolean constructors leave the field null.
     */
    public ExperimentalAnimationApi(byte marker) {
        this(null);
    }

    public ExperimentalAnimationApi(Boolean fingerprintActivated) {
        this.asBinder = fingerprintActivated;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExperimentalAnimationApi)) {
            return false;
        }
        return Intrinsics.areEqual(this.asBinder, ((ExperimentalAnimationApi) other).asBinder);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean fingerprintActivated = this.asBinder;
        if (fingerprintActivated == null) {
            return 0;
        }
        return fingerprintActivated.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FingerprintActivationViewState(isFingerPrintActivated=" + this.asBinder + ')';
    }
}
