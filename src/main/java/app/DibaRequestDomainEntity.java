/*
 * Holds one public, mutable sayadId, with equality, hash and text form all based on it. Because
 * hashCode reads that field, reassigning it changes the hash of an instance already stored in a
 * hash-based collection.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

public final class DibaRequestDomainEntity {

    public String sayadId;

    public DibaRequestDomainEntity(String sayadId) {
        this.sayadId = sayadId;
    }

    /**
     * The byte overload only lets the no-arg constructor delegate with a null id.
     */
    private DibaRequestDomainEntity(byte ignored) {
        this(null);
    }

    public DibaRequestDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DibaRequestDomainEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sayadId, (Object) ((DibaRequestDomainEntity) other).sayadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which is consistent with the null-safe comparison in equals.
        return this.sayadId == null ? 0 : this.sayadId.hashCode();
    }

    @Override
    public final String toString() {
        return "DibaRequestDomainEntity(sayadId=" + this.sayadId + ')';
    }
}
