/*
 * Collects the data for one cheque to be issued, either as a fresh object or through one shared
 * static instance from getInstance that several callers can fill in turn. The annotated public
 * fields become the JSON entries of SayadChequeRegisterRequestModel. The transient fields
 * bankName, bankLogo, reasonName and adapterSignerList hold extra values that Gson leaves out of
 * the body. resetInstance replaces the shared instance, so the next getInstance starts from the
 * defaults.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SayadChequeRegisterModel {
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("sayadId")
    public String sayadId;
    @SerializedName("serialNo")
    public String serialNo;
    @SerializedName("seriesNo")
    public String seriesNo;
    /**
     * amount is a long, so it is sent as a JSON number, while amount in SayadChequeInfoModel is a
     * string.
     */
    @SerializedName("amount")
    public long amount;
    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("description")
    public String description;
    @SerializedName("reason")
    public String reason;
    /**
     * The field is named shebaNumber but is written under the key toIban.
     */
    @SerializedName("toIban")
    public String shebaNumber;
    /**
     * Both lists start empty rather than null, so callers can add receivers and signer ids
     * straight away; a setter passed null undoes that.
     */
    @SerializedName("receivers")
    public ArrayList<SayadReceiverModel> receivers = new ArrayList<>();
    @SerializedName("identificationNumberSigners")
    public ArrayList<String> identificationNumberSigners = new ArrayList<>();
    /**
     * chequeType starts at 1 and is serialized as a number.
     */
    @SerializedName("chequeType")
    public int chequeType = 1;
    /**
     * Static, so Gson does not serialize it; it holds the object that getInstance returns.
     */
    private static SayadChequeRegisterModel sayadChequeRegisterModel;
    /**
     * transient keeps these four fields out of the Gson output, so they exist only on the client
     * side.
     */
    private transient ArrayList<SayadSignerModel> adapterSignerList = new ArrayList<>();
    private transient String bankName;
    private transient int bankLogo;
    private transient String reasonName;

    public static SayadChequeRegisterModel getInstance() {

        // The instance is created lazily on the first call, and every later call returns the same
        // object until resetInstance runs.
        if (sayadChequeRegisterModel == null) {
            sayadChequeRegisterModel = new SayadChequeRegisterModel();
        }
        return sayadChequeRegisterModel;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Although called on an instance, this replaces the static shared object and leaves the
     * caller's object as it is: after m = getInstance() and m.resetInstance(), getInstance()
     * returns a new object while m still holds the old values.
     */
    public void resetInstance() {
        sayadChequeRegisterModel = new SayadChequeRegisterModel();
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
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

    public ArrayList<SayadReceiverModel> getReceivers() {
        return receivers;
    }

    public void setReceivers(ArrayList<SayadReceiverModel> receivers) {
        this.receivers = receivers;
    }

    public ArrayList<String> getIdentificationNumberSigners() {
        return identificationNumberSigners;
    }

    public void setIdentificationNumberSigners(ArrayList<String> identificationNumberSigners) {
        this.identificationNumberSigners = identificationNumberSigners;
    }

    public ArrayList<SayadSignerModel> getAdapterSignerList() {
        return adapterSignerList;
    }

    public void setAdapterSignerList(ArrayList<SayadSignerModel> adapterSignerList) {
        this.adapterSignerList = adapterSignerList;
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

    public int getChequeType() {
        return chequeType;
    }

    public void setChequeType(int chequeType) {
        this.chequeType = chequeType;
    }
}
