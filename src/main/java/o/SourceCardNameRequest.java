package o;

import com.google.gson.annotations.SerializedName;

/**
 * The body of SourceCardNameWebService.getSourceCardName.
 * o.SourceCardNameRepository builds it from a SourceCardNameRequestDomainEntity, whose two fields
 * (mainCardNumber, helperCardNumber) give the JSON names.
 */
public final class SourceCardNameRequest {
    @SerializedName("mainCardNumber")
    public final String mainCardNumber;
    @SerializedName("helperCardNumber")
    public final String helperCardNumber;

    public SourceCardNameRequest(String mainCardNumber, String helperCardNumber) {
        this.mainCardNumber = mainCardNumber;
        this.helperCardNumber = helperCardNumber;
    }
}
