/*
 * Holds the filter and result state of a deposit invoice screen and copies it through a Parcel.
 * The state covers the chosen deposit, the selection toggles, the currency list and name, the
 * record count, the date and time range and the fetched invoice list. writeToParcel and
 * Creator.createFromParcel walk the fields in the same fixed order, and each nullable Boolean,
 * list or nested entity has a presence int before it. selectedSegmentId is left out of the parcel
 * and comes back null. Both public constructors that take values go through a null mask, so
 * callers pick by bit which arguments to drop.
 */
package mobile.banking.domain.invoice.deposit.interactors.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;
import mobile.banking.entity.Deposit;

import shared.CurrencyItem;
import kotlin.jvm.internal.Intrinsics;
import shared.StateMarker;

public final class DepositInvoiceBasicInformationViewState implements StateMarker, Parcelable {
    public static final Parcelable.Creator<DepositInvoiceBasicInformationViewState> CREATOR = new Creator();
    /**
     * Elements are written and read one at a time as Serializable, so each item must be
     * Serializable at runtime.
     */
    public List<? extends CurrencyItem> currencyItems;
    public String currencyName;
    public Deposit deposit;
    public String endDate;
    public String endHour;
    public String endMinute;
    public String recordCount;
    public DepositInvoiceListResponseDomainEntity invoiceResult;
    private Boolean isCurrencySelectable;
    public Boolean isDepositSelectable;
    public Boolean isFilteredByDate;
    public Boolean isTimeOptionEnabled;
    public Integer selectedSegmentId;
    public String startDate;
    public String startHour;
    public String startMinute;

    public static final class Creator implements Parcelable.Creator {
        public final DepositInvoiceBasicInformationViewState createFromParcel(Parcel in) {
            DepositInvoiceListResponseDomainEntity invoiceResult = null;
            Intrinsics.checkNotNullParameter(in, "");
            // The deposit is read first because writeToParcel writes it first, and every later
            // read depends on this order.
            Deposit deposit = (Deposit) in.readSerializable();
            Boolean bool2;
            // These three flags are isDepositSelectable, isTimeOptionEnabled and
            // isCurrencySelectable in that order; each is a presence int followed by 0 for false
            // or any other value for true.
            Boolean valueOf3 = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            Boolean valueOf4 = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            Boolean valueOf5 = in.readInt() == 0 ? null : Boolean.valueOf(in.readInt() != 0);
            List arrayList = null;
            // A non-zero flag is followed by the list size and that many Serializable items. The
            // raw list does not check the element type.
            if (in.readInt() != 0) {
                int size = in.readInt();
                arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(in.readSerializable());
                }
            }
            String readString = in.readString();
            String readString2 = in.readString();
            // isFilteredByDate sits between recordCount and the date strings, which matches its
            // place in writeToParcel.
            if (in.readInt() == 0) {
                bool2 = null;
            } else {
                bool2 = Boolean.valueOf(in.readInt() != 0);
            }
            // Six strings follow in order: startDate, endDate, startHour, startMinute, endHour and
            // endMinute.
            String readString3 = in.readString();
            String readString4 = in.readString();
            String readString5 = in.readString();
            String readString6 = in.readString();
            String readString7 = in.readString();
            String readString8 = in.readString();
            if (in.readInt() != 0) {
                invoiceResult = DepositInvoiceListResponseDomainEntity.CREATOR.createFromParcel(in);
            }
            // selectedSegmentId is not parcelled, so its bit (128) is set in the mask.
            return new DepositInvoiceBasicInformationViewState(deposit, valueOf3, valueOf4, valueOf5, arrayList, readString, readString2, null, bool2, readString3, readString4, readString5, readString6, readString7, readString8, invoiceResult, 128);
        }

