/*
 * Holds one deposit from a deposit-list answer and turns it into the app's Deposit record. Every
 * String field starts as empty text, and every String setter rejects null through
 * Intrinsics.checkNotNull, so those fields are never null; depositType and customersRelation have
 * no such check and may stay null. There are two converters: Companion.convertToDepositModel marks
 * the balance as still updating and passes the rate through DateUtils2.toRate, while the static
 * convertToDepositModel copies the rate as plain text and sets no amount. Parcelling writes and
 * reads only a marker int, so a model rebuilt from a parcel has default values, not the ones that
 * were sent.
 */
package mobile.banking.rest.entity;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;

import support.AmountState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.DateUtils2;
import kotlin.jvm.internal.Intrinsics;

public class DepositItemResponseModel implements Parcelable {
    private final long serialVersionUID = 6958780709962550931L;
    private String serialNumber = "";

    private String depositNumber = "";

    private String depositName = "";

    private String shebaNumber = "";

    private String branchName = "";

    private int mainWithdrawTool;

    private boolean haveWithdrawAccess;

    private boolean withdrawPossibility;

    private int kind;

    private String depositOpeningDate = "";

    private String depositExpireDate = "";

    private String depositInterestDay = "";

    private float interestRate;

    private String depositInterestNumber = "";

    private boolean isSatchelActive;

    private boolean isSatchel;

    private boolean isIdle;

    private boolean isUnclaimed;

    private boolean outerDeposit;

    private boolean depositIsReal;

    private String depositOwnerNumber = "";

    private String branchCode = "";

    /**
     * May stay null, since setDepositType has no null check; both converters test it before
     * reading its title.
     */
    private DepositTypeModel depositType;

    /**
     * Starts at -1 until the server value is set, and both converters copy it into Deposit
     * unchanged.
     */
    private int sequence = -1;

    private String alias = "";

    /**
     * Null until set. The converters pass the same list reference into Deposit, so a later change
     * to the list is seen through both objects.
     */
    private ArrayList<CustomersRelation> customersRelation;
    public DepositItemResponseModel() {
    }

