/*
 * Holds one serialized uniqueId for a cancel request, with equality, hashing and the readable
 * string all based on that single field.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CancelRequestDepositCloseEntity {

    /**
     * Gson reads and writes this field under the JSON key uniqueId.
     */
    @SerializedName("uniqueId")
    private String uniqueId;

    public CancelRequestDepositCloseEntity(String str) {
        // Rejects a null id passed to the constructor; hashCode calls uniqueId.hashCode() directly
        // and relies on the field being non-null.
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.uniqueId = str;
    }

    @Override
    public final String toString() {
        return "CancelRequestDepositCloseEntity(uniqueId=" + this.uniqueId + ')';
    }

    @Override
    public final int hashCode() {
        return this.uniqueId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelRequestDepositCloseEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uniqueId, (Object) ((CancelRequestDepositCloseEntity) obj).uniqueId)) {
            return false;
        }
        return true;
    }
}
