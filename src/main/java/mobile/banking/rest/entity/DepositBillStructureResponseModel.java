/*
 * A Serializable response holding one billStructureKey string, whose JSON key follows Gson's field
 * naming policy.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class DepositBillStructureResponseModel implements Serializable {
    public String getBillStructureKey() {
        return billStructureKey;
    }

    public void setBillStructureKey(String billStructureKey) {
        this.billStructureKey = billStructureKey;
    }

    public String billStructureKey;
}
