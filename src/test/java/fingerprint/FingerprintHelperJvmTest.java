package fingerprint;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** LoginActivity's fingerprint login splits the decrypted credential into username and password. */
public class FingerprintHelperJvmTest {

    @Test
    public void splitGivesUsernameThenPasswordAndKeepsSeparatorsInThePassword() {
        String joined = FingerprintHelper.encryptText("customer42", "pa\nss");
        assertArrayEquals(new String[]{"customer42", "pa\nss"}, FingerprintHelper.splitCredentials(joined));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aCredentialWithoutUsernameIsRefused() {
        FingerprintHelper.splitCredentials("passwordOnly");
    }
}
