package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.generators.PKCS12ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.Test;

/** o.PbeParametersGenerator: PKCS #12 key/IV derivation, checked against the library's own generator. */
public class PbeParametersGeneratorJvmTest {
    private static final byte[] SALT = {1, 2, 3, 4, 5, 6, 7, 8};

    private static void setUp(PBEParametersGenerator g) {
        g.init(PBEParametersGenerator.PKCS12PasswordToBytes("secret".toCharArray()), SALT, 3);
    }

    @Test
    public void keyAndIvMatchPkcs12() {
        PbeParametersGenerator ours = new PbeParametersGenerator(new SHA1Digest());
        PKCS12ParametersGenerator reference = new PKCS12ParametersGenerator(new SHA1Digest());
        setUp(ours);
        setUp(reference);

        ParametersWithIV got = (ParametersWithIV) ours.generateDerivedParameters(256, 128);
        ParametersWithIV want = (ParametersWithIV) reference.generateDerivedParameters(256, 128);
        byte[] key = ((KeyParameter) got.getParameters()).getKey();
        assertArrayEquals(((KeyParameter) want.getParameters()).getKey(), key);
        assertArrayEquals(want.getIV(), got.getIV());
        assertFalse(Arrays.equals(Arrays.copyOf(key, 16), got.getIV()));

        assertArrayEquals(((KeyParameter) reference.generateDerivedMacParameters(160)).getKey(),
                ((KeyParameter) ours.generateDerivedMacParameters(160)).getKey());
    }
}
