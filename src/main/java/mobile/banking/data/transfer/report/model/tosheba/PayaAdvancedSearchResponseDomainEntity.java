/*
 * Carries a timestamp, a client request id and a list of result entities, and passes the whole
 * graph through an Android Parcel. writeToParcel writes the two strings, then a presence flag, the
 * list size and each element by delegating to that element's own writeToParcel. The Creator reads
 * in the same order and rebuilds the elements with the result entity's CREATOR. Because the nested
 * layout is defined by the result class, any change to its field order also changes this class's
 * parcels.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PayaAdvancedSearchResponseDomainEntity implements Parcelable {
    private String timestamp;
    private String clientRequestId;
    private ArrayList<PayaAdvancedSearchResultDomainEntity> payaAdvancedSearchResults;

    public static final Parcelable.Creator<PayaAdvancedSearchResponseDomainEntity> CREATOR = new Creator();


    public PayaAdvancedSearchResponseDomainEntity(String timestamp, String clientRequestId, ArrayList<PayaAdvancedSearchResultDomainEntity> payaAdvancedSearchResults) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        // The list reference is stored as passed, not copied, so later changes made by the caller
        // show through in this object.
        this.payaAdvancedSearchResults = payaAdvancedSearchResults;
    }

    public PayaAdvancedSearchResponseDomainEntity() {
        this(null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayaAdvancedSearchResponseDomainEntity)) return false;

        PayaAdvancedSearchResponseDomainEntity entity = (PayaAdvancedSearchResponseDomainEntity) other;

        if(!areEqual(this.timestamp, entity.timestamp)) return false;
        if(!areEqual(this.clientRequestId, entity.clientRequestId)) return false;
        // For the list, areEqual falls back to ArrayList.equals, which compares elements pairwise
        // in order through the result entity's own equals.
        if(!areEqual(this.payaAdvancedSearchResults, entity.payaAdvancedSearchResults)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        result = result * 31 + (timestamp != null? timestamp.hashCode(): 0);
        result = result * 31 + (clientRequestId != null? clientRequestId.hashCode(): 0);
        result = result * 31 + (payaAdvancedSearchResults != null? payaAdvancedSearchResults.hashCode(): 0);

        return result;
    }

    @Override
    public int describeContents() {
        // Neither the strings nor the nested results carry file descriptors, so no content flags
        // are reported.
        return 0;
    }

    @Override
    public String toString() {
        return "PayaAdvancedSearchResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", payaAdvancedSearchResults=" + this.payaAdvancedSearchResults + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        checkNotNullParameter(parcel, "");

        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);

        ArrayList<PayaAdvancedSearchResultDomainEntity> payaAdvancedSearchResults = this.payaAdvancedSearchResults;
        // A null list writes only a 0, while an empty list writes 1 and a size of 0, so the reader
        // can tell the two apart.
        if (payaAdvancedSearchResults == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);

            parcel.writeInt(payaAdvancedSearchResults.size());
            for (PayaAdvancedSearchResultDomainEntity element : payaAdvancedSearchResults) {
                // Each element appends its own fields in place, so every element must be non-null,
                // and the reader must consume the elements one after another.
                element.writeToParcel(parcel, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<PayaAdvancedSearchResponseDomainEntity> {
        @Override
        public PayaAdvancedSearchResponseDomainEntity createFromParcel(Parcel parcel) {
            checkNotNullParameter(parcel, "");

            // Parcel read section
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            ArrayList<PayaAdvancedSearchResultDomainEntity> payaAdvancedSearchResults;
            if (parcel.readInt() == 0) {
                payaAdvancedSearchResults = null;
            } else {
                int size = parcel.readInt();
                payaAdvancedSearchResults = new ArrayList<>(size);
                // Reads exactly size elements; for a size of 3 the loop runs for i = 0, 1 and 2,
                // and each call advances the parcel past one element's fields.
                for (int i = 0; i != size; i++) {
                    payaAdvancedSearchResults.add(PayaAdvancedSearchResultDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }

            return new PayaAdvancedSearchResponseDomainEntity(timestamp, clientRequestId, payaAdvancedSearchResults);
        }

        @Override
        public PayaAdvancedSearchResponseDomainEntity[] newArray(int size) {
            return new PayaAdvancedSearchResponseDomainEntity[size];
        }
    }
}
