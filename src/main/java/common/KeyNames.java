package common;

/**
 * For its caller (FingerprintHelper): the names under which the fingerprint key of
 * a login mode is kept, its AndroidKeyStore alias and the preference that records its padding type.
 */
public final class KeyNames {
    private KeyNames() {
    }

    /** The key's alias in AndroidKeyStore: one key for the card login (true), one for the user-name login. */
    public static String keyAlias(boolean cardLogin) {
        return cardLogin ? "mb_fingerprint_key_card" : "mb_fingerprint_key";
    }

    /** The preference holding the key's type (2: PKCS1 padding). */
    public static String prefKey(boolean cardLogin) {
        return cardLogin ? "fingerprint_key_type_card" : "fingerprint_key_type";
    }
}
