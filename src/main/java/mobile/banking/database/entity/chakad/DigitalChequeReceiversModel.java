/*
 * Describes one digital cheque receiver by name, shahab id, id code and an optional numeric id
 * type, as a Parcelable value that DigitalChequeIssueModelReport embeds in its own parcel.
 * writeToParcel and Creator.createFromParcel share a fixed order of three strings, a presence
 * flag, then the id type when present. equals and hashCode compare all four fields and treat nulls
 * as ordinary values.
 */
package mobile.banking.database.entity.chakad;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalChequeReceiversModel implements Parcelable {
    public String name;
    public String shahabId;
    public String idCode;
    public Integer idType;

    public DigitalChequeReceiversModel(String name, String shahabId, String idCode, Integer idType) {
        this.name = name;
        this.shahabId = shahabId;
        this.idCode = idCode;
        this.idType = idType;
    }

    /**
     * Creates a receiver with all four fields null; it parcels as three null strings and a 0 flag.
     */
    public DigitalChequeReceiversModel() {
        this(null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalChequeReceiversModel)) return false;
        DigitalChequeReceiversModel that = (DigitalChequeReceiversModel) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.shahabId, that.shahabId)) return false;
        if (!Intrinsics.areEqual(this.idCode, that.idCode)) return false;
        if (!Intrinsics.areEqual(this.idType, that.idType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded with multiplier 31 and null counts as 0; with only idType set to 5
        // the hash is 5, because the three null fields leave the running value at 0.
        int result = 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.shahabId != null ? this.shahabId.hashCode() : 0);
        result = result * 31 + (this.idCode != null ? this.idCode.hashCode() : 0);
        result = result * 31 + (this.idType != null ? this.idType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DigitalChequeReceiversModel(" +
                "name=" + this.name + ", " +
                "shahabId=" + this.shahabId + ", " +
                "idCode=" + this.idCode + ", " +
                "idType=" + this.idType +
                ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.shahabId);
        out.writeString(this.idCode);
        // Writes 1 then the value when idType is present and only 0 when it is absent, so a stored
        // value of 0 is still told apart from null.
        out.writeInt(this.idType==null ? 0 : 1);
        if (this.idType != null) out.writeInt(this.idType);
    }

    public static final Parcelable.Creator<DigitalChequeReceiversModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DigitalChequeReceiversModel> {
        @Override
        public DigitalChequeReceiversModel createFromParcel(Parcel in) {
            String name = in.readString();
            String shahabId = in.readString();
            String idCode = in.readString();
            // Reads the flag first and reads the value only when the flag is non-zero, which
            // mirrors the write above and keeps the enclosing report's stream aligned.
            Integer idType = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            return new DigitalChequeReceiversModel(name, shahabId, idCode, idType);
        }

        @Override
        public DigitalChequeReceiversModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // requires for array creation.
            return new DigitalChequeReceiversModel[size];
        }
    }
}
