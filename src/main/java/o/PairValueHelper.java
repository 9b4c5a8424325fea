package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Diffie-Hellman values for a group: a private value drawn as DhMath
 * draws it, and the public value g^x mod p.
 */
public final class PairValueHelper {
    public static final PairValueHelper INSTANCE = new PairValueHelper();

    private PairValueHelper() {
    }

    public static BigInteger createPrivateValue(ItemRequest group, SecureRandom random) {
        return DhMath.generatePrivateValue(group, random);
    }

    public static BigInteger createPublicValue(ItemRequest group, BigInteger privateValue) {
        return DhMath.computePublicValue(group, privateValue);
    }
}
