/*
 * Request body with a nullable id and dataName, named in JSON by their Gson annotations, plus
 * value equality, hashing and a readable toString over both fields.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ShaparakEditSourceCardRequestApiEntity {
    @SerializedName("id")
    private final Long id;
    @SerializedName("dataName")
    private final String dataName;

    private ShaparakEditSourceCardRequestApiEntity(byte b) {
        this((Long) null, (String) null);
    }

    public ShaparakEditSourceCardRequestApiEntity(Long l, String str) {
        this.id = l;
        this.dataName = str;
    }

    /**
     * The no-argument form leaves both fields null by way of the private byte constructor.
     */
    public ShaparakEditSourceCardRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShaparakEditSourceCardRequestApiEntity)) {
            return false;
        }
        ShaparakEditSourceCardRequestApiEntity other = (ShaparakEditSourceCardRequestApiEntity) obj;
        // Intrinsics.areEqual compares null-safely, so two null ids count as equal.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual((Object) this.dataName, (Object) other.dataName);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is 31 times the id hash plus the dataName hash, with nulls counting as 0; e.g.
        // id 2 and a null dataName give 62.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.dataName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ShaparakEditSourceCardRequestApiEntity(id=" + this.id + ", dataName=" + this.dataName + ')';
    }
}
