/*
 * Gson-mapped value object for a card: number, second PIN, CVV2 and expiry month and year, each
 * under the JSON key its SerializedName gives. Any field may be null. equals, hashCode and
 * toString each cover all five fields in declaration order.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SourceCard {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("pin2")
    private String secondPin;
    @SerializedName("cvv2")
    private String cvv2;
    @SerializedName("expireMonth")
    private String expireMonth;
    @SerializedName("expireYear")
    private String expireYear;

    /**
     * Chains through the byte constructor, whose argument is ignored, so every field starts as
     * null.
     */
    public SourceCard() {
        this((byte) 0);
    }

    public SourceCard(byte b) {
        this((String) null, (String) null, (String) null, (String) null, (String) null);
    }

    public SourceCard(String cardNumber, String secondPin, String cvv2, String expireMonth, String expireYear) {
        this.cardNumber = cardNumber;
        this.secondPin = secondPin;
        this.cvv2 = cvv2;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
    }

    /**
     * An identical reference returns true at once; otherwise all five fields must match under
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SourceCard)) {
                return false;
            }
            SourceCard sourceCard = (SourceCard) obj;
            if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) sourceCard.cardNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.secondPin, (Object) sourceCard.secondPin)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.cvv2, (Object) sourceCard.cvv2)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expireMonth, (Object) sourceCard.expireMonth)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expireYear, (Object) sourceCard.expireYear)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the field hashes left to right with multiplier 31, counting a null field as 0. With
     * only expireYear set to "1", every step before the last stays 0, so the result is
     * "1".hashCode(), which is 49.
     */
    public final int hashCode() {
        String cardNumber = this.cardNumber;
        int i = 0;
        int hashCode = (cardNumber != null ? cardNumber.hashCode() : 0) * 31;
        String secondPin = this.secondPin;
        int hashCode2 = (hashCode + (secondPin != null ? secondPin.hashCode() : 0)) * 31;
        String cvv2 = this.cvv2;
        int hashCode3 = (hashCode2 + (cvv2 != null ? cvv2.hashCode() : 0)) * 31;
        String expireMonth = this.expireMonth;
        int hashCode4 = (hashCode3 + (expireMonth != null ? expireMonth.hashCode() : 0)) * 31;
        String expireYear = this.expireYear;
        if (expireYear != null) {
            i = expireYear.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Renders all five fields in declaration order, with a null field shown as null.
     */
    public final String toString() {
        return "SourceCard(cardNumber=" + this.cardNumber + ", secondPin=" + this.secondPin + ", cvv2=" + this.cvv2 + ", expireMonth=" + this.expireMonth + ", expireYear=" + this.expireYear + ')';
    }
}
