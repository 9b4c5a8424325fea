/*
 * Wraps one optional DibaResponseDomainEntity as screen state and carries it through a Parcel.
 * writeToParcel writes a presence int and, when the response is present, hands the rest to the
 * response's own writer. Creator.createFromParcel reads in the same order, so both sides must keep
 * the flag before the nested data. Equality and hash follow the wrapped response, so two states
 * holding equal responses compare equal.
 */
package mobile.banking.domain.diba.interactor.state;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.diba.model.DibaResponseDomainEntity;

import kotlin.jvm.internal.Intrinsics;
import shared.StateMarker;

public final class DibaInquiryViewState implements StateMarker, Parcelable {
    public static final Parcelable.Creator<DibaInquiryViewState> CREATOR = new Creator();
    public DibaResponseDomainEntity dibaResponse;

    public static final class Creator implements Parcelable.Creator {
        public final DibaInquiryViewState createFromParcel(Parcel in) {
            DibaResponseDomainEntity result = null;
            Intrinsics.checkNotNullParameter(in, "");
            // A zero flag means the response was null, and nothing else was written for it.
            if (in.readInt() != 0) {
                result = DibaResponseDomainEntity.CREATOR.createFromParcel(in);
            }
            return new DibaInquiryViewState(result);
        }

        public final DibaInquiryViewState[] newArray(int size) {
            return new DibaInquiryViewState[size];
        }
    }

    public DibaInquiryViewState(DibaResponseDomainEntity dibaResponse2) {
        this.dibaResponse = dibaResponse2;
    }

    public int describeContents() {
        return 0;
    }

    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DibaInquiryViewState)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.dibaResponse, (Object) ((DibaInquiryViewState) other).dibaResponse);
    }

    public  int hashCode() {
        DibaResponseDomainEntity dibaResponseDomainEntity = this.dibaResponse;
        // A null response hashes to 0, which matches equals treating two null responses as equal.
        if (dibaResponseDomainEntity == null) {
            return 0;
        }
        return dibaResponseDomainEntity.hashCode();
    }

    public  String toString() {
        return "DibaInquiryViewState(dibaResponse=" + this.dibaResponse + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        DibaResponseDomainEntity dibaResponseDomainEntity = this.dibaResponse;
        if (dibaResponseDomainEntity == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Passes the flags argument through unchanged to the nested writer, which writes its own
        // fields right after the 1 flag.
        dibaResponseDomainEntity.writeToParcel(parcel, i);
    }
}
