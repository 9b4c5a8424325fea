/*
 * Holds the fifteen optional filter values of a deposit invoice file request in an immutable
 * object. Gson maps it to and from JSON by the @SerializedName keys, and Android can pass it
 * between components as a Parcelable. Any field may be null. The masked constructor nulls chosen
 * arguments, and the no-argument constructor uses it to build an all-null instance. equals,
 * hashCode and toString cover every field in declaration order, while writeToParcel and
 * Creator.createFromParcel must walk the same sequence of parcel slots.
 */
package mobile.banking.data.invoice.deposit.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only in a constructor, so an instance never changes after creation;
 * changing one filter means building a new object.
 */
public final class DepositInvoiceFileRequestApiEntity implements Parcelable {

    /**
     * Gson writes and reads the key in each annotation, not the Java field name, so a field can be
     * renamed freely but editing an annotation string changes the JSON produced and expected.
     */
    @SerializedName("currency")
    private final String currency;
    @SerializedName("recordCount")
    private final Integer recordCount;
    @SerializedName("startDate")
    private final String startDate;
    @SerializedName("endDate")
    private final String endDate;
    @SerializedName("hasSearch")
    private final Boolean hasSearch;
    @SerializedName("isDebtor")
    private final Boolean isDebtor;
    @SerializedName("isCreditor")
    private final Boolean isCreditor;
    @SerializedName("minAmount")
    private final Long minAmount;
    @SerializedName("maxAmount")
    private final Long maxAmount;
    @SerializedName("description")
    private final String description;
    @SerializedName("paymentId")
    private final String paymentId;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("depositNumber")
    private final String depositNumber;
    @SerializedName("fileType")
    private final String fileType;
    @SerializedName("isSearchedByDate")
    private final Boolean isSearchedByDate;

    /**
     * Android's Parcel machinery finds this public static field by the name CREATOR to rebuild
     * instances, so the name must stay and its reader must match writeToParcel.
     */
    public static final Parcelable.Creator<DepositInvoiceFileRequestApiEntity> CREATOR = new Creator();

