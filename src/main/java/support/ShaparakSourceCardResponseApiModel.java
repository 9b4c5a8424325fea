/*
 * Holds one card record as read from JSON by Gson: thirty-three nullable fields whose wire names
 * come mostly from the @SerializedName annotations, with value-based equals, hashCode and toString
 * over all of them. The only public constructor chains through a private marker constructor into
 * the all-fields constructor with every argument null, so a fresh instance is all nulls. Gson then
 * writes whichever keys the JSON carries into the fields by reflection. Keys missing from the
 * payload leave their field null, so every reader must treat every field as optional. Since equals
 * and hashCode read the same fields in the same order, the two stay consistent for use in sets and
 * maps.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShaparakSourceCardResponseApiModel {

    /**
     * The byte parameter is never read; it only gives this constructor a signature distinct from
     * the public no-argument one, which delegates here.
     */
    private ShaparakSourceCardResponseApiModel(byte marker) {
        // Passes null for all thirty-three parameters in declaration order, so adding or removing
        // a field in the full constructor must be matched by the count here or this call stops
        // compiling.
        this(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /**
     * Gson can invoke this no-argument constructor before it writes JSON values into the fields,
     * and every field starts as null.
     */
    public ShaparakSourceCardResponseApiModel() {
        this((byte) 0);
    }

    /**
     * Stores each argument directly into the field of the same name, the list reference included,
     * with no checks or copies; it is reached only through the marker constructor above.
     */
    private ShaparakSourceCardResponseApiModel(String cardNumber, String holderName, String holderNumber, String issuer, String relatedDeposit, String outerValue, String mainDepositNumber, List<String> subsidiaryAccountNumbers, Boolean hasThirdPassword, String thirdPasswordExpireDate, Integer creditCardType, Integer pin2State, String pin2StateDescription, Integer pin1ValidationType, String pin1ValidationTypeDescription, Integer pin2ValidationType, String pin2ValidationTypeDescription, Integer mainType, String mainTypeDescription, Integer mainState, String mainStateDescription, Long noteBookId, Boolean isDefault, Boolean isFavorite, Boolean isSource, String maskedPan, String mobileNumber, String cardIndex, Boolean existInNoteBook, Boolean forCustomer, Boolean isSynced, String expireDate, String shaparakCardIndexExpireDate) {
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
        this.pin2State = pin2State;
        this.pin2StateDescription = pin2StateDescription;
        this.pin1ValidationType = pin1ValidationType;
        this.pin1ValidationTypeDescription = pin1ValidationTypeDescription;
        this.pin2ValidationType = pin2ValidationType;
        this.pin2ValidationTypeDescription = pin2ValidationTypeDescription;
        this.mainType = mainType;
        this.mainTypeDescription = mainTypeDescription;
        this.mainState = mainState;
        this.mainStateDescription = mainStateDescription;
        this.noteBookId = noteBookId;
        this.isDefault = isDefault;
        this.isFavorite = isFavorite;
        this.isSource = isSource;
        this.maskedPan = maskedPan;
        this.mobileNumber = mobileNumber;
        this.cardIndex = cardIndex;
        this.existInNoteBook = existInNoteBook;
        this.forCustomer = forCustomer;
        this.isSynced = isSynced;
        this.expireDate = expireDate;
        this.shaparakCardIndexExpireDate = shaparakCardIndexExpireDate;
    }

    /**
     * Every field uses a boxed or reference type, so an absent JSON key leaves null rather than 0
     * or false; the annotation string is the exact key Gson reads.
     */
    @SerializedName("cardNumber")
    public final String cardNumber;

    @SerializedName("holderName")
    public final String holderName;

    @SerializedName("holderNumber")
    public final String holderNumber;

    @SerializedName("issuer")
    public final String issuer;

    @SerializedName("relatedDeposit")
    public final String relatedDeposit;

    @SerializedName("outerValue")
    public final String outerValue;

    @SerializedName("mainDepositNumber")
    public final String mainDepositNumber;

    /**
     * Compared through List.equals in equals, so two records holding the same account numbers in a
     * different order are unequal.
     */
    @SerializedName("subsidiaryAccountNumbers")
    public final List<String> subsidiaryAccountNumbers;

    @SerializedName("hasThirdPassword")
    public final Boolean hasThirdPassword;

    @SerializedName("thirdPasswordExpireDate")
    public final String thirdPasswordExpireDate;

    /**
     * Private, unlike most fields, so outside code cannot read it; within the class only equals,
     * hashCode and toString use it.
     */
    @SerializedName("creditCardType")
    private final Integer creditCardType;

    /**
     * From here to mainStateDescription each Integer code field sits beside a String description
     * field; the two are mapped and stored separately, and nothing in this class checks that they
     * agree.
     */
    @SerializedName("pin2State")
    public final Integer pin2State;

    @SerializedName("pin2StateDescription")
    public final String pin2StateDescription;

    @SerializedName("pin1ValidationType")
    public final Integer pin1ValidationType;

    @SerializedName("pin1ValidationTypeDescription")
    public final String pin1ValidationTypeDescription;

    @SerializedName("pin2ValidationType")
    public final Integer pin2ValidationType;

    @SerializedName("pin2ValidationTypeDescription")
    public final String pin2ValidationTypeDescription;

    @SerializedName("mainType")
    public final Integer mainType;

    @SerializedName("mainTypeDescription")
    public final String mainTypeDescription;

    @SerializedName("mainState")
    public final Integer mainState;

    @SerializedName("mainStateDescription")
    public final String mainStateDescription;

    /**
     * The only 64-bit field; hashCode folds it into an int through Long.hashCode, which XORs its
     * upper 32 bits into the lower 32.
     */
    @SerializedName("noteBookId")
    public final Long noteBookId;

    @SerializedName("isDefault")
    public final Boolean isDefault;

    @SerializedName("isFavorite")
    public final Boolean isFavorite;

    @SerializedName("isSource")
    public final Boolean isSource;

    @SerializedName("maskedPan")
    public final String maskedPan;

    @SerializedName("mobileNumber")
    public final String mobileNumber;

    @SerializedName("cardIndex")
    public final String cardIndex;

    @SerializedName("existInNoteBook")
    public final Boolean existInNoteBook;

    @SerializedName("forCustomer")
    public final Boolean forCustomer;

    private final Boolean isSynced;

    /**
     * Also unannotated, so its JSON key comes from the field name rather than being given
     * explicitly.
     */
    public final String expireDate;

    /**
     * The JSON key referenceExpiryDate differs from the field name, so searching a payload for the
     * field name will not find this value.
     */
    @SerializedName("referenceExpiryDate")
    public final String shaparakCardIndexExpireDate;

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips all thirty-three comparisons when an object is compared
        // with itself.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and falls through to false; because the class is final,
        // instanceof here admits only instances of this exact class, which keeps equals symmetric.
        if (((obj instanceof ShaparakSourceCardResponseApiModel))) {
            ShaparakSourceCardResponseApiModel other = (ShaparakSourceCardResponseApiModel) obj;
            // Intrinsics.areEqual is null-safe: two nulls count as equal, otherwise the first
            // value's equals decides, so a field that is null on only one side makes the records
            // unequal. Checks run in field order and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.cardNumber, other.cardNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.holderName, other.holderName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.holderNumber, other.holderNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.issuer, other.issuer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relatedDeposit, other.relatedDeposit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outerValue, other.outerValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainDepositNumber, other.mainDepositNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subsidiaryAccountNumbers, other.subsidiaryAccountNumbers)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasThirdPassword, other.hasThirdPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thirdPasswordExpireDate, other.thirdPasswordExpireDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creditCardType, other.creditCardType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin2State, other.pin2State)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin2StateDescription, other.pin2StateDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin1ValidationType, other.pin1ValidationType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin1ValidationTypeDescription, other.pin1ValidationTypeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin2ValidationType, other.pin2ValidationType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pin2ValidationTypeDescription, other.pin2ValidationTypeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainType, other.mainType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainTypeDescription, other.mainTypeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainState, other.mainState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mainStateDescription, other.mainStateDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noteBookId, other.noteBookId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isDefault, other.isDefault)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isFavorite, other.isFavorite)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSource, other.isSource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maskedPan, other.maskedPan)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mobileNumber, other.mobileNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardIndex, other.cardIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.existInNoteBook, other.existInNoteBook)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.forCustomer, other.forCustomer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSynced, other.isSynced)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expireDate, other.expireDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shaparakCardIndexExpireDate, other.shaparakCardIndexExpireDate)) {
                return false;
            }
            // Reached only when every one of the thirty-three fields matched.
            return true;
        }
        return false;
    }

    /**
     * Hashes the same thirty-three fields that equals compares, so records that are equal always
     * produce the same hash.
     */
    @Override
    public final int hashCode() {
        // Each field's hash is taken with null mapped to 0, and all are combined at the end in the
        // same order equals compares them.
        String str = this.cardNumber;
        // i starts at 0 and is assigned only for the last field, so a null
        // shaparakCardIndexExpireDate contributes 0 without needing its own else branch.
        int i = 0;
        int j;
        if (str == null) {
            j = 0;
        } else {
            j = str.hashCode();
        }
        str = this.holderName;
        int k;
        if (str == null) {
            k = 0;
        } else {
            k = str.hashCode();
        }
        str = this.holderNumber;
        int m;
        if (str == null) {
            m = 0;
        } else {
            m = str.hashCode();
        }
        str = this.issuer;
        int n;
        if (str == null) {
            n = 0;
        } else {
            n = str.hashCode();
        }
        str = this.relatedDeposit;
        int i1;
        if (str == null) {
            i1 = 0;
        } else {
            i1 = str.hashCode();
        }
        str = this.outerValue;
        int i2;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        str = this.mainDepositNumber;
        int i3;
        if (str == null) {
            i3 = 0;
        } else {
            i3 = str.hashCode();
        }
        // List.hashCode combines element hashes in sequence, so reordering the list usually
        // changes the hash as well, matching the order-sensitive comparison in equals.
        List<String> list = this.subsidiaryAccountNumbers;
        int i4;
        if (list == null) {
            i4 = 0;
        } else {
            i4 = list.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so false and null (0)
        // contribute different values.
        Boolean flag = this.hasThirdPassword;
        int i5;
        if (flag == null) {
            i5 = 0;
        } else {
            i5 = flag.hashCode();
        }
        str = this.thirdPasswordExpireDate;
        int i6;
        if (str == null) {
            i6 = 0;
        } else {
            i6 = str.hashCode();
        }
        Integer number = this.creditCardType;
        int i7;
        if (number == null) {
            i7 = 0;
        } else {
            i7 = number.hashCode();
        }
        number = this.pin2State;
        int i8;
        if (number == null) {
            i8 = 0;
        } else {
            i8 = number.hashCode();
        }
        str = this.pin2StateDescription;
        int i9;
        if (str == null) {
            i9 = 0;
        } else {
            i9 = str.hashCode();
        }
        number = this.pin1ValidationType;
        int i10;
        if (number == null) {
            i10 = 0;
        } else {
            i10 = number.hashCode();
        }
        str = this.pin1ValidationTypeDescription;
        int i11;
        if (str == null) {
            i11 = 0;
        } else {
            i11 = str.hashCode();
        }
        number = this.pin2ValidationType;
        int i12;
        if (number == null) {
            i12 = 0;
        } else {
            i12 = number.hashCode();
        }
        str = this.pin2ValidationTypeDescription;
        int i13;
        if (str == null) {
            i13 = 0;
        } else {
            i13 = str.hashCode();
        }
        number = this.mainType;
        int i14;
        if (number == null) {
            i14 = 0;
        } else {
            i14 = number.hashCode();
        }
        str = this.mainTypeDescription;
        int i15;
        if (str == null) {
            i15 = 0;
        } else {
            i15 = str.hashCode();
        }
        number = this.mainState;
        int i16;
        if (number == null) {
            i16 = 0;
        } else {
            i16 = number.hashCode();
        }
        str = this.mainStateDescription;
        int i17;
        if (str == null) {
            i17 = 0;
        } else {
            i17 = str.hashCode();
        }
        Long id = this.noteBookId;
        int i18;
        if (id == null) {
            i18 = 0;
        } else {
            i18 = id.hashCode();
        }
        flag = this.isDefault;
        int i19;
        if (flag == null) {
            i19 = 0;
        } else {
            i19 = flag.hashCode();
        }
        flag = this.isFavorite;
        int i20;
        if (flag == null) {
            i20 = 0;
        } else {
            i20 = flag.hashCode();
        }
        flag = this.isSource;
        int i21;
        if (flag == null) {
            i21 = 0;
        } else {
            i21 = flag.hashCode();
        }
        str = this.maskedPan;
        int i22;
        if (str == null) {
            i22 = 0;
        } else {
            i22 = str.hashCode();
        }
        str = this.mobileNumber;
        int i23;
        if (str == null) {
            i23 = 0;
        } else {
            i23 = str.hashCode();
        }
        str = this.cardIndex;
        int i24;
        if (str == null) {
            i24 = 0;
        } else {
            i24 = str.hashCode();
        }
        flag = this.existInNoteBook;
        int i25;
        if (flag == null) {
            i25 = 0;
        } else {
            i25 = flag.hashCode();
        }
        flag = this.forCustomer;
        int i26;
        if (flag == null) {
            i26 = 0;
        } else {
            i26 = flag.hashCode();
        }
        flag = this.isSynced;
        int i27;
        if (flag == null) {
            i27 = 0;
        } else {
            i27 = flag.hashCode();
        }
        str = this.expireDate;
        int i28;
        if (str == null) {
            i28 = 0;
        } else {
            i28 = str.hashCode();
        }
        str = this.shaparakCardIndexExpireDate;
        if (str != null) {
            i = str.hashCode();
        }
        // Horner form of a base-31 polynomial: the first field ends up multiplied by 31 to the
        // 32nd power and the last by 1, with int overflow wrapping silently, which is harmless
        // since only equal results matter. Example: with every field null the result is 0; with
        // only shaparakCardIndexExpireDate set, every earlier term is 0, so the result is exactly
        // that string's hashCode.
        return (((((((((((((((((((((((((((((((j * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + i3)
                * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + i9) * 31 + i10) * 31 + i11) * 31 + i12)
                * 31 + i13) * 31 + i14) * 31 + i15) * 31 + i16) * 31 + i17) * 31 + i18) * 31 + i19) * 31 + i20)
                * 31 + i21) * 31 + i22) * 31 + i23) * 31 + i24) * 31 + i25) * 31 + i26) * 31 + i27) * 31 + i28)
                * 31 + i;
    }

    @Override
    public final String toString() {
        // Many labels differ from the field names, such as mainDepositNumber printing as
        // mainChainedDepositNumber, subsidiaryAccountNumbers as otherChainedDepositNumber,
        // mainType as cardTypeCode and maskedPan as maskedCardNumber, so log output must be
        // matched by these labels. Null fields print as the text null, and the list prints through
        // its own toString.
        return "ShaparakSourceCardResponseApiModel(cardNumber=" + this.cardNumber + ", holderName=" + this.holderName + ", holderNumber=" + this.holderNumber + ", issuer=" + this.issuer + ", relatedDeposit=" + this.relatedDeposit + ", outerValue=" + this.outerValue + ", mainChainedDepositNumber=" + this.mainDepositNumber + ", otherChainedDepositNumber=" + this.subsidiaryAccountNumbers + ", hasThirdPassword=" + this.hasThirdPassword + ", thirdPasswordExpireDate=" + this.thirdPasswordExpireDate + ", creditCardType=" + this.creditCardType + ", pin2StateCode=" + this.pin2State + ", pin2StateDescription=" + this.pin2StateDescription + ", pin1TypeCode=" + this.pin1ValidationType + ", pin1TypeDescription=" + this.pin1ValidationTypeDescription + ", pin2TypeCode=" + this.pin2ValidationType + ", pin2TypeDescription=" + this.pin2ValidationTypeDescription + ", cardTypeCode=" + this.mainType + ", cardTypeDescription=" + this.mainTypeDescription + ", cardTypeStateCode=" + this.mainState + ", cardTypeStateDescription=" + this.mainStateDescription + ", mbsNoteBookUniqueId=" + this.noteBookId + ", isDefaultCard=" + this.isDefault + ", isFavorite=" + this.isFavorite + ", isSourceCard=" + this.isSource + ", maskedCardNumber=" + this.maskedPan + ", shaparakHubMobileNumber=" + this.mobileNumber + ", shaparakHubCardIndex=" + this.cardIndex + ", existInNoteBook=" + this.existInNoteBook + ", forCustomer=" + this.forCustomer + ", isSynced=" + this.isSynced + ", expireDate=" + this.expireDate + ", shaparakCardIndexExpireDate=" + this.shaparakCardIndexExpireDate + ')';
    }
}
