package core;

/**
 * For its caller (AppSessionManager.decryptSecret): joins the two parts of the
 * encrypted secret (hex), the profile's part (SecureConfig.keyData) first and the device's part
 * (KeyUtil.localSecret()) after it; a missing part counts as empty.
 */
public final class SecretCombiner {
    private SecretCombiner() {
    }

    public static String combine(String profilePart, String devicePart) {
        return (profilePart != null ? profilePart : "") + (devicePart != null ? devicePart : "");
    }
}
