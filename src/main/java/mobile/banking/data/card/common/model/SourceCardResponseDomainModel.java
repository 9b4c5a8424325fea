/*
 * Holds one payment card's data as a mutable Parcelable object whose fields may all be null, so it
 * can be passed between Android components in a Parcel. Instances come from the full 37-argument
 * constructor, from two shorter constructors that go through the bitmask constructor to fill in
 * defaults, or from the Creator, which rebuilds an instance from a parcel and then sets the three
 * trailing server codes directly. writeToParcel and createFromParcel must match field by field in
 * type and order, because the parcel carries no field names. Each boxed or enum value is written
 * as a 0/1 presence flag, followed by the value only when the flag is 1.
 * copyWithHolderNameAndExpireDate builds a copy that differs in two fields.
 */
package mobile.banking.data.card.common.model;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.CardType;
import o.CardTypeState;
import o.CreditCardType;
import o.Pin1Type;
import o.Pin2State;
import o.Pin2Type;
import o.ActivationState;

/**
 * Parcelable value object for one source card. Parceling, equality and hashing cover all 40 fields,
 * and toString covers the first 37. A new field therefore has to be added to each constructor, the
 * default masks, writeToParcel, createFromParcel, equals, hashCode and toString.
 */
public final class SourceCardResponseDomainModel implements Parcelable {
    /**
     * Android finds this static field by its exact name, CREATOR, when it unparcels the class.
     * Renaming it breaks unparceling. The raw cast only adapts the non-generic Creator to the
     * declared generic type.
     */
    public static final Parcelable.Creator<SourceCardResponseDomainModel> CREATOR = (Parcelable.Creator) new SourceCardResponseDomainModel.Creator();
    public String cardNumber;
    public String holderName;
    public String holderNumber;
    public String issuer;
    public String relatedDeposit;
    private String outerValue;
    public String mainChainedDepositNumber;
    /**
     * The constructor stores the list reference it is given, and copyWithHolderNameAndExpireDate
     * passes the same reference on. A list changed through one object therefore shows the change
     * through the other.
     */
    private List<String> otherChainedDepositNumber;
    public Boolean hasThirdPassword;
    public String thirdPasswordExpireDate;
    private CreditCardType creditCardType;
    public Pin2State pin2State;
    private String pin2StateDescription;
    private Pin1Type pin1Type;
    private String pin1TypeDescription;
    public Pin2Type pin2Type;
    private String pin2TypeDescription;
    public CardType cardType;
    private String cardTypeDescription;
    private CardTypeState cardTypeState;
    private String cardTypeStateDescription;
    public Long mbsNoteBookUniqueId;
    public Boolean isDefaultCard;
    private Boolean isFavorite;
    public Boolean isSourceCard;
    public String maskedCardNumber;
    public String shaparakHubMobileNumber;
    public String shaparakHubCardIndex;
    public Boolean existInNoteBook;
    public Boolean forCustomer;
    /**
     * Among the 37 constructor fields, only this one and needToDeleted default to Boolean.FALSE
     * instead of null when their mask bit is set.
     */
    public Boolean isSynced;
    /**
     * Boxed so that it can be null. writeToParcel reads it as a Number and writes its intValue.
     */
    public Integer order;
    public String expireDate;
    public Boolean needToDeleted;
    public Long amount;
    public ActivationState shaparakActivationState;
    public String shaparakCardIndexExpireDate;

/**
 * Passes masks of -1 and 31. All 32 bits of -1 are set, and 31 sets bits 0 to 4 of the second
 * mask, so every argument is replaced by its default. The result is null for each field except
 * isSynced and needToDeleted, which become Boolean.FALSE.
 */
public SourceCardResponseDomainModel() {
    this(null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            -1, 31);
}

/**
 * Assigns each argument as given, with no checks, so any field may be null. The three server codes
 * at the end of the class are not parameters and stay null here.
 */
public SourceCardResponseDomainModel(String cardNumber, String holderName, String holderNumber, String issuer, String relatedDeposit, String outerValue, String mainChainedDepositNumber, List<String> otherChainedDepositNumber, Boolean hasThirdPassword, String thirdPasswordExpireDate, CreditCardType creditCardType, Pin2State pin2State, String pin2StateDescription, Pin1Type pin1Type, String pin1TypeDescription, Pin2Type pin2Type, String pin2TypeDescription, CardType cardType, String cardTypeDescription, CardTypeState cardTypeState, String cardTypeStateDescription, Long mbsNoteBookUniqueId, Boolean isDefaultCard, Boolean isFavorite, Boolean isSourceCard, String maskedCardNumber, String shaparakHubMobileNumber, String shaparakHubCardIndex, Boolean existInNoteBook, Boolean forCustomer, Boolean isSynced, Integer order, String expireDate, Boolean needToDeleted, Long amount, ActivationState shaparakActivationState, String shaparakCardIndexExpireDate) {
    this.cardNumber = cardNumber;
    this.holderName = holderName;
    this.holderNumber = holderNumber;
    this.issuer = issuer;
    this.relatedDeposit = relatedDeposit;
    this.outerValue = outerValue;
    this.mainChainedDepositNumber = mainChainedDepositNumber;
    this.otherChainedDepositNumber = otherChainedDepositNumber;
    this.hasThirdPassword = hasThirdPassword;
    this.thirdPasswordExpireDate = thirdPasswordExpireDate;
    this.creditCardType = creditCardType;
    this.pin2State = pin2State;
    this.pin2StateDescription = pin2StateDescription;
    this.pin1Type = pin1Type;
    this.pin1TypeDescription = pin1TypeDescription;
    this.pin2Type = pin2Type;
    this.pin2TypeDescription = pin2TypeDescription;
    this.cardType = cardType;
    this.cardTypeDescription = cardTypeDescription;
    this.cardTypeState = cardTypeState;
    this.cardTypeStateDescription = cardTypeStateDescription;
    this.mbsNoteBookUniqueId = mbsNoteBookUniqueId;
    this.isDefaultCard = isDefaultCard;
    this.isFavorite = isFavorite;
    this.isSourceCard = isSourceCard;
    this.maskedCardNumber = maskedCardNumber;
    this.shaparakHubMobileNumber = shaparakHubMobileNumber;
    this.shaparakHubCardIndex = shaparakHubCardIndex;
    this.existInNoteBook = existInNoteBook;
    this.forCustomer = forCustomer;
    this.isSynced = isSynced;
    this.order = order;
    this.expireDate = expireDate;
    this.needToDeleted = needToDeleted;
    this.amount = amount;
    this.shaparakActivationState = shaparakActivationState;
    this.shaparakCardIndexExpireDate = shaparakCardIndexExpireDate;
}

// Each set bit in the two masks replaces the matching argument with its default value.
public SourceCardResponseDomainModel(String cardNumber, String holderName, String holderNumber, String issuer, String relatedDeposit, String outerValue, String mainChainedDepositNumber, List otherChainedDepositNumber, Boolean hasThirdPassword, String thirdPasswordExpireDate, CreditCardType creditCardType, Pin2State pin2State, String pin2StateDescription, Pin1Type pin1Type, String pin1TypeDescription, Pin2Type pin2Type, String pin2TypeDescription, CardType cardType, String cardTypeDescription, CardTypeState cardTypeState, String cardTypeStateDescription, Long mbsNoteBookUniqueId, Boolean isDefaultCard, Boolean isFavorite, Boolean isSourceCard, String maskedCardNumber, String shaparakHubMobileNumber, String shaparakHubCardIndex, Boolean existInNoteBook, Boolean forCustomer, Boolean isSynced, Integer order, String expireDate, Boolean needToDeleted, Long amount, ActivationState shaparakActivationState, String shaparakCardIndexExpireDate, int defaults, int defaults2) {
    // Bits 0 to 31 of the first mask map to the first 32 arguments in order. Bit 31 is tested with
    // Integer.MIN_VALUE and belongs to order. Bits 0 to 4 of the second mask cover expireDate
    // through shaparakCardIndexExpireDate. For example, a first mask of 2 and a second mask of 0
    // replace only holderName with null. A first mask of 1073741824 (bit 30) turns isSynced into
    // Boolean.FALSE.
    this((defaults & 1) != 0 ? null : cardNumber, (defaults & 2) != 0 ? null : holderName, (defaults & 4) != 0 ? null : holderNumber, (defaults & 8) != 0 ? null : issuer, (defaults & 16) != 0 ? null : relatedDeposit, (defaults & 32) != 0 ? null : outerValue, (defaults & 64) != 0 ? null : mainChainedDepositNumber, (defaults & 128) != 0 ? null : otherChainedDepositNumber, (defaults & 256) != 0 ? null : hasThirdPassword, (defaults & 512) != 0 ? null : thirdPasswordExpireDate, (defaults & 1024) != 0 ? null : creditCardType, (defaults & 2048) != 0 ? null : pin2State, (defaults & 4096) != 0 ? null : pin2StateDescription, (defaults & 8192) != 0 ? null : pin1Type, (defaults & 16384) != 0 ? null : pin1TypeDescription, (defaults & 32768) != 0 ? null : pin2Type, (defaults & 65536) != 0 ? null : pin2TypeDescription, (defaults & 131072) != 0 ? null : cardType, (defaults & 262144) != 0 ? null : cardTypeDescription, (defaults & 524288) != 0 ? null : cardTypeState, (defaults & 1048576) != 0 ? null : cardTypeStateDescription, (defaults & 2097152) != 0 ? null : mbsNoteBookUniqueId, (defaults & 4194304) != 0 ? null : isDefaultCard, (defaults & 8388608) != 0 ? null : isFavorite, (defaults & 16777216) != 0 ? null : isSourceCard, (defaults & 33554432) != 0 ? null : maskedCardNumber, (defaults & 67108864) != 0 ? null : shaparakHubMobileNumber, (defaults & 134217728) != 0 ? null : shaparakHubCardIndex, (defaults & 268435456) != 0 ? null : existInNoteBook, (defaults & 536870912) != 0 ? null : forCustomer, (defaults & 1073741824) != 0 ? Boolean.FALSE : isSynced, (defaults & Integer.MIN_VALUE) != 0 ? null : order, (defaults2 & 1) != 0 ? null : expireDate, (defaults2 & 2) != 0 ? Boolean.FALSE : needToDeleted, (defaults2 & 4) != 0 ? null : amount, (defaults2 & 8) != 0 ? null : shaparakActivationState, (defaults2 & 16) != 0 ? null : shaparakCardIndexExpireDate);
}

/**
 * Copies every constructor field from the given object except holderName and expireDate, which
 * come from the arguments. The list and enum references are passed on, not duplicated. The three
 * server codes are not passed, so the copy holds null for them even when the source does not.
 */
public static SourceCardResponseDomainModel copyWithHolderNameAndExpireDate(SourceCardResponseDomainModel sourceCardResponseDomainModel, String holderName, String expireDate) {
    return new SourceCardResponseDomainModel(sourceCardResponseDomainModel.cardNumber, holderName, sourceCardResponseDomainModel.holderNumber, sourceCardResponseDomainModel.issuer, sourceCardResponseDomainModel.relatedDeposit, sourceCardResponseDomainModel.outerValue, sourceCardResponseDomainModel.mainChainedDepositNumber, sourceCardResponseDomainModel.otherChainedDepositNumber, sourceCardResponseDomainModel.hasThirdPassword, sourceCardResponseDomainModel.thirdPasswordExpireDate, sourceCardResponseDomainModel.creditCardType, sourceCardResponseDomainModel.pin2State, sourceCardResponseDomainModel.pin2StateDescription, sourceCardResponseDomainModel.pin1Type, sourceCardResponseDomainModel.pin1TypeDescription, sourceCardResponseDomainModel.pin2Type, sourceCardResponseDomainModel.pin2TypeDescription, sourceCardResponseDomainModel.cardType, sourceCardResponseDomainModel.cardTypeDescription, sourceCardResponseDomainModel.cardTypeState, sourceCardResponseDomainModel.cardTypeStateDescription, sourceCardResponseDomainModel.mbsNoteBookUniqueId, sourceCardResponseDomainModel.isDefaultCard, sourceCardResponseDomainModel.isFavorite, sourceCardResponseDomainModel.isSourceCard, sourceCardResponseDomainModel.maskedCardNumber, sourceCardResponseDomainModel.shaparakHubMobileNumber, sourceCardResponseDomainModel.shaparakHubCardIndex, sourceCardResponseDomainModel.existInNoteBook, sourceCardResponseDomainModel.forCustomer, sourceCardResponseDomainModel.isSynced, sourceCardResponseDomainModel.order, expireDate, sourceCardResponseDomainModel.needToDeleted, sourceCardResponseDomainModel.amount, sourceCardResponseDomainModel.shaparakActivationState, sourceCardResponseDomainModel.shaparakCardIndexExpireDate);
}

@Override
public final String toString() {
    // The Object casts only pick string concatenation with Object, which writes a null field as
    // the text "null". The list uses the List's own toString.
    return "SourceCardResponseDomainModel(cardNumber=" + ((Object) this.cardNumber) + ", holderName=" + ((Object) this.holderName) + ", holderNumber=" + ((Object) this.holderNumber) + ", issuer=" + ((Object) this.issuer) + ", relatedDeposit=" + ((Object) this.relatedDeposit) + ", outerValue=" + ((Object) this.outerValue) + ", mainChainedDepositNumber=" + ((Object) this.mainChainedDepositNumber) + ", otherChainedDepositNumber=" + this.otherChainedDepositNumber + ", hasThirdPassword=" + this.hasThirdPassword + ", thirdPasswordExpireDate=" + ((Object) this.thirdPasswordExpireDate) + ", creditCardType=" + this.creditCardType + ", pin2State=" + this.pin2State + ", pin2StateDescription=" + ((Object) this.pin2StateDescription) + ", pin1Type=" + this.pin1Type + ", pin1TypeDescription=" + ((Object) this.pin1TypeDescription) + ", pin2Type=" + this.pin2Type + ", pin2TypeDescription=" + ((Object) this.pin2TypeDescription) + ", cardType=" + this.cardType + ", cardTypeDescription=" + ((Object) this.cardTypeDescription) + ", cardTypeState=" + this.cardTypeState + ", cardTypeStateDescription=" + ((Object) this.cardTypeStateDescription) + ", mbsNoteBookUniqueId=" + this.mbsNoteBookUniqueId + ", isDefaultCard=" + this.isDefaultCard + ", isFavorite=" + this.isFavorite + ", isSourceCard=" + this.isSourceCard + ", maskedCardNumber=" + ((Object) this.maskedCardNumber) + ", shaparakHubMobileNumber=" + ((Object) this.shaparakHubMobileNumber) + ", shaparakHubCardIndex=" + ((Object) this.shaparakHubCardIndex) + ", existInNoteBook=" + this.existInNoteBook + ", forCustomer=" + this.forCustomer + ", isSynced=" + this.isSynced + ", order=" + this.order + ", expireDate=" + ((Object) this.expireDate) + ", needToDeleted=" + this.needToDeleted + ", amount=" + this.amount + ", shaparakActivationState=" + this.shaparakActivationState + ", shaparakCardIndexExpireDate=" + ((Object) this.shaparakCardIndexExpireDate) + ')';
}

/**
 * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is never
 * set.
 */
@Override // android.os.Parcelable
public final int describeContents() {
    return 0;
}

@Override // android.os.Parcelable
public final void writeToParcel(Parcel out, int flags) {
    // Fails at once if the parcel is null, before any field is written.
    Intrinsics.checkNotNullParameter(out, "");
    out.writeString(this.cardNumber);
    out.writeString(this.holderName);
    out.writeString(this.holderNumber);
    out.writeString(this.issuer);
    out.writeString(this.relatedDeposit);
    out.writeString(this.outerValue);
    out.writeString(this.mainChainedDepositNumber);
    // writeStringList records a null list differently from an empty one, and createStringArrayList
    // on the reading side returns null or a list to match.
    out.writeStringList(this.otherChainedDepositNumber);
    // Boolean pattern: a null value writes a single 0. A non-null value writes 1 and then 1 or 0.
    // For example, true writes 1,1, false writes 1,0 and null writes 0. The reader must read the
    // second int only after a nonzero flag.
    Boolean bool = this.hasThirdPassword;
    if (bool == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool.booleanValue() ? 1 : 0);
    }
    out.writeString(this.thirdPasswordExpireDate);
    // Enums are written by constant name after the presence flag and read back with valueOf.
    // Renaming a constant makes parcels written under the old name fail to read.
    CreditCardType creditCardType = this.creditCardType;
    if (creditCardType == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(creditCardType.name());
    }
    Pin2State pin2State = this.pin2State;
    if (pin2State == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(pin2State.name());
    }
    out.writeString(this.pin2StateDescription);
    Pin1Type pin1Type = this.pin1Type;
    if (pin1Type == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(pin1Type.name());
    }
    out.writeString(this.pin1TypeDescription);
    Pin2Type pin2Type = this.pin2Type;
    if (pin2Type == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(pin2Type.name());
    }
    out.writeString(this.pin2TypeDescription);
    CardType cardType = this.cardType;
    if (cardType == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(cardType.name());
    }
    out.writeString(this.cardTypeDescription);
    CardTypeState cardTypeState = this.cardTypeState;
    if (cardTypeState == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(cardTypeState.name());
    }
    out.writeString(this.cardTypeStateDescription);
    // Long pattern: the flag is followed by a 64-bit writeLong, which createFromParcel matches
    // with readLong.
    Long l = this.mbsNoteBookUniqueId;
    if (l == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeLong(l.longValue());
    }
    Boolean bool2 = this.isDefaultCard;
    if (bool2 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool2.booleanValue() ? 1 : 0);
    }
    Boolean bool3 = this.isFavorite;
    if (bool3 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool3.booleanValue() ? 1 : 0);
    }
    Boolean bool4 = this.isSourceCard;
    if (bool4 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool4.booleanValue() ? 1 : 0);
    }
    out.writeString(this.maskedCardNumber);
    out.writeString(this.shaparakHubMobileNumber);
    out.writeString(this.shaparakHubCardIndex);
    Boolean bool5 = this.existInNoteBook;
    if (bool5 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool5.booleanValue() ? 1 : 0);
    }
    Boolean bool6 = this.forCustomer;
    if (bool6 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool6.booleanValue() ? 1 : 0);
    }
    Boolean bool7 = this.isSynced;
    if (bool7 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool7.booleanValue() ? 1 : 0);
    }
    // order is an Integer seen as a Number, so intValue gives back exactly its value.
    Number number = this.order;
    if (number == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(number.intValue());
    }
    out.writeString(this.expireDate);
    Boolean bool8 = this.needToDeleted;
    if (bool8 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(bool8.booleanValue() ? 1 : 0);
    }
    // amount is a Long seen as a Number. longValue keeps its full 64-bit value, written with
    // writeLong.
    Number number2 = this.amount;
    if (number2 == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeLong(number2.longValue());
    }
    ActivationState shaparakActivationState = this.shaparakActivationState;
    if (shaparakActivationState == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeString(shaparakActivationState.name());
    }
    out.writeString(this.shaparakCardIndexExpireDate);
    // The three server codes are written after the 37 constructor fields, because createFromParcel
    // reads them only after it builds the object. writeString handles a null cardTypeCode itself,
    // so it needs no flag.
    out.writeString(this.cardTypeCode);
    Integer statusCode = this.statusCode;
    if (statusCode == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(statusCode.intValue());
    }
    Integer brandCode = this.brandCode;
    if (brandCode == null) {
        out.writeInt(0);
    } else {
        out.writeInt(1);
        out.writeInt(brandCode.intValue());
    }
}

