/*
 * Holds one transfer request as 24 public, nullable, mutable fields and moves it across Android
 * process or component boundaries as a Parcelable. The full constructor stores each argument as
 * given. The masked constructor clears chosen arguments to null first, and the no-argument
 * constructor uses it to produce an instance with every field null. equals and hashCode both cover
 * all 24 fields, null-safely, so instances behave as values in collections. writeToParcel and
 * Creator.createFromParcel share one fixed field order and one set of presence flags, so any field
 * added, removed or reordered in one must be changed identically in the other.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public and non-final, so callers may change an instance after construction; doing
 * so while it sits in a hash-based collection changes its hashCode and can make it unfindable.
 */
public final class SatchelSatnaRequestDomainEntity implements Parcelable {
    public String accountStatusName;
    public Boolean approveNow;
    /**
     * May be null or empty, and the parcel format keeps the two apart: null writes a single 0,
     * while an empty list writes 1 then a size of 0 and reads back as an empty list.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    public String destinationIbanNumber;
    public String srcDeposit;
    public String destDeposit;
    public String expiredDate;
    public String comment;
    public String otp;
    public Boolean signSatchel;
    public Boolean isEdareMoamelateRyali;
    public String instructionId;
    public String paymentId;
    public String sourceIbanNumber;
    public String centralBankTransferDetailType;
    public String title;
    public String transferId;
    public String description;
    public Boolean needSecondFactor;
    public String destFirstName;
    public String destLastName;
    /**
     * Boxed so that "no amount" can be told apart from zero; in the parcel a null amount is one 0
     * int, and a zero amount is a 1 followed by the long 0.
     */
    public Long amount;
    public String commissionDepositNumber;
    public String currencyIsoCode;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SatchelSatnaRequestDomainEntity> CREATOR = new Creator();

    /**
     * Parameter order here is the order used by the masked constructor's bits, by equals, by
     * hashCode and by the parcel format; it differs from the field declaration order above, which
     * none of those methods depend on.
     */
    public SatchelSatnaRequestDomainEntity(String sourceIbanNumber, String destinationIbanNumber, Long amount,
                                           String currencyIsoCode, String paymentId, String transferId, String srcDeposit,
                                           String destDeposit, String centralBankTransferDetailType,
                                           String expiredDate, String description, String otp, String title,
                                           String instructionId, String destFirstName, String destLastName, String comment,
                                           String commissionDepositNumber, Boolean signSatchel, Boolean approveNow,
                                           Boolean isEdareMoamelateRyali, String accountStatusName,
                                           ArrayList<DestinationNamesDomainEntity> destinationNames, Boolean needSecondFactor) {
        // Plain reference assignment, so the caller's ArrayList for destinationNames is shared
        // with this instance rather than copied.
        this.sourceIbanNumber = sourceIbanNumber;
        this.destinationIbanNumber = destinationIbanNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
        this.transferId = transferId;
        this.srcDeposit = srcDeposit;
        this.destDeposit = destDeposit;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.expiredDate = expiredDate;
        this.description = description;
        this.otp = otp;
        this.title = title;
        this.instructionId = instructionId;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.comment = comment;
        this.commissionDepositNumber = commissionDepositNumber;
        this.signSatchel = signSatchel;
        this.approveNow = approveNow;
        this.isEdareMoamelateRyali = isEdareMoamelateRyali;
        this.accountStatusName = accountStatusName;
        this.destinationNames = destinationNames;
        this.needSecondFactor = needSecondFactor;
    }

