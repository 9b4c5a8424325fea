/*
 * Holds eight nullable search criteria (five strings and three integers) and moves them between
 * Android components through a Parcel. writeToParcel emits the fields in a fixed order, and the
 * nested Creator reads them back in that same order, so the two sequences must change together or
 * every later field is misread. Integer fields travel as a presence flag followed by the value,
 * while strings rely on the Parcel's own null handling. equals and hashCode both cover all eight
 * fields, so instances with the same criteria match in hash-based collections.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PayaAdvancedSearchRequestDomainEntity implements Parcelable {
    private String depositNumber;
    private String referenceNumber;
    private String status;
    /**
     * Boxed so that an absent bound stays null rather than 0; writeToParcel keeps that distinction
     * with a flag.
     */
    private Integer minAmount;
    private Integer maxAmount;
    private String startDate;
    private String endDate;
    private Integer recordCount;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PayaAdvancedSearchRequestDomainEntity> CREATOR = new Creator();


    public PayaAdvancedSearchRequestDomainEntity(String depositNumber, String referenceNumber, String status, Integer minAmount, Integer maxAmount, String startDate, String endDate, Integer recordCount) {
        this.depositNumber = depositNumber;
        this.referenceNumber = referenceNumber;
        this.status = status;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.recordCount = recordCount;
    }

    public PayaAdvancedSearchRequestDomainEntity() {
        // Every criterion starts as null, which writeToParcel encodes as a null string or a single
        // 0 flag.
        this(null, null, null, null, null, null, null ,null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayaAdvancedSearchRequestDomainEntity)) return false;

        PayaAdvancedSearchRequestDomainEntity entity = (PayaAdvancedSearchRequestDomainEntity) other;

        // areEqual compares null-safely, so two null fields count as equal and a null never
        // matches a non-null value.
        if(!areEqual(this.depositNumber, entity.depositNumber)) return false;
        if(!areEqual(this.referenceNumber, entity.referenceNumber)) return false;
        if(!areEqual(this.status, entity.status)) return false;
        if(!areEqual(this.minAmount, entity.minAmount)) return false;
        if(!areEqual(this.maxAmount, entity.maxAmount)) return false;
        if(!areEqual(this.startDate, entity.startDate)) return false;
        if(!areEqual(this.endDate, entity.endDate)) return false;
        if(!areEqual(this.recordCount, entity.recordCount)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result * 31 plus its hash, with null counting as 0; with only
        // recordCount = 5 set the result is 5, while a lone depositNumber with hash h ends as h *
        // 31^7, wrapping on int overflow.
        int result = 0;

        result = result * 31 + (depositNumber != null? depositNumber.hashCode(): 0);
        result = result * 31 + (referenceNumber != null? referenceNumber.hashCode(): 0);
        result = result * 31 + (status != null? status.hashCode(): 0);
        result = result * 31 + (minAmount != null? minAmount.hashCode(): 0);
        result = result * 31 + (maxAmount != null? maxAmount.hashCode(): 0);
        result = result * 31 + (startDate != null? startDate.hashCode(): 0);
        result = result * 31 + (endDate != null? endDate.hashCode(): 0);
        result = result * 31 + (recordCount != null? recordCount.hashCode(): 0);

        return result;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor or other special object, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public String toString() {
        return "PayaAdvancedSearchRequestDomainEntity(depositNumber=" + this.depositNumber + ", referenceNumber=" + this.referenceNumber + ", status=" + this.status + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", recordCount=" + this.recordCount + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        checkNotNullParameter(parcel, "");

        parcel.writeString(this.depositNumber);
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.status);

        // Nullable integers are written as a flag and then the value: minAmount = 500 writes 1
        // then 500, while null writes only 0, so the reader knows whether a second int follows.
        Number minAmount = this.minAmount;
        if (minAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(minAmount.intValue());
        }

        Number maxAmount = this.maxAmount;
        if (maxAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(maxAmount.intValue());
        }

        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);

        Number recordCount = this.recordCount;
        if (recordCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(recordCount.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<PayaAdvancedSearchRequestDomainEntity> {
        @Override
        public PayaAdvancedSearchRequestDomainEntity createFromParcel(Parcel parcel) {
            checkNotNullParameter(parcel, "");

            // Parcel read section
            String depositNumber = parcel.readString();
            String referenceNumber = parcel.readString();
            String status = parcel.readString();
            // The first readInt consumes the flag, and only a non-zero flag triggers the second
            // readInt for the value, matching the one or two ints writeToParcel emitted; any
            // non-zero flag is treated as present.
            Integer minAmount = parcel.readInt() == 0? null: parcel.readInt();
            Integer maxAmount = parcel.readInt() == 0? null: parcel.readInt();
            String startDate = parcel.readString();
            String endDate = parcel.readString();
            Integer recordCount = parcel.readInt() == 0? null: parcel.readInt();

            return new PayaAdvancedSearchRequestDomainEntity(depositNumber, referenceNumber, status, minAmount, maxAmount, startDate, endDate, recordCount);
        }

        @Override
        public PayaAdvancedSearchRequestDomainEntity[] newArray(int size) {
            return new PayaAdvancedSearchRequestDomainEntity[size];
        }
    }
}
