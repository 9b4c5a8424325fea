/*
 * A request that nests a DepositBillStructureModel beside the inherited UserInfo fields. It has no
 * @SerializedName, so its key follows Gson's field naming policy.
 */
package mobile.banking.rest.entity;

public class DepositBillStructureRequestModel extends UserInfo {

    public DepositBillStructureModel getDepositBillStructureModel() {
        return depositBillStructureModel;
    }

    public void setDepositBillStructureModel(DepositBillStructureModel depositBillStructureModel) {
        this.depositBillStructureModel = depositBillStructureModel;
    }

    public DepositBillStructureModel depositBillStructureModel;
}
