/*
 * Request body for cancelling a deposit-close request, carrying only a unique id that Gson writes
 * under the key uniqueId.
 */
package mobile.banking.entity;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CancelRequestDepositCloseEntity {

    @SerializedName(value = "uniqueId")
    @Keep
    private String uniqueId;

    public CancelRequestDepositCloseEntity(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelRequestDepositCloseEntity)) return false;
        CancelRequestDepositCloseEntity entity = (CancelRequestDepositCloseEntity) other;
        // Equality and hashCode rest on uniqueId alone and accept null: two instances with null
        // ids are equal and both hash to 0.
        if (!Intrinsics.areEqual(this.uniqueId, entity.uniqueId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return uniqueId == null ? 0 : uniqueId.hashCode();
    }

    @Override
    public String toString() {
        return "CancelRequestDepositCloseEntity(uniqueId=" + uniqueId + ')';
    }
}
