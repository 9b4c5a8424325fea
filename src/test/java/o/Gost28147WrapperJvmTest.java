package o;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.engines.GOST28147WrapEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.junit.Test;

/** o.Gost28147Wrapper: GOST 28147 key wrap (32 encrypted bytes and a 4-byte MAC), unwrap checks the MAC. */
public class Gost28147WrapperJvmTest {
    private static byte[] seq(int n, int start) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (start + i * 11);
        }
        return b;
    }

    private static ParametersWithUKM params() {
        return new ParametersWithUKM(new ParametersWithSBox(new KeyParameter(seq(32, 2)), GOST28147Engine.getSBox("E-A")), seq(8, 7));
    }

    @Test
    public void wrapMatchesTheLibraryAndUnwrapsBack() throws Exception {
        byte[] cek = seq(32, 40);
        Gost28147Wrapper wrapper = new Gost28147Wrapper();
        wrapper.init(true, params());
        byte[] wrapped = wrapper.wrap(cek, cek.length);

        GOST28147WrapEngine reference = new GOST28147WrapEngine();
        reference.init(true, params());
        assertArrayEquals(reference.wrap(cek, 0, cek.length), wrapped);

        Gost28147Wrapper unwrapper = new Gost28147Wrapper();
        unwrapper.init(false, params());
        assertArrayEquals(cek, unwrapper.unwrap(wrapped, wrapped.length));
    }

    @Test(expected = IllegalStateException.class)
    public void aChangedMacIsRefused() throws Exception {
        byte[] cek = seq(32, 40);
        Gost28147Wrapper wrapper = new Gost28147Wrapper();
        wrapper.init(true, params());
        byte[] wrapped = wrapper.wrap(cek, cek.length);
        wrapped[wrapped.length - 1] ^= 1;
        Gost28147Wrapper unwrapper = new Gost28147Wrapper();
        unwrapper.init(false, params());
        unwrapper.unwrap(wrapped, wrapped.length);
    }
}
