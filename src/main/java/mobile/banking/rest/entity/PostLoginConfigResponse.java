/*
 * Carries a set of configuration values as one object: amount limits, durations in seconds, flags,
 * integer and string lists, a BigDecimal and a few strings. Every field is a boxed type or a
 * collection, so a value that is not supplied stays null instead of taking a primitive default,
 * and a reader must check for null before unboxing. The no-argument constructor leaves everything
 * null so the fields can be filled one at a time. The 29-argument constructor assigns each
 * parameter to its same-named field in declaration order, and each getter and setter reads or
 * writes the public field directly, so both routes see the same state.
 */
package mobile.banking.rest.entity;

import java.math.BigDecimal;
import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReasonModel;

/**
 * Declared final, as are all its accessors, so no subclass can change how a field is read or
 * written.
 */
public final class PostLoginConfigResponse {

    /**
     * The two promissory bounds are independent boxed Longs; nothing here checks that the minimum
     * is at most the maximum, so a caller comparing them must handle null and inverted values
     * itself.
     */
    public Long minimumPromissoryAmount;
    public Long maximumPromissoryAmount;
    public Long digitalCertificatePrice;
    public Long loanMaximumAmountInRial;
    /**
     * Unboxing a null Integer into an int throws NullPointerException, so this and the other
     * Integer fields need a null check before use as a number.
     */
    public Integer otpLockSeconds;
    public String notificationBankTypeCode;
    /**
     * The list reference is stored exactly as given, so it may be null or empty, and an empty list
     * and a null list reach the reader as different cases.
     */
    public ArrayList<String> notificationBankUserIds;
    public Boolean promissoryOtherParticipantAllowed;
    public Boolean promissoryPaymentByCard;
    public Integer updateMobileNumberExpirationTimeInSecond;
    /**
     * This and the next seven lists, four in the card group and four in the top-up group, are
     * separate ArrayList<Integer> fields with no shared default; each can be null independently of
     * the others.
     */
    public ArrayList<Integer> chargeCardIrancell;
    public ArrayList<Integer> chargeCardMci;
    public ArrayList<Integer> chargeCardRightel;
    public ArrayList<Integer> chargeCardTalia;
    public ArrayList<Integer> chargeTopupIrancell;
    public ArrayList<Integer> chargeTopupMci;
    public ArrayList<Integer> chargeTopupRightel;
    public ArrayList<Integer> chargeTopupTalia;
    /**
     * This list holds strings while the next one holds integers, so a membership test must use the
     * matching element type: contains with an Integer on this list never matches, even when the
     * digits are equal.
     */
    public ArrayList<String> chakadCancelAllowedState;
    public ArrayList<Integer> chakadCheckBookCounts;
    public ArrayList<String> pichakSupportedBanks;
    /**
     * Elements are SayadReasonModel objects, the only list here whose elements are neither String
     * nor Integer.
     */
    public ArrayList<SayadReasonModel> pichakReasons;
    public String cardPublicKeyHashCode;
    public ArrayList<Integer> relationTypesForSatchelExecution;
    /**
     * Compare with compareTo rather than equals, since BigDecimal.equals also compares scale: 1.0
     * and 1.00 are equal under compareTo but not under equals.
     */
    public BigDecimal mbsInfinityValue;
    public ArrayList<Integer> brokerAllowedPermissions;

    /**
     * Boxed, so a caller using it as a record limit must decide what null means before unboxing
     * it.
     */
    public Integer invoiceMaxRecordCount;

    /**
     * This and the next field are plain strings passed through unchanged; no format or content is
     * checked here.
     */
    public String cardMaskFormat;
    public String shaparakHubAddress;

    /**
     * Leaves all 29 fields null, for filling afterward through the setters or the public fields.
     */
    public PostLoginConfigResponse() {
    }

