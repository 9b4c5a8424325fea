package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (mobile.banking.util.UserSettingUtil.checkRealUser and the
 * customer-info request o.ScrollingLogic that parses it): the server's answer on the customer, whether
 * the customer is a real (natural) person and the customer's identification (national) number.
 */
public class CustomerInfoResponseModel extends BaseSayadResponseModel {
    @SerializedName("isReal")
    private boolean isReal;
    @SerializedName("identificationNumber")
    private String identificationNumber;

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}
