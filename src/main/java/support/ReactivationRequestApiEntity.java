/*
 * Request body with one optional appUrlPattern string, serialized by Gson under that name.
 * Equality and hashing depend only on that field.
 */
package support;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReactivationRequestApiEntity {

    @SerializedName("appUrlPattern")
    private final String appUrlPattern;

    public ReactivationRequestApiEntity(String appUrlPattern) {
        this.appUrlPattern = appUrlPattern;
    }

    /**
     * Leaves appUrlPattern null.
     */
    public ReactivationRequestApiEntity() {
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactivationRequestApiEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.appUrlPattern, (Object)((ReactivationRequestApiEntity)obj).appUrlPattern)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.appUrlPattern;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "ShaparakReactivationRequestApiEntity(appUrlPattern=" + this.appUrlPattern + ')';
    }
}
