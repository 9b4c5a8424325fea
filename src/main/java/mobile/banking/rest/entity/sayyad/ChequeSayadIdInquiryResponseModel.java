package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the cheque search by Sayad id (pichak/search-cheque-by-sayad-id): the cheque found,
 * or the server's error message.
 */
public class ChequeSayadIdInquiryResponseModel {
    @SerializedName("chequeInfo")
    public ChequesInfo chequeInquiryModel;
    @SerializedName("errorMessage")
    public String errorMessage;

    public ChequesInfo getChequeInquiryModel() {
        return chequeInquiryModel;
    }

    public void setChequeInquiryModel(ChequesInfo chequeInquiryModel) {
        this.chequeInquiryModel = chequeInquiryModel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
