package mobile.banking.rest.entity;

/**
 * A model that Gson fills field by field (its generated
 * adapter o.DepositKanonModelTypeAdapter; adapters.RequestLoanDepositListResponseTypeAdapter lists it).
 */
public class DepositKanonModel {
    public String code;
    public String name;
    public String status;
    public String statusName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