    /**
     * Assigns each argument to its same-named field with no checks or copying, so a list passed in
     * stays shared with the caller and later changes to it show through this object. The argument
     * order matches the field declarations, so swapping two neighbours of the same type, such as
     * the Long limits, compiles silently but stores the wrong values.
     */
    public PostLoginConfigResponse(Long minimumPromissoryAmount, Long maximumPromissoryAmount, Long digitalCertificatePrice, Long loanMaximumAmountInRial, Integer otpLockSeconds, String notificationBankTypeCode, ArrayList<String> notificationBankUserIds, Boolean promissoryOtherParticipantAllowed, Boolean promissoryPaymentByCard, Integer updateMobileNumberExpirationTimeInSecond, ArrayList<Integer> chargeCardIrancell, ArrayList<Integer> chargeCardMci, ArrayList<Integer> chargeCardRightel, ArrayList<Integer> chargeCardTalia, ArrayList<Integer> chargeTopupIrancell, ArrayList<Integer> chargeTopupMci, ArrayList<Integer> chargeTopupRightel, ArrayList<Integer> chargeTopupTalia, ArrayList<String> chakadCancelAllowedState, ArrayList<Integer> chakadCheckBookCounts, ArrayList<String> pichakSupportedBanks, ArrayList<SayadReasonModel> pichakReasons, String cardPublicKeyHashCode, ArrayList<Integer> relationTypesForSatchelExecution, BigDecimal mbsInfinityValue, ArrayList<Integer> brokerAllowedPermissions, Integer invoiceMaxRecordCount, String cardMaskFormat, String shaparakHubAddress) {
        this.minimumPromissoryAmount = minimumPromissoryAmount;
        this.maximumPromissoryAmount = maximumPromissoryAmount;
        this.digitalCertificatePrice = digitalCertificatePrice;
        this.loanMaximumAmountInRial = loanMaximumAmountInRial;
        this.otpLockSeconds = otpLockSeconds;
        this.notificationBankTypeCode = notificationBankTypeCode;
        this.notificationBankUserIds = notificationBankUserIds;
        this.promissoryOtherParticipantAllowed = promissoryOtherParticipantAllowed;
        this.promissoryPaymentByCard = promissoryPaymentByCard;
        this.updateMobileNumberExpirationTimeInSecond = updateMobileNumberExpirationTimeInSecond;
        this.chargeCardIrancell = chargeCardIrancell;
        this.chargeCardMci = chargeCardMci;
        this.chargeCardRightel = chargeCardRightel;
        this.chargeCardTalia = chargeCardTalia;
        this.chargeTopupIrancell = chargeTopupIrancell;
        this.chargeTopupMci = chargeTopupMci;
        this.chargeTopupRightel = chargeTopupRightel;
        this.chargeTopupTalia = chargeTopupTalia;
        this.chakadCancelAllowedState = chakadCancelAllowedState;
        this.chakadCheckBookCounts = chakadCheckBookCounts;
        this.pichakSupportedBanks = pichakSupportedBanks;
        this.pichakReasons = pichakReasons;
        this.cardPublicKeyHashCode = cardPublicKeyHashCode;
        this.relationTypesForSatchelExecution = relationTypesForSatchelExecution;
        this.mbsInfinityValue = mbsInfinityValue;
        this.brokerAllowedPermissions = brokerAllowedPermissions;
        this.invoiceMaxRecordCount = invoiceMaxRecordCount;
        this.cardMaskFormat = cardMaskFormat;
        this.shaparakHubAddress = shaparakHubAddress;
    }

    /**
     * Each getter returns the stored reference as is, null included; for the list fields the
     * caller receives the live list, and changes made through it alter this object.
     */
    public final Long getMinimumPromissoryAmount() {
        return this.minimumPromissoryAmount;
    }

    /**
     * Each setter overwrites its field with no validation, so it can also reset a value to null.
     */
    public final void setMinimumPromissoryAmount(Long minimumPromissoryAmount) {
        this.minimumPromissoryAmount = minimumPromissoryAmount;
    }

