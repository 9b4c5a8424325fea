package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (o.ShahabCodeCallback that parses the "get-shahab-code" answer,
 * ReceiverInquiryCallback, SayadLevel3ViewModel.shahabInquiryResult and SayadLevel3Activity that shows it):
 * the Shahab code of a person with the national number it was asked for and the person's full name.
 */
public class SayadShahabInquiryModel extends BaseSayadResponseModel {
    @SerializedName("shahab")
    private String shahab;
    @SerializedName("nationalNumber")
    private String nationalNumber;
    @SerializedName("fullName")
    private String fullName;

    public String getShahab() {
        return shahab;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getFullName() {
        return fullName;
    }
}
