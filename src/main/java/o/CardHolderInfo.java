/*
 * Gson-mapped value holding a card number and holder name. Equality and hash are null-safe over
 * both fields, and the no-argument constructor leaves both null.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardHolderInfo {

    @SerializedName("cardNumber")
    private final String cardNumber;

    @SerializedName("holderName")
    private final String holderName;

    /**
     * The byte argument is ignored; this only delegates to (null, null) for the public no-argument
     * constructor.
     */
    private CardHolderInfo(byte b) {
        this(null, null);
    }

    public CardHolderInfo(String str, String str2) {
        this.cardNumber = str;
        this.holderName = str2;
    }

    public CardHolderInfo() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardHolderInfo)) {
            return false;
        }
        CardHolderInfo cardHolderInfo = (CardHolderInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two empty instances compare equal.
        if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) cardHolderInfo.cardNumber) || !Intrinsics.areEqual((Object) this.holderName, (Object) cardHolderInfo.holderName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.cardNumber;
        String str2 = this.holderName;
        // 31 times the card-number hash plus the name hash, with null counting as 0; two null
        // fields give 0.
        return ((str == null ? 0 : str.hashCode()) * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AddSourceCardToNoteBookApiEntity(cardNumber=" + this.cardNumber + ", holderName=" + this.holderName + ')';
    }
}