    public final void setSerialNumber(String serialNumber) {
        // checkNotNull throws on null, so the field never loses its non-null invariant; the same
        // check guards every other String setter here.
        Intrinsics.checkNotNull(serialNumber, "");
        this.serialNumber = serialNumber;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final void setDepositNumber(String depositNumber) {
        Intrinsics.checkNotNull(depositNumber, "");
        this.depositNumber = depositNumber;
    }

    public final String getDepositNumber() {
        return depositNumber;
    }

    public final void setDepositName(String depositName) {
        Intrinsics.checkNotNull(depositName, "");
        this.depositName = depositName;
    }

    public final String getDepositName() {
        return depositName;
    }

    public final void setShebaNumber(String shebaNumber) {
        Intrinsics.checkNotNull(shebaNumber, "");
        this.shebaNumber = shebaNumber;
    }

    public final String getShebaNumber() {
        return shebaNumber;
    }

    public final void setBranchName(String branchName) {
        Intrinsics.checkNotNull(branchName,"");
        this.branchName = branchName;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final void setMainWithdrawTool(int mainWithdrawTool) {
        this.mainWithdrawTool = mainWithdrawTool;
    }

    public final int getMainWithdrawTool() {
        return mainWithdrawTool;
    }

    public final void setHaveWithdrawAccess(boolean haveWithdrawAccess) {
        this.haveWithdrawAccess = haveWithdrawAccess;
    }

    public final boolean getHaveWithdrawAccess() {
        return haveWithdrawAccess;
    }

    public final void setWithdrawPossibility(boolean withdrawPossibility) {
        this.withdrawPossibility = withdrawPossibility;
    }

    public final boolean getWithdrawPossibility() {
        return withdrawPossibility;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final int getKind() {
        return kind;
    }

    public final void setDepositOpeningDate(String depositOpeningDate) {
        Intrinsics.checkNotNull(depositOpeningDate, "");
        this.depositOpeningDate = depositOpeningDate;
    }

    public final String getDepositOpeningDate() {
        return depositOpeningDate;
    }

    public final void setDepositExpireDate(String depositExpireDate) {
        Intrinsics.checkNotNull(depositExpireDate, "");
        this.depositExpireDate = depositExpireDate;
    }

    public final String getDepositExpireDate() {
        return depositExpireDate;
    }

    public final void setDepositInterestDay(String depositInterestDay) {
        Intrinsics.checkNotNull(depositInterestDay, "");
        this.depositInterestDay = depositInterestDay;
    }

    public final String getDepositInterestDay() {
        return depositInterestDay;
    }

    public final void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    public final float getInterestRate() {
        return interestRate;
    }

    public final void setDepositInterestNumber(String depositInterestNumber) {
        Intrinsics.checkNotNull(depositInterestNumber, "");
        this.depositInterestNumber = depositInterestNumber;
    }

    public final String getDepositInterestNumber() {
        return depositInterestNumber;
    }

    public final void setSatchelActive(boolean satchelActive) {
        isSatchelActive = satchelActive;
    }

    public final boolean isSatchelActive() {
        return isSatchelActive;
    }

    public final void setSatchel(boolean satchel) {
        isSatchel = satchel;
    }

    public final boolean isSatchel() {
        return isSatchel;
    }

    public final void setIdle(boolean idle) {
        isIdle = idle;
    }

    public final boolean isIdle() {
        return isIdle;
    }

    public final void setUnclaimed(boolean unclaimed) {
        isUnclaimed = unclaimed;
    }

    public final boolean isUnclaimed() {
        return isUnclaimed;
    }

    public final void setOuterDeposit(boolean outerDeposit) {
        this.outerDeposit = outerDeposit;
    }

    public final boolean getOuterDeposit() {
        return outerDeposit;
    }

    public final void setDepositIsReal(boolean depositIsReal) {
        this.depositIsReal = depositIsReal;
    }

    public final boolean getDepositIsReal() {
        return depositIsReal;
    }

    public final void setDepositOwnerNumber(String depositOwnerNumber) {
        Intrinsics.checkNotNull(depositOwnerNumber, "");
        this.depositOwnerNumber = depositOwnerNumber;
    }

    public final String getDepositOwnerNumber() {
        return depositOwnerNumber;
    }

    public final void setBranchCode(String branchCode) {
        Intrinsics.checkNotNull(branchCode, "");
        this.branchCode = branchCode;
    }

    public final String getBranchCode() {
        return branchCode;
    }

    public final void setDepositType(DepositTypeModel depositType) {
        this.depositType = depositType;
    }

    public final DepositTypeModel getDepositType() {
        return depositType;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void setAlias(String alias) {
        Intrinsics.checkNotNull(alias,"");
        this.alias = alias;
    }

    public final String getAlias() {
        return alias;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that changes it changes this model
     * too.
     */
    public final ArrayList<CustomersRelation> getCustomersRelation() {
        return customersRelation;
    }

    public final void setCustomersRelation(ArrayList<CustomersRelation> customersRelation) {
        this.customersRelation = customersRelation;
    }

    public static final class Creator implements android.os.Parcelable.Creator<DepositItemResponseModel> {

        @Override
        public final DepositItemResponseModel createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");
            // Consumes the marker int that writeToParcel wrote, keeping the two sides paired.
            source.readInt();

            // No field is read from the parcel, so the result has only the initial values: empty
            // strings, false, zero and sequence -1.
            return new DepositItemResponseModel();
        }
        
        @Override
        public final DepositItemResponseModel[] newArray(int size) {
            return new DepositItemResponseModel[size];
        }
    }

    public static final class Companion {
        /**
         * Copies the model into a new Deposit whose balance is not yet known; the amount fields
         * are filled with an updating state for a later balance call to replace.
         */
        public final Deposit convertToDepositModel(DepositItemResponseModel model) {
            Intrinsics.checkNotNull(model, "");
            
            Deposit deposit = new Deposit();
            deposit.setBranchName(model.getBranchName());
            deposit.setDepositName(model.getDepositName());
            deposit.setNumber(model.getDepositNumber());
            deposit.setShebaNumber(model.getShebaNumber());
            deposit.setExpireDate(model.getDepositExpireDate());
            DepositTypeModel depositType = model.getDepositType();
            // A missing depositType gives a null type title rather than an exception.
            deposit.setDepositType(depositType != null ? depositType.getTitle() : null);
            deposit.setHaveWithdrawAccess(model.getHaveWithdrawAccess());
            deposit.setSatchelActive(model.isSatchelActive());
            deposit.setOpeningDate(model.getDepositOpeningDate());
            deposit.setWithdrawPossibility(model.getWithdrawPossibility());
            // Kind becomes its decimal text, e.g. 101 becomes "101".
            deposit.setKind(String.valueOf((model.getKind())));
            MobileApplication.read();
            // The balance is not known yet; it is shown as being updated
            deposit.setAmount("در حال بروزرسانی");
            // Currency stays null and the amount state is UPDATING until the balance arrives.
            deposit.setCurrency(null);
            deposit.setDepositAmountState(AmountState.UPDATING);
            deposit.setIdle(model.isIdle());
            deposit.setUnclaimed(model.isUnclaimed());
            deposit.setDepositOwnerNumber(model.getDepositOwnerNumber());
            deposit.setSequence(model.getSequence());
            deposit.setRealDeposit(model.getDepositIsReal());
            deposit.setAlias(model.getAlias());
            deposit.setCustomersRelation(model.getCustomersRelation());
            DateUtils2 converter = DateUtils2.INSTANCE;
            // The float rate is turned into text first, e.g. 18.5f becomes "18.5", and then handed
            // to DateUtils2.toRate.
            deposit.setInterestRate(DateUtils2.toRate(String.valueOf(model.getInterestRate())));
            deposit.setInterestDay(model.getDepositInterestDay());

            return deposit;
        }

        private Companion() {
        }

        /**
         * Takes a marker that is not used; the static Companion field below is built through it
         * with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

   }

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Android's parcel machinery looks up this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<DepositItemResponseModel> CREATOR = new Creator();
    
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    // Only a marker value is written; the fields themselves are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNull(dest, "");
        // Creator.createFromParcel reads this one int back; if more is ever written here, the
        // Creator must read it too, in the same order.
        dest.writeInt(1);
    }

    /**
     * The app's deposit record for one deposit of the list answer: number, names, kind (as its code
     * text), withdraw rights, satchel, dates, rate, owner, sequence and alias carried over; the
     * amounts come later with the balances.
     */
    public static mobile.banking.entity.Deposit convertToDepositModel(DepositItemResponseModel item) {
        mobile.banking.entity.Deposit deposit = new mobile.banking.entity.Deposit();
        deposit.setNumber(item.getDepositNumber());
        deposit.setDepositName(item.getDepositName());
        deposit.setShebaNumber(item.getShebaNumber());
        deposit.setBranchName(item.getBranchName());
        deposit.setKind(String.valueOf(item.getKind()));
        deposit.setHaveWithdrawAccess(item.getHaveWithdrawAccess());
        deposit.setWithdrawPossibility(item.getWithdrawPossibility());
        deposit.setSatchelActive(item.isSatchelActive());
        deposit.setIdle(item.isIdle());
        deposit.setUnclaimed(item.isUnclaimed());
        deposit.setRealDeposit(item.getDepositIsReal());
        deposit.setOpeningDate(item.getDepositOpeningDate());
        deposit.setExpireDate(item.getDepositExpireDate());
        deposit.setInterestDay(item.getDepositInterestDay());
        // The float is copied as plain decimal text, e.g. 4.0f becomes "4.0", with no
        // DateUtils2.toRate step.
        deposit.setInterestRate(String.valueOf(item.getInterestRate()));
        deposit.setDepositOwnerNumber(item.getDepositOwnerNumber());
        // When the type is missing, Deposit's type is simply left unset.
        if (item.getDepositType() != null) {
            deposit.setDepositType(item.getDepositType().getTitle());
        }
        deposit.setSequence(item.getSequence());
        deposit.setAlias(item.getAlias());
        deposit.setCustomersRelation(item.getCustomersRelation());
        return deposit;
    }
}
