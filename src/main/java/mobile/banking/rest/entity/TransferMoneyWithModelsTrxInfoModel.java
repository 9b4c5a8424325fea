package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter SetOrganizationTransferMoneyRequestModelAdapter).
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
}
