package o;

/**
 * A generator of key pairs (public value first, private value second).
 */
public interface TransferPairGenerator {
    TransferPair generate();
}
