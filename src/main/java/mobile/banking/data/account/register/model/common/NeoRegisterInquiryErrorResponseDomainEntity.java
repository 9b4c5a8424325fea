/*
 * An error response that adds a state string to the fields it inherits. Its toString, equals,
 * hashCode and parcel writing all use state alone, so inherited values affect none of them. An
 * instance crosses a Parcel as that single string and is rebuilt through the one-argument
 * constructor.
 */
package mobile.banking.data.account.register.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.common.model.ErrorResponseDomainEntity;

import kotlin.jvm.internal.Intrinsics;

public final class NeoRegisterInquiryErrorResponseDomainEntity extends ErrorResponseDomainEntity {
    public String state;

    /**
     * Leaves state null and runs the superclass's no-argument constructor.
     */
    public NeoRegisterInquiryErrorResponseDomainEntity() {
    }

    public NeoRegisterInquiryErrorResponseDomainEntity(String str) {
        super(null, null, null, 31);
        this.state = str;
    }

    public String toString() {
        return "NeoRegisterInquiryErrorResponseDomainEntity(state=" + this.state + ')';
    }

    /**
     * Hashes only state, matching equals; a null state hashes to 0.
     */
    public int hashCode() {
        return this.state == null ? 0 : this.state.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeoRegisterInquiryErrorResponseDomainEntity)) {
            return false;
        }
        // Two instances with the same state are equal even when their inherited fields differ.
        return Intrinsics.areEqual((Object) this.state, (Object) ((NeoRegisterInquiryErrorResponseDomainEntity) obj).state);
    }

    /**
     * Writes only state, so inherited fields are lost when an instance is sent through a Parcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.state);
    }

    public static final Parcelable.Creator<NeoRegisterInquiryErrorResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads back the single string written by writeToParcel.
            return new NeoRegisterInquiryErrorResponseDomainEntity(parcel.readString());
        }

        public Object[] newArray(int i) {
            return new NeoRegisterInquiryErrorResponseDomainEntity[i];
        }
    }
}
