/*
 * Holds a deposit owner's name, a payment id and a flag saying whether a second factor is needed,
 * with plain accessors.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class BillNumberGeneratorDocResponseModel implements Serializable {

    public String depositOwnerName;
    public String paymentId;
    /**
     * Stays false when the key is missing from the input, because Gson keeps a field's default
     * when it finds no value for it.
     */
    public boolean twoFactorNeeded;


    public String getDepositOwnerName() {
        return depositOwnerName;
    }

    public void setDepositOwnerName(String depositOwnerName) {
        this.depositOwnerName = depositOwnerName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public boolean isTwoFactorNeeded() {
        return twoFactorNeeded;
    }

    public void setTwoFactorNeeded(boolean twoFactorNeeded) {
        this.twoFactorNeeded = twoFactorNeeded;
    }
}
