package core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A closure of its caller (ShaparakCardListActivity.launchCardOtp): the one-time code
 * of a key (the MBS card the app keeps) for a moving input (mobile.banking.util.OtpUtil.getOtpInput, a counter), as an
 * HMAC-based one-time password (RFC 4226: HmacSHA1 of the counter, dynamic truncation, 6 digits;
 * the algorithm and length are not in the source: the standard ones).
 */
public final class OtpGenerator {
    private static final int DIGITS = 6;

    private OtpGenerator() {
    }

    public static String generate(String key, String input) {
        long counter = Long.parseLong(input);
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) counter;
            counter >>>= 8;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            hash = mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int modulus = 1;
        for (int i = 0; i < DIGITS; i++) {
            modulus *= 10;
        }
        StringBuilder code = new StringBuilder(Integer.toString(binary % modulus));
        while (code.length() < DIGITS) {
            code.insert(0, '0');
        }
        return code.toString();
    }
}
