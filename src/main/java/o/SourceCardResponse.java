/*
 * Immutable value holding a date, a client request id and a string-keyed map of card responses,
 * with field-by-field equality and hashing.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class SourceCardResponse {
    public final String date;
    public final String clientRequestId;
    public final Map<String, SourceCardResponseDomainModel> cardList;

    public SourceCardResponse(String date, String clientRequestId, Map<String, SourceCardResponseDomainModel> cardList){
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.cardList = cardList;
    }

    // Each set bit of mask replaces the matching parameter with null.
    public SourceCardResponse(String date, String clientRequestId, Map<String, SourceCardResponseDomainModel> cardList, int mask){
        // Example: mask 5 sets bits 1 and 4, so date and cardList become null while
        // clientRequestId is kept; mask 0 keeps all three.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : clientRequestId, (mask & 4) != 0 ? null : cardList);
    }

    public SourceCardResponse(){
        // All three fields are null, so hashCode is 0.
        this(null,null,null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SourceCardResponse))
            return false;
        SourceCardResponse sourceCardResponse = (SourceCardResponse) obj;
        // Compares each field null-safely; the maps compare by their entries through Map.equals.
        return Intrinsics.areEqual((Object) this.date, (Object) sourceCardResponse.date)
                && Intrinsics.areEqual((Object) this.clientRequestId, (Object) sourceCardResponse.clientRequestId)
                && Intrinsics.areEqual(this.cardList, sourceCardResponse.cardList);
    }

    @Override
    public int hashCode() {
        int l = (date == null) ? 0 : date.hashCode();
        int l1 = (clientRequestId == null) ? 0 : clientRequestId.hashCode();
        int l2 = (cardList == null) ? 0 : cardList.hashCode();
        // Mixes the three hashes with multiplier 31, counting null as 0. For example, with only
        // clientRequestId set and hashing to 7, the result is (0*31+7)*31+0 = 217.
        return ((l * 31 + l1) * 31) + l2;
    }

    @Override
    public String toString() {
        return "SourceCardResponseDomainEntity(date=" + date
                + ", clientRequestId=" + clientRequestId
                + ", cardList=" + cardList + ')';
    }
}
