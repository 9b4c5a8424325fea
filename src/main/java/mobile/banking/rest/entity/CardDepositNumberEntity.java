package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter CardDepositNumberEntityTypeAdapter, DeleteCardDepositAdapter).
 */
public class CardDepositNumberEntity {
    public String number;
}