    // Each set bit of n replaces the matching argument with null.
    public SatchelSatnaRequestDomainEntity(String sourceIbanNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId, String transferId, String srcDeposit, String destDeposit, String centralBankTransferDetailType, String expiredDate, String description, String otp, String title, String instructionId, String destFirstName, String destLastName, String comment, String commissionDepositNumber, Boolean signSatchel, Boolean approveNow, Boolean isEdareMoamelateRyali, String accountStatusName, ArrayList destinationNames, Boolean needSecondFactor, int n) {
        // Bit i of n (counting from 0) nulls the i-th parameter in the order listed. For example,
        // n = 5 sets bits 0 and 2, so sourceIbanNumber and amount become null while every other
        // argument is kept; bit 23 (8388608) controls needSecondFactor.
        this((n & 1) != 0 ? null : sourceIbanNumber, (n & 2) != 0 ? null : destinationIbanNumber, (n & 4) != 0 ? null : amount, (n & 8) != 0 ? null : currencyIsoCode, (n & 16) != 0 ? null : paymentId, (n & 32) != 0 ? null : transferId, (n & 64) != 0 ? null : srcDeposit, (n & 128) != 0 ? null : destDeposit, (n & 256) != 0 ? null : centralBankTransferDetailType, (n & 512) != 0 ? null : expiredDate, (n & 1024) != 0 ? null : description, (n & 2048) != 0 ? null : otp, (n & 4096) != 0 ? null : title, (n & 8192) != 0 ? null : instructionId, (n & 16384) != 0 ? null : destFirstName, (n & 32768) != 0 ? null : destLastName, (n & 65536) != 0 ? null : comment, (n & 131072) != 0 ? null : commissionDepositNumber, (n & 262144) != 0 ? null : signSatchel, (n & 524288) != 0 ? null : approveNow, (n & 1048576) != 0 ? null : isEdareMoamelateRyali, (n & 2097152) != 0 ? null : accountStatusName, (n & 4194304) != 0 ? null : destinationNames, (n & 8388608) != 0 ? null : needSecondFactor);
    }

