/*
 * Holds one string, read from and written to the JSON key maskedMobileNumber.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class CeilingIncreaseOTPResponseModel {

    @SerializedName("maskedMobileNumber")
    public String maskedMobileNumber;

    public String getMaskedMobileNumber() {
        return maskedMobileNumber;
    }

    public void setMaskedMobileNumber(String maskedMobileNumber) {
        this.maskedMobileNumber = maskedMobileNumber;
    }
}
