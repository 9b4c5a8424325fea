/*
 * Models the states a card screen can be in as nested subclasses of one abstract ScreenState. It
 * covers loading, error and success steps for adding a source card to a notebook, inquiring a
 * source card name, registering in Shaparak and Shaparak enrollment, plus InitState and a
 * duplicate-number check. States without data are singletons exposed as INSTANCE, equal to any
 * object of the same class and hashed to a fixed constant. States with data compare and hash by
 * their single payload field, and toString prints the class name with that field.
 */
package common;

import o.SourceCard;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity;
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity;

public abstract class ShaparakState implements ScreenState {
    /**
     * Not called directly by subclasses; they reach it through the byte constructor.
     */
    private ShaparakState() {
    }

    /**
     * The byte argument is ignored; every nested state passes 0 and lands in the private
     * constructor.
     */
    public ShaparakState(byte b) {
        this();
    }

    /**
     * Singleton error state for adding a source card; callers use INSTANCE because the constructor
     * is private.
     */
    public static final class AddNewSourceCardOnNoteBookError extends ShaparakState {
        public static final AddNewSourceCardOnNoteBookError INSTANCE = new AddNewSourceCardOnNoteBookError();

        private AddNewSourceCardOnNoteBookError() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            // A shared singleton usually meets itself, so the reference check comes first.
            if (this == obj) {
                return true;
            }
            // Any object of this exact class counts as equal, as the class has no fields.
            if (!(obj instanceof AddNewSourceCardOnNoteBookError)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            // A constant hash stays consistent with equals, which treats all instances of this
            // class as one.
            return 1785328807;
        }

        @Override 
        public final String toString() {
            return "AddNewSourceCardOnNoteBookError";
        }
    }

    /**
     * Singleton loading state for adding a source card, built the same way as the error state
     * above.
     */
    public static final class AddNewSourceCardOnNoteBookLoading extends ShaparakState {
        public static final AddNewSourceCardOnNoteBookLoading INSTANCE = new AddNewSourceCardOnNoteBookLoading();

