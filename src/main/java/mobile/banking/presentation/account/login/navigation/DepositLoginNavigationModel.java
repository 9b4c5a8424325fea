/*
 * Carries the login details and choices from one screen to the next as a Parcelable object. The
 * constructors fill nine fields, and the bit-mask constructor lets callers null out arguments.
 * writeToParcel flattens the fields in a fixed order, writing enums by constant name, and the
 * nested RequestMethod creator reads them back through CREATOR in that same order. equals and
 * hashCode cover all nine fields, and a static copy helper builds a new model that keeps the
 * fields it does not replace.
 */
package mobile.banking.presentation.account.login.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import o.BaselineDimensionDependency;
import o.columnMeasurementHelper;
import o.LoginCustomerType;
import o.LoginType;

public final class DepositLoginNavigationModel implements Parcelable {
    /**
     * Android looks up CREATOR by name when it unparcels a DepositLoginNavigationModel, so it must
     * stay public and static.
     */
    public static final Parcelable.Creator<DepositLoginNavigationModel> CREATOR = (Parcelable.Creator) new RequestMethod();
    /**
     * Seven fields are public and mutable. Changing one after the object goes into a hash-based
     * collection changes its hashCode, and the entry can then no longer be found.
     */
    public BaselineDimensionDependency authenticationPurpose;
    public String customerNumber;
    public LoginCustomerType customerType;
    public String fullName;
    /**
     * Only loginType and username are final, so they are fixed once the object is built.
     */
    public final LoginType loginType;
    public String mobileNumber;
    public String nationalCode;
    public String password;
    public final String username;

    public DepositLoginNavigationModel(String username, String password, String customerNumber, String nationalCode, LoginCustomerType customerType, String mobileNumber, String fullName, LoginType loginType, BaselineDimensionDependency authenticationPurpose) {
        this.username = username;
        this.password = password;
        this.customerNumber = customerNumber;
        this.nationalCode = nationalCode;
        this.customerType = customerType;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.loginType = loginType;
        this.authenticationPurpose = authenticationPurpose;
    }

