package common;

/**
 * For its caller (ChargeDepositActivity2's char decoder of its integrity check): the
 * decoder's state, its key and the position it has reached.
 */
public final class Chars {
    public int hash;
    public int rev;
}