        private AddNewSourceCardOnNoteBookLoading() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddNewSourceCardOnNoteBookLoading)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -470296549;
        }

        @Override 
        public final String toString() {
            return "AddNewSourceCardOnNoteBookLoading";
        }
    }

    /**
     * Success state for adding a source card, carrying the resulting card, which may be null.
     */
    public static final class AddNewSourceCardOnNoteBookSuccess extends ShaparakState {
        private final SourceCard sourceCard;

        /**
         * Reached only from the no-argument constructor, so new
         * AddNewSourceCardOnNoteBookSuccess() holds a null card.
         */
        private AddNewSourceCardOnNoteBookSuccess(byte b) {
            this(null);
        }

        public AddNewSourceCardOnNoteBookSuccess(SourceCard sourceCard) {
            super((byte) 0);
            this.sourceCard = sourceCard;
        }

        public AddNewSourceCardOnNoteBookSuccess() {
            this((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddNewSourceCardOnNoteBookSuccess)) {
                return false;
            }
            // Intrinsics.areEqual is a null-safe equals, so two instances with null cards are
            // equal.
            return Intrinsics.areEqual(this.sourceCard, ((AddNewSourceCardOnNoteBookSuccess) obj).sourceCard);
        }

        @Override 
        public final int hashCode() {
            SourceCard card = this.sourceCard;
            // A null card hashes to 0, so equal null-card instances share a hash.
            if (card == null) {
                return 0;
            }
            return card.hashCode();
        }

        @Override 
        public final String toString() {
            // The no-argument instance prints as
            // AddNewSourceCardOnNoteBookSuccess(sourceCard=null).
            return "AddNewSourceCardOnNoteBookSuccess(sourceCard=" + this.sourceCard + ')';
        }
    }

    /**
     * Carries one public flag; the no-argument constructor chains through the byte constructor and
     * yields false.
     */
    public static final class CheckDuplicateCardNumber extends ShaparakState {
        public final boolean isDuplicate;

        private CheckDuplicateCardNumber(byte b) {
            this(false);
        }

        public CheckDuplicateCardNumber(boolean isDuplicate) {
            super((byte) 0);
            this.isDuplicate = isDuplicate;
        }

        public CheckDuplicateCardNumber() {
            this((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Different references are equal only when both are CheckDuplicateCardNumber with
                // the same flag.
                return (obj instanceof CheckDuplicateCardNumber) && this.isDuplicate == ((CheckDuplicateCardNumber) obj).isDuplicate;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            boolean duplicate = this.isDuplicate;
            // The hash is 1 for true and 0 for false, matching equals, which looks only at the
            // flag.
            int i = 0;
            if (duplicate) {
                i = 1;
            }
            return i;
        }

        @Override 
        public final String toString() {
            // A true flag prints as CheckDuplicateCardNumber(isDuplicate=true).
            return "CheckDuplicateCardNumber(isDuplicate=" + this.isDuplicate + ')';
        }
    }

    /**
     * Singleton InitState with no data; equality is by class alone.
     */
    public static final class InitState extends ShaparakState {
        public static final InitState INSTANCE = new InitState();

        private InitState() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitState)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -1591121180;
        }

        @Override 
        public final String toString() {
            return "InitState";
        }
    }

    /**
     * Singleton error state for the source card name inquiry.
     */
    public static final class InquirySourceCardNameError extends ShaparakState {
        public static final InquirySourceCardNameError INSTANCE = new InquirySourceCardNameError();

        private InquirySourceCardNameError() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InquirySourceCardNameError)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -1348849592;
        }

        @Override 
        public final String toString() {
            return "InquirySourceCardNameError";
        }
    }

    /**
     * Singleton loading state for the source card name inquiry.
     */
    public static final class InquirySourceCardNameLoading extends ShaparakState {
        public static final InquirySourceCardNameLoading INSTANCE = new InquirySourceCardNameLoading();

        private InquirySourceCardNameLoading() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InquirySourceCardNameLoading)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -1643663492;
        }

        @Override 
        public final String toString() {
            return "InquirySourceCardNameLoading";
        }
    }

    /**
     * Success state for the name inquiry. Its public sourceCardName may be null, as it is after
     * the no-argument constructor.
     */
    public static final class InquirySourceCardNameSuccess extends ShaparakState {
        public final SourceCardNameResponseDomainEntity sourceCardName;

        private InquirySourceCardNameSuccess(byte b) {
            this(null);
        }

        public InquirySourceCardNameSuccess(SourceCardNameResponseDomainEntity sourceCardNameResponseDomainEntity) {
            super((byte) 0);
            this.sourceCardName = sourceCardNameResponseDomainEntity;
        }

        public InquirySourceCardNameSuccess() {
            this((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InquirySourceCardNameSuccess)) {
                return false;
            }
            // Null-safe comparison of the payload, as in the add-card success state.
            return Intrinsics.areEqual(this.sourceCardName, ((InquirySourceCardNameSuccess) obj).sourceCardName);
        }

        @Override 
        public final int hashCode() {
            SourceCardNameResponseDomainEntity sourceCardNameResponseDomainEntity = this.sourceCardName;
            // A null payload hashes to 0, matching the null-safe equals.
            if (sourceCardNameResponseDomainEntity == null) {
                return 0;
            }
            return sourceCardNameResponseDomainEntity.hashCode();
        }

        @Override 
        public final String toString() {
            return "InquirySourceCardNameSuccess(sourceCardName=" + this.sourceCardName + ')';
        }
    }

    /**
     * Singleton error state for Shaparak registration.
     */
    public static final class RegisterInShaparakError extends ShaparakState {
        public static final RegisterInShaparakError INSTANCE = new RegisterInShaparakError();

        private RegisterInShaparakError() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterInShaparakError)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -28531740;
        }

        @Override 
        public final String toString() {
            return "RegisterInShaparakError";
        }
    }

    /**
     * Singleton loading state for Shaparak registration.
     */
    public static final class RegisterInShaparakLoading extends ShaparakState {
        public static final RegisterInShaparakLoading INSTANCE = new RegisterInShaparakLoading();

        private RegisterInShaparakLoading() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterInShaparakLoading)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return 166439960;
        }

        @Override 
        public final String toString() {
            return "RegisterInShaparakLoading";
        }
    }

    /**
     * Success state for registration; unlike the nullable success states, its payload is required.
     */
    public static final class RegisterInShaparakSuccess extends ShaparakState {
        private final ShaparakInquiryCardResponseDomainEntity registerInShaparak;

        public RegisterInShaparakSuccess(ShaparakInquiryCardResponseDomainEntity shaparakInquiryCardResponseDomainEntity) {
            super((byte) 0);
            // Throws NullPointerException on a null argument, so the field is never null
            // afterwards.
            Intrinsics.checkNotNull(shaparakInquiryCardResponseDomainEntity, "");
            this.registerInShaparak = shaparakInquiryCardResponseDomainEntity;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegisterInShaparakSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.registerInShaparak, ((RegisterInShaparakSuccess) obj).registerInShaparak);
        }

        @Override 
        public final int hashCode() {
            // No null check is needed here because the constructor rejected null.
            return this.registerInShaparak.hashCode();
        }

        @Override 
        public final String toString() {
            return "RegisterInShaparakSuccess(registerInShaparak=" + this.registerInShaparak + ')';
        }
    }

    /**
     * Enrollment result state with a public, required payload.
     */
    public static final class ShaparakEnrollment extends ShaparakState {
        public final ShaparakCardEnrollmentResponseDomainEntity shaparak;

        public ShaparakEnrollment(ShaparakCardEnrollmentResponseDomainEntity shaparakCardEnrollmentResponseDomainEntity) {
            super((byte) 0);
            // Rejects null the same way as RegisterInShaparakSuccess, which lets hashCode call the
            // payload directly.
            Intrinsics.checkNotNull(shaparakCardEnrollmentResponseDomainEntity, "");
            this.shaparak = shaparakCardEnrollmentResponseDomainEntity;
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShaparakEnrollment)) {
                return false;
            }
            return Intrinsics.areEqual(this.shaparak, ((ShaparakEnrollment) obj).shaparak);
        }

        @Override 
        public final int hashCode() {
            return this.shaparak.hashCode();
        }

        @Override 
        public final String toString() {
            return "ShaparakEnrollment(shaparak=" + this.shaparak + ')';
        }
    }

    /**
     * Singleton error state for enrollment.
     */
    public static final class ShaparakEnrollmentError extends ShaparakState {
        public static final ShaparakEnrollmentError INSTANCE = new ShaparakEnrollmentError();

        private ShaparakEnrollmentError() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShaparakEnrollmentError)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return 703559752;
        }

        @Override 
        public final String toString() {
            return "ShaparakEnrollmentError";
        }
    }

    /**
     * Singleton loading state for enrollment.
     */
    public static final class ShaparakEnrollmentLoading extends ShaparakState {
        public static final ShaparakEnrollmentLoading INSTANCE = new ShaparakEnrollmentLoading();

        private ShaparakEnrollmentLoading() {
            super((byte) 0);
        }

        @Override 
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShaparakEnrollmentLoading)) {
                return false;
            }
            return true;
        }

        @Override 
        public final int hashCode() {
            return -668272772;
        }

        @Override 
        public final String toString() {
            return "ShaparakEnrollmentLoading";
        }
    }
}
