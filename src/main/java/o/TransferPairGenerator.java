package o;

/**
 * Written for the build (P1a): a generator of key pairs (public value first, private value second).
 */
public interface TransferPairGenerator {
    TransferPair generate();
}
