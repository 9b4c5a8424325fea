package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.bouncycastle.crypto.engines.CryptoProWrapEngine;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.junit.Test;

/** o.ByteMixer: the key is diversified by the UKM before wrapping (CryptoPro key wrap). */
public class ByteMixerJvmTest {
    private static byte[] seq(int n, int start) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (start + i * 13);
        }
        return b;
    }

    @Test
    public void wrapMatchesCryptoProKeyWrap() {
        byte[] sBox = GOST28147Engine.getSBox("E-A");
        byte[] ukm = seq(8, 3);
        byte[] cek = seq(32, 50);

        ByteMixer ours = new ByteMixer();
        ours.init(true, new ParametersWithUKM(new ParametersWithSBox(new KeyParameter(seq(32, 1)), sBox), ukm));
        byte[] wrapped = ours.wrap(cek, 0, cek.length);

        CryptoProWrapEngine reference = new CryptoProWrapEngine();
        reference.init(true, new ParametersWithUKM(new ParametersWithSBox(new KeyParameter(seq(32, 1)), sBox), ukm));
        assertArrayEquals(reference.wrap(cek, 0, cek.length), wrapped);

        // a different UKM diversifies the key differently
        ByteMixer other = new ByteMixer();
        other.init(true, new ParametersWithUKM(new ParametersWithSBox(new KeyParameter(seq(32, 1)), sBox), seq(8, 4)));
        assertFalse(Arrays.equals(wrapped, other.wrap(cek, 0, cek.length)));
    }
}
