/*
 * Holds one card's data in JSON-mapped fields and carries it between Android components as a
 * Parcelable. Instances come from the full constructor, whether a caller builds them directly or
 * the nested Creator rebuilds them from a Parcel. equals, hashCode and toString cover all
 * twenty-one fields in one fixed order, which is also the order writeToParcel writes them and
 * createFromParcel reads them back. Four fields, cardNumber, type, state and pin2State, are
 * treated as non-null throughout: the constructor checks them, and hashCode calls their hashCode
 * with no null test.
 */
package mobile.banking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardOtpModel implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a static field with exactly this name, so it
     * must not be renamed; the raw-typed nested Creator is cast so it fits the generic field type.
     */
    public static final Parcelable.Creator<CardOtpModel> CREATOR = (Parcelable.Creator) new CardOtpModel.Creator();
    /**
     * Each SerializedName key names the JSON member Gson maps to the field, so a field can be
     * renamed in Java without breaking the mapping, but a changed key no longer matches.
     * cardNumber, pin2ValidationType, state and pin2State are public and can be reassigned from
     * outside, which changes equals and hashCode for an instance already stored in a hash-based
     * collection.
     */
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("holderName")
    private String holderName;
    @SerializedName("holderNumber")
    private String holderNumber;
    @SerializedName("issuer")
    private String issuer;
    @SerializedName("relatedDeposit")
    private String relatedDeposit;
    @SerializedName("outerValue")
    private String outerValue;
    @SerializedName("mainDepositNumber")
    private String mainDepositNumber;
    @SerializedName("subsidiaryAccountNumbers")
    private ArrayList<String> subsidiaryAccountNumbers;
    @SerializedName("hasThirdPassword")
    private boolean hasThirdPassword;
    @SerializedName("thirdPasswordExpireDate")
    private String thirdPasswordExpireDate;
    @SerializedName("creditCardType")
    private int creditCardType;
    @SerializedName("type")
    private String type;
    @SerializedName("typeDescription")
    private String typeDescription;
    @SerializedName("pin1ValidationType")
    private int pin1ValidationType;
    @SerializedName("pin1ValidationTypeDescription")
    private String pin1ValidationTypeDescription;
    @SerializedName("pin2ValidationType")
    public int pin2ValidationType;
    @SerializedName("pin2ValidationTypeDescription")
    private String pin2ValidationTypeDescription;
    @SerializedName("state")
    public String state;
    @SerializedName("stateDescription")
    private String stateDescription;
    @SerializedName("pin2State")
    public String pin2State;
    @SerializedName("pin2StateDescription")
    private String pin2StateDescription;

    /**
     * Assigns every argument straight to its field, so the caller's subsidiaryAccountNumbers list
     * and this model hold the same list object. Apart from the four checked ones, the other
     * thirteen object parameters may be null.
     */
    public CardOtpModel(String cardNumber, String holderName, String holderNumber, String issuer,
            String relatedDeposit, String outerValue, String mainDepositNumber,
            ArrayList<String> subsidiaryAccountNumbers, boolean hasThirdPassword, String thirdPasswordExpireDate,
            int creditCardType, String type, String typeDescription, int pin1ValidationType,
            String pin1ValidationTypeDescription, int pin2ValidationType, String pin2ValidationTypeDescription,
            String state, String stateDescription, String pin2State, String pin2StateDescription) {
        // cardNumber, type, state and pin2State must not be null
        Intrinsics.checkNotNullParameter(cardNumber, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(pin2State, "");
        // All four checks run before the first assignment, so a null in any of them throws before
        // any field is set.
        this.cardNumber = cardNumber;
        this.holderName = holderName;
        this.holderNumber = holderNumber;
        this.issuer = issuer;
        this.relatedDeposit = relatedDeposit;
        this.outerValue = outerValue;
        this.mainDepositNumber = mainDepositNumber;
        this.subsidiaryAccountNumbers = subsidiaryAccountNumbers;
        this.hasThirdPassword = hasThirdPassword;
        this.thirdPasswordExpireDate = thirdPasswordExpireDate;
        this.creditCardType = creditCardType;
        this.type = type;
        this.typeDescription = typeDescription;
        this.pin1ValidationType = pin1ValidationType;
        this.pin1ValidationTypeDescription = pin1ValidationTypeDescription;
        this.pin2ValidationType = pin2ValidationType;
        this.pin2ValidationTypeDescription = pin2ValidationTypeDescription;
        this.state = state;
        this.stateDescription = stateDescription;
        this.pin2State = pin2State;
        this.pin2StateDescription = pin2StateDescription;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal, so a
     * holderName of null against "A" makes two models unequal. The list matches only with the same
     * strings in the same order: ["1","2"] against ["2","1"] is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardOtpModel)) {
            return false;
        } else {
            CardOtpModel model = (CardOtpModel) other;
            if (!Intrinsics.areEqual(this.cardNumber, model.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.holderName, model.holderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.holderNumber, model.holderNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.issuer, model.issuer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relatedDeposit, model.relatedDeposit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outerValue, model.outerValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mainDepositNumber, model.mainDepositNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subsidiaryAccountNumbers, model.subsidiaryAccountNumbers)) {
                return false;
            } else if (this.hasThirdPassword != model.hasThirdPassword) {
                return false;
            } else if (!Intrinsics.areEqual(this.thirdPasswordExpireDate, model.thirdPasswordExpireDate)) {
                return false;
            } else if (this.creditCardType != model.creditCardType) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeDescription, model.typeDescription)) {
                return false;
            } else if (this.pin1ValidationType != model.pin1ValidationType) {
                return false;
            } else if (!Intrinsics.areEqual(this.pin1ValidationTypeDescription, model.pin1ValidationTypeDescription)) {
                return false;
            } else if (this.pin2ValidationType != model.pin2ValidationType) {
                return false;
            } else if (!Intrinsics.areEqual(this.pin2ValidationTypeDescription, model.pin2ValidationTypeDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, model.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stateDescription, model.stateDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pin2State, model.pin2State)) {
                return false;
            } else {
                // The last field decides the result directly, so true comes back only after all
                // twenty-one fields have matched.
                return Intrinsics.areEqual(this.pin2StateDescription, model.pin2StateDescription);
            }
        }
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying the running value by 31
     * before each is added, with a null adding 0. Models that are equal therefore get equal
     * hashes. int overflow wraps silently and is harmless here.
     */
    public final int hashCode() {
        // There is no null test, so this relies on cardNumber being non-null, and so do type,
        // state and pin2State further down. If one of them is set to null through its public
        // field, this line throws a NullPointerException.
        int result = this.cardNumber.hashCode();
        result = result * 31 + (this.holderName == null ? 0 : this.holderName.hashCode());
        result = result * 31 + (this.holderNumber == null ? 0 : this.holderNumber.hashCode());
        result = result * 31 + (this.issuer == null ? 0 : this.issuer.hashCode());
        result = result * 31 + (this.relatedDeposit == null ? 0 : this.relatedDeposit.hashCode());
        result = result * 31 + (this.outerValue == null ? 0 : this.outerValue.hashCode());
        result = result * 31 + (this.mainDepositNumber == null ? 0 : this.mainDepositNumber.hashCode());
        result = result * 31 + (this.subsidiaryAccountNumbers == null ? 0 : this.subsidiaryAccountNumbers.hashCode());
        // true adds 1 and false adds 0: a running value of 10 becomes 311 or 310.
        result = result * 31 + (this.hasThirdPassword ? 1 : 0);
        result = result * 31 + (this.thirdPasswordExpireDate == null ? 0 : this.thirdPasswordExpireDate.hashCode());
        // Integer.hashCode returns the int itself, so a creditCardType of 2 adds exactly 2.
        result = result * 31 + Integer.hashCode(this.creditCardType);
        result = result * 31 + this.type.hashCode();
        result = result * 31 + (this.typeDescription == null ? 0 : this.typeDescription.hashCode());
        result = result * 31 + Integer.hashCode(this.pin1ValidationType);
        result = result * 31
                + (this.pin1ValidationTypeDescription == null ? 0 : this.pin1ValidationTypeDescription.hashCode());
        result = result * 31 + Integer.hashCode(this.pin2ValidationType);
        result = result * 31
                + (this.pin2ValidationTypeDescription == null ? 0 : this.pin2ValidationTypeDescription.hashCode());
        result = result * 31 + this.state.hashCode();
        result = result * 31 + (this.stateDescription == null ? 0 : this.stateDescription.hashCode());
        result = result * 31 + this.pin2State.hashCode();
        result = result * 31 + (this.pin2StateDescription == null ? 0 : this.pin2StateDescription.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value inside "CardOtpModel(...)", in declaration order. A null
     * field prints as "null", and the list appears in its own toString form, such as "[1, 2]".
     */
    public final String toString() {
        return "CardOtpModel(cardNumber=" + this.cardNumber + ", holderName=" + this.holderName + ", holderNumber=" + this.holderNumber + ", issuer=" + this.issuer + ", relatedDeposit=" + this.relatedDeposit + ", outerValue=" + this.outerValue + ", mainDepositNumber=" + this.mainDepositNumber + ", subsidiaryAccountNumbers=" + this.subsidiaryAccountNumbers + ", hasThirdPassword=" + this.hasThirdPassword + ", thirdPasswordExpireDate=" + this.thirdPasswordExpireDate + ", creditCardType=" + this.creditCardType + ", type=" + this.type + ", typeDescription=" + this.typeDescription + ", pin1ValidationType=" + this.pin1ValidationType + ", pin1ValidationTypeDescription=" + this.pin1ValidationTypeDescription + ", pin2ValidationType=" + this.pin2ValidationType + ", pin2ValidationTypeDescription=" + this.pin2ValidationTypeDescription + ", state=" + this.state + ", stateDescription=" + this.stateDescription + ", pin2State=" + this.pin2State + ", pin2StateDescription=" + this.pin2StateDescription + ')';
    }

    /**
     * This sequence is the wire format. createFromParcel must read the same types in the same
     * order, so adding, removing or moving a field needs the same change on both sides, or every
     * later value is read from the wrong position.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.holderName);
        parcel.writeString(this.holderNumber);
        parcel.writeString(this.issuer);
        parcel.writeString(this.relatedDeposit);
        parcel.writeString(this.outerValue);
        parcel.writeString(this.mainDepositNumber);
        // createStringArrayList reads a null list back as null, and an empty list back as empty.
        parcel.writeStringList((List) this.subsidiaryAccountNumbers);
        // The flag travels as the int 1 or 0.
        parcel.writeInt(this.hasThirdPassword ? 1 : 0);
        parcel.writeString(this.thirdPasswordExpireDate);
        parcel.writeInt(this.creditCardType);
        parcel.writeString(this.type);
        parcel.writeString(this.typeDescription);
        parcel.writeInt(this.pin1ValidationType);
        parcel.writeString(this.pin1ValidationTypeDescription);
        parcel.writeInt(this.pin2ValidationType);
        parcel.writeString(this.pin2ValidationTypeDescription);
        parcel.writeString(this.state);
        parcel.writeString(this.stateDescription);
        parcel.writeString(this.pin2State);
        parcel.writeString(this.pin2StateDescription);
    }

    /**
     * Although it implements the raw Parcelable.Creator, both methods return CardOtpModel types.
     */
    public static final class Creator implements Parcelable.Creator {
        public final CardOtpModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String cardNumber = parcel.readString();
            String holderName = parcel.readString();
            String holderNumber = parcel.readString();
            String issuer = parcel.readString();
            String relatedDeposit = parcel.readString();
            String outerValue = parcel.readString();
            String mainDepositNumber = parcel.readString();
            // This read must keep the list's position, between mainDepositNumber and the flag, as
            // writeToParcel has it.
            ArrayList<String> subsidiaryAccountNumbers = parcel.createStringArrayList();
            boolean hasThirdPassword;
            // Any nonzero int reads as true, which matches the 1 written for true.
            if (parcel.readInt() != 0) {
                hasThirdPassword = true;
            } else {
                hasThirdPassword = false;
            }

            // Java evaluates arguments left to right, so these inline reads run in write order,
            // from thirdPasswordExpireDate through pin2StateDescription. A null read for
            // cardNumber, type, state or pin2State makes the constructor throw.
            return new CardOtpModel(cardNumber, holderName, holderNumber, issuer, relatedDeposit, outerValue, mainDepositNumber, subsidiaryAccountNumbers, hasThirdPassword, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        public final CardOtpModel[] newArray(int size) {
            return new CardOtpModel[size];
        }
    }

    /** The card's kind (creditCardType; HarimOtpViewModel reads it as cardType). */
    public int getCardType() {
        // creditCardType has no setter in this class, so this getter returns whatever the
        // constructor or Gson stored.
        return creditCardType;
    }
}