    /**
     * Stores each argument as given, nulls included; createFromParcel builds instances through
     * this constructor.
     */
    public DepositInvoiceFileRequestApiEntity(String currency, Integer recordCount, String startDate, String endDate, Boolean hasSearch, Boolean isDebtor, Boolean isCreditor, Long minAmount, Long maxAmount, String description, String paymentId, String comment, String depositNumber, String fileType, Boolean isSearchedByDate) {
        this.currency = currency;
        this.recordCount = recordCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.hasSearch = hasSearch;
        this.isDebtor = isDebtor;
        this.isCreditor = isCreditor;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.description = description;
        this.paymentId = paymentId;
        this.comment = comment;
        this.depositNumber = depositNumber;
        this.fileType = fileType;
        this.isSearchedByDate = isSearchedByDate;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public DepositInvoiceFileRequestApiEntity(String currency, Integer recordCount, String startDate, String endDate, Boolean hasSearch, Boolean isDebtor, Boolean isCreditor, Long minAmount, Long maxAmount, String description, String paymentId, String comment, String depositNumber, String fileType, Boolean isSearchedByDate, int mask) {
        // Bit values double from parameter to parameter in declaration order, so currency is 1 and
        // isSearchedByDate is 16384; for example mask 6 (2 + 4) nulls recordCount and startDate
        // and keeps the other thirteen arguments.
        currency = (mask & 1) != 0 ? null : currency;
        recordCount = (mask & 2) != 0 ? null : recordCount;
        startDate = (mask & 4) != 0 ? null : startDate;
        endDate = (mask & 8) != 0 ? null : endDate;
        hasSearch = (mask & 16) != 0 ? null : hasSearch;
        isDebtor = (mask & 32) != 0 ? null : isDebtor;
        isCreditor = (mask & 64) != 0 ? null : isCreditor;
        minAmount = (mask & 128) != 0 ? null : minAmount;
        maxAmount = (mask & 256) != 0 ? null : maxAmount;
        description = (mask & 512) != 0 ? null : description;
        paymentId = (mask & 1024) != 0 ? null : paymentId;
        comment = (mask & 2048) != 0 ? null : comment;
        depositNumber = (mask & 4096) != 0 ? null : depositNumber;
        fileType = (mask & 8192) != 0 ? null : fileType;
        isSearchedByDate = (mask & 16384) != 0 ? null : isSearchedByDate;
        // Fields are assigned only after all fifteen parameters have been masked, so a set bit
        // wins over any non-null value passed for that position.
        this.currency = currency;
        this.recordCount = recordCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.hasSearch = hasSearch;
        this.isDebtor = isDebtor;
        this.isCreditor = isCreditor;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.description = description;
        this.paymentId = paymentId;
        this.comment = comment;
        this.depositNumber = depositNumber;
        this.fileType = fileType;
        this.isSearchedByDate = isSearchedByDate;
    }

    /**
     * Mask 32767 is 2^15 - 1, all fifteen bits set, so every field ends up null. Gson can use a
     * no-argument constructor and then fill fields from JSON, in which case keys absent from the
     * JSON stay null.
     */
    public DepositInvoiceFileRequestApiEntity() {
        this((String) null, (Integer) null, (String) null, (String) null, (Boolean) null, (Boolean) null, (Boolean) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Boolean) null, 32767);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this bitmask
        // reports.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match skips the fifteen field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(obj instanceof DepositInvoiceFileRequestApiEntity)) {
            return false;
        }
        DepositInvoiceFileRequestApiEntity depositInvoiceFileRequestApiEntity = (DepositInvoiceFileRequestApiEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so a null field matches only a null field in the other object, and two entities
        // are equal only when all fifteen pairs match.
        if (!Intrinsics.areEqual((Object) this.currency, (Object) depositInvoiceFileRequestApiEntity.currency) || !Intrinsics.areEqual((Object) this.recordCount, (Object) depositInvoiceFileRequestApiEntity.recordCount) || !Intrinsics.areEqual((Object) this.startDate, (Object) depositInvoiceFileRequestApiEntity.startDate) || !Intrinsics.areEqual((Object) this.endDate, (Object) depositInvoiceFileRequestApiEntity.endDate) || !Intrinsics.areEqual((Object) this.hasSearch, (Object) depositInvoiceFileRequestApiEntity.hasSearch) || !Intrinsics.areEqual((Object) this.isDebtor, (Object) depositInvoiceFileRequestApiEntity.isDebtor) || !Intrinsics.areEqual((Object) this.isCreditor, (Object) depositInvoiceFileRequestApiEntity.isCreditor) || !Intrinsics.areEqual((Object) this.minAmount, (Object) depositInvoiceFileRequestApiEntity.minAmount) || !Intrinsics.areEqual((Object) this.maxAmount, (Object) depositInvoiceFileRequestApiEntity.maxAmount) || !Intrinsics.areEqual((Object) this.description, (Object) depositInvoiceFileRequestApiEntity.description) || !Intrinsics.areEqual((Object) this.paymentId, (Object) depositInvoiceFileRequestApiEntity.paymentId) || !Intrinsics.areEqual((Object) this.comment, (Object) depositInvoiceFileRequestApiEntity.comment) || !Intrinsics.areEqual((Object) this.depositNumber, (Object) depositInvoiceFileRequestApiEntity.depositNumber) || !Intrinsics.areEqual((Object) this.fileType, (Object) depositInvoiceFileRequestApiEntity.fileType) || !Intrinsics.areEqual((Object) this.isSearchedByDate, (Object) depositInvoiceFileRequestApiEntity.isSearchedByDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme, counting a null
        // field as 0, so objects equal under equals get the same hash. For an all-null instance
        // every step adds 0 and the result is 0. With only currency set to a string s, the result
        // is s.hashCode() multiplied by 31 fourteen times, with int overflow wrapping silently.
        int currencyHash;
        String currency = this.currency;
        // Starts at 0 because the last field's branch below has no else; it keeps 0 when
        // isSearchedByDate is null.
        int searchedByDateHash = 0;
        if (currency == null) {
            currencyHash = 0;
        } else {
            currencyHash = currency.hashCode();
        }
        int result = currencyHash * 31;
        Integer recordCount = this.recordCount;
        int recordCountHash;
        if (recordCount == null) {
            recordCountHash = 0;
        } else {
            recordCountHash = recordCount.hashCode();
        }
        result = (result + recordCountHash) * 31;
        String startDate = this.startDate;
        int startDateHash;
        if (startDate == null) {
            startDateHash = 0;
        } else {
            startDateHash = startDate.hashCode();
        }
        result = (result + startDateHash) * 31;
        String endDate = this.endDate;
        int endDateHash;
        if (endDate == null) {
            endDateHash = 0;
        } else {
            endDateHash = endDate.hashCode();
        }
        result = (result + endDateHash) * 31;
        Boolean hasSearch = this.hasSearch;
        int hasSearchHash;
        if (hasSearch == null) {
            hasSearchHash = 0;
        } else {
            hasSearchHash = hasSearch.hashCode();
        }
        result = (result + hasSearchHash) * 31;
        Boolean isDebtor = this.isDebtor;
        int debtorHash;
        if (isDebtor == null) {
            debtorHash = 0;
        } else {
            debtorHash = isDebtor.hashCode();
        }
        result = (result + debtorHash) * 31;
        Boolean isCreditor = this.isCreditor;
        int creditorHash;
        if (isCreditor == null) {
            creditorHash = 0;
        } else {
            creditorHash = isCreditor.hashCode();
        }
        result = (result + creditorHash) * 31;
        Long minAmount = this.minAmount;
        int minAmountHash;
        if (minAmount == null) {
            minAmountHash = 0;
        } else {
            minAmountHash = minAmount.hashCode();
        }
        result = (result + minAmountHash) * 31;
        Long maxAmount = this.maxAmount;
        int maxAmountHash;
        if (maxAmount == null) {
            maxAmountHash = 0;
        } else {
            maxAmountHash = maxAmount.hashCode();
        }
        result = (result + maxAmountHash) * 31;
        String description = this.description;
        int descriptionHash;
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }
        result = (result + descriptionHash) * 31;
        String paymentId = this.paymentId;
        int paymentIdHash;
        if (paymentId == null) {
            paymentIdHash = 0;
        } else {
            paymentIdHash = paymentId.hashCode();
        }
        result = (result + paymentIdHash) * 31;
        String comment = this.comment;
        int commentHash;
        if (comment == null) {
            commentHash = 0;
        } else {
            commentHash = comment.hashCode();
        }
        result = (result + commentHash) * 31;
        String depositNumber = this.depositNumber;
        int depositNumberHash;
        if (depositNumber == null) {
            depositNumberHash = 0;
        } else {
            depositNumberHash = depositNumber.hashCode();
        }
        result = (result + depositNumberHash) * 31;
        String fileType = this.fileType;
        int fileTypeHash;
        if (fileType == null) {
            fileTypeHash = 0;
        } else {
            fileTypeHash = fileType.hashCode();
        }
        result = (result + fileTypeHash) * 31;
        Boolean isSearchedByDate = this.isSearchedByDate;
        if (isSearchedByDate != null) {
            searchedByDateHash = isSearchedByDate.hashCode();
        }
        // The last field is added without a further multiply, closing the 31-based chain.
        return result + searchedByDateHash;
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields in declaration order and prints the text null for unset ones.
        return "DepositInvoiceFileRequestApiEntity(currency=" + this.currency + ", recordCount=" + this.recordCount + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", hasSearch=" + this.hasSearch + ", isDebtor=" + this.isDebtor + ", isCreditor=" + this.isCreditor + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", description=" + this.description + ", paymentId=" + this.paymentId + ", comment=" + this.comment + ", depositNumber=" + this.depositNumber + ", fileType=" + this.fileType + ", isSearchedByDate=" + this.isSearchedByDate + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fails with a NullPointerException for a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // Strings go in with no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(this.currency);
        Integer recordCount = this.recordCount;
        // Each boxed number or boolean gets a flag int, 0 for null and 1 for present, then the
        // value. For example, recordCount 25 writes 1 then 25, while null writes only 0. The
        // stream length therefore varies, and the reader must check each flag before reading a
        // value.
        if (recordCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(recordCount.intValue());
        }
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        Boolean hasSearch = this.hasSearch;
        if (hasSearch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Stored as int 1 for true and 0 for false after the presence flag, so a present false
            // writes 1 then 0.
            parcel.writeInt(hasSearch.booleanValue() ? 1 : 0);
        }
        Boolean isDebtor = this.isDebtor;
        if (isDebtor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isDebtor.booleanValue() ? 1 : 0);
        }
        Boolean isCreditor = this.isCreditor;
        if (isCreditor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isCreditor.booleanValue() ? 1 : 0);
        }
        Long minAmount = this.minAmount;
        if (minAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // writeLong keeps the full 64-bit amount, and the reader must call readLong at the
            // same point in the sequence.
            parcel.writeLong(minAmount.longValue());
        }
        Long maxAmount = this.maxAmount;
        if (maxAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(maxAmount.longValue());
        }
        // These five strings sit between maxAmount and the final flag, and createFromParcel reads
        // them in the same order.
        parcel.writeString(this.description);
        parcel.writeString(this.paymentId);
        parcel.writeString(this.comment);
        parcel.writeString(this.depositNumber);
        parcel.writeString(this.fileType);
        Boolean isSearchedByDate = this.isSearchedByDate;
        if (isSearchedByDate == null) {
            parcel.writeInt(0);
            // Returns after the null flag so the value write below runs only when isSearchedByDate
            // is present.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(isSearchedByDate.booleanValue() ? 1 : 0);
    }

