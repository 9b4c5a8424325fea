package mobile.banking.util;

import java.nio.charset.StandardCharsets;

import common.Base64Codec;

/**
 * For its callers (ScanCardTransferQRCodeActivity, CardTransferActivity; the
 * QR generator GenerateQRCodeActivity writes the other side): the text of a card-transfer QR code is
 * the Base64 form of the JSON of a QRCodeCardTransferModel. decode gives the JSON back, encode makes
 * the code's text.
 */
public final class QrCodeDecoder {
    private QrCodeDecoder() {
    }

    public static String decode(String qrText) {
        byte[] json = Base64Codec.decode(qrText.trim());
        if (json == null) {
            throw new IllegalArgumentException("not a card-transfer QR code");
        }
        return new String(json, StandardCharsets.UTF_8);
    }

    public static String encode(String json) {
        return Base64Codec.encode(json.getBytes(StandardCharsets.UTF_8));
    }
}
