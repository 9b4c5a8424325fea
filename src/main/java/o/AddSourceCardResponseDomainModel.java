/*
 * Immutable record of one card's outcome: request identifiers, the card number in plain and masked
 * form, an error code and message, a success flag and a notebook id. A mask constructor lets
 * callers leave any subset of the eight fields null. isSuccessful folds the success flag and one
 * error code into a single verdict. Equality, hashing and text cover all eight fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class AddSourceCardResponseDomainModel {

    private final String date;
    private final String clientRequestId;
    public final String cardNumber;
    public final String maskedCardNumber;
    public final Integer errorCode;
    public final String errorMessage;
    public final Boolean success;
    public final Integer notebookId;

    /**
     * Mask 255 has all eight low bits set, so every field becomes null.
     */
    public AddSourceCardResponseDomainModel() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * Private, so outside code must go through the mask constructor or the no-argument one.
     */
    private AddSourceCardResponseDomainModel(
            String date,
            String clientRequestId,
            String cardNumber,
            String maskedCardNumber,
            Integer errorCode,
            String errorMessage,
            Boolean success,
            Integer notebookId
    ) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.cardNumber = cardNumber;
        this.maskedCardNumber = maskedCardNumber;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.success = success;
        this.notebookId = notebookId;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public AddSourceCardResponseDomainModel(
            String date,
            String clientRequestId,
            String cardNumber,
            String maskedCardNumber,
            Integer errorCode,
            String errorMessage,
            Boolean success,
            Integer notebookId,
            int i
    ) {
        // Bit k covers the k-th field in parameter order. For example, i = 5 (bits 1 and 4) nulls
        // date and cardNumber and keeps every other argument.
        this(
                (i & 1) != 0 ? null : date,
                (i & 2) != 0 ? null : clientRequestId,
                (i & 4) != 0 ? null : cardNumber,
                (i & 8) != 0 ? null : maskedCardNumber,
                (i & 16) != 0 ? null : errorCode,
                (i & 32) != 0 ? null : errorMessage,
                (i & 64) != 0 ? null : success,
                (i & 128) != 0 ? null : notebookId
        );
    }

    /**
     * True when success is exactly Boolean.TRUE. It is also true when success is false or null but
     * errorCode equals 850200. A null errorCode without a TRUE flag gives false, and areEqual
     * avoids unboxing a null Boolean.
     */
    public final boolean isSuccessful() {
        return Intrinsics.areEqual(this.success, Boolean.TRUE)
                || (this.errorCode != null && this.errorCode.intValue() == 850200);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AddSourceCardResponseDomainModel)) {
            return false;
        }

        AddSourceCardResponseDomainModel otherModel = (AddSourceCardResponseDomainModel) other;

        if (!Intrinsics.areEqual((Object) this.date, (Object) otherModel.date)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) otherModel.clientRequestId)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) otherModel.cardNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.maskedCardNumber, (Object) otherModel.maskedCardNumber)) {
            return false;
        }

        // Integer and Boolean fields are compared by value through equals, not by reference.
        if (!Intrinsics.areEqual(this.errorCode, otherModel.errorCode)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.errorMessage, (Object) otherModel.errorMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.success, otherModel.success)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notebookId, otherModel.notebookId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the entity; null fields add 0, so the no-argument
        // instance hashes to 0.
        int result = date == null ? 0 : date.hashCode();
        result = 31 * result + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = 31 * result + (cardNumber == null ? 0 : cardNumber.hashCode());
        result = 31 * result + (maskedCardNumber == null ? 0 : maskedCardNumber.hashCode());
        result = 31 * result + (errorCode == null ? 0 : errorCode.hashCode());
        result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
        result = 31 * result + (success == null ? 0 : success.hashCode());
        result = 31 * result + (notebookId == null ? 0 : notebookId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, and null fields print as the text null.
        return new StringBuilder("AddSourceCardResponseDomainModel(date=").append(date)
                .append(", clientRequestId=").append(clientRequestId).append(", cardNumber=").append(cardNumber)
                .append(", maskedCardNumber=").append(maskedCardNumber).append(", errorCode=").append(errorCode)
                .append(", errorMessage=").append(errorMessage).append(", success=")
                .append(success).append(", notebookId=").append(notebookId).append(')').toString();
    }
}
