/*
 * Builds a key pair in a modular group. It draws a random 256-bit exponent r below the group
 * order, requiring a NAF weight of at least 64, and pairs g^r mod p with r.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class BlindingFactorGenerator implements KeyPairSource {

	public KeyGenerationContext state;

	@Override
	public final TransferPair generateKeyPair() {
		GroupParameters params = state.parameters;
		SecureRandom random = state.random;
		BigInteger rInt = params.order;
		BigInteger p = params.modulus;
		BigInteger g = params.generator;

		// random exponent in (0, order) whose NAF weight is at least 64
		BigInteger r;
		do {
			// Redraws until all three conditions hold. An order of 1 or less would leave no valid
			// r, and the loop would never end.
			r = new BigInteger(256, random);
		}
		while (r.signum() <= 0
				|| r.compareTo(rInt) >= 0
				|| NafUtil.weight(r) < 64);

		BigInteger gr = g.modPow(r, p);

		return new TransferPair(
				new PublicKeyValue(gr, params),
				new PrivateKeyValue(r, params)
		);
	}
}
