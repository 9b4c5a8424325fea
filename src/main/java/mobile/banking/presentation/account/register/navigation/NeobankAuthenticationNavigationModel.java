/*
 * Carries the outcome of a neobank authentication step between screens: a required state, three
 * optional flags (customerExist, mobileUserExist, status) and an optional result message. It is
 * Parcelable, and writeToParcel and the creator must agree on one field order: state name,
 * customerExist, mobileUserExist, status, then resultMessage. Each nullable Boolean is written as
 * a marker int, 0 for null and 1 otherwise, followed by its value as 0 or 1 only when present.
 * equals and hashCode cover all five fields, and two nulls count as equal.
 */
package mobile.banking.presentation.account.register.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import o.NeobankState;

public final class NeobankAuthenticationNavigationModel implements Parcelable {
    private final Boolean customerExist;
    private final Boolean mobileUserExist;
    private final NeobankState state;
    private final String resultMessage;
    private final Boolean status;

    /**
     * Android rebuilds parcelled instances through this field, which must be public static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<NeobankAuthenticationNavigationModel> CREATOR = (Parcelable.Creator) new NavigationModelCreator();

    public static final class NavigationModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // valueOf needs the exact enum name written by writeToParcel; an unknown name throws
            // IllegalArgumentException.
            NeobankState state = NeobankState.valueOf(parcel.readString());
            Boolean boolOrNull = null;
            // Reads customerExist, then mobileUserExist. A 0 marker means null and no value int
            // follows; otherwise the next int is the value. For example, the ints 1, 0 decode to
            // FALSE, while a single 0 decodes to null.
            Boolean boolOrNull2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean boolOrNull3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // status uses the same marker scheme; boolOrNull stays null when the marker is 0.
            if (parcel.readInt() != 0) {
                boolOrNull = Boolean.valueOf(parcel.readInt() != 0);
            }
            // resultMessage is read last, matching its position in writeToParcel.
            return new NeobankAuthenticationNavigationModel(state, boolOrNull2, boolOrNull3, boolOrNull, parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new NeobankAuthenticationNavigationModel[i];
        }
    }

    /**
     * Supplies the defaults: state START and every optional field null. The byte argument is not
     * used.
     */
    private NeobankAuthenticationNavigationModel(byte b) {
        this(NeobankState.START, null, null, null, null);
    }

    public NeobankAuthenticationNavigationModel() {
        this((byte) 0);
    }

    public NeobankAuthenticationNavigationModel(NeobankState state, Boolean bool, Boolean bool2, Boolean bool3, String str) {
        // state must not be null; the other four fields may be.
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
        this.customerExist = bool;
        this.mobileUserExist = bool2;
        this.status = bool3;
        this.resultMessage = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order here must match createFromParcel. Reordering or adding a field on only
        // one side shifts every value read after it.
        parcel.writeString(this.state.name());
        Boolean bool = this.customerExist;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.mobileUserExist;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        Boolean bool3 = this.status;
        if (bool3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool3.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.resultMessage);
    }

    @Override
    public final String toString() {
        return "NeobankAuthenticationNavigationModel(state=" + this.state + ", customerExist=" + this.customerExist + ", mobileUserExist=" + this.mobileUserExist + ", status=" + this.status + ", resultMessage=" + this.resultMessage + ')';
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode();
        Boolean bool = this.customerExist;
        int hashCode2 = bool == null ? 0 : bool.hashCode();
        Boolean bool2 = this.mobileUserExist;
        int hashCode3 = bool2 == null ? 0 : bool2.hashCode();
        Boolean bool3 = this.status;
        int hashCode4 = bool3 == null ? 0 : bool3.hashCode();
        String str = this.resultMessage;
        // Combines the five field hashes with multiplier 31, using 0 for null fields.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeobankAuthenticationNavigationModel)) {
            return false;
        }
        NeobankAuthenticationNavigationModel neobankAuthenticationNavigationModel = (NeobankAuthenticationNavigationModel) obj;
        // state is compared by reference, which is enough for enum constants; the other fields use
        // null-aware equality.
        if (this.state != neobankAuthenticationNavigationModel.state || !Intrinsics.areEqual(this.customerExist, neobankAuthenticationNavigationModel.customerExist) || !Intrinsics.areEqual(this.mobileUserExist, neobankAuthenticationNavigationModel.mobileUserExist) || !Intrinsics.areEqual(this.status, neobankAuthenticationNavigationModel.status) || !Intrinsics.areEqual((Object) this.resultMessage, (Object) neobankAuthenticationNavigationModel.resultMessage)) {
            return false;
        }
        return true;
    }
}
