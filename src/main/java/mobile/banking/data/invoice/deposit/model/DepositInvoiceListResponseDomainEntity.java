/*
 * Carries a deposit invoice list result as a value object that can be passed between Android
 * components: a date, a client request id and a list of invoice items. Equality, hashing and
 * toString use all three fields and accept nulls. writeToParcel and the nested Creator must stay
 * in step: both handle the date, then clientRequestId, then a flag-prefixed list. Changing one
 * side without the other corrupts every field read after that point.
 */
package mobile.banking.data.invoice.deposit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DepositInvoiceListResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<DepositInvoiceListResponseDomainEntity> CREATOR = new Creator();
    private final String clientRequestId;
    private final String date;
    /**
     * Public and stored as passed in, so the caller and this object share the same list; null
     * means no list, which differs from an empty one, and the parcel format keeps that difference.
     */
    public final List<DepositInvoiceItemDomainEntity> invoiceList;

    /**
     * Every field starts null, so parcelling this instance writes two null strings and a single 0
     * for the list.
     */
    public DepositInvoiceListResponseDomainEntity() {
        this(null, null, null);
    }

    /**
     * The parameter order is date, clientRequestId, list, and the Creator passes the values it
     * reads back in that order.
     */
    public DepositInvoiceListResponseDomainEntity(String str, String str2, List<DepositInvoiceItemDomainEntity> list) {
        this.date = str;
        this.clientRequestId = str2;
        this.invoiceList = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepositInvoiceListResponseDomainEntity)) {
            return false;
        }
        DepositInvoiceListResponseDomainEntity entity = (DepositInvoiceListResponseDomainEntity) other;
        if (!Intrinsics.areEqual((Object) this.date, (Object) entity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) entity.clientRequestId)) {
            return false;
        }
        return Intrinsics.areEqual(this.invoiceList, entity.invoiceList);
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int dateHash = date == null ? 0 : date.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        List<DepositInvoiceItemDomainEntity> list = this.invoiceList;
        // Uses the usual 31-multiplier combination and counts a null as 0; with all three fields
        // null the result is (0*31+0)*31+0 = 0.
        return (dateHash * 31 + clientRequestIdHash) * 31 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DepositInvoiceListResponseDomainEntity(date=").append(this.date)
                .append(", clientRequestId=").append(this.clientRequestId).append(", invoiceList=")
                .append(this.invoiceList).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        List<DepositInvoiceItemDomainEntity> list = this.invoiceList;
        // list presence flag, then size, then a null flag before each item
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // Example: a list of two items whose second is null writes 1, 2, 1, the first item's own
        // fields, then 0.
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator<DepositInvoiceItemDomainEntity> itIterator = list.iterator();
        while (itIterator.hasNext()) {
            DepositInvoiceItemDomainEntity next = itIterator.next();
            if (next == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                next.writeToParcel(parcel, i);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<DepositInvoiceListResponseDomainEntity> {
        @Override
        public DepositInvoiceListResponseDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String string = parcel.readString();
            String string2 = parcel.readString();
            ArrayList arrayList = null;
            // A 0 flag leaves the list null; otherwise the size read next sets both the list
            // capacity and the loop count.
            if (parcel.readInt() != 0) {
                int i = parcel.readInt();
                arrayList = new ArrayList(i);
                int i2 = 0;
                while (i2 != i) {
                    // Each item is read after its own flag, so null entries come back in their
                    // original positions.
                    arrayList.add(parcel.readInt() == 0 ? null : DepositInvoiceItemDomainEntity.CREATOR.createFromParcel(parcel));
                    i2++;
                }
            }
            return new DepositInvoiceListResponseDomainEntity(string, string2, arrayList);
        }

        @Override
        public DepositInvoiceListResponseDomainEntity[] newArray(int i) {
            return new DepositInvoiceListResponseDomainEntity[i];
        }
    }
}
