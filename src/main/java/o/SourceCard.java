/*
 * Carries source-card details under fixed Gson keys, with equals, hashCode and toString covering
 * all five fields. The public constructor takes a bit mask that picks which arguments become null;
 * the no-argument constructor nulls them all. Both pass through the private constructor.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SourceCard {
    @SerializedName("cardNumber")
    private final String cardNumber;
    @SerializedName("cvv2")
    private final String cvv2;
    /**
     * This field is serialized under the key "pin2" even though it is named secondPin.
     */
    @SerializedName("pin2")
    private final String secondPin;

    @SerializedName("expireMonth")
    public String expireMonth;
    @SerializedName("expireYear")
    public String expireYear;

    /**
     * Each set mask bit nulls one argument: 1 str, 2 str2, 4 str3, 8 str4, 16 str5. For example, a
     * mask of 6 nulls str2 and str3.
     */
    public SourceCard(String str, String str2, String str3, String str4, String str5, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5);
    }

    /**
     * The argument order puts secondPin before cvv2, unlike the field order, so positional callers
     * must follow this order.
     */
    private SourceCard(String cardNumber, String secondPin, String cvv2, String expireMonth, String expireYear) {
        this.cardNumber = cardNumber;
        this.secondPin = secondPin;
        this.cvv2 = cvv2;
        this.expireMonth = expireMonth;
        this.expireYear = expireYear;
    }

    public SourceCard() {
        // A mask of 31 sets all five bits, so every field starts as null.
        this(null, null, null, null, null, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceCard)) {
            return false;
        }
        SourceCard sourceCard = (SourceCard) other;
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
        // areEqual treats two nulls as equal, so two all-null cards compare equal.
        return Intrinsics.areEqual((Object) this.expireYear, (Object) sourceCard.expireYear);
    }

    @Override
    public final int hashCode() {
        String str = this.cardNumber;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.secondPin;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.cvv2;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.expireMonth;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.expireYear;
        // Null fields contribute 0, so with only expireYear set to "a" the hash is 97. expireMonth
        // and expireYear are public and mutable, so reassigning them changes the hash.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceCard(cardNumber=" + ((Object) this.cardNumber) + ", secondPin=" + ((Object) this.secondPin) + ", cvv2=" + ((Object) this.cvv2) + ", expireMonth=" + ((Object) this.expireMonth) + ", expireYear=" + ((Object) this.expireYear) + ')';
    }
}
