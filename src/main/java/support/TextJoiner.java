package support;

import o.CipherUtil;
import o.CryptoException;

/**
 * For its caller (CardOperationActivity, the card OTP through the MBS message box): the
 * text that goes with that request, the profile's mobile number encrypted with the app's key, as
 * CardListMultiPurposeActivity makes it for the same request (o.CipherUtil.encryptWithHexKey); a failed encryption
 * is thrown unchecked, as the caller catches none.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, String hexKey) {
        try {
            return CipherUtil.encryptWithHexKey(text, hexKey);
        } catch (CryptoException e) {
            throw new IllegalStateException(e);
        }
    }
}
