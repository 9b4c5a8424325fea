/*
 * Parcelable view state that wraps one optional inquiry response so it can be written to a Parcel,
 * rebuilt, compared and hashed. writeToParcel and the nested creator must agree on one layout: an
 * int presence flag, then the response's own parcel data when the flag is 1.
 */
package mobile.banking.domain.cheque.inquiry.diba.interactor.state;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.cheque.inquiry.model.DibaResponseDomainEntity;

import shared.StateMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DibaInquiryViewState implements StateMarker, Parcelable {

    public static final Parcelable.Creator<DibaInquiryViewState> CREATOR = new DibaInquiryViewStateCreator();

    /**
     * May be null; null is written as flag 0 and rebuilt as null.
     */
    public DibaResponseDomainEntity dibaResponse;

    public DibaInquiryViewState(DibaResponseDomainEntity dibaResponse) {
        this.dibaResponse = dibaResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        DibaResponseDomainEntity dibaResponseDomainEntity = this.dibaResponse;
        // Without the leading flag, the reader could not tell an absent response from the start of
        // a present response's data.
        if (dibaResponseDomainEntity == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        dibaResponseDomainEntity.writeToParcel(parcel, flags);
    }

    public final String toString() {
        return "DibaInquiryViewState(dibaResponse=" + this.dibaResponse + ')';
    }

    /**
     * A null response hashes to 0, which matches equals treating two null responses as equal.
     */
    public final int hashCode() {
        DibaResponseDomainEntity dibaResponseDomainEntity = this.dibaResponse;
        return dibaResponseDomainEntity == null ? 0 : dibaResponseDomainEntity.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DibaInquiryViewState)) {
            return false;
        }
        DibaInquiryViewState dibaInquiryViewState = (DibaInquiryViewState) other;
        if (!Intrinsics.areEqual(this.dibaResponse, dibaInquiryViewState.dibaResponse)) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    public static final class DibaInquiryViewStateCreator implements Parcelable.Creator<DibaInquiryViewState> {
        public final DibaInquiryViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads the flag first; any non-zero value means the response's data follows, and its
            // own creator reads it.
            return new DibaInquiryViewState(parcel.readInt() == 0 ? null : DibaResponseDomainEntity.CREATOR.createFromParcel(parcel));
        }

        public final DibaInquiryViewState[] newArray(int size) {
            return new DibaInquiryViewState[size];
        }
    }
}
