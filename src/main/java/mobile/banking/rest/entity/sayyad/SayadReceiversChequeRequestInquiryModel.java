/*
 * Serializable request that wraps one SayadReceiversChequeRequestModel under the JSON key
 * inquiryEntity, alongside whatever BaseRestMessage adds; the accessors read and replace that
 * single reference.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadReceiversChequeRequestInquiryModel extends BaseRestMessage implements Serializable {

    @SerializedName("inquiryEntity")
    public SayadReceiversChequeRequestModel inquiryEntity;

    public SayadReceiversChequeRequestModel getInquiryEntity() {
        return inquiryEntity;
    }

    public void setInquiryEntity(SayadReceiversChequeRequestModel inquiryEntity) {
        this.inquiryEntity = inquiryEntity;
    }
}
