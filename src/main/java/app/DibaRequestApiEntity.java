/*
 * Request body holding one sayadId, sent under the JSON key sayadId. Equality, hash and text form
 * all use that single field.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DibaRequestApiEntity {

    @SerializedName("sayadId")
    private final String sayadId;

    /**
     * The byte parameter only separates this overload from the public no-arg constructor, and it
     * leaves sayadId null.
     */
    private DibaRequestApiEntity(byte ignored) {
        this(null);
    }

    public DibaRequestApiEntity(String sayadId) {
        this.sayadId = sayadId;
    }

    public DibaRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DibaRequestApiEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sayadId, (Object) ((DibaRequestApiEntity) other).sayadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sayadId hashes to 0. This matches equals, where two null ids count as equal.
        return this.sayadId == null ? 0 : this.sayadId.hashCode();
    }

    @Override
    public final String toString() {
        return "DibaRequestApiEntity(sayadId=" + this.sayadId + ')';
    }
}