/**
 * This is the usual 31-based combination over all 40 fields in declaration order, with null fields
 * adding 0. For example, a null cardNumber and a holderName of "a" give 0 * 31 + 97 = 97, then 97
 * * 31 = 3007 before holderNumber is added. It must cover the same fields as equals. Many fields
 * are public and mutable, so changing one after the object is stored in a hash-based collection
 * leaves it filed under the old hash.
 */
@Override
public final int hashCode() {
    // Adds the first two fields' hashes, then multiplies by 31 so the next field lands in a new
    // step of the combination. Int overflow simply wraps around, which is acceptable for a hash.
    int hashCode = (((this.cardNumber == null ? 0 : this.cardNumber.hashCode()) * 31) + (this.holderName == null ? 0 : this.holderName.hashCode())) * 31;
    String str = this.holderNumber;
    int hashCode2 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.issuer == null ? 0 : this.issuer.hashCode())) * 31) + (this.relatedDeposit == null ? 0 : this.relatedDeposit.hashCode())) * 31;
    String str2 = this.outerValue;
    int hashCode3 = (((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.mainChainedDepositNumber == null ? 0 : this.mainChainedDepositNumber.hashCode())) * 31;
    List<String> list = this.otherChainedDepositNumber;
    int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
    // Boolean.hashCode is 1231 for true and 1237 for false, so a present Boolean never adds 0 the
    // way null does.
    Boolean bool = this.hasThirdPassword;
    int hashCode5 = (((hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31) + (this.thirdPasswordExpireDate == null ? 0 : this.thirdPasswordExpireDate.hashCode())) * 31;
    CreditCardType creditCardType = this.creditCardType;
    // Enum hashCode is the identity hash. It can differ between runs of the process, so these
    // hashes must not be stored or sent anywhere.
    int hashCode6 = (hashCode5 + (creditCardType == null ? 0 : creditCardType.hashCode())) * 31;
    Pin2State pin2State = this.pin2State;
    int hashCode7 = (((hashCode6 + (pin2State == null ? 0 : pin2State.hashCode())) * 31) + (this.pin2StateDescription == null ? 0 : this.pin2StateDescription.hashCode())) * 31;
    Pin1Type pin1Type = this.pin1Type;
    int hashCode8 = (((hashCode7 + (pin1Type == null ? 0 : pin1Type.hashCode())) * 31) + (this.pin1TypeDescription == null ? 0 : this.pin1TypeDescription.hashCode())) * 31;
    Pin2Type pin2Type = this.pin2Type;
    int hashCode9 = (((hashCode8 + (pin2Type == null ? 0 : pin2Type.hashCode())) * 31) + (this.pin2TypeDescription == null ? 0 : this.pin2TypeDescription.hashCode())) * 31;
    CardType cardType = this.cardType;
    int hashCode10 = (((hashCode9 + (cardType == null ? 0 : cardType.hashCode())) * 31) + (this.cardTypeDescription == null ? 0 : this.cardTypeDescription.hashCode())) * 31;
    CardTypeState cardTypeState = this.cardTypeState;
    int hashCode11 = (((hashCode10 + (cardTypeState == null ? 0 : cardTypeState.hashCode())) * 31) + (this.cardTypeStateDescription == null ? 0 : this.cardTypeStateDescription.hashCode())) * 31;
    Long l = this.mbsNoteBookUniqueId;
    // Long.hashCode folds the value as (int)(v ^ (v >>> 32)). For example, 5L hashes to 5.
    int hashCode12 = (hashCode11 + (l == null ? 0 : l.hashCode())) * 31;
    Boolean bool2 = this.isDefaultCard;
    int hashCode13 = (hashCode12 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
    Boolean bool3 = this.isFavorite;
    int hashCode14 = (hashCode13 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
    Boolean bool4 = this.isSourceCard;
    int hashCode15 = (((hashCode14 + (bool4 == null ? 0 : bool4.hashCode())) * 31) + (this.maskedCardNumber == null ? 0 : this.maskedCardNumber.hashCode())) * 31;
    String str3 = this.shaparakHubMobileNumber;
    int hashCode16 = (((hashCode15 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.shaparakHubCardIndex == null ? 0 : this.shaparakHubCardIndex.hashCode())) * 31;
    Boolean bool5 = this.existInNoteBook;
    int hashCode17 = (hashCode16 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
    Boolean bool6 = this.forCustomer;
    int hashCode18 = (hashCode17 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
    Boolean bool7 = this.isSynced;
    int hashCode19 = (hashCode18 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
    // order is read as a Number, but hashCode dispatches to Integer.hashCode, which equals the int
    // value.
    Number number = this.order;
    int hashCode20 = (((hashCode19 + (number == null ? 0 : number.hashCode())) * 31) + (this.expireDate == null ? 0 : this.expireDate.hashCode())) * 31;
    Boolean bool8 = this.needToDeleted;
    int hashCode21 = (hashCode20 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
    Number number2 = this.amount;
    int hashCode22 = (hashCode21 + (number2 == null ? 0 : number2.hashCode())) * 31;
    ActivationState shaparakActivationState = this.shaparakActivationState;
    int hashCode23 = (hashCode22 + (shaparakActivationState == null ? 0 : shaparakActivationState.hashCode())) * 31;
    String str4 = this.shaparakCardIndexExpireDate;
    // Combines shaparakCardIndexExpireDate and then the three server codes, multiplying by 31
    // after each one.
    int hashCode24 = (((((hashCode23 + (str4 != null ? str4.hashCode() : 0)) * 31) + (this.cardTypeCode == null ? 0 : this.cardTypeCode.hashCode())) * 31) + (this.statusCode == null ? 0 : this.statusCode.hashCode())) * 31;
    // The last field is added without a final multiply by 31, as in the usual combination.
    return hashCode24 + (this.brandCode == null ? 0 : this.brandCode.hashCode());
}

@Override
public final boolean equals(Object other) {
    // Same reference: returns true at once without comparing fields.
    if (this == other) {
        return true;
    }
    // The instanceof test also returns false for null. The class is final, so no subclass can
    // break symmetry.
    if (!(other instanceof SourceCardResponseDomainModel)) {
        return false;
    }
    SourceCardResponseDomainModel sourceCardResponseDomainModel = (SourceCardResponseDomainModel) other;
    // Stops at the first field that differs. Intrinsics.areEqual is a null-safe equals, so two
    // nulls count as equal. Enums are compared with !=, which is correct because each constant has
    // one instance. The list comparison is element by element and depends on order.
    if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) sourceCardResponseDomainModel.cardNumber) || !Intrinsics.areEqual((Object) this.holderName, (Object) sourceCardResponseDomainModel.holderName) || !Intrinsics.areEqual((Object) this.holderNumber, (Object) sourceCardResponseDomainModel.holderNumber) || !Intrinsics.areEqual((Object) this.issuer, (Object) sourceCardResponseDomainModel.issuer) || !Intrinsics.areEqual((Object) this.relatedDeposit, (Object) sourceCardResponseDomainModel.relatedDeposit) || !Intrinsics.areEqual((Object) this.outerValue, (Object) sourceCardResponseDomainModel.outerValue) || !Intrinsics.areEqual((Object) this.mainChainedDepositNumber, (Object) sourceCardResponseDomainModel.mainChainedDepositNumber) || !Intrinsics.areEqual(this.otherChainedDepositNumber, sourceCardResponseDomainModel.otherChainedDepositNumber) || !Intrinsics.areEqual(this.hasThirdPassword, sourceCardResponseDomainModel.hasThirdPassword) || !Intrinsics.areEqual((Object) this.thirdPasswordExpireDate, (Object) sourceCardResponseDomainModel.thirdPasswordExpireDate) || this.creditCardType != sourceCardResponseDomainModel.creditCardType || this.pin2State != sourceCardResponseDomainModel.pin2State || !Intrinsics.areEqual((Object) this.pin2StateDescription, (Object) sourceCardResponseDomainModel.pin2StateDescription) || this.pin1Type != sourceCardResponseDomainModel.pin1Type || !Intrinsics.areEqual((Object) this.pin1TypeDescription, (Object) sourceCardResponseDomainModel.pin1TypeDescription) || this.pin2Type != sourceCardResponseDomainModel.pin2Type || !Intrinsics.areEqual((Object) this.pin2TypeDescription, (Object) sourceCardResponseDomainModel.pin2TypeDescription) || this.cardType != sourceCardResponseDomainModel.cardType || !Intrinsics.areEqual((Object) this.cardTypeDescription, (Object) sourceCardResponseDomainModel.cardTypeDescription) || this.cardTypeState != sourceCardResponseDomainModel.cardTypeState || !Intrinsics.areEqual((Object) this.cardTypeStateDescription, (Object) sourceCardResponseDomainModel.cardTypeStateDescription) || !Intrinsics.areEqual(this.mbsNoteBookUniqueId, sourceCardResponseDomainModel.mbsNoteBookUniqueId) || !Intrinsics.areEqual(this.isDefaultCard, sourceCardResponseDomainModel.isDefaultCard) || !Intrinsics.areEqual(this.isFavorite, sourceCardResponseDomainModel.isFavorite) || !Intrinsics.areEqual(this.isSourceCard, sourceCardResponseDomainModel.isSourceCard) || !Intrinsics.areEqual((Object) this.maskedCardNumber, (Object) sourceCardResponseDomainModel.maskedCardNumber) || !Intrinsics.areEqual((Object) this.shaparakHubMobileNumber, (Object) sourceCardResponseDomainModel.shaparakHubMobileNumber) || !Intrinsics.areEqual((Object) this.shaparakHubCardIndex, (Object) sourceCardResponseDomainModel.shaparakHubCardIndex) || !Intrinsics.areEqual(this.existInNoteBook, sourceCardResponseDomainModel.existInNoteBook) || !Intrinsics.areEqual(this.forCustomer, sourceCardResponseDomainModel.forCustomer) || !Intrinsics.areEqual(this.isSynced, sourceCardResponseDomainModel.isSynced) || !Intrinsics.areEqual(this.order, sourceCardResponseDomainModel.order) || !Intrinsics.areEqual((Object) this.expireDate, (Object) sourceCardResponseDomainModel.expireDate) || !Intrinsics.areEqual(this.needToDeleted, sourceCardResponseDomainModel.needToDeleted) || !Intrinsics.areEqual(this.amount, sourceCardResponseDomainModel.amount) || this.shaparakActivationState != sourceCardResponseDomainModel.shaparakActivationState || !Intrinsics.areEqual((Object) this.shaparakCardIndexExpireDate, (Object) sourceCardResponseDomainModel.shaparakCardIndexExpireDate)) {
        return false;
    }
    // Reached only when all 37 constructor fields match. The three server codes then decide the
    // result.
    return Intrinsics.areEqual((Object) this.cardTypeCode, (Object) sourceCardResponseDomainModel.cardTypeCode) && Intrinsics.areEqual(this.statusCode, sourceCardResponseDomainModel.statusCode) && Intrinsics.areEqual(this.brandCode, sourceCardResponseDomainModel.brandCode);
}

/**
 * Passes masks 1073741820 and 28. The first is bits 2 to 29, so cardNumber, holderName, isSynced
 * and order keep the values passed in. The second is bits 2 to 4, which null amount,
 * shaparakActivationState and shaparakCardIndexExpireDate. Bit 1 is clear, so needToDeleted keeps
 * the null passed here instead of becoming Boolean.FALSE. isSynced is kept as passed, even if that
 * is null.
 */
public SourceCardResponseDomainModel(String cardNumber, String holderName, Boolean isSynced, Integer order, String expireDate) {
    this(cardNumber, holderName,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null,
            isSynced, order, expireDate, null, null, null, null, 1073741820, 28);
}

    /**
     * A raw Creator, so createFromParcel and newArray return Object and Object[]. CREATOR casts it
     * to the generic type.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Fails at once on a null parcel, before any read moves the position in the parcel.
            Intrinsics.checkNotNullParameter(parcel, "");
            String cardNumber = parcel.readString();
            String holderName = parcel.readString();
            String holderNumber = parcel.readString();
            String issuer = parcel.readString();
            String relatedDeposit = parcel.readString();
            String outerValue = parcel.readString();
            String mainChainedDepositNumber = parcel.readString();
            // Returns an ArrayList, or null when a null list was written.
            List<String> otherChainedDepositNumber = (List) parcel.createStringArrayList();
            // The flag is read first. The value int is read only when the flag is nonzero,
            // matching the writer, which skips the value for null.
            Boolean hasThirdPassword = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String thirdPasswordExpireDate = parcel.readString();
            // valueOf throws IllegalArgumentException if the stored name is not a constant of the
            // enum, so the whole read fails.
            CreditCardType creditCardType = parcel.readInt() == 0 ? null : CreditCardType.valueOf(parcel.readString());
            Pin2State pin2State = parcel.readInt() == 0 ? null : Pin2State.valueOf(parcel.readString());
            String pin2StateDescription = parcel.readString();
            Pin1Type pin1Type = parcel.readInt() == 0 ? null : Pin1Type.valueOf(parcel.readString());
            String pin1TypeDescription = parcel.readString();
            Pin2Type pin2Type = parcel.readInt() == 0 ? null : Pin2Type.valueOf(parcel.readString());
            String pin2TypeDescription = parcel.readString();
            CardType cardType = parcel.readInt() == 0 ? null : CardType.valueOf(parcel.readString());
            String cardTypeDescription = parcel.readString();
            CardTypeState cardTypeState = parcel.readInt() == 0 ? null : CardTypeState.valueOf(parcel.readString());
            String cardTypeStateDescription = parcel.readString();
            // A present flag is followed by a 64-bit value, so readLong is needed here. Reading an
            // int instead would shift every later field.
            Long mbsNoteBookUniqueId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Boolean isDefaultCard = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isFavorite = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isSourceCard = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String maskedCardNumber = parcel.readString();
            String shaparakHubMobileNumber = parcel.readString();
            String shaparakHubCardIndex = parcel.readString();
            Boolean existInNoteBook = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean forCustomer = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isSynced = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The order value is read as a plain int after its flag, matching writeInt in
            // writeToParcel.
            Integer order = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String expireDate = parcel.readString();
            Boolean needToDeleted = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            ActivationState shaparakActivationState = parcel.readInt() == 0 ? null : ActivationState.valueOf(parcel.readString());
            // shaparakCardIndexExpireDate is read after every earlier field, and the three server
            // codes follow it, as the write order requires. Moving a read ahead of another one
            // would shift the stream.
            String shaparakCardIndexExpireDate = parcel.readString();
            // Builds the object through the full constructor, so no mask defaults apply. A null
            // isSynced or needToDeleted in the parcel stays null.
            SourceCardResponseDomainModel model = new SourceCardResponseDomainModel(cardNumber, holderName, holderNumber, issuer, relatedDeposit, outerValue, mainChainedDepositNumber, otherChainedDepositNumber, hasThirdPassword, thirdPasswordExpireDate, creditCardType, pin2State, pin2StateDescription, pin1Type, pin1TypeDescription, pin2Type, pin2TypeDescription, cardType, cardTypeDescription, cardTypeState, cardTypeStateDescription, mbsNoteBookUniqueId, isDefaultCard, isFavorite, isSourceCard, maskedCardNumber, shaparakHubMobileNumber, shaparakHubCardIndex, existInNoteBook, forCustomer, isSynced, order, expireDate, needToDeleted, amount, shaparakActivationState, shaparakCardIndexExpireDate);
            // Set on the object after construction, because none of the constructors take these
            // three codes. The read order matches writeToParcel's final writes.
            model.cardTypeCode = parcel.readString();
            // Same flag-then-int pattern as order. A 0 flag leaves statusCode null.
            model.statusCode = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            model.brandCode = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return model;
        }

        @Override
        public final Object[] newArray(int size) {
            // Android calls this to allocate a typed array when it unparcels arrays of this class.
            // The elements start as null.
            return new SourceCardResponseDomainModel[size];
        }
    }

    // ---- o.CardDialogHelper's toAnimation/toCardInfo: the card's type code, its service status code and its Shaparak card type code as the server sends them (parcelled after the other fields) ----
    public String cardTypeCode;
    /**
     * Parcelled as a flag plus an int, like order. None of the constructors or the copy method
     * sets it, so it is null until something assigns it or a parcel is read.
     */
    public Integer statusCode;
    /**
     * brandCode is handled the same way as statusCode. It is the last value in the parcel and the
     * last term of hashCode.
     */
    public Integer brandCode;
}