    public SatchelSatnaRequestDomainEntity() {
        // 16777215 is 2^24 - 1, which has all 24 low bits set, so every argument is replaced with
        // null; the nulls passed here would be discarded anyway.
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 16777215);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled form carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // An identity match returns true without comparing any fields.
        if (this == object) {
            return true;
        }
        // A null argument, or any object that is not this class, fails this test and reaches the
        // else branch, which returns false.
        if (object instanceof SatchelSatnaRequestDomainEntity) {
            SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity = (SatchelSatnaRequestDomainEntity) object;
            // Intrinsics.areEqual treats two nulls as equal and a null and a non-null as
            // different, and otherwise defers to equals; each field is checked in turn, and the
            // first mismatch returns false.
            if (!Intrinsics.areEqual((Object) this.sourceIbanNumber, (Object) satchelSatnaRequestDomainEntity.sourceIbanNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.destinationIbanNumber, (Object) satchelSatnaRequestDomainEntity.destinationIbanNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, satchelSatnaRequestDomainEntity.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.currencyIsoCode, (Object) satchelSatnaRequestDomainEntity.currencyIsoCode)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.paymentId, (Object) satchelSatnaRequestDomainEntity.paymentId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.transferId, (Object) satchelSatnaRequestDomainEntity.transferId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.srcDeposit, (Object) satchelSatnaRequestDomainEntity.srcDeposit)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.destDeposit, (Object) satchelSatnaRequestDomainEntity.destDeposit)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) satchelSatnaRequestDomainEntity.centralBankTransferDetailType)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.expiredDate, (Object) satchelSatnaRequestDomainEntity.expiredDate)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.description, (Object) satchelSatnaRequestDomainEntity.description)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.otp, (Object) satchelSatnaRequestDomainEntity.otp)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.title, (Object) satchelSatnaRequestDomainEntity.title)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.instructionId, (Object) satchelSatnaRequestDomainEntity.instructionId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.destFirstName, (Object) satchelSatnaRequestDomainEntity.destFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.destLastName, (Object) satchelSatnaRequestDomainEntity.destLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.comment, (Object) satchelSatnaRequestDomainEntity.comment)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.commissionDepositNumber, (Object) satchelSatnaRequestDomainEntity.commissionDepositNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signSatchel, satchelSatnaRequestDomainEntity.signSatchel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.approveNow, satchelSatnaRequestDomainEntity.approveNow)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isEdareMoamelateRyali, satchelSatnaRequestDomainEntity.isEdareMoamelateRyali)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.accountStatusName, (Object) satchelSatnaRequestDomainEntity.accountStatusName)) {
                return false;
            }
            // ArrayList equality compares size and then each pair of elements with the elements'
            // own equals, so element order matters: the same names in a different order are not
            // equal.
            if (!Intrinsics.areEqual(this.destinationNames, satchelSatnaRequestDomainEntity.destinationNames)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.needSecondFactor, satchelSatnaRequestDomainEntity.needSecondFactor)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, matching equals, where null equals only null; an instance
        // built with the no-argument constructor therefore hashes to 0.
        String string = this.sourceIbanNumber;
        int n2 = string == null ? 0 : string.hashCode();
        String string2 = this.destinationIbanNumber;
        int n3 = string2 == null ? 0 : string2.hashCode();
        Long l = this.amount;
        int n4 = l == null ? 0 : l.hashCode();
        String string3 = this.currencyIsoCode;
        int n5 = string3 == null ? 0 : string3.hashCode();
        String string4 = this.paymentId;
        int n6 = string4 == null ? 0 : string4.hashCode();
        String string5 = this.transferId;
        int n7 = string5 == null ? 0 : string5.hashCode();
        String string6 = this.srcDeposit;
        int n8 = string6 == null ? 0 : string6.hashCode();
        String string7 = this.destDeposit;
        int n9 = string7 == null ? 0 : string7.hashCode();
        String string8 = this.centralBankTransferDetailType;
        int n10 = string8 == null ? 0 : string8.hashCode();
        String string9 = this.expiredDate;
        int n11 = string9 == null ? 0 : string9.hashCode();
        String string10 = this.description;
        int n12 = string10 == null ? 0 : string10.hashCode();
        String string11 = this.otp;
        int n13 = string11 == null ? 0 : string11.hashCode();
        String string12 = this.title;
        int n14 = string12 == null ? 0 : string12.hashCode();
        String string13 = this.instructionId;
        int n15 = string13 == null ? 0 : string13.hashCode();
        String string14 = this.destFirstName;
        int n16 = string14 == null ? 0 : string14.hashCode();
        String string15 = this.destLastName;
        int n17 = string15 == null ? 0 : string15.hashCode();
        String string16 = this.comment;
        int n18 = string16 == null ? 0 : string16.hashCode();
        String string17 = this.commissionDepositNumber;
        int n19 = string17 == null ? 0 : string17.hashCode();
        Boolean bl4 = this.signSatchel;
        int n20 = bl4 == null ? 0 : bl4.hashCode();
        Boolean bl5 = this.approveNow;
        int n21 = bl5 == null ? 0 : bl5.hashCode();
        Boolean bl6 = this.isEdareMoamelateRyali;
        int n22 = bl6 == null ? 0 : bl6.hashCode();
        String string18 = this.accountStatusName;
        int n23 = string18 == null ? 0 : string18.hashCode();
        ArrayList<DestinationNamesDomainEntity> arrayList2 = this.destinationNames;
        // The list hash depends on every element's hashCode, so adding or changing a destination
        // name after the instance is stored in a HashSet or HashMap changes its hash.
        int n24 = arrayList2 != null ? arrayList2.hashCode() : 0;
        Boolean bl7 = this.needSecondFactor;
        // Standard 31-multiplier fold over the 24 per-field hashes in constructor order; int
        // overflow simply wraps. Swapping the values of two fields normally changes the result,
        // because each field sits at a different power of 31.
        return ((((((((((((((((((((((n2 * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n11) * 31 + n12) * 31 + n13) * 31 + n14) * 31 + n15) * 31 + n16) * 31 + n17) * 31 + n18) * 31 + n19) * 31 + n20) * 31 + n21) * 31 + n22) * 31 + n23) * 31 + n24) * 31 + (bl7 != null ? bl7.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, including otp; a null field is shown as the
        // text null, and the list appears as its own toString output.
        return "SatchelSatnaRequestDomainEntity(" + "sourceIbanNumber=" + this.sourceIbanNumber + ", destinationIbanNumber=" + this.destinationIbanNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ", transferId=" + this.transferId + ", srcDeposit=" + this.srcDeposit + ", destDeposit=" + this.destDeposit + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", expiredDate=" + this.expiredDate + ", description=" + this.description + ", otp=" + this.otp + ", title=" + this.title + ", instructionId=" + this.instructionId + ", destFirstName=" + this.destFirstName + ", destLastName=" + this.destLastName + ", comment=" + this.comment + ", commissionDepositNumber=" + this.commissionDepositNumber + ", signSatchel=" + this.signSatchel + ", approveNow=" + this.approveNow + ", isEdareMoamelateRyali=" + this.isEdareMoamelateRyali + ", accountStatusName=" + this.accountStatusName + ", destinationNames=" + this.destinationNames + ", needSecondFactor=" + this.needSecondFactor + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Throws if parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // writeString can write a null String directly, and readString returns it as null, so
        // String fields need no separate presence flag.
        parcel.writeString(this.sourceIbanNumber);
        parcel.writeString(this.destinationIbanNumber);
        Long l = this.amount;
        // Nullable boxed non-String values use a presence int: 0 alone for null, or 1 followed by
        // the value; createFromParcel reads the flag first to know whether a value follows.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l);
        }
        parcel.writeString(this.currencyIsoCode);
        parcel.writeString(this.paymentId);
        parcel.writeString(this.transferId);
        parcel.writeString(this.srcDeposit);
        parcel.writeString(this.destDeposit);
        parcel.writeString(this.centralBankTransferDetailType);
        parcel.writeString(this.expiredDate);
        parcel.writeString(this.description);
        parcel.writeString(this.otp);
        parcel.writeString(this.title);
        parcel.writeString(this.instructionId);
        parcel.writeString(this.destFirstName);
        parcel.writeString(this.destLastName);
        parcel.writeString(this.comment);
        parcel.writeString(this.commissionDepositNumber);
        Boolean bl = this.signSatchel;
        if (bl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Unboxes bl and writes 1 or 0. For example, approveNow = false writes the pair 1, 0,
            // while approveNow = null writes only 0.
            parcel.writeInt(bl != false ? 1 : 0);
        }
        Boolean bl2 = this.approveNow;
        if (bl2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bl2 != false ? 1 : 0);
        }
        Boolean bl3 = this.isEdareMoamelateRyali;
        if (bl3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bl3 != false ? 1 : 0);
        }
        parcel.writeString(this.accountStatusName);
        ArrayList<DestinationNamesDomainEntity> arrayList = this.destinationNames;
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size is written before the elements so that the reader knows how many elements
            // to read back; each element then writes its own fields using the same flags n.
            parcel.writeInt(arrayList.size());
            Iterator<DestinationNamesDomainEntity> iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                // Element fields are written inline, with no separate marker per element, so each
                // element's write format must match what DestinationNamesDomainEntity.CREATOR
                // reads.
                iterator.next().writeToParcel(parcel, n);
            }
        }
        Boolean bl4 = this.needSecondFactor;
        // needSecondFactor is written last; createFromParcel reads it last for the same reason,
        // and anything appended after it must be added at the same position in both methods.
        if (bl4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bl4 != false ? 1 : 0);
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, and reads each presence flag
     * before its value; reading out of order would shift every later field onto the wrong bytes.
     */
    public static final class Creator implements Parcelable.Creator<SatchelSatnaRequestDomainEntity> {
        @Override
        public SatchelSatnaRequestDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String sourceIbanNumber = parcel.readString();
            String destinationIbanNumber = parcel.readString();
            // When the flag is 0, no long follows in the parcel, so nothing more is read for
            // amount.
            Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String currencyIsoCode = parcel.readString();
            String paymentId = parcel.readString();
            String transferId = parcel.readString();
            String srcDeposit = parcel.readString();
            String destDeposit = parcel.readString();
            String centralBankTransferDetailType = parcel.readString();
            String expiredDate = parcel.readString();
            String description = parcel.readString();
            String otp = parcel.readString();
            String title = parcel.readString();
            String instructionId = parcel.readString();
            String destFirstName = parcel.readString();
            String destLastName = parcel.readString();
            String comment = parcel.readString();
            String commissionDepositNumber = parcel.readString();
            // Reads two ints when the field is present: the presence flag, then the value, where
            // any non-zero value means true.
            Boolean signSatchel = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean approveNow = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isEdareMoamelateRyali = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String accountStatusName = parcel.readString();
            ArrayList destinationNames;
            // A flag of 0 restores null; an empty list was written as 1 with a size of 0, and the
            // else branch restores it as an empty list.
            if (parcel.readInt() == 0) {
                destinationNames = null;
            } else {
                int size = parcel.readInt();
                // The list is created with room for exactly size elements before the loop fills
                // it.
                destinationNames = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    // Each element is read by its own CREATOR, which consumes exactly that
                    // element's fields before the next iteration.
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Goes through the full constructor so the rebuilt instance has the same field values
            // that were written, in constructor order.
            return new SatchelSatnaRequestDomainEntity(sourceIbanNumber, destinationIbanNumber, amount, currencyIsoCode,
                    paymentId, transferId, srcDeposit, destDeposit, centralBankTransferDetailType, expiredDate,
                    description, otp, title, instructionId, destFirstName, destLastName, comment,
                    commissionDepositNumber, signSatchel, approveNow, isEdareMoamelateRyali, accountStatusName,
                    destinationNames, needSecondFactor);
        }

        @Override
        public SatchelSatnaRequestDomainEntity[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as Android's
            // Parcelable array creation expects.
            return new SatchelSatnaRequestDomainEntity[size];
        }
    }
}
