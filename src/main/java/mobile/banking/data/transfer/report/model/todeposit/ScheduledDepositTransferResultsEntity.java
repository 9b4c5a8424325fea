/*
 * Holds one scheduled deposit transfer record as 27 nullable fields and lets Android pass it
 * between components as a Parcelable. The fields are filled through the all-arguments constructor,
 * or left null by the empty one. equals, hashCode and toString cover every field in declaration
 * order. writeToParcel and Creator.createFromParcel form one pair: the reader must consume values
 * in exactly the sequence the writer emits them. Strings go straight into the parcel. Each boxed
 * number or Boolean is preceded by an int presence flag, so null and non-null values both survive
 * a round trip.
 */
package mobile.banking.data.transfer.report.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledDepositTransferResultsEntity implements Parcelable {
    /**
     * Android finds a Parcelable's factory through a public static field that must be named
     * CREATOR, so this field cannot be renamed. It delegates all reading to the nested Creator
     * class.
     */
    public static final Parcelable.Creator<ScheduledDepositTransferResultsEntity> CREATOR = new ScheduledDepositTransferResultsEntity.Creator();

    /**
     * Every field below is a boxed or reference type, so null is a legal value everywhere and
     * every method in the class handles it explicitly.
     */
    @Nullable
    private String uniqueId;
    @Nullable
    private String sourceDepositNumber;
    @Nullable
    private String srcComment;
    @Nullable
    private String destComment;
    @Nullable
    private String destDepositNumber;
    @Nullable
    private Integer transferCount;
    @Nullable
    private Integer periodCount;
    @Nullable
    private Long amount;
    @Nullable
    private String description;
    @Nullable
    private String startDate;
    @Nullable
    private Boolean isActive;
    @Nullable
    private Integer currency;
    @Nullable
    private String currencyDescription;
    @Nullable
    private String nextSendDate;
    @Nullable
    private Boolean isOuterCtm;
    @Nullable
    private Integer maxRetryIfFailed;
    @Nullable
    private String destFirstName;
    @Nullable
    private String destLastName;
    @Nullable
    private String paymentId;
    @Nullable
    private Integer totalTurn;
    @Nullable
    private Integer totalSucceedTurn;
    @Nullable
    private Integer periodKind;
    @Nullable
    private String periodKindDescription;
    @Nullable
    private Integer mainPeriodKind;
    @Nullable
    private String mainPeriodKindDescription;
    @Nullable
    private Integer userAccessId;
    @Nullable
    private Integer satchelId;

    /**
     * Leaves all 27 fields null; such an instance is equal to any other instance whose fields are
     * all null.
     */
    public ScheduledDepositTransferResultsEntity() {
    }

    /**
     * Parameters are positional, and createFromParcel passes its decoded values in this same
     * order. Reordering or inserting a parameter means updating that call too, or values land in
     * the wrong fields without any compile error when the types match.
     */
    public ScheduledDepositTransferResultsEntity(@Nullable String uniqueId,
                                                 @Nullable String sourceDepositNumber,
                                                 @Nullable String srcComment,
                                                 @Nullable String destComment,
                                                 @Nullable String destDepositNumber,
                                                 @Nullable Integer transferCount,
                                                 @Nullable Integer periodCount,
                                                 @Nullable Long amount,
                                                 @Nullable String description,
                                                 @Nullable String startDate,
                                                 @Nullable Boolean isActive,
                                                 @Nullable Integer currency,
                                                 @Nullable String currencyDescription,
                                                 @Nullable String nextSendDate,
                                                 @Nullable Boolean isOuterCtm,
                                                 @Nullable Integer maxRetryIfFailed,
                                                 @Nullable String destFirstName,
                                                 @Nullable String destLastName,
                                                 @Nullable String paymentId,
                                                 @Nullable Integer totalTurn,
                                                 @Nullable Integer totalSucceedTurn,
                                                 @Nullable Integer periodKind,
                                                 @Nullable String periodKindDescription,
                                                 @Nullable Integer mainPeriodKind,
                                                 @Nullable String mainPeriodKindDescription,
                                                 @Nullable Integer userAccessId,
                                                 @Nullable Integer satchelId) {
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
        this.currencyDescription = currencyDescription;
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

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it also makes an object equal to itself even if a field type later
        // has an odd equals.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(other instanceof ScheduledDepositTransferResultsEntity)) {
            return false;
        }
        ScheduledDepositTransferResultsEntity entity = (ScheduledDepositTransferResultsEntity) other;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and null against a value
        // compares unequal. Boxed values compare by equals, so two distinct Long objects holding
        // 500 are equal. The chain stops at the first differing field.
        return Intrinsics.areEqual(uniqueId, entity.uniqueId)
                && Intrinsics.areEqual(sourceDepositNumber, entity.sourceDepositNumber)
                && Intrinsics.areEqual(srcComment, entity.srcComment)
                && Intrinsics.areEqual(destComment, entity.destComment)
                && Intrinsics.areEqual(destDepositNumber, entity.destDepositNumber)
                && Intrinsics.areEqual(transferCount, entity.transferCount)
                && Intrinsics.areEqual(periodCount, entity.periodCount)
                && Intrinsics.areEqual(amount, entity.amount)
                && Intrinsics.areEqual(description, entity.description)
                && Intrinsics.areEqual(startDate, entity.startDate)
                && Intrinsics.areEqual(isActive, entity.isActive)
                && Intrinsics.areEqual(currency, entity.currency)
                && Intrinsics.areEqual(currencyDescription, entity.currencyDescription)
                && Intrinsics.areEqual(nextSendDate, entity.nextSendDate)
                && Intrinsics.areEqual(isOuterCtm, entity.isOuterCtm)
                && Intrinsics.areEqual(maxRetryIfFailed, entity.maxRetryIfFailed)
                && Intrinsics.areEqual(destFirstName, entity.destFirstName)
                && Intrinsics.areEqual(destLastName, entity.destLastName)
                && Intrinsics.areEqual(paymentId, entity.paymentId)
                && Intrinsics.areEqual(totalTurn, entity.totalTurn)
                && Intrinsics.areEqual(totalSucceedTurn, entity.totalSucceedTurn)
                && Intrinsics.areEqual(periodKind, entity.periodKind)
                && Intrinsics.areEqual(periodKindDescription, entity.periodKindDescription)
                && Intrinsics.areEqual(mainPeriodKind, entity.mainPeriodKind)
                && Intrinsics.areEqual(mainPeriodKindDescription, entity.mainPeriodKindDescription)
                && Intrinsics.areEqual(userAccessId, entity.userAccessId)
                && Intrinsics.areEqual(satchelId, entity.satchelId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, so equal objects always get equal
        // hashes. A null field adds 0, and int overflow simply wraps.
        int result = uniqueId != null ? uniqueId.hashCode() : 0;
        // Example: if only uniqueId is set, with hash h, the remaining 26 steps each multiply by
        // 31 and add 0, giving h times 31 to the 26th power, truncated to 32 bits.
        result = result * 31 + (sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0);
        result = result * 31 + (srcComment != null ? srcComment.hashCode() : 0);
        result = result * 31 + (destComment != null ? destComment.hashCode() : 0);
        result = result * 31 + (destDepositNumber != null ? destDepositNumber.hashCode() : 0);
        result = result * 31 + (transferCount != null ? transferCount.hashCode() : 0);
        result = result * 31 + (periodCount != null ? periodCount.hashCode() : 0);
        result = result * 31 + (amount != null ? amount.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (startDate != null ? startDate.hashCode() : 0);
        result = result * 31 + (isActive != null ? isActive.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        result = result * 31 + (currencyDescription != null ? currencyDescription.hashCode() : 0);
        result = result * 31 + (nextSendDate != null ? nextSendDate.hashCode() : 0);
        result = result * 31 + (isOuterCtm != null ? isOuterCtm.hashCode() : 0);
        result = result * 31 + (maxRetryIfFailed != null ? maxRetryIfFailed.hashCode() : 0);
        result = result * 31 + (destFirstName != null ? destFirstName.hashCode() : 0);
        result = result * 31 + (destLastName != null ? destLastName.hashCode() : 0);
        result = result * 31 + (paymentId != null ? paymentId.hashCode() : 0);
        result = result * 31 + (totalTurn != null ? totalTurn.hashCode() : 0);
        result = result * 31 + (totalSucceedTurn != null ? totalSucceedTurn.hashCode() : 0);
        result = result * 31 + (periodKind != null ? periodKind.hashCode() : 0);
        result = result * 31 + (periodKindDescription != null ? periodKindDescription.hashCode() : 0);
        result = result * 31 + (mainPeriodKind != null ? mainPeriodKind.hashCode() : 0);
        result = result * 31 + (mainPeriodKindDescription != null ? mainPeriodKindDescription.hashCode() : 0);
        result = result * 31 + (userAccessId != null ? userAccessId.hashCode() : 0);
        return result * 31 + (satchelId != null ? satchelId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) prints a null field as the text "null", so the output never
        // throws on missing values and always lists all 27 names.
        return new StringBuilder("ScheduledDepositTransferResultsEntity(uniqueId=")
                .append(uniqueId).append(", sourceDepositNumber=")
                .append(sourceDepositNumber).append(", srcComment=")
                .append(srcComment).append(", destComment=").append(destComment)
                .append(", destDepositNumber=").append(destDepositNumber).append(", transferCount=")
                .append(transferCount)
                .append(", periodCount=").append(periodCount).append(", amount=").append(amount)
                .append(", description=").append(description).append(", startDate=").append(startDate).append(", isActive=")
                .append(isActive).append(", currency=").append(currency).append(", currencyDescription=")
                .append(currencyDescription).append(", nextSendDate=").append(nextSendDate)
                .append(", isOuterCtm=").append(isOuterCtm).append(", maxRetryIfFailed=")
                .append(maxRetryIfFailed).append(", destFirstName=").append(destFirstName)
                .append(", destLastName=").append(destLastName).append(", paymentId=")
                .append(paymentId).append(", totalTurn=").append(totalTurn)
                .append(", totalSucceedTurn=").append(totalSucceedTurn).append(", periodKind=")
                .append(periodKind).append(", periodKindDescription=").append(periodKindDescription)
                .append(", mainPeriodKind=").append(mainPeriodKind)
                .append(", mainPeriodKindDescription=").append(mainPeriodKindDescription).append(", userAccessId=")
                .append(userAccessId).append(", satchelId=").append(satchelId).append(')')
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fails fast with an exception if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "");
        // writeString encodes null itself, so string fields need no separate presence flag.
        dest.writeString(uniqueId);
        dest.writeString(sourceDepositNumber);
        dest.writeString(srcComment);
        dest.writeString(destComment);
        dest.writeString(destDepositNumber);
        // Boxed numbers use a flag: 0 alone for null, or 1 followed by the value. For example,
        // transferCount 3 writes 1 then 3, while a null writes just 0. createFromParcel reads the
        // flag first to know whether a value follows.
        if (transferCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Auto-unboxing is safe here only because the null case was handled in the branch
            // above.
            dest.writeInt(transferCount);
        }
        if (periodCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(periodCount);
        }
        if (amount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // amount is a long, so after the int flag it takes a long slot. The reader must use
            // readLong for it, not readInt, or every later field shifts.
            dest.writeLong(amount);
        }
        dest.writeString(description);
        dest.writeString(startDate);
        // A Boolean has three states on the wire: null writes 0; false writes 1 then 0; true
        // writes 1 then 1.
        if (isActive == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isActive ? 1 : 0);
        }
        if (currency == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(currency);
        }
        // Strings and flagged values are interleaved in declaration order. Any new field must be
        // written and read at the same position in both methods.
        dest.writeString(currencyDescription);
        dest.writeString(nextSendDate);
        if (isOuterCtm == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(isOuterCtm ? 1 : 0);
        }
        if (maxRetryIfFailed == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(maxRetryIfFailed);
        }
        dest.writeString(destFirstName);
        dest.writeString(destLastName);
        dest.writeString(paymentId);
        if (totalTurn == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(totalTurn);
        }
        if (totalSucceedTurn == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(totalSucceedTurn);
        }
        if (periodKind == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(periodKind);
        }
        dest.writeString(periodKindDescription);
        // mainPeriodKind uses the same flag-then-value layout as the other boxed integers, with
        // its description string right after.
        if (mainPeriodKind == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(mainPeriodKind);
        }
        dest.writeString(mainPeriodKindDescription);
        if (userAccessId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(userAccessId);
        }
        // satchelId is the last value written. Anything appended after it must also be read after
        // satchelId in createFromParcel.
        if (satchelId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(satchelId);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the class writes only strings and primitives and holds no file
        // descriptors.
        return 0;
    }

    /**
     * Rebuilds instances from a parcel and allocates typed arrays, as the Parcelable.Creator
     * contract requires.
     */
    public static final class Creator implements Parcelable.Creator<ScheduledDepositTransferResultsEntity> {
        @Override
        public ScheduledDepositTransferResultsEntity createFromParcel(Parcel in) {
            // Rejects a null parcel with an exception before any read happens.
            Intrinsics.checkNotNullParameter(in, "");
            // Reads run in the same order writeToParcel wrote them. Every readString here matches
            // a writeString in the same position.
            String uniqueId = in.readString();
            String sourceDepositNumber = in.readString();
            String srcComment = in.readString();
            String destComment = in.readString();
            String destDepositNumber = in.readString();
            // The conditional reads the flag first and only reads the value when the flag is
            // non-zero. It therefore consumes one int for a null and two for a present value,
            // matching the writer exactly.
            Integer transferCount = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer periodCount = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // The flag is an int but the value is a long, mirroring writeToParcel. Mixing these up
            // would misalign every later read.
            Long amount = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            String description = in.readString();
            String startDate = in.readString();
            // A non-zero second int becomes true and zero becomes false. This restores the three
            // states written as 0, 1 0 or 1 1.
            Boolean isActive = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            Integer currency = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            String currencyDescription = in.readString();
            String nextSendDate = in.readString();
            // isOuterCtm decodes like isActive; its flag and value sit between nextSendDate and
            // maxRetryIfFailed in the stream.
            Boolean isOuterCtm = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            Integer maxRetryIfFailed = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            String destFirstName = in.readString();
            String destLastName = in.readString();
            String paymentId = in.readString();
            Integer totalTurn = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer totalSucceedTurn = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            Integer periodKind = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            String periodKindDescription = in.readString();
            Integer mainPeriodKind = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            String mainPeriodKindDescription = in.readString();
            Integer userAccessId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // satchelId is the last value read, matching the end of writeToParcel. An unread
            // trailing value would be left in the parcel.
            Integer satchelId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            // Arguments go to the constructor by position, in declaration order; a swap between
            // two same-typed arguments would compile but corrupt fields.
            return new ScheduledDepositTransferResultsEntity(uniqueId, sourceDepositNumber, srcComment, destComment,
                    destDepositNumber, transferCount, periodCount, amount, description, startDate, isActive,
                    currency, currencyDescription, nextSendDate, isOuterCtm, maxRetryIfFailed, destFirstName,
                    destLastName, paymentId, totalTurn, totalSucceedTurn, periodKind, periodKindDescription,
                    mainPeriodKind, mainPeriodKindDescription, userAccessId, satchelId);
        }

        @Override
        public ScheduledDepositTransferResultsEntity[] newArray(int size) {
            // Returns an array of the requested size filled with null, as the platform expects for
            // typed parcel arrays.
            return new ScheduledDepositTransferResultsEntity[size];
        }
    }
}
