/*
 * Holds one person's account and contact details as eight nullable string fields, which Gson fills
 * from the JSON keys named in the SerializedName annotations. Both public constructors end in the
 * private all-field constructor with every field null, so a new instance starts empty and is
 * filled afterwards through the public fields. equals, hashCode and toString cover all eight
 * fields in declaration order, so two instances are equal only when every field matches.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AccountInfo {
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("podUserId")
    public String podUserId;
    @SerializedName("sheba")
    public String sheba;
    @SerializedName("depositNumber")
    public String depositNumber;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("nationalCode")
    public String nationalCode;
    @SerializedName("cellphoneNumber")
    public String cellphoneNumber;

    private AccountInfo(String firstName, String lastName, String podUserId, String sheba, String depositNumber, String cardNumber, String nationalCode, String cellphoneNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.podUserId = podUserId;
        this.sheba = sheba;
        this.depositNumber = depositNumber;
        this.cardNumber = cardNumber;
        this.nationalCode = nationalCode;
        this.cellphoneNumber = cellphoneNumber;
    }

    /**
     * The byte argument is ignored; it only selects a constructor that passes null for all eight
     * fields.
     */
    public AccountInfo(byte b) {
        this(null, null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and a null field appears as the text null.
        return "AccountInfo(firstName=" + this.firstName + ", lastName=" + this.lastName + ", podUserId=" + this.podUserId + ", sheba=" + this.sheba + ", depositNumber=" + this.depositNumber + ", cardNumber=" + this.cardNumber + ", nationalCode=" + this.nationalCode + ", cellphoneNumber=" + this.cellphoneNumber + ')';
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with null counted as 0:
     * only firstName set gives firstName.hashCode() * 31^7, and only cellphoneNumber set gives its
     * hash alone. Because the fields are public and mutable, changing one after the object is
     * stored in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        String first = this.firstName;
        int i = 0;
        int hashCode = first != null ? first.hashCode() : 0;
        String last = this.lastName;
        int hashCode2 = last != null ? last.hashCode() : 0;
        String podUser = this.podUserId;
        int hashCode3 = podUser != null ? podUser.hashCode() : 0;
        String shebaValue = this.sheba;
        int hashCode4 = shebaValue != null ? shebaValue.hashCode() : 0;
        String deposit = this.depositNumber;
        int hashCode5 = deposit != null ? deposit.hashCode() : 0;
        String card = this.cardNumber;
        int hashCode6 = card != null ? card.hashCode() : 0;
        String national = this.nationalCode;
        int hashCode7 = national != null ? national.hashCode() : 0;
        String cellphone = this.cellphoneNumber;
        if (cellphone != null) {
            i = cellphone.hashCode();
        }
        return (((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise null or any other class is unequal, and
        // each field must match, with null equal only to null.
        if (this != obj) {
            if (obj instanceof AccountInfo) {
                AccountInfo accountInfo = (AccountInfo) obj;
                if (!Intrinsics.areEqual(this.firstName, accountInfo.firstName) || !Intrinsics.areEqual(this.lastName, accountInfo.lastName) || !Intrinsics.areEqual(this.podUserId, accountInfo.podUserId) || !Intrinsics.areEqual(this.sheba, accountInfo.sheba) || !Intrinsics.areEqual(this.depositNumber, accountInfo.depositNumber) || !Intrinsics.areEqual(this.cardNumber, accountInfo.cardNumber) || !Intrinsics.areEqual(this.nationalCode, accountInfo.nationalCode) || !Intrinsics.areEqual(this.cellphoneNumber, accountInfo.cellphoneNumber)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public AccountInfo() {
        this((byte) 0);
    }
}
