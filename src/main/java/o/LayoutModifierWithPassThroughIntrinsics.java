/*
 * Defines the UI states for a transfer-confirmation and second-PIN flow, each one a nested final
 * subclass of one abstract base that implements UiState. The four transfer-success states each
 * wrap one confirm response entity that is checked for null. SendConfirmError carries an optional
 * string, and SecondPinSuccess carries a PIN string and a flag. SendConfirmLoading,
 * SecondPinError, SecondPinLoading and None have no fields and are each exposed as a static
 * singleton. Every subclass defines equals, hashCode and toString over its own fields, so two
 * states of the same class with equal payloads compare equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity;

public abstract class LayoutModifierWithPassThroughIntrinsics implements UiState {

    /**
     * Only the byte constructor below calls this private no-argument constructor.
     */
    private LayoutModifierWithPassThroughIntrinsics() {
    }

    /**
     * The byte argument is ignored. It only routes to the private constructor, which is why every
     * nested subclass calls super((byte) 0).
     */
    public LayoutModifierWithPassThroughIntrinsics(byte marker) {
        this();
    }

    /**
     * A success state that holds a card-to-card confirm response.
     */
    public static final class CardToCardTransferSuccess extends LayoutModifierWithPassThroughIntrinsics {
        public final CardToCardConfirmResponseDomainEntity cardToCardConfirmResponseDomainEntity;

        public CardToCardTransferSuccess(CardToCardConfirmResponseDomainEntity cardToCardConfirmResponseDomainEntity2) {
            super((byte) 0);
            // Throws at once on a null argument. This is what lets hashCode call hashCode on the
            // field without a null check.
            Intrinsics.checkNotNullParameter(cardToCardConfirmResponseDomainEntity2, "");
            this.cardToCardConfirmResponseDomainEntity = cardToCardConfirmResponseDomainEntity2;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The exact-class instanceof test means a different subclass never compares equal,
            // even when its payload is equal.
            if (!(other instanceof CardToCardTransferSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.cardToCardConfirmResponseDomainEntity, ((CardToCardTransferSuccess) other).cardToCardConfirmResponseDomainEntity);
        }

        public final int hashCode() {
            // Hashes the same single field that equals compares, so equal states hash alike.
            return this.cardToCardConfirmResponseDomainEntity.hashCode();
        }

        public final String toString() {
            // The printed prefix is not the class's simple name, so match log text against this
            // literal as written.
            return "OperationCardToCardTransferSuccess(cardToCardConfirmResponseDomainEntity=" + this.cardToCardConfirmResponseDomainEntity + ')';
        }
    }

    /**
     * Same shape as CardToCardTransferSuccess, but it wraps the hub confirm response type.
     */
    public static final class CardToCardByShaparakHubTransferSuccess extends LayoutModifierWithPassThroughIntrinsics {
        public final CardToCardByShaparakHubConfirmResponseDomainEntity cardToCardByShaparakHubConfirmResponseDomainEntity;

        public CardToCardByShaparakHubTransferSuccess(CardToCardByShaparakHubConfirmResponseDomainEntity cardToCardByShaparakHubConfirmResponseDomainEntity2) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(cardToCardByShaparakHubConfirmResponseDomainEntity2, "");
            this.cardToCardByShaparakHubConfirmResponseDomainEntity = cardToCardByShaparakHubConfirmResponseDomainEntity2;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardToCardByShaparakHubTransferSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.cardToCardByShaparakHubConfirmResponseDomainEntity, ((CardToCardByShaparakHubTransferSuccess) other).cardToCardByShaparakHubConfirmResponseDomainEntity);
        }

        public final int hashCode() {
            return this.cardToCardByShaparakHubConfirmResponseDomainEntity.hashCode();
        }

        public final String toString() {
            // The label and the field name printed here differ from the Java class and field
            // names.
            return "HubCardToCardTransferSuccess(hubCardToCardConfirmResponseDomainEntity=" + this.cardToCardByShaparakHubConfirmResponseDomainEntity + ')';
        }
    }

    /**
     * Wraps a card-to-deposit confirm response. The payload is null-checked like the other success
     * states.
     */
    public static final class CardToDepositTransferSuccess extends LayoutModifierWithPassThroughIntrinsics {
        public final CardToDepositConfirmResponseDomainEntity cardToDepositTransferResponse;

        public CardToDepositTransferSuccess(CardToDepositConfirmResponseDomainEntity cardToDepositConfirmResponseDomainEntity) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(cardToDepositConfirmResponseDomainEntity, "");
            this.cardToDepositTransferResponse = cardToDepositConfirmResponseDomainEntity;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardToDepositTransferSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.cardToDepositTransferResponse, ((CardToDepositTransferSuccess) other).cardToDepositTransferResponse);
        }

        public final int hashCode() {
            return this.cardToDepositTransferResponse.hashCode();
        }

        public final String toString() {
            return "CardToDepositTransferSuccess(cardToDepositTransferResponse=" + this.cardToDepositTransferResponse + ')';
        }
    }

    /**
     * Wraps a card-to-IBAN confirm response. Its equality and hash use only that field.
     */
    public static final class CardToIbanTransferSuccess extends LayoutModifierWithPassThroughIntrinsics {
        public final CardToIbanConfirmResponseDomainEntity cardToIbanTransferResponse;

        public CardToIbanTransferSuccess(CardToIbanConfirmResponseDomainEntity cardToIbanConfirmResponseDomainEntity) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(cardToIbanConfirmResponseDomainEntity, "");
            this.cardToIbanTransferResponse = cardToIbanConfirmResponseDomainEntity;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardToIbanTransferSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.cardToIbanTransferResponse, ((CardToIbanTransferSuccess) other).cardToIbanTransferResponse);
        }

        public final int hashCode() {
            return this.cardToIbanTransferResponse.hashCode();
        }

        public final String toString() {
            return "CardToIbanTransferSuccess(cardToIbanTransferResponse=" + this.cardToIbanTransferResponse + ')';
        }
    }

    /**
     * An error state whose only payload is a string that may be null; no null check is applied.
     */
    public static final class SendConfirmError extends LayoutModifierWithPassThroughIntrinsics {
        public final String suspended;

        public SendConfirmError(String str) {
            super((byte) 0);
            this.suspended = str;
        }

        /**
         * The byte value is ignored, and the state is built with a null payload.
         */
        public SendConfirmError(byte b) {
            this((String) null);
        }

        /**
         * Chains through the byte constructor to a null payload. So new SendConfirmError() equals
         * new SendConfirmError((String) null).
         */
        public SendConfirmError() {
            this((byte) 0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendConfirmError)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so two payload-less errors are equal.
            return Intrinsics.areEqual((Object) this.suspended, (Object) ((SendConfirmError) other).suspended);
        }

        public final int hashCode() {
            String str = this.suspended;
            // A null payload hashes to 0, which keeps hashCode in step with equals when both
            // payloads are null.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public final String toString() {
            // The payload is printed under the label recordId.
            return "SendConfirmError(recordId=" + this.suspended + ')';
        }
    }

    /**
     * Callers use INSTANCE because the constructor is private. equals still tests by type rather
     * than identity.
     */
    public static final class SendConfirmLoading extends LayoutModifierWithPassThroughIntrinsics {
        public static final SendConfirmLoading INSTANCE = new SendConfirmLoading();

        private SendConfirmLoading() {
            super((byte) 0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SendConfirmLoading;
        }

        public final int hashCode() {
            // Every instance is equal to every other, so one fixed constant is a valid hash.
            return -567572510;
        }

        public final String toString() {
            return "SendConfirmLoading";
        }
    }

    /**
     * A field-less singleton state that is reached through INSTANCE.
     */
    public static final class SecondPinError extends LayoutModifierWithPassThroughIntrinsics {
        public static final SecondPinError INSTANCE = new SecondPinError();

        private SecondPinError() {
            super((byte) 0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SecondPinError;
        }

        public final int hashCode() {
            return -502482715;
        }

        public final String toString() {
            return "SecondPinError";
        }
    }

    /**
     * Carries the PIN string, which may be null, and a flag; both fields take part in equality.
     */
    public static final class SecondPinSuccess extends LayoutModifierWithPassThroughIntrinsics {
        public final boolean autoFillUserInput;
        public final String secondPin;

        public SecondPinSuccess(String str, boolean z) {
            super((byte) 0);
            this.secondPin = str;
            this.autoFillUserInput = z;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SecondPinSuccess)) {
                return false;
            }
            SecondPinSuccess secondPinSuccess = (SecondPinSuccess) other;
            // Both the PIN, compared null-safely, and the flag must match.
            return Intrinsics.areEqual((Object) this.secondPin, (Object) secondPinSuccess.secondPin) && this.autoFillUserInput == secondPinSuccess.autoFillUserInput;
        }

        public final int hashCode() {
            String str = this.secondPin;
            int hashCode = str == null ? 0 : str.hashCode();
            boolean z = this.autoFillUserInput;
            if (z) {
                z = true;
            }
            // Combines the PIN hash times 31 with 1 for true or 0 for false. For example, a null
            // PIN with the flag true gives 0 * 31 + 1 = 1.
            return (hashCode * 31) + (z ? 1 : 0);
        }

        public final String toString() {
            return "SecondPinSuccess(secondPin=" + this.secondPin + ", autoFillUserInput=" + this.autoFillUserInput + ')';
        }
    }

    /**
     * A field-less singleton state, reached through INSTANCE and compared by type.
     */
    public static final class SecondPinLoading extends LayoutModifierWithPassThroughIntrinsics {
        public static final SecondPinLoading INSTANCE = new SecondPinLoading();

        private SecondPinLoading() {
            super((byte) 0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof SecondPinLoading;
        }

        public final int hashCode() {
            return -33913639;
        }

        public final String toString() {
            return "SecondPinLoading";
        }
    }

    /**
     * A field-less singleton state, exposed as NONE rather than INSTANCE.
     */
    public static final class None extends LayoutModifierWithPassThroughIntrinsics {
        public static final None NONE = new None();

        private None() {
            super((byte) 0);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof None;
        }

        public final int hashCode() {
            return 296020886;
        }

        public final String toString() {
            return "None";
        }
    }
}
