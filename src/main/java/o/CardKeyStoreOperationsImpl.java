/*
 * Keeps one string encrypted under an RSA key from the Android keystore and saves the ciphertext
 * in private shared preferences. The alias from KeyAliases names both the key and the preference
 * entry, which ties the three storage methods together: storeValue generates the key and writes
 * the ciphertext, getStoredValue reads and decrypts it, and deleteKey hands the alias to
 * SecureKeyStorage.removeKey. The preferences object is a static field on SecureKeyStorage,
 * created by whichever method needs it first. Every exception is caught and passed to NoOpLogger,
 * so callers see null or no effect instead of a throw. checkCardStatus never touches the stored
 * value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import javax.crypto.Cipher;

import mobile.banking.application.MobileApplication;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class CardKeyStoreOperationsImpl implements CardKeyStoreOperations {

    @onTouchEvent
    public CardKeyStoreOperationsImpl() {
    }

    @Override
    public String getStoredValue() {
        // Returns the decrypted value, or null when nothing is stored under the alias or when any
        // step throws.
        try {
            String encryptAlias = KeyAliases.getEncryptAlias();
            // Creates the shared preferences on first use; storeValue does the same, so the two
            // can be called in either order.
            if (SecureKeyStorage.preferences == null) {
                SecureKeyStorage.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            String savedEncryptedValue = SecureKeyStorage.preferences.getString(encryptAlias, null);
            if (savedEncryptedValue != null) {
                // Decrypts with the same alias the value was stored under, so it only succeeds
                // against the key that storeValue generated.
                String decryptedValue = RsaCipherHelper.INSTANCE.decrypt(savedEncryptedValue, encryptAlias);
                return decryptedValue;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return null;
    }

    @Override
    public void storeValue(String valueToEncrypt) {
        // Each call generates a new RSA key pair under the alias, encrypts with its public half
        // and overwrites the stored ciphertext. If anything throws before the write, the
        // preferences keep their previous content.
        try {
            String encryptAlias = KeyAliases.getEncryptAlias();
            RsaKeySize keySize = RsaKeySize.Key4096;
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // The key may encrypt and decrypt, uses PKCS#1 padding, and takes its size from
            // RsaKeySize.Key4096.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(encryptAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings("PKCS1Padding")
                    .setKeySize(keySize.toInt())
                    .build();
            keyPairGenerator.initialize(spec);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            PublicKey publicKey = keyPair.getPublic();
            Cipher cipher = RsaCipherHelper.createCipher();
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] plainBytes = valueToEncrypt.getBytes(setSplitBackground.asInterface);
            String encryptedValue = RsaCipherHelper.encodeToString(RsaCipherHelper.doFinal(cipher, plainBytes), 0);
            if (SecureKeyStorage.preferences == null) {
                SecureKeyStorage.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = SecureKeyStorage.preferences.edit();
            editor.putString(encryptAlias, encryptedValue);
            // commit writes synchronously, so the value is persisted when storeValue returns; its
            // boolean result is not checked.
            editor.commit();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void deleteKey() {
        try {
            String encryptAlias = KeyAliases.getEncryptAlias();
            SecureKeyStorage.removeKey(encryptAlias);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public Object checkCardStatus(SourceCardResponseDomainModel cardResponseDomainEntity, String provisionId) {
        if (CardStatusChecks.isActive(cardResponseDomainEntity.status)) {
            return SourceCardStatus.Active;
        }
        // areEqual is null-safe, so a null deviceId on the card only matches a null device id.
        if (Intrinsics.areEqual((Object) DeviceIdentity.getId(), (Object) cardResponseDomainEntity.deviceId)) {
            if (UiUtils.isNotEmpty(cardResponseDomainEntity.token)) {
                if (UiUtils.isNotEmpty(provisionId)) {
                    return SourceCardStatus.Active;
                } else {
                    return SourceCardStatus.Reactivation;
                }
            } else {
                return SourceCardStatus.Register;
            }
        } else {
            return SourceCardStatus.Register;
        }
    }
}
