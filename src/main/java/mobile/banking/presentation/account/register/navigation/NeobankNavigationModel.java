/*
 * Holds one immutable, Parcelable set of values: a required NeobankState plus thirty-eight
 * nullable values covering names, identity, address, contact details and lookup entities.
 * Instances come from the full constructor, from a shorter constructor that sets at most state,
 * OTP expiry, national code and mobile, or from copy$default, which builds a new model and keeps
 * selected values of an existing one. writeToParcel and Creator.createFromParcel must write and
 * read the same values in the same order, because a Parcel stores no field names. equals, hashCode
 * and toString all cover the same 39 fields, so equal models hash alike.
 */
package mobile.banking.presentation.account.register.navigation;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.general.model.EsbBranchDomainEntity;
import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity;

import o.Gender;
import o.NeobankState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so an instance never changes after construction; a changed model is a new
 * instance made by copy$default or a constructor.
 */
public final class NeobankNavigationModel implements Parcelable {


    /**
     * Android looks up this static field by its exact name CREATOR when it rebuilds a
     * NeobankNavigationModel from a Parcel, so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<NeobankNavigationModel> CREATOR = new Creator();

    /**
     * Holds no state of its own, so the one instance stored in CREATOR can serve every read; its
     * only job is to turn parcel data written by writeToParcel back into a model.
     */
    public static final class Creator implements Parcelable.Creator<NeobankNavigationModel> {
        /**
         * Returns an array of length i whose slots are all null, as Parcelable.Creator requires
         * for reading typed arrays of models.
         */
        @Override
        public final NeobankNavigationModel[] newArray(int i) {
            return new NeobankNavigationModel[i];
        }