    /**
     * Rebuilds instances by reading in exactly the order writeToParcel wrote. Adding, removing or
     * reordering a field in one method without the other shifts every later read and corrupts the
     * values.
     */
    public static final class Creator implements Parcelable.Creator<DepositInvoiceFileRequestApiEntity> {
        @Override
        public final DepositInvoiceFileRequestApiEntity createFromParcel(Parcel parcel) {
            Boolean hasSearch;
            Integer recordCount;
            Long minAmount;
            Long maxAmount;
            Boolean isDebtor;
            Boolean isCreditor;
            Boolean isSearchedByDate;
            Intrinsics.checkNotNullParameter(parcel, "");
            String currency = parcel.readString();
            // A flag of 0 means null and no value follows; any other flag means the next int is
            // the value.
            if (parcel.readInt() == 0) {
                recordCount = null;
            } else {
                recordCount = Integer.valueOf(parcel.readInt());
            }
            String startDate = parcel.readString();
            String endDate = parcel.readString();
            if (parcel.readInt() == 0) {
                hasSearch = null;
            } else {
                // Any nonzero int reads as true, matching the 1 or 0 written for booleans.
                hasSearch = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isDebtor = null;
            } else {
                isDebtor = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                isCreditor = null;
            } else {
                isCreditor = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() == 0) {
                minAmount = null;
            } else {
                // Reads eight bytes with readLong, mirroring writeLong; reading an int here would
                // misalign every later slot.
                minAmount = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() == 0) {
                maxAmount = null;
            } else {
                maxAmount = Long.valueOf(parcel.readLong());
            }
            String description = parcel.readString();
            String paymentId = parcel.readString();
            String comment = parcel.readString();
            String depositNumber = parcel.readString();
            String fileType = parcel.readString();
            // The final flag and value close the sequence; after this read the parcel position
            // sits just past this object's data.
            if (parcel.readInt() == 0) {
                isSearchedByDate = null;
            } else {
                isSearchedByDate = Boolean.valueOf(parcel.readInt() != 0);
            }
            // Uses the full constructor rather than the masked one, so nulls read from the parcel
            // are kept as they are.
            return new DepositInvoiceFileRequestApiEntity(currency, recordCount, startDate, endDate, hasSearch, isDebtor, isCreditor, minAmount, maxAmount, description, paymentId, comment, depositNumber, fileType, isSearchedByDate);
        }

        @Override
        public final DepositInvoiceFileRequestApiEntity[] newArray(int size) {
            return new DepositInvoiceFileRequestApiEntity[size];
        }
    }
}
