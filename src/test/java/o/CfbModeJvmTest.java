package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.Test;

/** o.CfbMode: full-block CFB over AES matches standard CFB-128 and decrypts back. */
public class CfbModeJvmTest {
    private static byte[] seq(int n, int start) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (start + i * 7);
        }
        return b;
    }

    private static byte[] run(CfbMode mode, boolean enc, byte[] key, byte[] iv, byte[] in) {
        mode.init(enc, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] out = new byte[in.length];
        mode.processBytes(in, 0, in.length, out, 0);
        return out;
    }

    @Test
    public void roundTripMatchesStandardCfb128() {
        byte[] key = seq(16, 1);
        byte[] iv = seq(16, 100);
        byte[] plain = seq(40, 33);

        byte[] cipher = run(new CfbMode(AESEngine.newInstance()), true, key, iv, plain);
        assertFalse(Arrays.equals(plain, cipher));

        CFBBlockCipher reference = (CFBBlockCipher) CFBBlockCipher.newInstance(AESEngine.newInstance(), 128);
        reference.init(true, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] expected = new byte[plain.length];
        reference.processBytes(plain, 0, plain.length, expected, 0);
        assertArrayEquals(expected, cipher);

        assertArrayEquals(plain, run(new CfbMode(AESEngine.newInstance()), false, key, iv, cipher));
    }

    @Test
    public void resetRestartsFromTheIv() {
        byte[] key = seq(16, 5);
        byte[] iv = seq(16, 9);
        byte[] plain = seq(16, 0);
        CfbMode mode = new CfbMode(AESEngine.newInstance(), 64);
        byte[] first = run(mode, true, key, iv, plain);
        mode.reset();
        byte[] again = new byte[plain.length];
        mode.processBytes(plain, 0, plain.length, again, 0);
        assertArrayEquals(first, again);
        assertEquals(8, mode.getBlockSize());
    }

    @Test(expected = IllegalArgumentException.class)
    public void ivShorterThanTheBlockIsRefused() {
        new CfbMode(AESEngine.newInstance()).init(true, new ParametersWithIV(new KeyParameter(seq(16, 1)), new byte[8]));
    }
}
