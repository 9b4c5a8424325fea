/*
 * A Gson request body carrying one field serialized as "continualId", with equality and hash based
 * on that field alone.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ScheduledPayaCancelRequestEntity {

    @SerializedName("continualId")
    private String continualId = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledPayaCancelRequestEntity)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances whose ids are both null compare
        // equal.
        return Intrinsics.areEqual((Object) this.continualId, (Object) ((ScheduledPayaCancelRequestEntity) obj).continualId);
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, consistent with equals treating two nulls as equal.
        String continualId = this.continualId;
        if (continualId != null) {
            return continualId.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ScheduledPayaCancelRequestApiEntity(continualId=" + this.continualId + ')';
    }
}
