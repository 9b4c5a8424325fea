/*
 * A request that adds an inquiryCheque object, under that JSON key, to the fields inherited from
 * UserInfo.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class ChequeInquiryReceiversRequestModel extends UserInfo {

    @SerializedName("inquiryCheque")
    public ChequeInquiryReceiversModel inquiryCheque;

    public ChequeInquiryReceiversModel getInquiryCheque() {
        return inquiryCheque;
    }

    public void setInquiryCheque(ChequeInquiryReceiversModel inquiryCheque) {
        this.inquiryCheque = inquiryCheque;
    }
}
