/*
 * Wraps one deposit number, whose JSON key follows Gson's field naming policy.
 */
package mobile.banking.rest.entity;

public class DepositBillStructureModel {

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String depositNumber;
}
