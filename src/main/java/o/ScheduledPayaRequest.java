/*
 * One object plays two roles: its public fields are read by ScheduledPayaMapper.parse, and its
 * private annotated fields are set only by the 21-argument constructor. The no-arg constructor
 * runs through the public byte constructor into the private 41-argument one, which leaves every
 * mapper field null except extra, which is set to "100". The 21-argument constructor sets the
 * annotated fields plus the shared startDate, so a request built that way gives the mapper null
 * nearly everywhere, extra included. equals, hashCode and toString look only at the 21 values that
 * constructor sets, so requests that differ only in the other mapper fields compare equal.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity;

/**
 * Mutable input for ScheduledPayaMapper.parse. Any field may be null: the mapper turns most null
 * strings into "" and treats a null isUrgent as false.
 *
 * Request body for a scheduled transfer, serialized by Gson from the private fields. There are no
 * setters, so values come only from the 21-argument constructor or stay null from the no-arg one.
 * (Both were two files of this name; the body's Long amount is amountValue, sent as "amount", and
 * the mapper's text amount is transient so that Gson sends only the body's.)
 */
public final class ScheduledPayaRequest {
    /**
     * Every field from here through time is read by parse, which turns most null strings into ""
     * instead of failing.
     */
    public String depositNumber;
    public String description;
    public String title;
    /**
     * When the list is non-null, parse joins the names of its entries and ignores title. Every
     * entry must be non-null, because parse calls getName on each one.
     */
    public ArrayList<DestinationNamesDomainEntity> destinations;
    public String currency;
    public String referenceCode;
    public String branch;
    public String bankName;
    public String bankCode;
    public String pan;
    public String sheba;
    public String cardNumber;
    public String holderName;
    public String iban;
    public String mobileNumber;
    public String email;
    public String nationalCode;
    public String fullName;
    /**
     * startDate is the only field set by both constructors, and it is also the only mapper field
     * that equals, hashCode and toString include.
     */
    public String startDate;
    /**
     * parse reads this text and never reads amountValue. The 21-argument constructor leaves this
     * field null, so parse then stores "".
     */
    public transient String amount;
    public String balance;
    public String date;
    public String timestamp;
    public String statusCode;
    public String trackingCode;
    public String transferType;
    public String note;
    public String reason;
    public String purpose;
    public String channel;
    public String branchCode;
    public String pageNumber;
    public String type;
    /**
     * The no-arg constructor sets "100" here, and the 41-argument constructor rejects null. The
     * 21-argument constructor leaves it null, and parse keeps that null instead of turning it into
     * "".
     */
    public String extra;
    public String reference;
    public String requestId;
    public String lang;
    public String platform;
    /**
     * Unless the value is null, empty or the literal "null", parse needs at least three '/' parts
     * before the first space.
     */
    public String dateTime;
    /**
     * Boxed so the flag can be absent; parse treats null as false.
     */
    public Boolean isUrgent;
    public String time;
    /**
     * The annotated fields from here to the end are written only by the 21-argument constructor,
     * and the class has no setters or getters for them.
     */
    @SerializedName("transferId")
    private String transferId;
    @SerializedName("sourceDeposit")
    private String sourceDeposit;
    @SerializedName("destinationShebaNumber")
    private String destinationShebaNumber;
    /**
     * Boxed Long, so a missing amount stays null and is distinct from 0.
     */
    @SerializedName("amount")
    private Long amountValue;
    @SerializedName("centralBankTransferDetailType")
    private String centralBankTransferDetailType;
    @SerializedName("sourceComment")
    private String sourceComment;
    @SerializedName("destinationComment")
    private String destinationComment;
    @SerializedName("comment")
    private String comment;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("maxRetryIfFailed")
    private Integer maxRetryIfFailed;
    @SerializedName("otp")
    private String otp;
    @SerializedName("period")
    private Integer period;
    @SerializedName("periodType")
    private String periodType;
    @SerializedName("count")
    private Integer count;
    @SerializedName("destinationFirstName")
    private String destinationFirstName;
    @SerializedName("destinationLastName")
    private String destinationLastName;
    /**
     * Stored by reference, exactly as passed. It is compared with ArrayList.equals, so both the
     * order of the elements and their equality matter.
     */
    @SerializedName("signedCustomers")
    private ArrayList<String> signedCustomers;
    @SerializedName("destBank")
    private String destBank;
    @SerializedName("commissionDepositNumber")
    private String commissionDepositNumber;
    /**
     * Boxed Boolean, so null, false and true are three distinct states for equals and hashCode.
     */
    @SerializedName("scheduledTransferAllAmount")
    private Boolean scheduledTransferAllAmount;
    /**
     * Public. The byte value is ignored, and every call yields the same defaults: all nulls except
     * extra = "100".
     */
    public ScheduledPayaRequest(byte b) {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, "100", null, null, null, null, null, null, null);
    }
    /**
     * Private. It throws through Intrinsics.checkNotNull when extra is null, before any field is
     * set, and it leaves every annotated field null.
     */
    private ScheduledPayaRequest(String depositNumber, String description, String title, ArrayList<DestinationNamesDomainEntity> destinations, String currency, String referenceCode, String branch, String bankName, String bankCode, String pan, String sheba, String cardNumber, String holderName, String iban, String mobileNumber, String email, String nationalCode, String fullName, String startDate, String amount, String balance, String date, String timestamp, String statusCode, String trackingCode, String transferType, String note, String reason, String purpose, String channel, String branchCode, String pageNumber, String type, String extra, String reference, String requestId, String lang, String platform, String dateTime, Boolean isUrgent, String time) {
        Intrinsics.checkNotNull((Object) extra, "");
        this.depositNumber = depositNumber;
        this.description = description;
        this.title = title;
        this.destinations = destinations;
        this.currency = currency;
        this.referenceCode = referenceCode;
        this.branch = branch;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.pan = pan;
        this.sheba = sheba;
        this.cardNumber = cardNumber;
        this.holderName = holderName;
        this.iban = iban;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.nationalCode = nationalCode;
        this.fullName = fullName;
        this.startDate = startDate;
        this.amount = amount;
        this.balance = balance;
        this.date = date;
        this.timestamp = timestamp;
        this.statusCode = statusCode;
        this.trackingCode = trackingCode;
        this.transferType = transferType;
        this.note = note;
        this.reason = reason;
        this.purpose = purpose;
        this.channel = channel;
        this.branchCode = branchCode;
        this.pageNumber = pageNumber;
        this.type = type;
        this.extra = extra;
        this.reference = reference;
        this.requestId = requestId;
        this.lang = lang;
        this.platform = platform;
        this.dateTime = dateTime;
        this.isUrgent = isUrgent;
        this.time = time;
    }
    /**
     * Sets only the annotated fields and startDate. The parameter named amount goes into
     * amountValue, not into the transient amount, and every other mapper field stays null, extra
     * included.
     */
    public ScheduledPayaRequest(String transferId, String sourceDeposit, String destinationShebaNumber, Long amount, String centralBankTransferDetailType, String sourceComment, String destinationComment, String comment, String paymentId, Integer maxRetryIfFailed, String otp, String startDate, Integer period, String periodType, Integer count, String destinationFirstName, String destinationLastName, ArrayList<String> signedCustomers, String destBank, String commissionDepositNumber, Boolean scheduledTransferAllAmount) {
        this.transferId = transferId;
        this.sourceDeposit = sourceDeposit;
        this.destinationShebaNumber = destinationShebaNumber;
        this.amountValue = amount;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.comment = comment;
        this.paymentId = paymentId;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.otp = otp;
        this.startDate = startDate;
        this.period = period;
        this.periodType = periodType;
        this.count = count;
        this.destinationFirstName = destinationFirstName;
        this.destinationLastName = destinationLastName;
        this.signedCustomers = signedCustomers;
        this.destBank = destBank;
        this.commissionDepositNumber = commissionDepositNumber;
        this.scheduledTransferAllAmount = scheduledTransferAllAmount;
    }

    /**
     * Delegates through the byte constructor, so an instance built with no arguments has extra =
     * "100" and nothing else set.
     */
    public ScheduledPayaRequest() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof works here as an exact type check.
        if (!(obj instanceof ScheduledPayaRequest)) {
            return false;
        }
        ScheduledPayaRequest scheduledPayaRequest = (ScheduledPayaRequest) obj;
        // Fields are checked in constructor order with the null-safe Intrinsics.areEqual, so two
        // nulls in the same field match.
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) scheduledPayaRequest.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sourceDeposit, (Object) scheduledPayaRequest.sourceDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationShebaNumber, (Object) scheduledPayaRequest.destinationShebaNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountValue, scheduledPayaRequest.amountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) scheduledPayaRequest.centralBankTransferDetailType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sourceComment, (Object) scheduledPayaRequest.sourceComment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationComment, (Object) scheduledPayaRequest.destinationComment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.comment, (Object) scheduledPayaRequest.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentId, (Object) scheduledPayaRequest.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxRetryIfFailed, scheduledPayaRequest.maxRetryIfFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.otp, (Object) scheduledPayaRequest.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startDate, (Object) scheduledPayaRequest.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, scheduledPayaRequest.period)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.periodType, (Object) scheduledPayaRequest.periodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.count, scheduledPayaRequest.count)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationFirstName, (Object) scheduledPayaRequest.destinationFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationLastName, (Object) scheduledPayaRequest.destinationLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedCustomers, scheduledPayaRequest.signedCustomers)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destBank, (Object) scheduledPayaRequest.destBank)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.commissionDepositNumber, (Object) scheduledPayaRequest.commissionDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduledTransferAllAmount, scheduledPayaRequest.scheduledTransferAllAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.transferId;
        int i = 0;
        // Each step adds one field's hash, with null as 0, and multiplies by 31. The fields are
        // taken in the same order equals checks them.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sourceDeposit;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.destinationShebaNumber == null ? 0 : this.destinationShebaNumber.hashCode())) * 31;
        Long l = this.amountValue;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.centralBankTransferDetailType;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sourceComment;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.destinationComment;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.comment;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.paymentId;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num = this.maxRetryIfFailed;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str8 = this.otp;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.startDate;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Integer num2 = this.period;
        int hashCode12 = (hashCode11 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str10 = this.periodType;
        int hashCode13 = (hashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Integer num3 = this.count;
        int hashCode14 = (((((hashCode13 + (num3 == null ? 0 : num3.hashCode())) * 31) + (this.destinationFirstName == null ? 0 : this.destinationFirstName.hashCode())) * 31) + (this.destinationLastName == null ? 0 : this.destinationLastName.hashCode())) * 31;
        ArrayList<String> arrayList = this.signedCustomers;
        int hashCode15 = (hashCode14 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        String str11 = this.destBank;
        int hashCode16 = (((hashCode15 + (str11 == null ? 0 : str11.hashCode())) * 31) + (this.commissionDepositNumber == null ? 0 : this.commissionDepositNumber.hashCode())) * 31;
        Boolean bool = this.scheduledTransferAllAmount;
        // The last field is added without a final multiply. For example, with only
        // scheduledTransferAllAmount = true set, the result is Boolean.TRUE.hashCode(), which is
        // 1231; with nothing set it is 0.
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode16 + i;
    }

    @Override
    public final String toString() {
        // Prints the 21 annotated values under the label ScheduledPayaRequestApiEntity, with
        // amountValue shown as amount; the mapper-only fields are left out.
        return "ScheduledPayaRequestApiEntity(transferId=" + this.transferId + ", sourceDeposit=" + this.sourceDeposit + ", destinationShebaNumber=" + this.destinationShebaNumber + ", amount=" + this.amountValue + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", sourceComment=" + this.sourceComment + ", destinationComment=" + this.destinationComment + ", comment=" + this.comment + ", paymentId=" + this.paymentId + ", maxRetryIfFailed=" + this.maxRetryIfFailed + ", otp=" + this.otp + ", startDate=" + this.startDate + ", period=" + this.period + ", periodType=" + this.periodType + ", count=" + this.count + ", destinationFirstName=" + this.destinationFirstName + ", destinationLastName=" + this.destinationLastName + ", signedCustomers=" + this.signedCustomers + ", destBank=" + this.destBank + ", commissionDepositNumber=" + this.commissionDepositNumber + ", scheduledTransferAllAmount=" + this.scheduledTransferAllAmount + ')';
    }
}
