/*
 * Wraps keys with GOST 28147-89 after first diversifying the key with the UKM. init strips
 * optional random and S-box layers, runs the key bytes through eight rounds of mix, and hands the
 * result to the parent wrap engine with the same S-box and UKM.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.engines.GOST28147WrapEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.bouncycastle.util.Pack;
public final class ByteMixer extends GOST28147WrapEngine {
    // Diversifies the key bytes in place over eight rounds, selected by the mask bits.
    private static byte[] mix(byte[] input, byte[] mask, byte[] key) {
        // Each round reads eight little-endian ints from the 32 key bytes, and bit i of
        // mask[round] sends int i to sumSet or to sumClear. For example, with mask[round] = 0x01
        // only int 0 goes to sumSet. Sums wrap modulo 2^32, so key and mask need at least 32 and 8
        // bytes.
        for (int round = 0; round != 8; ++round) {
            int sumSet = 0, sumClear = 0;
            for (int i = 0; i != 8; ++i) {
                int n = Pack.littleEndianToInt(input, i << 2);
                boolean bitSet = (mask[round] & (1 << i)) != 0;
                if (bitSet) {
                    sumSet += n;
                }
                else {
                    sumClear += n;
                }
            }

            byte[] newKey = new byte[8];
            Pack.intToLittleEndian(sumSet, newKey, 0);
            Pack.intToLittleEndian(sumClear, newKey, 4);

            // CFB with the current key and S-box encrypts the four 8-byte blocks in place, so the
            // next round sums the changed key.
            CfbMode cipher = new CfbMode(new GOST28147Engine());
            cipher.init(true, new ParametersWithIV(
                    new ParametersWithSBox(new KeyParameter(input), key), newKey));
            cipher.processBlock(input, 0, input, 0);
            cipher.processBlock(input, 8, input, 8);
            cipher.processBlock(input, 16, input, 16);
            cipher.processBlock(input, 24, input, 24);
        }
        return input;
    }

    @Override
    public final void init(boolean encrypt, CipherParameters params) {
        // The random source is dropped because it is never used; any parameters other than a
        // ParametersWithUKM then fail the cast.
        params = params instanceof ParametersWithRandom ? ((ParametersWithRandom)params).getParameters() : params;
        ParametersWithUKM maskedParams = (ParametersWithUKM) params;
        KeyParameter rawKey = maskedParams.getParameters() instanceof ParametersWithSBox
                ? (KeyParameter) ((ParametersWithSBox) maskedParams.getParameters()).getParameters()
                : (KeyParameter) maskedParams.getParameters();
        byte[] key = maskedParams.getParameters() instanceof ParametersWithSBox
                ? ((ParametersWithSBox) maskedParams.getParameters()).getSBox()
                : null;
        rawKey = new KeyParameter(mix(rawKey.getKey(), maskedParams.getUKM(), key));
        // The S-box and UKM are wrapped again around the diversified key so the parent engine
        // still receives both.
        super.init(encrypt, key != null
                ? new ParametersWithUKM(new ParametersWithSBox(rawKey, key), maskedParams.getUKM())
                : new ParametersWithUKM(rawKey, maskedParams.getUKM()));
    }
}
