package o;


import org.bouncycastle.crypto.CipherParameters;
public final class ByteMixer extends BaseCipher {
    // Diversifies the key bytes in place over eight rounds, selected by the mask bits.
    private static byte[] mix(byte[] input, byte[] mask, byte[] key) {
        // input must hold at least 32 bytes: eight ints at offsets 0 to 28. mask needs at least
        // eight bytes, one per round.
        for (int round = 0; round != 8; ++round) {
            int sumSet = 0, sumClear = 0;
            for (int i = 0; i != 8; ++i) {
                int n = BytePacking.toInt(input, i << 2);
                // Bit i of mask[round] sends int i into the first sum; otherwise it goes into the
                // second. Both sums wrap on int overflow.
                boolean bitSet = (mask[round] & (1 << i)) != 0;
                if (bitSet) {
                    sumSet += n;
                }
                else {
                    sumClear += n;
                }
            }

            byte[] newKey = new byte[8];
            BytePacking.fromInt(sumSet, newKey, 0);
            BytePacking.fromInt(sumClear, newKey, 4);

            // Each round's cipher is keyed from input as the previous round left it.
            FeedbackCipher cipher = new FeedbackCipher(new BlockEngine());
            cipher.init(true, new IvParams(
                    new KeyedParams(new RawKey(input), key), newKey));
            // Four blocks at offsets 0, 8, 16 and 24 overwrite input in place.
            cipher.processBlock(input, 0, input, 0);
            cipher.processBlock(input, 8, input, 8);
            cipher.processBlock(input, 16, input, 16);
            cipher.processBlock(input, 24, input, 24);
        }
        return input;
    }

    @Override
    public final void init(boolean encrypt, CipherParameters params) {
        // After unwrapping, params must be MaskedParams, otherwise the cast throws
        // ClassCastException.
        params = params instanceof ParamsWrapper ? ((ParamsWrapper)params).parameters : params;
        MaskedParams maskedParams = (MaskedParams) params;
        RawKey rawKey = maskedParams.parameters instanceof KeyedParams
                ? (RawKey) ((KeyedParams) maskedParams.parameters).parameters
                : (RawKey) maskedParams.parameters;
        byte[] key = maskedParams.parameters instanceof KeyedParams
                ? ((KeyedParams) maskedParams.parameters).key
                : null;
        // mix returns the same array it was given, so the caller's key bytes are overwritten.
        rawKey = new RawKey(mix(rawKey.bytes, maskedParams.mask, key));
        // Rebuilds the same wrapper shape around the mixed key, with or without KeyedParams.
        super.init(encrypt, key != null
                ? new MaskedParams(new KeyedParams(rawKey, key), maskedParams.mask)
                : new MaskedParams(rawKey, maskedParams.mask));
    }
}
