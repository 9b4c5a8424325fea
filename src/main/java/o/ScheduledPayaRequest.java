package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity;

/**
 * Mutable input for ScheduledPayaMapper.parse. Any field may be null: the mapper turns most null
 * strings into "" and treats a null isUrgent as false.
 */
public final class ScheduledPayaRequest {
    public String depositNumber;
    public String description;
    public String title;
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
    public String startDate;
    public String amount;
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
    public String extra;
    public String reference;
    public String requestId;
    public String lang;
    public String platform;
    /**
     * parse splits this on the first space into date and time. It reads the date's '/' parts as
     * year, month and day, in that order.
     */
    public String dateTime;
    public Boolean isUrgent;
    public String time;
    /**
     * The arguments are positional. The 34th, "100", is extra, and the other 40 start null. Count
     * carefully when editing this list.
     */
    public ScheduledPayaRequest(byte b) {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, "100", null, null, null, null, null, null, null);
    }
    /**
     * All 41 parameters map one-to-one onto fields. extra is checked first and must be non-null
     * here, though the public field may later be set to null.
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
     * A new instance therefore has extra = "100" and every other field null.
     */
    public ScheduledPayaRequest() {
        this((byte) 0);
    }
}
