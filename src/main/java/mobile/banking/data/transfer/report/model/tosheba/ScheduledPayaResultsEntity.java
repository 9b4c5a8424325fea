/*
 * Holds one record of a scheduled transfer result as twenty-six nullable fields, and lets it move
 * between Android components through a Parcel. writeToParcel writes the fields in one fixed order,
 * and the nested Creator reads them back in exactly that order, so the two must change together
 * whenever a field is added, removed, retyped or reordered. equals, hashCode and toString all walk
 * the same twenty-six fields in declaration order and compare by value, with null counting as
 * equal to null. The public no-argument constructor gives an instance whose fields are all null.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaResultsEntity implements Parcelable{
    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this; it is an instance of the nested Creator class.
     */
    public static final Parcelable.Creator<ScheduledPayaResultsEntity> CREATOR = new Creator();

    /**
     * No method of the class reassigns these fields after construction. Boxed types let every
     * field be null, and writeToParcel, the Creator, equals and hashCode each handle null for each
     * field.
     */
    private String uniqueId;
    private String sourceDepositNumber;
    private String srcComment;
    private String destComment;
    private String destDepositNumber;
    private Integer transferCount;
    private Integer periodCount;
    /**
     * amount is the only 64-bit field: its presence flag is an int but its value is written with
     * writeLong and read with readLong, so the flag and value widths differ here.
     */
    private Long amount;
    private String description;
    private String startDate;
    /**
     * Booleans have no direct Parcel write in this code; isActive and isOuterCtm are each stored
     * as a presence int followed by a 0 or 1 int.
     */
    private Boolean isActive;
    private Integer currency;
    private String nextSendDate;
    private Boolean isOuterCtm;
    private Integer maxRetryIfFailed;
    private String destFirstName;
    private String destLastName;
    private String paymentId;
    private Integer totalTurn;
    private Integer totalSucceedTurn;
    private Integer periodKind;
    private String periodKindDescription;
    private Integer mainPeriodKind;
    private String mainPeriodKindDescription;
    private Integer userAccessId;
    private Integer satchelId;

    /**
     * Stores each argument as given with no checks, so any field may be null. Several adjacent
     * parameters share a type, so arguments swapped by position still compile.
     */
    public ScheduledPayaResultsEntity(
        String uniqueId,
        String sourceDepositNumber,
        String srcComment,
        String destComment,
        String destDepositNumber,
        Integer transferCount,
        Integer periodCount,
        Long amount,
        String description,
        String startDate,
        Boolean isActive,
        Integer currency,
        String nextSendDate,
        Boolean isOuterCtm,
        Integer maxRetryIfFailed,
        String destFirstName,
        String destLastName,
        String paymentId,
        Integer totalTurn,
        Integer totalSucceedTurn,
        Integer periodKind,
        String periodKindDescription,
        Integer mainPeriodKind,
        String mainPeriodKindDescription,
        Integer userAccessId,
        Integer satchelId
    ) {
        this.uniqueId = uniqueId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.srcComment = srcComment;
        this.destComment = destComment;
        this.destDepositNumber = destDepositNumber;
        this.transferCount = transferCount;
        this.periodCount = periodCount;
        this.amount = amount;
        this.description = description;
        this.startDate = startDate;
        this.isActive = isActive;
        this.currency = currency;
        this.nextSendDate = nextSendDate;
        this.isOuterCtm = isOuterCtm;
        this.maxRetryIfFailed = maxRetryIfFailed;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.paymentId = paymentId;
        this.totalTurn = totalTurn;
        this.totalSucceedTurn = totalSucceedTurn;
        this.periodKind = periodKind;
        this.periodKindDescription = periodKindDescription;
        this.mainPeriodKind = mainPeriodKind;
        this.mainPeriodKindDescription = mainPeriodKindDescription;
        this.userAccessId = userAccessId;
        this.satchelId = satchelId;
    }

    /**
     * The byte argument is ignored; it only gives this constructor a signature distinct from the
     * public no-argument one, which delegates here and ends up with all twenty-six fields null.
     */
    private ScheduledPayaResultsEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Two instances built this way are equal, and each hashes to 0, since every step of hashCode
     * computes 0 * 31 + 0.
     */
    public ScheduledPayaResultsEntity() {
        this((byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference is equal without checking any field.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScheduledPayaResultsEntity)) {
            return false;
        } else {
            ScheduledPayaResultsEntity other = (ScheduledPayaResultsEntity)obj;
            // Intrinsics.areEqual is Kotlin's null-tolerant equality: two nulls are equal, one
            // null is not, otherwise equals is called. Fields are checked in declaration order and
            // the first mismatch returns false.
            if (!Intrinsics.areEqual(this.uniqueId, other.uniqueId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceDepositNumber, other.sourceDepositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.srcComment, other.srcComment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destComment, other.destComment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destDepositNumber, other.destDepositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transferCount, other.transferCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodCount, other.periodCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, other.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isActive, other.isActive)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextSendDate, other.nextSendDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isOuterCtm, other.isOuterCtm)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxRetryIfFailed, other.maxRetryIfFailed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destFirstName, other.destFirstName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destLastName, other.destLastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentId, other.paymentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalTurn, other.totalTurn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalSucceedTurn, other.totalSucceedTurn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodKind, other.periodKind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.periodKindDescription, other.periodKindDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mainPeriodKind, other.mainPeriodKind)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mainPeriodKindDescription, other.mainPeriodKindDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userAccessId, other.userAccessId)) {
                return false;
            } else {
                // Every earlier field has matched, so the last field alone decides the result.
                return Intrinsics.areEqual(this.satchelId, other.satchelId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, so equal objects always get equal hashes; a
        // null field adds 0. Example: if only uniqueId is set, with hash h, the other twenty-five
        // steps each multiply by 31 and add 0, giving h * 31^25 with int wraparound.
        int result = this.uniqueId == null ? 0 : this.uniqueId.hashCode();
        result = result * 31 + (this.sourceDepositNumber == null ? 0 : this.sourceDepositNumber.hashCode());
        result = result * 31 + (this.srcComment == null ? 0 : this.srcComment.hashCode());
        result = result * 31 + (this.destComment == null ? 0 : this.destComment.hashCode());
        result = result * 31 + (this.destDepositNumber == null ? 0 : this.destDepositNumber.hashCode());
        result = result * 31 + (this.transferCount == null ? 0 : this.transferCount.hashCode());
        result = result * 31 + (this.periodCount == null ? 0 : this.periodCount.hashCode());
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.isActive == null ? 0 : this.isActive.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.nextSendDate == null ? 0 : this.nextSendDate.hashCode());
        result = result * 31 + (this.isOuterCtm == null ? 0 : this.isOuterCtm.hashCode());
        result = result * 31 + (this.maxRetryIfFailed == null ? 0 : this.maxRetryIfFailed.hashCode());
        result = result * 31 + (this.destFirstName == null ? 0 : this.destFirstName.hashCode());
        result = result * 31 + (this.destLastName == null ? 0 : this.destLastName.hashCode());
        result = result * 31 + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        result = result * 31 + (this.totalTurn == null ? 0 : this.totalTurn.hashCode());
        result = result * 31 + (this.totalSucceedTurn == null ? 0 : this.totalSucceedTurn.hashCode());
        result = result * 31 + (this.periodKind == null ? 0 : this.periodKind.hashCode());
        result = result * 31 + (this.periodKindDescription == null ? 0 : this.periodKindDescription.hashCode());
        result = result * 31 + (this.mainPeriodKind == null ? 0 : this.mainPeriodKind.hashCode());
        result = result * 31 + (this.mainPeriodKindDescription == null ? 0 : this.mainPeriodKindDescription.hashCode());
        result = result * 31 + (this.userAccessId == null ? 0 : this.userAccessId.hashCode());
        // Field order matters: swapping the values of two fields normally changes the hash even
        // though the set of values is the same.
        return result * 31 + (this.satchelId == null ? 0 : this.satchelId.hashCode());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors, which holds
        // since only strings and numbers are written.
        return 0;
    }

    @Override
    public String toString() {
        // Produces "ScheduledPayaResultsEntity(uniqueId=..., sourceDepositNumber=..., ...,
        // satchelId=...)" with fields in declaration order; a null field prints as the text null,
        // so an all-null instance shows "uniqueId=null" through "satchelId=null".
        StringBuilder builder = new StringBuilder();
        builder.append("ScheduledPayaResultsEntity(");
        builder.append("uniqueId=").append(this.uniqueId).append(", ");
        builder.append("sourceDepositNumber=").append(this.sourceDepositNumber).append(", ");
        builder.append("srcComment=").append(this.srcComment).append(", ");
        builder.append("destComment=").append(this.destComment).append(", ");
        builder.append("destDepositNumber=").append(this.destDepositNumber).append(", ");
        builder.append("transferCount=").append(this.transferCount).append(", ");
        builder.append("periodCount=").append(this.periodCount).append(", ");
        builder.append("amount=").append(this.amount).append(", ");
        builder.append("description=").append(this.description).append(", ");
        builder.append("startDate=").append(this.startDate).append(", ");
        builder.append("isActive=").append(this.isActive).append(", ");
        builder.append("currency=").append(this.currency).append(", ");
        builder.append("nextSendDate=").append(this.nextSendDate).append(", ");
        builder.append("isOuterCtm=").append(this.isOuterCtm).append(", ");
        builder.append("maxRetryIfFailed=").append(this.maxRetryIfFailed).append(", ");
        builder.append("destFirstName=").append(this.destFirstName).append(", ");
        builder.append("destLastName=").append(this.destLastName).append(", ");
        builder.append("paymentId=").append(this.paymentId).append(", ");
        builder.append("totalTurn=").append(this.totalTurn).append(", ");
        builder.append("totalSucceedTurn=").append(this.totalSucceedTurn).append(", ");
        builder.append("periodKind=").append(this.periodKind).append(", ");
        builder.append("periodKindDescription=").append(this.periodKindDescription).append(", ");
        builder.append("mainPeriodKind=").append(this.mainPeriodKind).append(", ");
        builder.append("mainPeriodKindDescription=").append(this.mainPeriodKindDescription).append(", ");
        builder.append("userAccessId=").append(this.userAccessId).append(", ");
        // The last field gets no trailing separator, so the closing parenthesis follows its value
        // directly.
        builder.append("satchelId=").append(this.satchelId);
        builder.append(')');
        return builder.toString();
    }

    // Nullable values are written as a presence flag (0/1) followed by the value.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails before anything is written if out is null, so a partial record is never left in
        // the parcel by that case.
        Intrinsics.checkNotNullParameter(out, "");
        // Parcel.writeString encodes null by itself, so string fields need no separate presence
        // flag, unlike the boxed numbers and booleans below.
        out.writeString(this.uniqueId);
        out.writeString(this.sourceDepositNumber);
        out.writeString(this.srcComment);
        out.writeString(this.destComment);
        out.writeString(this.destDepositNumber);
        // Copying into a local Number reads the field once. Example: transferCount 3 writes the
        // ints 1 then 3, while null writes only 0, one int shorter.
        Number transferCount = this.transferCount;
        if (transferCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(transferCount.intValue());
        }
        Number periodCount = this.periodCount;
        if (periodCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(periodCount.intValue());
        }
        Number amount = this.amount;
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Written as a long, so the reader must call readLong after this flag; reading an int
            // instead would shift every later field.
            out.writeLong(amount.longValue());
        }
        out.writeString(this.description);
        out.writeString(this.startDate);
        Boolean isActive = this.isActive;
        if (isActive == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // isActive false writes 1 then 0, true writes 1 then 1, and null writes a single 0.
            out.writeInt(isActive.booleanValue() ? 1 : 0);
        }
        Number currency = this.currency;
        if (currency == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(currency.intValue());
        }
        out.writeString(this.nextSendDate);
        Boolean isOuterCtm = this.isOuterCtm;
        if (isOuterCtm == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Same three-way encoding as isActive: absent, present-and-false, present-and-true.
            out.writeInt(isOuterCtm.booleanValue() ? 1 : 0);
        }
        Number maxRetryIfFailed = this.maxRetryIfFailed;
        if (maxRetryIfFailed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maxRetryIfFailed.intValue());
        }
        out.writeString(this.destFirstName);
        out.writeString(this.destLastName);
        out.writeString(this.paymentId);
        Number totalTurn = this.totalTurn;
        if (totalTurn == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(totalTurn.intValue());
        }
        Number totalSucceedTurn = this.totalSucceedTurn;
        if (totalSucceedTurn == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(totalSucceedTurn.intValue());
        }
        Number periodKind = this.periodKind;
        if (periodKind == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(periodKind.intValue());
        }
        out.writeString(this.periodKindDescription);
        Number mainPeriodKind = this.mainPeriodKind;
        if (mainPeriodKind == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(mainPeriodKind.intValue());
        }
        out.writeString(this.mainPeriodKindDescription);
        Number userAccessId = this.userAccessId;
        if (userAccessId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(userAccessId.intValue());
        }
        // Last value written; the Creator's final read must be this same field, or fields appended
        // after it would be read out of step.
        Number satchelId = this.satchelId;
        if (satchelId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(satchelId.intValue());
        }
    }

    /**
     * Implements the raw Parcelable.Creator, so both methods return Object and callers receive
     * ScheduledPayaResultsEntity instances only by casting.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Throws if parcel is null, before any read.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads follow the write order in writeToParcel one for one; any mismatch misaligns
            // every read that comes after it.
            String uniqueId = parcel.readString();
            String sourceDepositNumber = parcel.readString();
            String srcComment = parcel.readString();
            String destComment = parcel.readString();
            String destDepositNumber = parcel.readString();
            // The presence flag is read first, and the value is read only when the flag is
            // nonzero. Example: ints 1, 7 give 7 and consume two ints; a single 0 gives null and
            // consumes one.
            Integer transferCount = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer periodCount = parcel.readInt() == 0 ? null : parcel.readInt();
            // The flag is an int but the value is a long, mirroring writeToParcel; the long is
            // boxed to Long when present.
            Long amount = parcel.readInt() == 0 ? null : parcel.readLong();
            String description = parcel.readString();
            String startDate = parcel.readString();
            // After a nonzero flag, any nonzero second int becomes true and 0 becomes false, so 1,
            // 0 gives false and a lone 0 gives null.
            Boolean isActive = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Integer currency = parcel.readInt() == 0 ? null : parcel.readInt();
            String nextSendDate = parcel.readString();
            Boolean isOuterCtm = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            Integer maxRetryIfFailed = parcel.readInt() == 0 ? null : parcel.readInt();
            String destFirstName = parcel.readString();
            String destLastName = parcel.readString();
            String paymentId = parcel.readString();
            Integer totalTurn = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer totalSucceedTurn = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer periodKind = parcel.readInt() == 0 ? null : parcel.readInt();
            String periodKindDescription = parcel.readString();
            Integer mainPeriodKind = parcel.readInt() == 0 ? null : parcel.readInt();
            String mainPeriodKindDescription = parcel.readString();
            Integer userAccessId = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer satchelId = parcel.readInt() == 0 ? null : parcel.readInt();
            // Arguments go in constructor parameter order, not read order; the two orders happen
            // to match here, and keeping them matched avoids putting a value into the wrong field
            // of the same type.
            return new ScheduledPayaResultsEntity(uniqueId, sourceDepositNumber, srcComment, destComment, destDepositNumber, transferCount, periodCount, amount, description, startDate, isActive, currency, nextSendDate, isOuterCtm, maxRetryIfFailed, destFirstName, destLastName, paymentId, totalTurn, totalSucceedTurn, periodKind, periodKindDescription, mainPeriodKind, mainPeriodKindDescription, userAccessId, satchelId);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array of the requested length whose elements are all null, for the
            // framework to fill.
            return new ScheduledPayaResultsEntity[size];
        }
    }

}
