/*
 * Provides crypto objects for dependency injection. These are an RSA key pair generator and a key
 * store, both backed by the Android keystore provider, a wrapper around that generator, and an AES
 * key plus cipher helper derived from the device id. The named qualifiers connect the pieces: the
 * wrapper takes the "rsa_keystore" generator, and the cipher helper takes the "android_id" key.
 */
package mobile.banking.data.common.crypto.di;

import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import shared.AesCipherHelper;
import javax.inject.Named;
import shared.CipherHelper;
import shared.DeviceInfo;
import shared.KeyPairGeneratorWrapper;
import kotlin.jvm.internal.Intrinsics;
import dagger.Provides;
import shared.TextCharsets;
import shared.TextHelper;

public final class CryptoModule {
    @Provides
    @Named(value = "rsa_keystore")
    public final KeyPairGenerator provideRsaKeyPairGenerator() {
        try {
            // getInstance declares checked exceptions for an unknown algorithm or provider. They
            // are caught below and rethrown unchanged, so this provider needs no throws clause.
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            Intrinsics.checkNotNull(instance, "");
            return instance;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword here only tells the compiler that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    @Provides
    public final KeyStore provideKeyStore() throws KeyStoreException {
        // The store comes back unloaded, so callers must call load before reading any entries.
        return KeyStore.getInstance("AndroidKeyStore");
    }

    @Provides
    public final KeyPairGeneratorWrapper provideKeyPairGeneratorWrapper(@Named(value = "rsa_keystore") KeyPairGenerator keyPairGenerator) {
        Intrinsics.checkNotNullParameter(keyPairGenerator, "");
        return new KeyPairGeneratorWrapper(keyPairGenerator);
    }

    @Provides
    @Named(value = "android_id")
    public final SecretKey provideAesKey() {
        TextHelper textHelper = TextHelper.INSTANCE;
        String deviceId = DeviceInfo.getDeviceId();
        Intrinsics.checkNotNull((Object) deviceId, "");
        Intrinsics.checkNotNullParameter(deviceId, "");
        Intrinsics.checkNotNullParameter("AES", "");
        // The device id is passed to TextHelper.fitToLength with length 16 before it is encoded,
        // and the key is built from the first 16 encoded bytes, which gives a 128-bit AES key.
        String keyText = TextHelper.fitToLength(deviceId, 16);
        Charset charset = TextCharsets.DEFAULT;
        byte[] bytes = keyText.getBytes(charset);
        Intrinsics.checkNotNull(bytes, "");
        // SecretKeySpec throws IllegalArgumentException if the encoded text is shorter than 16
        // bytes. Any bytes past the first 16 are ignored.
        return new SecretKeySpec(bytes, 0, 16, "AES");
    }

    @Provides
    @Named(value = "AES/CBC/PKCS7Paddingandroid_id")
    public final CipherHelper provideAesCipherHelper(@Named(value = "android_id") SecretKey secretKey) {
        Intrinsics.checkNotNullParameter(secretKey, "");
        // Each helper built here receives the same device-derived key through the "android_id"
        // qualifier.
        return new AesCipherHelper(secretKey);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
