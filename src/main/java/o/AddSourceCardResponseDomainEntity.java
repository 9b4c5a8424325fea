/*
 * Immutable value holding a response's date, client request id and list of per-card result models,
 * with equality, hashing and text built from all three fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddSourceCardResponseDomainEntity {

    /**
     * Public so callers read the results directly; it may be null, as the no-argument constructor
     * leaves it.
     */
    public final List<AddSourceCardResponseDomainModel> result;
    private final String date;
    private final String clientRequestId;


    public AddSourceCardResponseDomainEntity() {
        this(null, null, null);
    }

    /**
     * Parameter order is date, clientRequestId, result, which differs from the field declaration
     * order, so positional callers must follow this order.
     */
    public AddSourceCardResponseDomainEntity(String date, String clientRequestId, List<AddSourceCardResponseDomainModel> result) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AddSourceCardResponseDomainEntity)) {
            return false;
        }

        AddSourceCardResponseDomainEntity otherModel = (AddSourceCardResponseDomainEntity) other;

        if (!Intrinsics.areEqual((Object) this.date, (Object) otherModel.date)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) otherModel.clientRequestId)) {
            return false;
        }

        // The lists are compared with List.equals, so element order and each model's own equals
        // decide the outcome.
        if (!Intrinsics.areEqual(this.result, otherModel.result)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With date and clientRequestId null the result is
        // 31*(31*0+0)+result.hashCode(), which is just the list's hash.
        int result1 = date == null ? 0 : date.hashCode();
        result1 = 31 * result1 + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result1 = 31 * result1 + (result == null ? 0 : result.hashCode());
        return result1;
    }

    @Override
    public String toString() {
        return new StringBuilder("AddSourceCardResponseDomainEntity(date=").append(date).append(", clientRequestId=")
                .append(clientRequestId).append(", result=").append(result).append(')').toString();
    }
}
