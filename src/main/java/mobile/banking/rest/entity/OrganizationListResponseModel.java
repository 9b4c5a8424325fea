package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter OrganizationListResponseModelTypeAdapter).
 */
public class OrganizationListResponseModel {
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
}
