package mobile.banking.rest.entity;

/**
 * A model that Gson fills field by field (its generated adapter CardDepositNumberEntityTypeAdapter, DeleteCardDepositAdapter).
 */
public class CardDepositNumberEntity {
    public String number;
}
