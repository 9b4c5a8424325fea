package o;

/**
 * For its caller (DestinationCardDomainEntity, which implements it): a
 * notebook entry that gives its card number.
 */
public interface CardNumberHolder {
    String getCardNumber();
}
