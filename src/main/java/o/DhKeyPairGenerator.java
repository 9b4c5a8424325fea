/*
 * Produces a Diffie-Hellman key pair from params, which must be set first: a random private value
 * x from its dhParams and random, and the public value g^x mod p, both tagged with those
 * parameters.
 */
package o;

import java.math.BigInteger;

public class DhKeyPairGenerator implements KeyPairSource {
    public DhGenerationParameters params;

    @Override
    public final TransferPair generateKeyPair() {
        DhMath dhMath = DhMath.INSTANCE;
        ItemRequest itemRequest = this.params.dhParams;
        BigInteger privateValue = DhMath.generatePrivateValue(itemRequest, this.params.random);
        BigInteger publicValue = DhMath.computePublicValue(itemRequest, privateValue);
        return new TransferPair(new DhPublicKeyImpl(publicValue, itemRequest), new DhPrivateKeyImpl(privateValue, itemRequest));
    }
}
