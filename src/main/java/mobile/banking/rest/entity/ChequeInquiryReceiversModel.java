package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * The cheque whose receivers are inquired (the inquiryCheque
 * of ChequeInquiryReceiversRequestModel). SayadChequeInquiryReceiversActivity fills it and hands it
 * on as a Serializable intent extra; o.ChequeInquiryReceiversAdapter writes and reads these five
 * fields (amount a Long, idType an Integer, the others strings).
 */
public class ChequeInquiryReceiversModel implements Serializable {
    public Long amount;
    public String dueDate;
    public String idCode;
    public Integer idType;
    public String sayadId;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }
}
