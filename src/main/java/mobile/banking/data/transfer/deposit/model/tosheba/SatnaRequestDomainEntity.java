/*
 * Holds one Satna transfer request as sixteen mutable public fields and moves it between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order. The nullable
 * Long, Boolean and list each get a leading 0/1 presence int. Creator.createFromParcel reads them
 * back in exactly that order, so a change to one method must be mirrored in the other. The mask
 * constructor and the no-argument constructor build a partly or wholly empty request, and equals
 * and hashCode use only fourteen of the sixteen fields.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SatnaRequestDomainEntity implements Parcelable {
    /**
     * Android finds this object by the field name CREATOR when it rebuilds an instance from a
     * Parcel, so the name and the public static modifier must stay.
     */
    public static final Parcelable.Creator<SatnaRequestDomainEntity> CREATOR = new Creator();
    public String paymentId;
    public String sourceDepositNumber;
    public String destinationIban;
    public Long amount;
    public String destFirstName;
    public String destLastName;
    public String currencyIsoCode;
    public String hourlyChartData;
    public String comment;
    public String otp;
    public Boolean needSecondFactor;
    public String centralBankTransferDetailType;
    public String commissionDepositNumber;
    public String barLayout;
    /**
     * Null and empty differ on the wire: null writes only a 0 flag, while an empty list writes 1,
     * then a size of 0, and is read back as an empty list rather than null.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    public String accountStatusName;

    /**
     * Stores each argument as given, with no validation; the list reference itself is kept, so
     * later changes to the caller's list show through in this entity.
     */
    public SatnaRequestDomainEntity(String paymentId, String sourceDepositNumber, String destinationIban, Long amount, String destFirstName, String destLastName, String currencyIsoCode, String hourlyChartData, String comment, String otp, Boolean needSecondFactor, String centralBankTransferDetailType, String commissionDepositNumber, String barLayout, ArrayList<DestinationNamesDomainEntity> destinationNames, String accountStatusName) {
        this.paymentId = paymentId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.amount = amount;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.currencyIsoCode = currencyIsoCode;
        this.hourlyChartData = hourlyChartData;
        this.comment = comment;
        this.otp = otp;
        this.needSecondFactor = needSecondFactor;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.commissionDepositNumber = commissionDepositNumber;
        this.barLayout = barLayout;
        this.destinationNames = destinationNames;
        this.accountStatusName = accountStatusName;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public SatnaRequestDomainEntity(String str, String str2, String str3, Long l, String str4, String str5, String str6, String str7, String str8, String str9, Boolean bool, String str10, String str11, String str12, ArrayList arrayList, String str13, int i) {
        // Bit n, with value 2^n, matches the (n+1)th argument. For example, a mask of 9 (1 + 8)
        // nulls paymentId and amount and keeps the rest.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : bool, (i & 2048) != 0 ? null : str10, (i & 4096) != 0 ? null : str11, (i & 8192) != 0 ? null : str12, (i & 16384) != 0 ? null : arrayList, (i & 32768) != 0 ? null : str13);
    }

    /**
     * Compares field by field with the null-aware Intrinsics.areEqual and returns at the first
     * mismatch. destinationNames and accountStatusName are not compared, so two requests that
     * differ only there are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatnaRequestDomainEntity)) {
            return false;
        }
        SatnaRequestDomainEntity satnarequestdomainentity = (SatnaRequestDomainEntity) obj;
        if (!Intrinsics.areEqual(this.sourceDepositNumber, satnarequestdomainentity.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationIban, satnarequestdomainentity.destinationIban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, satnarequestdomainentity.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destFirstName, satnarequestdomainentity.destFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destLastName, satnarequestdomainentity.destLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyIsoCode, satnarequestdomainentity.currencyIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourlyChartData, satnarequestdomainentity.hourlyChartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, satnarequestdomainentity.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, satnarequestdomainentity.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needSecondFactor, satnarequestdomainentity.needSecondFactor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centralBankTransferDetailType, satnarequestdomainentity.centralBankTransferDetailType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionDepositNumber, satnarequestdomainentity.commissionDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barLayout, satnarequestdomainentity.barLayout)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentId, satnarequestdomainentity.paymentId);
    }

    /**
     * Folds the same fourteen fields as equals as h = (h + fieldHash) * 31, with 0 for a null
     * field, so equal objects get equal hashes. paymentId is added last without a final multiply;
     * with every other field null, the result is just paymentId.hashCode().
     */
    @Override
    public final int hashCode() {
        String str = this.sourceDepositNumber;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.destinationIban;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l = this.amount;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        String str3 = this.destFirstName;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.destLastName;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.currencyIsoCode;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.hourlyChartData;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.comment;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.otp;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        Boolean bool = this.needSecondFactor;
        int hashCode10 = (hashCode9 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str9 = this.centralBankTransferDetailType;
        int hashCode11 = (hashCode10 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.commissionDepositNumber;
        int hashCode12 = (hashCode11 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.barLayout;
        int hashCode13 = (hashCode12 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.paymentId;
        return hashCode13 + (str12 != null ? str12.hashCode() : 0);
    }

    public SatnaRequestDomainEntity() {
        // 65535 has all sixteen low bits set, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returning 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        // hourlyChartData is printed under the label instructionId and barLayout under transferId,
        // so log output shows those labels rather than the field names.
        return "SatnaRequestDomainEntity(paymentId=" + this.paymentId + ", sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIban=" + this.destinationIban + ", amount=" + this.amount + ", destFirstName=" + this.destFirstName + ", destLastName=" + this.destLastName + ", currencyIsoCode=" + this.currencyIsoCode + ", instructionId=" + this.hourlyChartData + ", comment=" + this.comment + ", otp=" + this.otp + ", needSecondFactor=" + this.needSecondFactor + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", commissionDepositNumber=" + this.commissionDepositNumber + ", transferId=" + this.barLayout + ", destinationNames=" + this.destinationNames + ", accountStatusName=" + this.accountStatusName + ')';
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new SatnaRequestDomainEntity[size];
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Long readLong;
            Boolean bool;
            ArrayList arrayList;
            // Throws if the parcel is null, with an empty parameter name in the message.
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            // A 0 flag means amount was written as null; any other flag means a long value
            // follows.
            if (parcel.readInt() == 0) {
                readLong = null;
            } else {
                readLong = Long.valueOf(parcel.readLong());
            }
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                // When present, needSecondFactor takes two ints, the flag and then the value, and
                // any nonzero value reads as true.
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                // The element count comes before the elements, and
                // DestinationNamesDomainEntity.CREATOR rebuilds each element from the same parcel
                // in sequence. A negative count makes the ArrayList constructor throw.
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            // accountStatusName was written last, so it is read inline as the final constructor
            // argument after the list.
            return new SatnaRequestDomainEntity(readString2, readString3, readString4, readLong, readString5, readString6, readString7, readString8, readString9, readString10, bool, readString11, readString12, readString13, arrayList, parcel.readString());
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "");
        dest.writeString(this.paymentId);
        dest.writeString(this.sourceDepositNumber);
        dest.writeString(this.destinationIban);
        // A Parcel has no null form for a primitive long, so amount writes 0 alone for null, or 1
        // followed by the value.
        Long l = this.amount;
        if (l == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l.longValue());
        }
        dest.writeString(this.destFirstName);
        dest.writeString(this.destLastName);
        dest.writeString(this.currencyIsoCode);
        dest.writeString(this.hourlyChartData);
        dest.writeString(this.comment);
        dest.writeString(this.otp);
        Boolean bool = this.needSecondFactor;
        if (bool == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The Boolean is stored as a second int, 1 or 0, after its presence flag, matching the
            // two reads in createFromParcel.
            dest.writeInt(bool.booleanValue() ? 1 : 0);
        }
        dest.writeString(this.centralBankTransferDetailType);
        dest.writeString(this.commissionDepositNumber);
        dest.writeString(this.barLayout);
        ArrayList<DestinationNamesDomainEntity> arrayList = this.destinationNames;
        if (arrayList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size is written before the elements so the reader knows how many element records
            // to consume.
            dest.writeInt(arrayList.size());
            Iterator<DestinationNamesDomainEntity> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(dest, i);
            }
        }
        dest.writeString(this.accountStatusName);
    }
}
