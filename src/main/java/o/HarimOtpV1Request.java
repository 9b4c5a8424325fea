/*
 * Carries a card number and an amount as the JSON body of an OTP request; the two-argument
 * constructor fills them, and equals, hashCode and toString cover both.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HarimOtpV1Request {

    @SerializedName(value = "cardNumber")
    private final String cardNumber;

    @SerializedName(value = "amount")
    private final Long   amount;

    /**
     * The unused byte parameter only gives the all-null constructor its own signature.
     */
    private HarimOtpV1Request(byte b) {
        this(null, null);
    }

    public HarimOtpV1Request(String cardNumber, Long amount) {
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    public HarimOtpV1Request() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarimOtpV1Request)) {
            return false;
        }
        HarimOtpV1Request request = (HarimOtpV1Request) other;
        return Intrinsics.areEqual(cardNumber, request.cardNumber) && Intrinsics.areEqual(amount, request.amount);
    }

    @Override
    public final int hashCode() {
        // Example: with cardNumber null and amount 5L, the result is Long.hashCode(5), which is 5;
        // a null amount adds 0.
        int result = (cardNumber == null ? 0 : cardNumber.hashCode()) * 31;
        return result + (amount != null ? amount.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder().append("HarimOtpV1RequestApiEntity(cardNumber=").append(cardNumber).append(", amount=").append(amount).append(')').toString();
    }
}
