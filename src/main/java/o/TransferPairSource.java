/*
 * Builds a key pair from the group parameters held in provider. It draws a private value with
 * provider.random, has PairValueHelper compute the public value from it, and tags both with the
 * same parameters.
 */
package o;

import java.math.BigInteger;

public class TransferPairSource implements TransferPairGenerator {
    /**
     * Must be assigned before generate is called, because generate dereferences it without a
     * check.
     */
    public TransferPairParameters provider;

    @Override
    public final TransferPair generate() {
        PairValueHelper helper = PairValueHelper.INSTANCE;
        GroupParameters groupParameters = provider.parameters;
        ItemRequest request = new ItemRequest(groupParameters.modulus, groupParameters.generator, null, groupParameters.bitLength);
        BigInteger privateValue = PairValueHelper.createPrivateValue(request, provider.random);
        return new TransferPair(new PublicValue(PairValueHelper.createPublicValue(request, privateValue), groupParameters), new PrivateValue(privateValue, groupParameters));
    }
}
