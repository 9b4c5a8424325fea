/*
 * Request body that carries one SayadChequeTransferModel under the JSON key transferCheque, in
 * addition to whatever BaseRestMessage contributes; the field is public, so it can be set directly
 * or through the setter.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadChequeTransferRequestModel extends BaseRestMessage {
    @SerializedName("transferCheque")
    public SayadChequeTransferModel transferCheque;

    public SayadChequeTransferModel getTransferCheque() {
        return transferCheque;
    }

    public void setTransferCheque(SayadChequeTransferModel transferCheque) {
        this.transferCheque = transferCheque;
    }
}