        /**
         * The parcel must be positioned at the start of data written by writeToParcel; the reads
         * below then consume exactly that data and leave the parcel just past it.
         */
        @Override
        public final NeobankNavigationModel createFromParcel(Parcel parcel) {
            // Fails at once on a null parcel rather than partway through the reads.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads values in exactly the order writeToParcel writes them, one constructor
            // argument per group. A group starting with readInt() == 0 tests a presence flag: 0
            // means null and nothing more is read, anything else means the payload follows; for a
            // Boolean the second readInt is the value, so 1 then 0 gives FALSE. Entity CREATORs
            // consume their own fields from the current position. Changing the order or count on
            // one side without the other shifts every later read.
            return new NeobankNavigationModel(
                    NeobankState.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    (Bitmap) parcel.readParcelable(NeobankNavigationModel.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : GeneralCategoryItemResponseDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : EsbBranchDomainEntity.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }
    }

    /**
     * Never null: the constructor checks it, and copy$default checks the chosen state before
     * constructing. Every other field may be null.
     */
    public final NeobankState state;
    /**
     * Three-valued in practice: null, TRUE and FALSE all survive a parcel round trip, because
     * writeToParcel writes a presence flag before the value.
     */
    public final Boolean customerExist;
    /**
     * Private, like status, address and identityNumber, so code outside this class can't read it
     * directly; it still takes part in parcelling, copy$default, equals, hashCode and toString.
     */
    private final Boolean mobileUserExist;
    private final Boolean status;
    public final String resultMessage;
    /**
     * Boxed so that absence stays distinct from zero; it is one of the four values the
     * five-argument constructor can set.
     */
    public final Long otpExpireTime;
    public final String familyName;
    public final String name;
    public final String fatherName;
    /**
     * Stored in the parcel by constant name, so renaming a Gender constant makes earlier parcel
     * data fail to read back.
     */
    public final Gender gender;
    public final String nationalCode;
    public final String mobile;
    public final String cardSerial;
    public final String birthDate;
    private final String address;
    /**
     * Boxed Long with the same flag-then-long parcel layout as otpExpireTime.
     */
    private final Long identityNumber;
    public final String identitySeri;
    public final String identitySerial;
    public final String postalCode;
    public final String mainStreet;
    public final String plaque;
    /**
     * Each GeneralCategoryItemResponseDomainEntity field is written by the entity's own
     * writeToParcel after a flag and read by its CREATOR, so that type's layout is part of this
     * model's parcel layout.
     */
    public final GeneralCategoryItemResponseDomainEntity addressState;
    public final GeneralCategoryItemResponseDomainEntity addressCity;
    /**
     * The only field sent with writeParcelable, which records null on its own, so no presence flag
     * precedes it; it is read back with readParcelable and this class's loader.
     */
    public final Bitmap signatureOrStampPicture;
    public final GeneralCategoryItemResponseDomainEntity religion;
    public final GeneralCategoryItemResponseDomainEntity identityState;
    public final GeneralCategoryItemResponseDomainEntity identityCity;
    public final GeneralCategoryItemResponseDomainEntity birthState;
    public final GeneralCategoryItemResponseDomainEntity birthCity;
    public final GeneralCategoryItemResponseDomainEntity marriageStatus;
    public final GeneralCategoryItemResponseDomainEntity job;
    public final GeneralCategoryItemResponseDomainEntity education;
    /**
     * Read back with EsbBranchDomainEntity.CREATOR rather than the category CREATOR, and it is the
     * first value governed by the second mask i2 in copy$default.
     */
    public final EsbBranchDomainEntity branch;
    public final String exchangeCode;
    public final String floor;
    public final String email;
    public final String alley;
    public final String unit;
    /**
     * Last value in the parcel layout; a value added after it has to be appended at the end of
     * both writeToParcel and createFromParcel to keep the two sides aligned.
     */
    public final String issueDate;

    /**
     * Assigns each argument directly, so a Bitmap or entity passed in is the same object the
     * caller holds. Only state is checked; all other arguments may be null.
     */
    public NeobankNavigationModel(NeobankState state, Boolean customerExist, Boolean mobileUserExist, Boolean status,
            String resultMessage, Long otpExpireTime, String familyName, String name, String fatherName, Gender gender,
            String nationalCode, String mobile, String cardSerial, String birthDate, String address,
            Long identityNumber, String identitySeri, String identitySerial, String postalCode, String mainStreet,
            String plaque, GeneralCategoryItemResponseDomainEntity addressState,
            GeneralCategoryItemResponseDomainEntity addressCity, Bitmap signatureOrStampPicture,
            GeneralCategoryItemResponseDomainEntity religion, GeneralCategoryItemResponseDomainEntity identityState,
            GeneralCategoryItemResponseDomainEntity identityCity, GeneralCategoryItemResponseDomainEntity birthState,
            GeneralCategoryItemResponseDomainEntity birthCity, GeneralCategoryItemResponseDomainEntity marriageStatus,
            GeneralCategoryItemResponseDomainEntity job, GeneralCategoryItemResponseDomainEntity education,
            EsbBranchDomainEntity branch, String exchangeCode, String floor, String email, String alley, String unit,
            String issueDate) {
        // Rejects a null state, since writeToParcel calls state.name() and hashCode calls
        // state.hashCode() without their own null checks.
        Intrinsics.checkNotNullParameter(state, "");
        this.state = state;
        this.customerExist = customerExist;
        this.mobileUserExist = mobileUserExist;
        this.status = status;
        this.resultMessage = resultMessage;
        this.otpExpireTime = otpExpireTime;
        this.familyName = familyName;
        this.name = name;
        this.fatherName = fatherName;
        this.gender = gender;
        this.nationalCode = nationalCode;
        this.mobile = mobile;
        this.cardSerial = cardSerial;
        this.birthDate = birthDate;
        this.address = address;
        this.identityNumber = identityNumber;
        this.identitySeri = identitySeri;
        this.identitySerial = identitySerial;
        this.postalCode = postalCode;
        this.mainStreet = mainStreet;
        this.plaque = plaque;
        this.addressState = addressState;
        this.addressCity = addressCity;
        this.signatureOrStampPicture = signatureOrStampPicture;
        this.religion = religion;
        this.identityState = identityState;
        this.identityCity = identityCity;
        this.birthState = birthState;
        this.birthCity = birthCity;
        this.marriageStatus = marriageStatus;
        this.job = job;
        this.education = education;
        this.branch = branch;
        this.exchangeCode = exchangeCode;
        this.floor = floor;
        this.email = email;
        this.alley = alley;
        this.unit = unit;
        this.issueDate = issueDate;
    }

    // Copies a model; a set bit in i (first 32 values) or i2 (remaining values) keeps the model's own value.
    public static NeobankNavigationModel copy$default(NeobankNavigationModel neobankNavigationModel, NeobankState state,
            Boolean customerExist, Boolean mobileUserExist, Boolean status, String resultMessage, Long otpExpireTime,
            String familyName, String name, String fatherName, Gender gender, String nationalCode, String mobile,
            String cardSerial, String birthDate, String address, Long identityNumber, String identitySeri,
            String identitySerial, String postalCode, String mainStreet, String plaque,
            GeneralCategoryItemResponseDomainEntity addressState, GeneralCategoryItemResponseDomainEntity addressCity,
            Bitmap signatureOrStampPicture, GeneralCategoryItemResponseDomainEntity religion,
            GeneralCategoryItemResponseDomainEntity identityState, GeneralCategoryItemResponseDomainEntity identityCity,
            GeneralCategoryItemResponseDomainEntity birthState, GeneralCategoryItemResponseDomainEntity birthCity,
            GeneralCategoryItemResponseDomainEntity marriageStatus, GeneralCategoryItemResponseDomainEntity job,
            GeneralCategoryItemResponseDomainEntity education, EsbBranchDomainEntity branch, String exchangeCode,
            String floor, String email, String alley, String unit, String issueDate, int i, int i2) {
        // Bit 1 of i takes state from the existing model; the check then applies to whichever
        // state was chosen, so a null state argument with bit 1 clear fails here.
        NeobankState newState = (i & 1) != 0 ? neobankNavigationModel.state : state;
        Intrinsics.checkNotNullParameter(newState, "");
        // Every later value follows the same rule: bit k of i, for k from 0 to 31, governs the
        // (k+1)-th constructor value, with the sign bit -2147483648 for education, and bits 1 to
        // 64 of i2 govern branch through issueDate. Example: i = -1 sets all 32 bits, keeping
        // every first value, and i2 = 119 (127 without 8) keeps everything but email, so only the
        // passed email is used. Private fields are read directly because this static method sits
        // in the same class.
        return new NeobankNavigationModel(newState,
                (i & 2) != 0 ? neobankNavigationModel.customerExist : customerExist,
                (i & 4) != 0 ? neobankNavigationModel.mobileUserExist : mobileUserExist,
                (i & 8) != 0 ? neobankNavigationModel.status : status,
                (i & 16) != 0 ? neobankNavigationModel.resultMessage : resultMessage,
                (i & 32) != 0 ? neobankNavigationModel.otpExpireTime : otpExpireTime,
                (i & 64) != 0 ? neobankNavigationModel.familyName : familyName,
                (i & 128) != 0 ? neobankNavigationModel.name : name,
                (i & 256) != 0 ? neobankNavigationModel.fatherName : fatherName,
                (i & 512) != 0 ? neobankNavigationModel.gender : gender,
                (i & 1024) != 0 ? neobankNavigationModel.nationalCode : nationalCode,
                (i & 2048) != 0 ? neobankNavigationModel.mobile : mobile,
                (i & 4096) != 0 ? neobankNavigationModel.cardSerial : cardSerial,
                (i & 8192) != 0 ? neobankNavigationModel.birthDate : birthDate,
                (i & 16384) != 0 ? neobankNavigationModel.address : address,
                (i & 32768) != 0 ? neobankNavigationModel.identityNumber : identityNumber,
                (i & 65536) != 0 ? neobankNavigationModel.identitySeri : identitySeri,
                (i & 131072) != 0 ? neobankNavigationModel.identitySerial : identitySerial,
                (i & 262144) != 0 ? neobankNavigationModel.postalCode : postalCode,
                (i & 524288) != 0 ? neobankNavigationModel.mainStreet : mainStreet,
                (i & 1048576) != 0 ? neobankNavigationModel.plaque : plaque,
                (i & 2097152) != 0 ? neobankNavigationModel.addressState : addressState,
                (i & 4194304) != 0 ? neobankNavigationModel.addressCity : addressCity,
                (i & 8388608) != 0 ? neobankNavigationModel.signatureOrStampPicture : signatureOrStampPicture,
                (i & 16777216) != 0 ? neobankNavigationModel.religion : religion,
                (i & 33554432) != 0 ? neobankNavigationModel.identityState : identityState,
                (i & 67108864) != 0 ? neobankNavigationModel.identityCity : identityCity,
                (i & 134217728) != 0 ? neobankNavigationModel.birthState : birthState,
                (i & 268435456) != 0 ? neobankNavigationModel.birthCity : birthCity,
                (i & 536870912) != 0 ? neobankNavigationModel.marriageStatus : marriageStatus,
                (i & 1073741824) != 0 ? neobankNavigationModel.job : job,
                (i & -2147483648) != 0 ? neobankNavigationModel.education : education,
                (i2 & 1) != 0 ? neobankNavigationModel.branch : branch,
                (i2 & 2) != 0 ? neobankNavigationModel.exchangeCode : exchangeCode,
                (i2 & 4) != 0 ? neobankNavigationModel.floor : floor,
                (i2 & 8) != 0 ? neobankNavigationModel.email : email,
                (i2 & 16) != 0 ? neobankNavigationModel.alley : alley,
                (i2 & 32) != 0 ? neobankNavigationModel.unit : unit,
                (i2 & 64) != 0 ? neobankNavigationModel.issueDate : issueDate);
    }

    /**
     * -1 sets every mask bit, so all four passed nulls are replaced by defaults: state becomes
     * NeobankState.START and the rest stays null, leaving every field except state null.
     */
    public NeobankNavigationModel() {
        this(null, null, null, null, -1);
    }

    // A set bit in i selects the default for that position instead of the given value.
    public NeobankNavigationModel(NeobankState state, Long otpExpireTime, String nationalCode, String mobile, int i) {
        // Mask weights 1, 32, 1024 and 2048 are the same ones copy$default uses for state,
        // otpExpireTime, nationalCode and mobile. Example: i = 0 keeps all four given values; i =
        // 1 with a null state still yields START; i = 32 makes otpExpireTime null even when a
        // value was passed. Other bits have no effect here, and a null state with bit 1 clear
        // fails in the full constructor.
        this((i & 1) != 0 ? NeobankState.START : state, null, null, null, null, (i & 32) != 0 ? null : otpExpireTime,
                null, null, null, null, (i & 1024) != 0 ? null : nationalCode, (i & 2048) != 0 ? null : mobile,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }


    /**
     * Writes the 39 values in constructor order, the order createFromParcel reads them; the flags
     * argument i is handed unchanged to each nested writeToParcel and to writeParcelable.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The state is written as its name, not its ordinal, so reordering NeobankState constants
        // keeps old data readable but renaming one makes valueOf throw on read. State is never
        // null, so no presence flag precedes it.
        parcel.writeString(this.state.name());

        // Layout for each nullable value other than a String or the Bitmap: write 0 for null,
        // otherwise 1 followed by the value. A Boolean's value is then a second int, 1 for true
        // and 0 for false; customerExist = FALSE writes 1, 0, while null writes only 0.
        if (this.customerExist == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.customerExist.booleanValue() ? 1 : 0);
        }
        if (this.mobileUserExist == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.mobileUserExist.booleanValue() ? 1 : 0);
        }
        if (this.status == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.status.booleanValue() ? 1 : 0);
        }
        // Strings need no flag because writeString encodes null itself and readString returns it
        // as null.
        parcel.writeString(this.resultMessage);
        // The long is written only when present, so a reader must consume the flag before calling
        // readLong, as createFromParcel does.
        if (this.otpExpireTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.otpExpireTime.longValue());
        }
        parcel.writeString(this.familyName);
        parcel.writeString(this.name);
        parcel.writeString(this.fatherName);
        // Written by name after a flag; the read side rebuilds it with Gender.valueOf, which
        // throws for a name the enum no longer has.
        if (this.gender == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.gender.name());
        }
        parcel.writeString(this.nationalCode);
        parcel.writeString(this.mobile);
        parcel.writeString(this.cardSerial);
        parcel.writeString(this.birthDate);
        parcel.writeString(this.address);
        // Same flag-then-long layout as otpExpireTime; the read side checks the flag before its
        // readLong.
        if (this.identityNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.identityNumber.longValue());
        }
        parcel.writeString(this.identitySeri);
        parcel.writeString(this.identitySerial);
        parcel.writeString(this.postalCode);
        parcel.writeString(this.mainStreet);
        parcel.writeString(this.plaque);
        // The flag is written here and the entity then writes its own fields directly after it, so
        // the read side must consume the flag before handing the parcel to the entity CREATOR.
        if (this.addressState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.addressState.writeToParcel(parcel, i);
        }
        if (this.addressCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.addressCity.writeToParcel(parcel, i);
        }
        // No flag for the picture; the read at this position is readParcelable with this class's
        // loader, which supplies the class loader used to find the Bitmap class.
        parcel.writeParcelable(this.signatureOrStampPicture, i);
        // The eight category entities from religion through education follow one after another,
        // each as flag then entity, matching the eight category reads after readParcelable in
        // createFromParcel.
        if (this.religion == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.religion.writeToParcel(parcel, i);
        }
        if (this.identityState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.identityState.writeToParcel(parcel, i);
        }
        if (this.identityCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.identityCity.writeToParcel(parcel, i);
        }
        if (this.birthState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.birthState.writeToParcel(parcel, i);
        }
        if (this.birthCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.birthCity.writeToParcel(parcel, i);
        }
        if (this.marriageStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.marriageStatus.writeToParcel(parcel, i);
        }
        if (this.job == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.job.writeToParcel(parcel, i);
        }
        if (this.education == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.education.writeToParcel(parcel, i);
        }
        // Same flag-then-entity layout as the category fields, but read back with
        // EsbBranchDomainEntity.CREATOR.
        if (this.branch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.branch.writeToParcel(parcel, i);
        }
        // The six trailing strings close the layout; createFromParcel ends with six readString
        // calls in this same order.
        parcel.writeString(this.exchangeCode);
        parcel.writeString(this.floor);
        parcel.writeString(this.email);
        parcel.writeString(this.alley);
        parcel.writeString(this.unit);
        parcel.writeString(this.issueDate);

    }

    /**
     * Prints every field in declaration order, the private ones included; string concatenation
     * shows null as the word null, and nested entities and the Bitmap appear through their own
     * toString.
     */
    @Override
    public final String toString() {
        NeobankState state = this.state;
        Boolean customerExist = this.customerExist;
        Boolean mobileUserExist = this.mobileUserExist;
        Boolean status = this.status;
        String resultMessage = this.resultMessage;
        Long otpExpireTime = this.otpExpireTime;
        String familyName = this.familyName;
        String name = this.name;
        String fatherName = this.fatherName;
        Gender gender = this.gender;
        String nationalCode = this.nationalCode;
        String mobile = this.mobile;
        String cardSerial = this.cardSerial;
        String birthDate = this.birthDate;
        String address = this.address;
        Long identityNumber = this.identityNumber;
        String identitySeri = this.identitySeri;
        String identitySerial = this.identitySerial;
        String postalCode = this.postalCode;
        String mainStreet = this.mainStreet;
        String plaque = this.plaque;
        GeneralCategoryItemResponseDomainEntity addressState = this.addressState;
        GeneralCategoryItemResponseDomainEntity addressCity = this.addressCity;
        Bitmap signatureOrStampPicture = this.signatureOrStampPicture;
        GeneralCategoryItemResponseDomainEntity religion = this.religion;
        GeneralCategoryItemResponseDomainEntity identityState = this.identityState;
        GeneralCategoryItemResponseDomainEntity identityCity = this.identityCity;
        GeneralCategoryItemResponseDomainEntity birthState = this.birthState;
        GeneralCategoryItemResponseDomainEntity birthCity = this.birthCity;
        GeneralCategoryItemResponseDomainEntity marriageStatus = this.marriageStatus;
        GeneralCategoryItemResponseDomainEntity job = this.job;
        GeneralCategoryItemResponseDomainEntity education = this.education;
        EsbBranchDomainEntity branch = this.branch;
        String exchangeCode = this.exchangeCode;
        String floor = this.floor;
        String email = this.email;
        String alley = this.alley;
        String unit = this.unit;
        String issueDate = this.issueDate;
        return "NeobankNavigationModel(state=" + state + ", customerExist=" + customerExist + ", mobileUserExist=" + mobileUserExist + ", status=" + status + ", resultMessage=" + resultMessage + ", otpExpireTime=" + otpExpireTime + ", familyName=" + familyName + ", name=" + name + ", fatherName=" + fatherName + ", gender=" + gender + ", nationalCode=" + nationalCode + ", mobile=" + mobile + ", cardSerial=" + cardSerial + ", birthDate=" + birthDate + ", address=" + address + ", identityNumber=" + identityNumber + ", identitySeri=" + identitySeri + ", identitySerial=" + identitySerial + ", postalCode=" + postalCode + ", mainStreet=" + mainStreet + ", plaque=" + plaque + ", addressState=" + addressState + ", addressCity=" + addressCity + ", signatureOrStampPicture=" + signatureOrStampPicture + ", religion=" + religion + ", identityState=" + identityState + ", identityCity=" + identityCity + ", birthState=" + birthState + ", birthCity=" + birthCity + ", marriageStatus=" + marriageStatus + ", job=" + job + ", education=" + education + ", branch=" + branch + ", exchangeCode=" + exchangeCode + ", floor=" + floor + ", email=" + email + ", alley=" + alley + ", unit=" + unit + ", issueDate=" + issueDate + ')';
    }

    /**
     * Folds the 39 field hashes into one int: start from state's hash, then for each later field
     * multiply by 31 and add that field's hash, using 0 for null. Overflow wraps in int
     * arithmetic, which hashing tolerates. Since equals compares exactly these fields, equal
     * models give equal hashes.
     */
    @Override
    public final int hashCode() {
        // No null check, as state is never null; an enum's hashCode is the identity hash, so the
        // result for equal models can differ between process runs.
        int hashCode = this.state.hashCode();
        Boolean customerExist = this.customerExist;
        // Stays 0 when issueDate is null; it is set only in the issueDate branch below, after the
        // other hashes are taken.
        int issueDateHash = 0;
        int customerExistHash = customerExist == null ? 0 : customerExist.hashCode();
        Boolean mobileUserExist = this.mobileUserExist;
        int mobileUserExistHash = mobileUserExist == null ? 0 : mobileUserExist.hashCode();
        Boolean status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        String resultMessage = this.resultMessage;
        int resultMessageHash = resultMessage == null ? 0 : resultMessage.hashCode();
        Long otpExpireTime = this.otpExpireTime;
        int otpExpireTimeHash = otpExpireTime == null ? 0 : otpExpireTime.hashCode();
        String familyName = this.familyName;
        int familyNameHash = familyName == null ? 0 : familyName.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String fatherName = this.fatherName;
        int fatherNameHash = fatherName == null ? 0 : fatherName.hashCode();
        Gender gender = this.gender;
        int genderHash = gender == null ? 0 : gender.hashCode();
        String nationalCode = this.nationalCode;
        int nationalCodeHash = nationalCode == null ? 0 : nationalCode.hashCode();
        String mobile = this.mobile;
        int mobileHash = mobile == null ? 0 : mobile.hashCode();
        String cardSerial = this.cardSerial;
        int cardSerialHash = cardSerial == null ? 0 : cardSerial.hashCode();
        String birthDate = this.birthDate;
        int birthDateHash = birthDate == null ? 0 : birthDate.hashCode();
        String address = this.address;
        int addressHash = address == null ? 0 : address.hashCode();
        Long identityNumber = this.identityNumber;
        int identityNumberHash = identityNumber == null ? 0 : identityNumber.hashCode();
        String identitySeri = this.identitySeri;
        int identitySeriHash = identitySeri == null ? 0 : identitySeri.hashCode();
        String identitySerial = this.identitySerial;
        int identitySerialHash = identitySerial == null ? 0 : identitySerial.hashCode();
        String postalCode = this.postalCode;
        int postalCodeHash = postalCode == null ? 0 : postalCode.hashCode();
        String mainStreet = this.mainStreet;
        int mainStreetHash = mainStreet == null ? 0 : mainStreet.hashCode();
        String plaque = this.plaque;
        int plaqueHash = plaque == null ? 0 : plaque.hashCode();
        GeneralCategoryItemResponseDomainEntity addressState = this.addressState;
        int addressStateHash = addressState == null ? 0 : addressState.hashCode();
        GeneralCategoryItemResponseDomainEntity addressCity = this.addressCity;
        int addressCityHash = addressCity == null ? 0 : addressCity.hashCode();
        Bitmap signatureOrStampPicture = this.signatureOrStampPicture;
        int signatureOrStampPictureHash = signatureOrStampPicture == null ? 0 : signatureOrStampPicture.hashCode();
        GeneralCategoryItemResponseDomainEntity religion = this.religion;
        int religionHash = religion == null ? 0 : religion.hashCode();
        GeneralCategoryItemResponseDomainEntity identityState = this.identityState;
        int identityStateHash = identityState == null ? 0 : identityState.hashCode();
        GeneralCategoryItemResponseDomainEntity identityCity = this.identityCity;
        int identityCityHash = identityCity == null ? 0 : identityCity.hashCode();
        GeneralCategoryItemResponseDomainEntity birthState = this.birthState;
        int birthStateHash = birthState == null ? 0 : birthState.hashCode();
        GeneralCategoryItemResponseDomainEntity birthCity = this.birthCity;
        int birthCityHash = birthCity == null ? 0 : birthCity.hashCode();
        GeneralCategoryItemResponseDomainEntity marriageStatus = this.marriageStatus;
        int marriageStatusHash = marriageStatus == null ? 0 : marriageStatus.hashCode();
        GeneralCategoryItemResponseDomainEntity job = this.job;
        int jobHash = job == null ? 0 : job.hashCode();
        GeneralCategoryItemResponseDomainEntity education = this.education;
        int educationHash = education == null ? 0 : education.hashCode();
        EsbBranchDomainEntity branch = this.branch;
        int branchHash = branch == null ? 0 : branch.hashCode();
        String exchangeCode = this.exchangeCode;
        int exchangeCodeHash = exchangeCode == null ? 0 : exchangeCode.hashCode();
        String floor = this.floor;
        int floorHash = floor == null ? 0 : floor.hashCode();
        String email = this.email;
        int emailHash = email == null ? 0 : email.hashCode();
        String alley = this.alley;
        int alleyHash = alley == null ? 0 : alley.hashCode();
        String unit = this.unit;
        int unitHash = unit == null ? 0 : unit.hashCode();
        String issueDate = this.issueDate;
        if (issueDate != null) {
            issueDateHash = issueDate.hashCode();
        }
        // Worked start: with state hash s, customerExist null and mobileUserExist TRUE, whose
        // Boolean hash is 1231, the running value is (s*31 + 0)*31 + 1231 before status is folded
        // in.
        int result = hashCode;
        result = result * 31 + customerExistHash;
        result = result * 31 + mobileUserExistHash;
        result = result * 31 + statusHash;
        result = result * 31 + resultMessageHash;
        result = result * 31 + otpExpireTimeHash;
        result = result * 31 + familyNameHash;
        result = result * 31 + nameHash;
        result = result * 31 + fatherNameHash;
        result = result * 31 + genderHash;
        result = result * 31 + nationalCodeHash;
        result = result * 31 + mobileHash;
        result = result * 31 + cardSerialHash;
        result = result * 31 + birthDateHash;
        result = result * 31 + addressHash;
        result = result * 31 + identityNumberHash;
        result = result * 31 + identitySeriHash;
        result = result * 31 + identitySerialHash;
        result = result * 31 + postalCodeHash;
        result = result * 31 + mainStreetHash;
        result = result * 31 + plaqueHash;
        result = result * 31 + addressStateHash;
        result = result * 31 + addressCityHash;
        result = result * 31 + signatureOrStampPictureHash;
        result = result * 31 + religionHash;
        result = result * 31 + identityStateHash;
        result = result * 31 + identityCityHash;
        result = result * 31 + birthStateHash;
        result = result * 31 + birthCityHash;
        result = result * 31 + marriageStatusHash;
        result = result * 31 + jobHash;
        result = result * 31 + educationHash;
        result = result * 31 + branchHash;
        result = result * 31 + exchangeCodeHash;
        result = result * 31 + floorHash;
        result = result * 31 + emailHash;
        result = result * 31 + alleyHash;
        result = result * 31 + unitHash;
        return result * 31 + issueDateHash;

    }

    /**
     * Returns true for the same object and false for anything that is not a
     * NeobankNavigationModel, null included because instanceof is false for null; otherwise it
     * compares the 39 fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeobankNavigationModel)) {
            return false;
        }
        NeobankNavigationModel neobankNavigationModel = (NeobankNavigationModel) obj;
        // Enum constants are single instances, so reference comparison is enough for state and,
        // further down, gender.
        if (this.state != neobankNavigationModel.state) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal, and otherwise
        // calls equals, so a null customerExist never equals one holding FALSE.
        if (!Intrinsics.areEqual(this.customerExist, neobankNavigationModel.customerExist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileUserExist, neobankNavigationModel.mobileUserExist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, neobankNavigationModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.resultMessage, (Object) neobankNavigationModel.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otpExpireTime, neobankNavigationModel.otpExpireTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.familyName, (Object) neobankNavigationModel.familyName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) neobankNavigationModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fatherName, (Object) neobankNavigationModel.fatherName)) {
            return false;
        }
        if (this.gender != neobankNavigationModel.gender) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nationalCode, (Object) neobankNavigationModel.nationalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobile, (Object) neobankNavigationModel.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cardSerial, (Object) neobankNavigationModel.cardSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.birthDate, (Object) neobankNavigationModel.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.address, (Object) neobankNavigationModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityNumber, neobankNavigationModel.identityNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.identitySeri, (Object) neobankNavigationModel.identitySeri)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.identitySerial, (Object) neobankNavigationModel.identitySerial)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.postalCode, (Object) neobankNavigationModel.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mainStreet, (Object) neobankNavigationModel.mainStreet)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.plaque, (Object) neobankNavigationModel.plaque)) {
            return false;
        }
        // Entity fields compare through their own equals, so model equality here depends on how
        // GeneralCategoryItemResponseDomainEntity defines it.
        if (!Intrinsics.areEqual(this.addressState, neobankNavigationModel.addressState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressCity, neobankNavigationModel.addressCity)) {
            return false;
        }
        // The picture also goes through Bitmap's own equals, so two models with separately loaded
        // pictures are equal only if that method says so.
        if (!Intrinsics.areEqual(this.signatureOrStampPicture, neobankNavigationModel.signatureOrStampPicture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.religion, neobankNavigationModel.religion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityState, neobankNavigationModel.identityState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityCity, neobankNavigationModel.identityCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthState, neobankNavigationModel.birthState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthCity, neobankNavigationModel.birthCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marriageStatus, neobankNavigationModel.marriageStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, neobankNavigationModel.job)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.education, neobankNavigationModel.education)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, neobankNavigationModel.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.exchangeCode, (Object) neobankNavigationModel.exchangeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.floor, (Object) neobankNavigationModel.floor)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.email, (Object) neobankNavigationModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.alley, (Object) neobankNavigationModel.alley)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.unit, (Object) neobankNavigationModel.unit)) {
            return false;
        }
        // issueDate is compared last; once every earlier field has matched, its result is the
        // result of the whole comparison.
        return Intrinsics.areEqual((Object) this.issueDate, (Object) neobankNavigationModel.issueDate);

    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for the data this object
     * writes itself.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