    public final Long getMaximumPromissoryAmount() {
        return this.maximumPromissoryAmount;
    }

    public final void setMaximumPromissoryAmount(Long maximumPromissoryAmount) {
        this.maximumPromissoryAmount = maximumPromissoryAmount;
    }

    public final Long getDigitalCertificatePrice() {
        return this.digitalCertificatePrice;
    }

    public final void setDigitalCertificatePrice(Long digitalCertificatePrice) {
        this.digitalCertificatePrice = digitalCertificatePrice;
    }

    public final Long getLoanMaximumAmountInRial() {
        return this.loanMaximumAmountInRial;
    }

    public final void setLoanMaximumAmountInRial(Long loanMaximumAmountInRial) {
        this.loanMaximumAmountInRial = loanMaximumAmountInRial;
    }

    public final Integer getOtpLockSeconds() {
        return this.otpLockSeconds;
    }

    public final void setOtpLockSeconds(Integer otpLockSeconds) {
        this.otpLockSeconds = otpLockSeconds;
    }

    public final String getNotificationBankTypeCode() {
        return this.notificationBankTypeCode;
    }

    public final void setNotificationBankTypeCode(String notificationBankTypeCode) {
        this.notificationBankTypeCode = notificationBankTypeCode;
    }

    public final ArrayList<String> getNotificationBankUserIds() {
        return this.notificationBankUserIds;
    }

    public final void setNotificationBankUserIds(ArrayList<String> notificationBankUserIds) {
        this.notificationBankUserIds = notificationBankUserIds;
    }

    public final Boolean getPromissoryOtherParticipantAllowed() {
        return this.promissoryOtherParticipantAllowed;
    }

    public final void setPromissoryOtherParticipantAllowed(Boolean promissoryOtherParticipantAllowed) {
        this.promissoryOtherParticipantAllowed = promissoryOtherParticipantAllowed;
    }

    public final Boolean getPromissoryPaymentByCard() {
        return this.promissoryPaymentByCard;
    }

    public final void setPromissoryPaymentByCard(Boolean promissoryPaymentByCard) {
        this.promissoryPaymentByCard = promissoryPaymentByCard;
    }

    public final Integer getUpdateMobileNumberExpirationTimeInSecond() {
        return this.updateMobileNumberExpirationTimeInSecond;
    }

    public final void setUpdateMobileNumberExpirationTimeInSecond(Integer updateMobileNumberExpirationTimeInSecond) {
        this.updateMobileNumberExpirationTimeInSecond = updateMobileNumberExpirationTimeInSecond;
    }

    public final ArrayList<Integer> getChargeCardIrancell() {
        return this.chargeCardIrancell;
    }

    public final void setChargeCardIrancell(ArrayList<Integer> chargeCardIrancell) {
        this.chargeCardIrancell = chargeCardIrancell;
    }

    public final ArrayList<Integer> getChargeCardMci() {
        return this.chargeCardMci;
    }

    public final void setChargeCardMci(ArrayList<Integer> chargeCardMci) {
        this.chargeCardMci = chargeCardMci;
    }

    public final ArrayList<Integer> getChargeCardRightel() {
        return this.chargeCardRightel;
    }

    public final void setChargeCardRightel(ArrayList<Integer> chargeCardRightel) {
        this.chargeCardRightel = chargeCardRightel;
    }

    public final ArrayList<Integer> getChargeCardTalia() {
        return this.chargeCardTalia;
    }

    public final void setChargeCardTalia(ArrayList<Integer> chargeCardTalia) {
        this.chargeCardTalia = chargeCardTalia;
    }

    public final ArrayList<Integer> getChargeTopupIrancell() {
        return this.chargeTopupIrancell;
    }

    public final void setChargeTopupIrancell(ArrayList<Integer> chargeTopupIrancell) {
        this.chargeTopupIrancell = chargeTopupIrancell;
    }