        public final DepositInvoiceBasicInformationViewState[] newArray(int size) {
            return new DepositInvoiceBasicInformationViewState[size];
        }
    }

    /**
     * Private, so outside code reaches it only through the masked constructor, which passes each
     * argument or null on to here.
     */
    private DepositInvoiceBasicInformationViewState(Deposit deposit2, Boolean isDepositSelectable2, Boolean isTimeOptionEnabled2, Boolean isCurrencySelectable2, List<? extends CurrencyItem> currencyItems2, String currencyName2, String recordCount2, Integer selectedSegmentId2, Boolean isFilteredByDate2, String startDate2, String endDate2, String startHour2, String startMinute2, String endHour2, String endMinute2, DepositInvoiceListResponseDomainEntity invoiceResult2) {
        this.deposit = deposit2;
        this.isDepositSelectable = isDepositSelectable2;
        this.isTimeOptionEnabled = isTimeOptionEnabled2;
        this.isCurrencySelectable = isCurrencySelectable2;
        this.currencyItems = currencyItems2;
        this.currencyName = currencyName2;
        this.recordCount = recordCount2;
        this.selectedSegmentId = selectedSegmentId2;
        this.isFilteredByDate = isFilteredByDate2;
        this.startDate = startDate2;
        this.endDate = endDate2;
        this.startHour = startHour2;
        this.startMinute = startMinute2;
        this.endHour = endHour2;
        this.endMinute = endMinute2;
        this.invoiceResult = invoiceResult2;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public  DepositInvoiceBasicInformationViewState(Deposit deposit2, Boolean isDepositSelectable2, Boolean isTimeOptionEnabled2, Boolean isCurrencySelectable2, List currencyItems2, String currencyName2, String recordCount2, Integer selectedSegmentId2, Boolean isFilteredByDate2, String startDate2, String endDate2, String startHour2, String startMinute2, String endHour2, String endMinute2, DepositInvoiceListResponseDomainEntity invoiceResult2, int i) {
        this((i & 1) != 0 ? null : deposit2, (i & 2) != 0 ? null : isDepositSelectable2, (i & 4) != 0 ? null : isTimeOptionEnabled2, (i & 8) != 0 ? null : isCurrencySelectable2, (i & 16) != 0 ? null : currencyItems2, (i & 32) != 0 ? null : currencyName2, (i & 64) != 0 ? null : recordCount2, (i & 128) != 0 ? null : selectedSegmentId2, (i & 256) != 0 ? null : isFilteredByDate2, (i & 512) != 0 ? null : startDate2, (i & 1024) != 0 ? null : endDate2, (i & 2048) != 0 ? null : startHour2, (i & 4096) != 0 ? null : startMinute2, (i & 8192) != 0 ? null : endHour2, (i & 16384) != 0 ? null : endMinute2, (i & 32768) != 0 ? null : invoiceResult2);
    }

    public DepositInvoiceBasicInformationViewState() {
        // 65535 sets all sixteen low bits, so every field starts as null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    public int describeContents() {
        return 0;
    }

    // Never equal to anything, so every state instance counts as a change.
    @Override
    public boolean equals(Object obj) {
        return false;
    }

    public  int hashCode() {
        // Uses the identity hash from Object, so one instance keeps the same hash however its
        // fields change.
        return super.hashCode();
    }

    public  String toString() {
        return "DepositInvoiceBasicInformationViewState(deposit=" + this.deposit + ", isDepositSelectable=" + this.isDepositSelectable + ", isTimeOptionEnabled=" + this.isTimeOptionEnabled + ", isCurrencySelectable=" + this.isCurrencySelectable + ", currencyItems=" + this.currencyItems + ", currencyName=" + this.currencyName + ", recordCount=" + this.recordCount + ", selectedSegmentId=" + this.selectedSegmentId + ", isFilteredByDate=" + this.isFilteredByDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", startHour=" + this.startHour + ", startMinute=" + this.startMinute + ", endHour=" + this.endHour + ", endMinute=" + this.endMinute + ", invoiceResult=" + this.invoiceResult + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The cast throws ClassCastException if the Deposit instance is not Serializable. A null
        // deposit is written as a null serializable and read back as null.
        parcel.writeSerializable((Serializable) this.deposit);
        Boolean bool = this.isDepositSelectable;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the presence flag 1, a Boolean is written as 1 for true and 0 for false, so
            // false gives the ints 1 and 0, while null gives a single 0.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        bool = this.isTimeOptionEnabled;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        bool = this.isCurrencySelectable;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        List<? extends CurrencyItem> list = this.currencyItems;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (CurrencyItem writeSerializable : list) {
                parcel.writeSerializable(writeSerializable);
            }
        }
        parcel.writeString(this.currencyName);
        // selectedSegmentId would come next in field order but is not written, so the reader gets
        // it back as null.
        parcel.writeString(this.recordCount);
        bool = this.isFilteredByDate;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startHour);
        parcel.writeString(this.startMinute);
        parcel.writeString(this.endHour);
        parcel.writeString(this.endMinute);
        DepositInvoiceListResponseDomainEntity depositInvoiceListResponseDomainEntity = this.invoiceResult;
        if (depositInvoiceListResponseDomainEntity == null) {
            parcel.writeInt(0);
            // A null invoiceResult writes only its 0 flag, which is the last value this object
            // writes.
            return;
        }
        parcel.writeInt(1);
        // The nested entity writes its own fields, and its CREATOR reads them back at the end of
        // createFromParcel.
        depositInvoiceListResponseDomainEntity.writeToParcel(parcel, i);
    }
}
