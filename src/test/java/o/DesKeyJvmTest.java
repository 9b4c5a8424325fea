package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;
import org.junit.Test;

/** DES and DESede key generation: odd parity, no weak keys, DESede parts that differ, sizes. */
public class DesKeyJvmTest {
    private static void assertOddParity(byte[] key) {
        for (byte b : key) {
            assertEquals(1, Integer.bitCount(b & 0xff) & 1);
        }
    }

    @Test
    public void weakKeysAreRecognised() {
        assertTrue(DesKeyUtil.isWeakKey(new byte[]{1, 1, 1, 1, 1, 1, 1, 1}, 0));
        assertTrue(DesKeyUtil.isWeakKey(new byte[]{0, 1, (byte) 0xfe, 1, (byte) 0xfe, 1, (byte) 0xfe, 1, (byte) 0xfe}, 1));
        assertFalse(DesKeyUtil.isWeakKey(new byte[]{1, 2, 4, 7, 8, 11, 13, 14}, 0));
    }

    @Test
    public void desKeysHaveOddParityAndAreNotWeak() {
        DesKeyGenerator generator = new DesKeyGenerator();
        generator.initialize(new KeyGenParameters(new SecureRandom(), 64));
        for (int i = 0; i < 50; i++) {
            byte[] key = generator.generateKey();
            assertEquals(8, key.length);
            assertOddParity(key);
            assertFalse(DesKeyUtil.isWeakKey(key, 0));
        }
    }

    @Test
    public void desEdeKeysAreTwoOrThreeDifferentParts() {
        DesEdeKeyGenerator generator = new DesEdeKeyGenerator();
        generator.init(new KeyGenerationParameters(new SecureRandom(), 112));
        byte[] two = generator.generateKey();
        assertEquals(16, two.length);
        assertOddParity(two);
        assertTrue(DesKeyUtils.isComplementationKey(two));
        generator.init(new KeyGenerationParameters(new SecureRandom(), 192));
        byte[] three = generator.generateKey();
        assertEquals(24, three.length);
        assertTrue(DesKeyUtils.isComplementationKey(three));
        assertFalse(DesKeyUtils.isComplementationKey(new byte[16]));
    }

    @Test(expected = IllegalArgumentException.class)
    public void desEdeRefusesOtherSizes() {
        new DesEdeKeyGenerator().init(new KeyGenerationParameters(new SecureRandom(), 64));
    }
}
