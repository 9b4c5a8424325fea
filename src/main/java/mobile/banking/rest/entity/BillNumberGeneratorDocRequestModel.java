/*
 * Wraps a BillNumberGeneratorDocModel as the payload of a request, on top of whatever UserInfo
 * contributes. The nested model stays null until it is set.
 */
package mobile.banking.rest.entity;

public class BillNumberGeneratorDocRequestModel extends UserInfo {

    public BillNumberGeneratorDocModel billNumberGeneratorDocModel;

    public BillNumberGeneratorDocModel getBillNumberGeneratorDocModel() {
        return billNumberGeneratorDocModel;
    }

    public void setBillNumberGeneratorDocModel(BillNumberGeneratorDocModel billNumberGeneratorDocModel) {
        this.billNumberGeneratorDocModel = billNumberGeneratorDocModel;
    }
}
