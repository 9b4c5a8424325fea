package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

/**
 * The cheque being transferred (or given back) in the Sayad transfer steps: one shared instance
 * that the steps fill in turn and that the request sends as its transferCheque.
 */
public class SayadChequeTransferModel extends BaseRestMessage {
    @SerializedName("sayadId")
    public String sayadId;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("description")
    public String description;
    @SerializedName("toIban")
    public String shebaNumber;
    @SerializedName("reason")
    public String reason;
    @SerializedName("receivers")
    public ArrayList<SayadReceiverModel> receivers = new ArrayList<>();
    @SerializedName("signers")
    public ArrayList<SayadTransferSignerModel> signerList = new ArrayList<>();

    private static SayadChequeTransferModel sayadChequeTransferModel;

    /** The signers as entered (display list); the request carries them in signerList. */
    private transient ArrayList<SayadReceiverModel> signers = new ArrayList<>();
    private transient String bankName;
    private transient int bankLogo;
    private transient String reasonName;

    public static SayadChequeTransferModel getInstance() {
        if (sayadChequeTransferModel == null) {
            sayadChequeTransferModel = new SayadChequeTransferModel();
        }
        return sayadChequeTransferModel;
    }

    public void resetInstance() {
        sayadChequeTransferModel = new SayadChequeTransferModel();
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShebaNumber() {
        return shebaNumber;
    }

    public void setShebaNumber(String shebaNumber) {
        this.shebaNumber = shebaNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ArrayList<SayadReceiverModel> getReceivers() {
        return receivers;
    }

    public void setReceivers(ArrayList<SayadReceiverModel> receivers) {
        this.receivers = receivers;
    }

    public ArrayList<SayadReceiverModel> getSigners() {
        return signers;
    }

    public void setSigners(ArrayList<SayadReceiverModel> signers) {
        this.signers = signers;
    }

    public ArrayList<SayadTransferSignerModel> getSignerList() {
        return signerList;
    }

    public void setSignerList(ArrayList<SayadTransferSignerModel> signerList) {
        this.signerList = signerList;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(int bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
