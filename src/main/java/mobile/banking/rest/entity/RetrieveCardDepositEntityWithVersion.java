/*
 * Pairs a list of card deposits, each carrying its subSystem, with the server's version string in
 * one response object.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;

public class RetrieveCardDepositEntityWithVersion {
    public ArrayList<RetrieveCardDepositEntityWithSubSystem> cardDeposits;
    public String serverVersion;

    /**
     * Returns the stored list itself, so changing that list changes this object's contents.
     */
    public ArrayList<RetrieveCardDepositEntityWithSubSystem> getCardDeposits() {
        return cardDeposits;
    }

    public void setCardDeposits(ArrayList<RetrieveCardDepositEntityWithSubSystem> cardDeposits) {
        this.cardDeposits = cardDeposits;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

}
