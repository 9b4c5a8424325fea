/*
 * Describes one cheque as returned by an inquiry, where SayadChequeInquiryResponseModel holds it
 * under chequeInfo. Gson fills the public fields by the keys in the annotations, and the getters
 * and setters only read and write those same fields, so direct field access and accessor calls see
 * the same state. Most values stay strings as received, including amount and the dates, so any
 * arithmetic or date handling is left to callers. Implementing Serializable lets a whole instance
 * be written with Java object serialization.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization also writes the three SayadReceiverModel lists, so when any of them holds
 * elements those elements must be serializable too, or writing the object throws
 * NotSerializableException.
 */
public class SayadChequeInfoModel implements Serializable {
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("branchCode")
    public String branchCode;
    /**
     * amount is a string here, unlike the long amount of SayadChequeRegisterModel, so it must be
     * parsed before being compared or summed.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * Several values come in pairs, such as blockStatus with blockStatusStr, locked with
     * lockedStr, and the guarantee, cheque status, type and media fields; the class keeps both
     * members of each pair separately and never derives one from the other.
     */
    @SerializedName("blockStatus")
    public String blockStatus;
    @SerializedName("blockStatusStr")
    public String blockStatusStr;
    /**
     * dueDate and issueDate are plain strings with no parsing here, so their format is whatever
     * the response carries.
     */
    @SerializedName("dueDate")
    public String dueDate;
    @SerializedName("description")
    public String description;
    @SerializedName("currency")
    public String currency;
    @SerializedName("fromIban")
    public String fromIban;
    @SerializedName("locked")
    public String locked;
    @SerializedName("lockedStr")
    public String lockedStr;
    @SerializedName("reason")
    public String reason;
    @SerializedName("guaranteeStatus")
    public String guaranteeStatus;
    @SerializedName("guaranteeStatusStr")
    public String guaranteeStatusStr;
    @SerializedName("serialNo")
    public String serialNo;
    @SerializedName("seriesNo")
    public String seriesNo;
    @SerializedName("issueDate")
    public String issueDate;
    @SerializedName("chequeStatus")
    public String chequeStatus;
    @SerializedName("chequeStatusStr")
    public String chequeStatusStr;
    @SerializedName("chequeType")
    public String chequeType;
    @SerializedName("chequeTypeStr")
    public String chequeTypeStr;
    @SerializedName("chequeMedia")
    public String chequeMedia;
    @SerializedName("chequeMediaStr")
    public String chequeMediaStr;
    @SerializedName("requestTraceId")
    public String requestTraceId;
    /**
     * signers, receivers and holders share the element type SayadReceiverModel; each stays null
     * when its key is missing from the JSON, so callers iterating them must check for null first.
     */
    @SerializedName("signers")
    public ArrayList<SayadReceiverModel> signers;
    @SerializedName("receivers")
    public ArrayList<SayadReceiverModel> receivers;
    /**
     * giveBack is the only primitive field, so a response without the key leaves it at 0 rather
     * than null, and a caller cannot tell an absent value from an explicit 0.
     */
    @SerializedName("giveBack")
    public int giveBack;
    @SerializedName("holders")
    public ArrayList<SayadReceiverModel> holders;
    /**
     * The key curTransferDescripion is spelled exactly as the field, and it must match the
     * server's key letter for letter; changing the annotation value alone would stop the value
     * from being read.
     */
    @SerializedName("curTransferDescripion")
    public String curTransferDescripion;
    @SerializedName("curTransferReason")
    public String curTransferReason;


    /**
     * Returns the list object itself, not a copy, so changes a caller makes to it are visible
     * through this model.
     */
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }


    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getChequeStatus() {
        return chequeStatus;
    }

    public void setChequeStatus(String chequeStatus) {
        this.chequeStatus = chequeStatus;
    }

    public String getChequeStatusStr() {
        return chequeStatusStr;
    }

    public void setChequeStatusStr(String chequeStatusStr) {
        this.chequeStatusStr = chequeStatusStr;
    }

    public String getFromIban() {
        return fromIban;
    }

    public void setFromIban(String fromIban) {
        this.fromIban = fromIban;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public String getChequeType() {
        return chequeType;
    }

    public void setChequeType(String chequeType) {
        this.chequeType = chequeType;
    }

    public String getChequeTypeStr() {
        return chequeTypeStr;
    }

    public void setChequeTypeStr(String chequeTypeStr) {
        this.chequeTypeStr = chequeTypeStr;
    }

    public String getChequeMedia() {
        return chequeMedia;
    }

    public void setChequeMedia(String chequeMedia) {
        this.chequeMedia = chequeMedia;
    }

    public String getChequeMediaStr() {
        return chequeMediaStr;
    }

    public void setChequeMediaStr(String chequeMediaStr) {
        this.chequeMediaStr = chequeMediaStr;
    }

    public String getGuaranteeStatus() {
        return guaranteeStatus;
    }

    public int getGiveBack() {
        return giveBack;
    }

    public void setGiveBack(int giveBack) {
        this.giveBack = giveBack;
    }

    public void setGuaranteeStatus(String guaranteeStatus) {
        this.guaranteeStatus = guaranteeStatus;
    }

    public String getGuaranteeStatusStr() {
        return guaranteeStatusStr;
    }

    public void setGuaranteeStatusStr(String guaranteeStatusStr) {
        this.guaranteeStatusStr = guaranteeStatusStr;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
    }

    public String getBlockStatusStr() {
        return blockStatusStr;
    }

    public void setBlockStatusStr(String blockStatusStr) {
        this.blockStatusStr = blockStatusStr;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }

    public String getLockedStr() {
        return lockedStr;
    }

    public void setLockedStr(String lockedStr) {
        this.lockedStr = lockedStr;
    }

    public String getCurTransferDescripion() {
        return curTransferDescripion;
    }

    public void setCurTransferDescripion(String curTransferDescripion) {
        this.curTransferDescripion = curTransferDescripion;
    }

    public String getCurTransferReason() {
        return curTransferReason;
    }

    public void setCurTransferReason(String curTransferReason) {
        this.curTransferReason = curTransferReason;
    }

    /**
     * Like the other list getters, this can return null when the holders key was absent.
     */
    public ArrayList<SayadReceiverModel> getHolders() {
        return holders;
    }

    public void setHolders(ArrayList<SayadReceiverModel> holders) {
        this.holders = holders;
    }
}