    // Each set bit of the mask replaces the matching argument with null
    public DepositLoginNavigationModel(String username, String password, String customerNumber, String nationalCode, LoginCustomerType customerType, String mobileNumber, String fullName, LoginType loginType, int i) {
        // authenticationPurpose is always null here, whatever the mask, because this constructor
        // passes null for it directly.
        this((i & 1) != 0 ? null : username, (i & 2) != 0 ? null : password, (i & 4) != 0 ? null : customerNumber, (i & 8) != 0 ? null : nationalCode, (i & 16) != 0 ? null : customerType, (i & 32) != 0 ? null : mobileNumber, (i & 64) != 0 ? null : fullName, (i & 128) != 0 ? null : loginType, (BaselineDimensionDependency) null);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Strings go in as they are, with writeString accepting null. Each enum is written as a
     * presence flag followed by its name(), and createFromParcel relies on this order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        columnMeasurementHelper.RequestMethod(parcel, "");
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.customerNumber);
        parcel.writeString(this.nationalCode);
        LoginCustomerType customerType = this.customerType;
        if (customerType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by its name, so reading it back needs a LoginCustomerType
            // constant with that exact name.
            parcel.writeString(customerType.name());
        }
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.fullName);
        LoginType loginType = this.loginType;
        if (loginType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(loginType.name());
        }
        BaselineDimensionDependency authenticationPurpose = this.authenticationPurpose;
        // authenticationPurpose is the last field written, so the method can return as soon as it
        // has written the null flag.
        if (authenticationPurpose == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(authenticationPurpose.name());
    }

    /**
     * The string lists all nine fields in constructor order, with null fields shown as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepositLoginNavigationModel(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", customerNumber=");
        sb.append(this.customerNumber);
        sb.append(", nationalCode=");
        sb.append(this.nationalCode);
        sb.append(", customerType=");
        sb.append(this.customerType);
        sb.append(", mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", loginType=");
        sb.append(this.loginType);
        sb.append(", authenticationPurpose=");
        sb.append(this.authenticationPurpose);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The hash uses the 31-multiplier scheme over the nine fields, and a null field adds 0. Enums
     * add their identity hash, which stays stable while the process runs.
     */
    public final int hashCode() {
        String username = this.username;
        int i = 0;
        int hashCode = username == null ? 0 : username.hashCode();
        String password = this.password;
        int hashCode2 = password == null ? 0 : password.hashCode();
        String customerNumber = this.customerNumber;
        int hashCode3 = customerNumber == null ? 0 : customerNumber.hashCode();
        String nationalCode = this.nationalCode;
        int hashCode4 = nationalCode == null ? 0 : nationalCode.hashCode();
        LoginCustomerType customerType = this.customerType;
        int hashCode5 = customerType == null ? 0 : customerType.hashCode();
        String mobileNumber = this.mobileNumber;
        int hashCode6 = mobileNumber == null ? 0 : mobileNumber.hashCode();
        String fullName = this.fullName;
        int hashCode7 = fullName == null ? 0 : fullName.hashCode();
        LoginType loginType = this.loginType;
        int hashCode8 = loginType == null ? 0 : loginType.hashCode();
        BaselineDimensionDependency authenticationPurpose = this.authenticationPurpose;
        if (authenticationPurpose != null) {
            i = authenticationPurpose.hashCode();
        }
        return (((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + i;
    }

    /**
     * String fields are compared through columnMeasurementHelper.ResultBlockList. The enum fields
     * are compared by reference, which works because each enum constant exists only once.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositLoginNavigationModel)) {
            return false;
        }
        DepositLoginNavigationModel depositLoginNavigationModel = (DepositLoginNavigationModel) obj;
        if (!columnMeasurementHelper.ResultBlockList((Object) this.username, (Object) depositLoginNavigationModel.username)) {
            return false;
        }
        if (!columnMeasurementHelper.ResultBlockList((Object) this.password, (Object) depositLoginNavigationModel.password)) {
            return false;
        }
        if (!columnMeasurementHelper.ResultBlockList((Object) this.customerNumber, (Object) depositLoginNavigationModel.customerNumber)) {
            return false;
        }
        if (!columnMeasurementHelper.ResultBlockList((Object) this.nationalCode, (Object) depositLoginNavigationModel.nationalCode)) {
            return false;
        }
        if (this.customerType != depositLoginNavigationModel.customerType) {
            return false;
        }
        if (!columnMeasurementHelper.ResultBlockList((Object) this.mobileNumber, (Object) depositLoginNavigationModel.mobileNumber)) {
            return false;
        }
        if (!columnMeasurementHelper.ResultBlockList((Object) this.fullName, (Object) depositLoginNavigationModel.fullName)) {
            return false;
        }
        if (this.loginType != depositLoginNavigationModel.loginType) {
            return false;
        }
        // The last comparison's result becomes the return value: the method returns true only when
        // every earlier check has passed.
        if (this.authenticationPurpose == depositLoginNavigationModel.authenticationPurpose) {
            return true;
        }
        return false;
    }

    public static final class RequestMethod implements Parcelable.Creator {
        /**
         * Fields are read in writeToParcel's order, and a 0 flag before an enum field leaves that
         * field null.
         */
        public final Object createFromParcel(Parcel parcel) {
            columnMeasurementHelper.RequestMethod(parcel, "");
            String username = parcel.readString();
            String password = parcel.readString();
            String customerNumber = parcel.readString();
            String nationalCode = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException when the stored name matches no
            // LoginCustomerType constant.
            LoginCustomerType customerType = parcel.readInt() == 0 ? null : LoginCustomerType.valueOf(parcel.readString());
            String mobileNumber = parcel.readString();
            String fullName = parcel.readString();
            LoginType loginType = parcel.readInt() == 0 ? null : LoginType.valueOf(parcel.readString());
            BaselineDimensionDependency authenticationPurpose = parcel.readInt() == 0 ? null : BaselineDimensionDependency.valueOf(parcel.readString());
            return new DepositLoginNavigationModel(username, password, customerNumber, nationalCode, customerType, mobileNumber, fullName, loginType, authenticationPurpose);
        }

        public final Object[] newArray(int i) {
            return new DepositLoginNavigationModel[i];
        }
    }

    public DepositLoginNavigationModel() {
        // 511 has bits 1 through 256 set, so every argument checked against the mask becomes null.
        // authenticationPurpose is null anyway, so the result is a model with all nine fields
        // null.
        this((String) null, (String) null, (String) null, (String) null, (LoginCustomerType) null, (String) null, (String) null, (LoginType) null, 511);
    }

    // Copies the model, replacing the credentials and the login type
    public static DepositLoginNavigationModel ComposerImpldoComposelambda38inlinedsortBy1(DepositLoginNavigationModel model, String username, String password, LoginType loginType) {
        // model must not be null, because its fields are read directly. The new object shares
        // model's references for customerNumber, nationalCode, customerType, mobileNumber,
        // fullName and authenticationPurpose, and model itself is left unchanged.
        return new DepositLoginNavigationModel(username, password, model.customerNumber, model.nationalCode, model.customerType, model.mobileNumber, model.fullName, loginType, model.authenticationPurpose);
    }
}
