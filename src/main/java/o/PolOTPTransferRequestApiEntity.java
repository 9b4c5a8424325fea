/*
 * Gson-mapped request body for a transfer, holding an amount, a destination IBAN, a source deposit
 * and a transfer id under the JSON keys named by SerializedName. It behaves as a value class:
 * toString, hashCode and equals each cover the same four fields, and any of those fields may be
 * null.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

final public class PolOTPTransferRequestApiEntity
{
    @SerializedName("amount")
    private Long amount;

    @SerializedName("destIBAN")
    private String destIban;

    @SerializedName("sourceDeposit")
    private String sourceDeposit;

    @SerializedName("transferId")
    private String transferId;

    /**
     * Used only by the public no-arg constructor to build an instance with all four fields null.
     */
    private PolOTPTransferRequestApiEntity(byte marker) {
        this(null, null, null, null);
    }

    public PolOTPTransferRequestApiEntity(Long amount, String destIban, String sourceDeposit, String transferId) {
        this.amount = amount;
        this.destIban = destIban;
        this.sourceDeposit = sourceDeposit;
        this.transferId = transferId;
    }

    public PolOTPTransferRequestApiEntity()
    {
        this((byte) 0);
    }

    /**
     * The text shows the JSON key destIBAN rather than the field name destIban.
     */
    public String toString()
    {
        return "PolOTPTransferRequestApiEntity(" +
                "amount=" + amount +
                ", destIBAN=" + destIban +
                ", sourceDeposit=" + sourceDeposit +
                ", transferId=" + transferId +
                ')';
    }

    public int hashCode()
    {
        // Null fields hash as 0 and the fields are folded with the multiplier 31 in declaration
        // order, so an all-null instance hashes to 0. Entities that are equal under equals always
        // hash alike.
        int result = amount == null ? 0 : amount.hashCode();
        result = result * 31 + (destIban == null ? 0 : destIban.hashCode());
        result = result * 31 + (sourceDeposit == null ? 0 : sourceDeposit.hashCode());
        result = result * 31 + (transferId == null ? 0 : transferId.hashCode());
        return result;
    }

    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof PolOTPTransferRequestApiEntity))
        {
            return false;
        }
        PolOTPTransferRequestApiEntity thisOther = (PolOTPTransferRequestApiEntity) other;
        // Each field is compared null-safely, so two null amounts count as equal.
        if (!Intrinsics.areEqual(this.amount, thisOther.amount))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.destIban, thisOther.destIban))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceDeposit, thisOther.sourceDeposit))
        {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferId, thisOther.transferId))
        {
            return false;
        }
        return true;
    }
}
