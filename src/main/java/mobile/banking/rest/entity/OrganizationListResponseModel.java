package mobile.banking.rest.entity;

/**
 * A model that Gson fills field by field (its generated adapter OrganizationListResponseModelTypeAdapter);
 * setters for mobile.banking.viewmodel.OrganizationListCallback, Serializable for the organization picker's result extra.
 */
public class OrganizationListResponseModel implements java.io.Serializable {
    public String code;
    public String depositNumber;
    public String name;

    public String getCode() {
        return code;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setName(String name) {
        this.name = name;
    }
}
