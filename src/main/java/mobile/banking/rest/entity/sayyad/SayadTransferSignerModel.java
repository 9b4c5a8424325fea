/*
 * Serializable pairing of one SayadReceiverModel with a legalStamp string, mapped by Gson under
 * the keys signer and legalStamp.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SayadTransferSignerModel implements Serializable {
    @SerializedName("signer")
    SayadReceiverModel signer;

    @SerializedName("legalStamp")
    String legalStamp;

    /**
     * Leaves both fields null.
     */
    public SayadTransferSignerModel() {
    }

    public SayadTransferSignerModel(SayadReceiverModel signer, String legalStamp) {
        this.signer = signer;
        this.legalStamp = legalStamp;
    }

    public SayadReceiverModel getSigner() {
        return signer;
    }

    public void setSigner(SayadReceiverModel signer) {
        this.signer = signer;
    }

    public String getLegalStamp() {
        return legalStamp;
    }

    public void setLegalStamp(String legalStamp) {
        this.legalStamp = legalStamp;
    }
}