    public final ArrayList<Integer> getChargeTopupMci() {
        return this.chargeTopupMci;
    }

    public final void setChargeTopupMci(ArrayList<Integer> chargeTopupMci) {
        this.chargeTopupMci = chargeTopupMci;
    }

    public final ArrayList<Integer> getChargeTopupRightel() {
        return this.chargeTopupRightel;
    }

    public final void setChargeTopupRightel(ArrayList<Integer> chargeTopupRightel) {
        this.chargeTopupRightel = chargeTopupRightel;
    }

    public final ArrayList<Integer> getChargeTopupTalia() {
        return this.chargeTopupTalia;
    }

    public final void setChargeTopupTalia(ArrayList<Integer> chargeTopupTalia) {
        this.chargeTopupTalia = chargeTopupTalia;
    }

    public final ArrayList<String> getChakadCancelAllowedState() {
        return this.chakadCancelAllowedState;
    }

    public final void setChakadCancelAllowedState(ArrayList<String> chakadCancelAllowedState) {
        this.chakadCancelAllowedState = chakadCancelAllowedState;
    }

    public final ArrayList<Integer> getChakadCheckBookCounts() {
        return this.chakadCheckBookCounts;
    }

    public final void setChakadCheckBookCounts(ArrayList<Integer> chakadCheckBookCounts) {
        this.chakadCheckBookCounts = chakadCheckBookCounts;
    }

    public final ArrayList<String> getPichakSupportedBanks() {
        return this.pichakSupportedBanks;
    }

    public final void setPichakSupportedBanks(ArrayList<String> pichakSupportedBanks) {
        this.pichakSupportedBanks = pichakSupportedBanks;
    }

    public final ArrayList<SayadReasonModel> getPichakReasons() {
        return this.pichakReasons;
    }

    public final void setPichakReasons(ArrayList<SayadReasonModel> pichakReasons) {
        this.pichakReasons = pichakReasons;
    }

    public final String getCardPublicKeyHashCode() {
        return this.cardPublicKeyHashCode;
    }

    public final void setCardPublicKeyHashCode(String cardPublicKeyHashCode) {
        this.cardPublicKeyHashCode = cardPublicKeyHashCode;
    }

    public final ArrayList<Integer> getRelationTypesForSatchelExecution() {
        return this.relationTypesForSatchelExecution;
    }

    public final void setRelationTypesForSatchelExecution(ArrayList<Integer> relationTypesForSatchelExecution) {
        this.relationTypesForSatchelExecution = relationTypesForSatchelExecution;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot let a caller change the stored
     * value; only the setter or the public field can replace it.
     */
    public final BigDecimal getMbsInfinityValue() {
        return this.mbsInfinityValue;
    }

    public final void setMbsInfinityValue(BigDecimal mbsInfinityValue) {
        this.mbsInfinityValue = mbsInfinityValue;
    }

    public final ArrayList<Integer> getBrokerAllowedPermissions() {
        return this.brokerAllowedPermissions;
    }

    public final void setBrokerAllowedPermissions(ArrayList<Integer> brokerAllowedPermissions) {
        this.brokerAllowedPermissions = brokerAllowedPermissions;
    }

    public final Integer getInvoiceMaxRecordCount() {
        return this.invoiceMaxRecordCount;
    }

    public final void setInvoiceMaxRecordCount(Integer invoiceMaxRecordCount) {
        this.invoiceMaxRecordCount = invoiceMaxRecordCount;
    }

    public final String getCardMaskFormat() {
        return this.cardMaskFormat;
    }

    public final void setCardMaskFormat(String cardMaskFormat) {
        this.cardMaskFormat = cardMaskFormat;
    }

    public final String getShaparakHubAddress() {
        return this.shaparakHubAddress;
    }

    /**
     * Stores the string as given, without trimming or checking it.
     */
    public final void setShaparakHubAddress(String shaparakHubAddress) {
        this.shaparakHubAddress = shaparakHubAddress;
    }
}
