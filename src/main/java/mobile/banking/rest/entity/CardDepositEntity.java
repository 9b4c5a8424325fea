package mobile.banking.rest.entity;

/**
 * For its callers (SyncDestinationCardUtil, SaveCardDepositEntity,
 * common.BranchesRequestEntityAdapter's CardDepositEntityAdapter): one destination card that the app syncs with
 * the server, its holder's name and its number (without dashes).
 */
public class CardDepositEntity {
    public String name;
    public String number;

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
