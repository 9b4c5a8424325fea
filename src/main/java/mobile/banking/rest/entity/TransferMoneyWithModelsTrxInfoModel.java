package mobile.banking.rest.entity;

/**
 * A model that Gson fills field by field (its generated adapter SetOrganizationTransferMoneyRequestModelAdapter).
 */
public class TransferMoneyWithModelsTrxInfoModel {
    public long amount;
    public Integer currencyIsoCode;
    public String destComment;
    public String destDepositNumber;
    public String otp;
    public String paymentId;
    public String sourceDepositNumber;
    public String srcComment;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrencyIsoCode(Integer currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setDestComment(String destComment) {
        this.destComment = destComment;
    }

    public void setSrcComment(String srcComment) {
        this.srcComment = srcComment;
    }

    public void setDestDepositNumber(String destDepositNumber) {
        this.destDepositNumber = destDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
