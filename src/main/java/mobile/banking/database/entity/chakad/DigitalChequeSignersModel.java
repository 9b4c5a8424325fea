/*
 * Holds six nullable fields, five strings and an optional integer, as a mutable value object, and
 * converts them to an Android Parcel and back. writeToParcel and the nested Creator must walk the
 * fields in the same order, since a Parcel carries no field names. The integer travels behind a
 * presence flag so that null survives the round trip. equals, hashCode and toString all cover the
 * same six fields, so a copy rebuilt from a parcel compares equal to its source.
 */
package mobile.banking.database.entity.chakad;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalChequeSignersModel implements Parcelable {
    public String name;
    public String shahabId;
    public String idCode;
    public Integer idType;
    public String idTypeValue;
    public String topicDescription;

    public DigitalChequeSignersModel(String name, String shahabId, String idCode, Integer idType, String idTypeValue, String topicDescription) {
        this.name = name;
        this.shahabId = shahabId;
        this.idCode = idCode;
        this.idType = idType;
        this.idTypeValue = idTypeValue;
        this.topicDescription = topicDescription;
    }

    /**
     * Sets all six fields to null. The byte argument is ignored and only gives this constructor a
     * signature distinct from the public no-argument one.
     */
    private DigitalChequeSignersModel(byte defaults) {
        this(null, null, null, null, null, null);
    }

    public DigitalChequeSignersModel() {
        this((byte) 0);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DigitalChequeSignersModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<DigitalChequeSignersModel> {
        @Override
        public DigitalChequeSignersModel createFromParcel(Parcel parcel) {
            String header = "";
            Intrinsics.checkNotNullParameter(parcel, header);
            // Reads happen in exactly the order writeToParcel writes. Swapping any two would shift
            // every later value onto the wrong field.
            String name = parcel.readString();
            String shahabId = parcel.readString();
            String idCode = parcel.readString();
            // a 0 flag means no idType was written
            Integer idType = parcel.readInt() == 0 ? null : parcel.readInt();
            String idTypeValue = parcel.readString();
            String topicDescription = parcel.readString();
            return new DigitalChequeSignersModel(name, shahabId, idCode, idType, idTypeValue, topicDescription);
        }

        @Override
        public DigitalChequeSignersModel[] newArray(int size) {
            return new DigitalChequeSignersModel[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalChequeSignersModel)) return false;
        DigitalChequeSignersModel that = (DigitalChequeSignersModel) other;
        // areEqual treats two nulls as equal and otherwise defers to equals, so fields that are
        // absent on both sides match.
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.shahabId, that.shahabId)) return false;
        if (!Intrinsics.areEqual(this.idCode, that.idCode)) return false;
        if (!Intrinsics.areEqual(this.idType, that.idType)) return false;
        if (!Intrinsics.areEqual(this.idTypeValue, that.idTypeValue)) return false;
        return Intrinsics.areEqual(this.topicDescription, that.topicDescription);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 times the running value plus its hash, with null counting
        // as 0. With only idType set to 5, the result goes 0, 0, 0, 5, 155, 4805.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (shahabId == null ? 0 : shahabId.hashCode());
        result = 31 * result + (idCode == null ? 0 : idCode.hashCode());
        result = 31 * result + (idType == null ? 0 : idType.hashCode());
        result = 31 * result + (idTypeValue == null ? 0 : idTypeValue.hashCode());
        result = 31 * result + (topicDescription == null ? 0 : topicDescription.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DigitalChequeSignersModel(" +
                "name=" + name + ", " +
                "shahabId=" + shahabId + ", " +
                "idCode=" + idCode + ", " +
                "idType=" + idType + ", " +
                "idTypeValue=" + idTypeValue + ", " +
                "topicDescription=" + topicDescription + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(this.name);
        out.writeString(this.shahabId);
        out.writeString(this.idCode);
        Number idType = this.idType;
        // presence flag, followed by the value only when present
        if (idType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(idType.intValue());
        }
        out.writeString(this.idTypeValue);
        out.writeString(this.topicDescription);
    }
}
