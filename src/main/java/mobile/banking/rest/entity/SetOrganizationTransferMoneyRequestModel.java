/*
 * Request wrapping one transfer details model for an organization transfer. As a UserInfo, it
 * takes the current customer id and session key from SessionStore when it is constructed.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class SetOrganizationTransferMoneyRequestModel extends UserInfo implements Serializable {

    public TransferMoneyWithModelsTrxInfoModel setTransferMoneyWithModelsTrxInfoModel;

    public TransferMoneyWithModelsTrxInfoModel getSetTransferMoneyWithModelsTrxInfoModel() {
        return setTransferMoneyWithModelsTrxInfoModel;
    }

    public void setSetTransferMoneyWithModelsTrxInfoModel(TransferMoneyWithModelsTrxInfoModel setTransferMoneyWithModelsTrxInfoModel) {
        this.setTransferMoneyWithModelsTrxInfoModel = setTransferMoneyWithModelsTrxInfoModel;
    }
}
