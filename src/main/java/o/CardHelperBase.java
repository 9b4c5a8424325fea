package o;

/**
 * For its one user (CardNumberHelper extends CardHelperBase): the base of the card
 * number helpers; CardNumberHelper's members are all static, so nothing of the base is used.
 */
public abstract class CardHelperBase {
}
