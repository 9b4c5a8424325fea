/*
 * Each outcome is a nested final subclass of one abstract UiState: loading, success and error for
 * fetching one report, fetching all reports, deleting one or several, updating, and checking a
 * transfer's status. Every nested class builds its base through the byte-argument constructor,
 * which only chains to the private no-argument one. Variants without data are singletons reached
 * through INSTANCE, with private constructors and equality by type alone. Variants with data wrap
 * one payload and compare, hash and print by that payload, so two states built from equal payloads
 * count as equal.
 */
package shared;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity;

// Result states of the card transfer report operations.
public abstract class CardTransferReportState implements UiState {
    public static final class CardTransferReportLoading extends CardTransferReportState {
        /**
         * The private constructor below leaves INSTANCE as the only object of this type, so
         * callers can test for it with either == or equals.
         */
        public static final CardTransferReportLoading INSTANCE = new CardTransferReportLoading();

        private CardTransferReportLoading() {
            super((byte) 0);
        }

        /**
         * A type check is enough because every object of this class is the same singleton; a null
         * argument fails instanceof and yields false.
         */
        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof CardTransferReportLoading)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed constant is consistent with type-only equality, since all equal objects must
            // share one hash.
            return 2030922109;
        }

        public final String toString() {
            return "CardTransferReportLoading";
        }
    }

    public static final class CardTransferReportSuccess extends CardTransferReportState {
        public final CardTransferReportDomainEntity cardTransferReportDomainEntity;

        public CardTransferReportSuccess(CardTransferReportDomainEntity cardTransferReportDomainEntity) {
            super((byte) 0);
            // Intrinsics.checkNotNull throws a NullPointerException on a null entity, which lets
            // hashCode and toString dereference the field without a guard.
            Intrinsics.checkNotNull(cardTransferReportDomainEntity, "");
            this.cardTransferReportDomainEntity = cardTransferReportDomainEntity;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof CardTransferReportSuccess)) {
                return false;
            }
            CardTransferReportSuccess cardTransferReportSuccess = (CardTransferReportSuccess) targetObject;
            // Intrinsics.areEqual is null-safe and otherwise delegates to the entity's own equals,
            // so this comparison is only as deep as that method.
            if (!Intrinsics.areEqual(this.cardTransferReportDomainEntity, cardTransferReportSuccess.cardTransferReportDomainEntity)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.cardTransferReportDomainEntity.hashCode();
        }

        public final String toString() {
            // The entity's own toString is embedded, so the output reflects whatever that method
            // prints.
            return "CardTransferReportSuccess(cardTransferReportDomainEntity=" + this.cardTransferReportDomainEntity + ')';
        }
    }

    /**
     * Signals a failed single delete with no message, unlike CardTransferReportError, which
     * carries one.
     */
    public static final class DeleteCardTransferReportError extends CardTransferReportState {
        public static final DeleteCardTransferReportError INSTANCE = new DeleteCardTransferReportError();

        private DeleteCardTransferReportError() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteCardTransferReportError)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Any fixed value keeps hashCode consistent here, because equals treats all objects of
            // this type as one.
            return -714062754;
        }

        public final String toString() {
            return "DeleteCardTransferReportError";
        }
    }

    public static final class DeleteCardTransferReportLoading extends CardTransferReportState {
        public static final DeleteCardTransferReportLoading INSTANCE = new DeleteCardTransferReportLoading();

        private DeleteCardTransferReportLoading() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteCardTransferReportLoading)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1498868206;
        }

        public final String toString() {
            return "DeleteCardTransferReportLoading";
        }
    }

    public static final class DeleteCardTransferReportSuccess extends CardTransferReportState {
        public final String id;

        /**
         * The id must be non-null. Two objects built from "7" are equal and both hash to
         * "7".hashCode(), so an unchanged result compares equal to the previous one.
         */
        public DeleteCardTransferReportSuccess(String id) {
            super((byte) 0);
            Intrinsics.checkNotNull(id, "");
            this.id = id;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteCardTransferReportSuccess)) {
                return false;
            }
            DeleteCardTransferReportSuccess deleteCardTransferReportSuccess = (DeleteCardTransferReportSuccess) targetObject;
            // Plain string equality: ids that differ only in case or surrounding spaces are
            // treated as different results.
            if (!Intrinsics.areEqual(this.id, deleteCardTransferReportSuccess.id)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.id.hashCode();
        }

        public final String toString() {
            return "DeleteCardTransferReportSuccess(id=" + this.id + ')';
        }
    }

    /**
     * Shared by any bulk delete in progress; it carries no list of ids, so observers cannot tell
     * which rows are pending.
     */
    public static final class DeleteMultipleCardTransferReportLoading extends CardTransferReportState {
        public static final DeleteMultipleCardTransferReportLoading INSTANCE = new DeleteMultipleCardTransferReportLoading();

        private DeleteMultipleCardTransferReportLoading() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteMultipleCardTransferReportLoading)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1641082082;
        }

        public final String toString() {
            return "DeleteMultipleCardTransferReportLoading";
        }
    }

    /**
     * One singleton covers every failed bulk delete; it carries neither the ids involved nor a
     * message.
     */
    public static final class DeleteMultipleCardTransferReportError extends CardTransferReportState {
        public static final DeleteMultipleCardTransferReportError INSTANCE = new DeleteMultipleCardTransferReportError();

        private DeleteMultipleCardTransferReportError() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteMultipleCardTransferReportError)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -952135890;
        }

        public final String toString() {
            return "DeleteMultipleCardTransferReportError";
        }
    }

    public static final class DeleteMultipleCardTransferReportSuccess extends CardTransferReportState {
        /**
         * The caller's list reference is stored as given, so changing that list later also changes
         * this object's equals and hashCode.
         */
        private final List<String> idList;

        public DeleteMultipleCardTransferReportSuccess(List<String> idList) {
            super((byte) 0);
            Intrinsics.checkNotNull(idList, "");
            this.idList = idList;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof DeleteMultipleCardTransferReportSuccess)) {
                return false;
            }
            DeleteMultipleCardTransferReportSuccess deleteMultipleCardTransferReportSuccess = (DeleteMultipleCardTransferReportSuccess) targetObject;
            // Follows the List contract of equal size and equal elements in order: ["a","b"] and
            // ["b","a"] do not compare equal.
            if (!Intrinsics.areEqual(this.idList, deleteMultipleCardTransferReportSuccess.idList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.idList.hashCode();
        }

        public final String toString() {
            return "DeleteMultipleCardTransferReportSuccess(idList=" + this.idList + ')';
        }
    }

    /**
     * Signals that fetching the full report list failed, with no message attached.
     */
    public static final class GetAllCardTransferReportError extends CardTransferReportState {
        public static final GetAllCardTransferReportError INSTANCE = new GetAllCardTransferReportError();

        private GetAllCardTransferReportError() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof GetAllCardTransferReportError)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1679734882;
        }

        public final String toString() {
            return "GetAllCardTransferReportError";
        }
    }

    /**
     * Singleton for a transfer status query in progress; its error and success counterparts are
     * TransferStatusErrorReport and TransferStatusSuccessReport.
     */
    public static final class TransferStatusLoadingReport extends CardTransferReportState {
        public static final TransferStatusLoadingReport INSTANCE = new TransferStatusLoadingReport();

        private TransferStatusLoadingReport() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof TransferStatusLoadingReport)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -417761213;
        }

        public final String toString() {
            return "TransferStatusLoadingReport";
        }
    }

    /**
     * Update failure carries no message, so all failed updates compare equal to each other.
     */
    public static final class UpdateCardTransferReportError extends CardTransferReportState {
        public static final UpdateCardTransferReportError INSTANCE = new UpdateCardTransferReportError();

        private UpdateCardTransferReportError() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof UpdateCardTransferReportError)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 449572736;
        }

        public final String toString() {
            return "UpdateCardTransferReportError";
        }
    }

    public static final class UpdateCardTransferReportLoading extends CardTransferReportState {
        public static final UpdateCardTransferReportLoading INSTANCE = new UpdateCardTransferReportLoading();

        private UpdateCardTransferReportLoading() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof UpdateCardTransferReportLoading)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 63340724;
        }

        public final String toString() {
            return "UpdateCardTransferReportLoading";
        }
    }

    /**
     * Unlike the delete successes, a finished update carries no payload, so every successful
     * update is the same singleton.
     */
    public static final class UpdateCardTransferReportSuccess extends CardTransferReportState {
        public static final UpdateCardTransferReportSuccess INSTANCE = new UpdateCardTransferReportSuccess();

        private UpdateCardTransferReportSuccess() {
            super((byte) 0);
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof UpdateCardTransferReportSuccess)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -2140479621;
        }

        public final String toString() {
            return "UpdateCardTransferReportSuccess";
        }
    }

    public static final class GetAllCardTransferReportSuccess extends CardTransferReportState {
        /**
         * The field is public and not final, so reassigning it after construction skips the null
         * check and changes hashCode; keep it stable while the state sits in a hash-based
         * collection.
         */
        public List<CardTransferReportDomainEntity> reportCardTransferList;

        public GetAllCardTransferReportSuccess(List<CardTransferReportDomainEntity> reportCardTransferList) {
            super((byte) 0);
            // An empty list passes this check, so a successful fetch with no reports is still
            // reported as a success.
            Intrinsics.checkNotNull(reportCardTransferList, "");
            this.reportCardTransferList = reportCardTransferList;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof GetAllCardTransferReportSuccess)) {
                return false;
            }
            GetAllCardTransferReportSuccess getAllCardTransferReportSuccess = (GetAllCardTransferReportSuccess) targetObject;
            if (!Intrinsics.areEqual(this.reportCardTransferList, getAllCardTransferReportSuccess.reportCardTransferList)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.reportCardTransferList.hashCode();
        }

        public final String toString() {
            return "GetAllCardTransferReportSuccess(reportCardTransferList=" + this.reportCardTransferList + ')';
        }
    }

    public static final class TransferStatusErrorReport extends CardTransferReportState {
        /**
         * Public and mutable, and unlike the payloads of the success states it may be null,
         * because the constructor performs no null check.
         */
        public String errorMessage;

        public TransferStatusErrorReport(String errorMessage) {
            super((byte) 0);
            this.errorMessage = errorMessage;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof TransferStatusErrorReport)) {
                return false;
            }
            TransferStatusErrorReport transferStatusErrorReport = (TransferStatusErrorReport) targetObject;
            // areEqual treats two null messages as equal, so two errors without text compare
            // equal.
            if (!Intrinsics.areEqual(this.errorMessage, transferStatusErrorReport.errorMessage)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.errorMessage;
            // A null message hashes to 0, which matches areEqual treating two nulls as equal,
            // while a non-null message uses String.hashCode.
            return str == null ? 0 : str.hashCode();
        }

        public final String toString() {
            // A null message is printed by string concatenation as the text null.
            return "TransferStatusErrorReport(errorMessage=" + this.errorMessage + ')';
        }
    }

    public static final class TransferStatusSuccessReport extends CardTransferReportState {
        public final TransferStatusResponseDomainEntity transferStatusResponseDomainEntity;

        public TransferStatusSuccessReport(TransferStatusResponseDomainEntity transferStatusResponseDomainEntity) {
            super((byte) 0);
            // Rejects a null status response with a NullPointerException before the field is set.
            Intrinsics.checkNotNull(transferStatusResponseDomainEntity, "");
            this.transferStatusResponseDomainEntity = transferStatusResponseDomainEntity;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof TransferStatusSuccessReport)) {
                return false;
            }
            TransferStatusSuccessReport transferStatusSuccessReport = (TransferStatusSuccessReport) targetObject;
            if (!Intrinsics.areEqual(this.transferStatusResponseDomainEntity, transferStatusSuccessReport.transferStatusResponseDomainEntity)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Delegates to the status entity, so the hash is only as stable as that entity's
            // fields.
            return this.transferStatusResponseDomainEntity.hashCode();
        }

        public final String toString() {
            return "TransferStatusSuccessReport(transferStatusResponseDomainEntity=" + this.transferStatusResponseDomainEntity + ')';
        }
    }

    public static final class CardTransferReportError extends CardTransferReportState {
        /**
         * Private with no accessor in this class, and nullable, since the constructor does not
         * check it.
         */
        private final String errorMessage;

        public CardTransferReportError(String errorMessage) {
            super((byte) 0);
            this.errorMessage = errorMessage;
        }

        public final boolean equals(Object targetObject) {
            if (this == targetObject) {
                return true;
            }
            if (!(targetObject instanceof CardTransferReportError)) {
                return false;
            }
            CardTransferReportError cardTransferReportError = (CardTransferReportError) targetObject;
            // Two errors are equal when both messages are null or both hold the same text.
            if (!Intrinsics.areEqual(this.errorMessage, cardTransferReportError.errorMessage)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String str = this.errorMessage;
            // The null branch gives 0, consistent with equals treating two null messages as equal.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public final String toString() {
            return "CardTransferReportError(errorMessage=" + this.errorMessage + ')';
        }
    }

    /**
     * Being private, it can only be reached through the byte-argument constructor below.
     */
    private CardTransferReportState() {
    }

    // Entry point for the nested state classes.
    public CardTransferReportState(byte b) {
        // The byte argument is ignored; every nested state passes 0, and the only effect is
        // running the private constructor.
        this();
    }
}
