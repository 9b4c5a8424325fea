package model;

import java.io.Serializable;

/**
 * For its callers (o.CreditCardDetailMessage, CreditCardRequestActivity, which receives it
 * as the "credit_card_detail" extra): a credit card's account as the bank tells it, its number and what is owed.
 */
public class CreditCardDetail implements Serializable {
    public String cardNumber;
    public double totalAmount;
}
