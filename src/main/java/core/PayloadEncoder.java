package core;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import o.EndpointConfig;

/**
 * For its callers (o.EncodedPayloadBuilder.createPayload, the ceiling increase's
 * OTP in TransferCeilingRequestConfirmIncreaseActivity): a payload's text as it goes on the wire, Base64
 * as the transaction channel's lines (sender.PrimarySender). The bank's own envelope cipher is not in
 * the source.
 */
public final class PayloadEncoder {
    private PayloadEncoder() {
    }

    /** The Base64 of the text's UTF-8 bytes; null stays null. */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The Base64 bytes of a payload for the endpoint at that index of o.EndpointConfig.endpoints; an
     * index that names no endpoint is refused.
     */
    public static byte[] encode(byte[] payload, int endpoint) {
        if (endpoint < 0 || endpoint >= EndpointConfig.endpoints.size()) {
            throw new IllegalArgumentException("no endpoint " + endpoint + " of " + EndpointConfig.endpoints.size());
        }
        return Base64.getEncoder().encode(payload);
    }
}
