/*
 * Converts between text and QR code images with the ZXing library. createQrCode encodes a string
 * into a square bitmap whose dark modules take the app's Black colour and light ones its White
 * colour, and readQrCode scans a bitmap's pixels back into the encoded text. Both methods are
 * static and share no state, and each returns null for the failures it catches.
 */
package o;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import java.util.EnumMap;
import java.util.Hashtable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import mobile.banking.application.MobileApplication;

public final class QrCodeUtil {
    // Encodes the text as a square QR code bitmap; returns null when the text cannot be encoded.
    public static Bitmap createQrCode(String uri, int width) throws WriterException {
        BitMatrix bitMatrix;
        try {
            EnumMap hints = new EnumMap(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A margin of 0 drops the quiet zone around the symbol, so the code reaches the bitmap
            // edges. Level H lets the symbol survive the most damage at the cost of capacity.
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter writer = new QRCodeWriter();
            BarcodeFormat dataMatrixFormat = BarcodeFormat.DATA_MATRIX;
            // The same width is used for both sides, giving a square result. An
            // IllegalArgumentException from the writer becomes a null return, while a
            // WriterException still propagates to the caller.
            bitMatrix = writer.encode(uri, BarcodeFormat.QR_CODE, width, width, hints);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        // Pixels are stored row by row, so module (x, y) lands at index y * width + x; with width
        // 100, (3, 2) maps to 203.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[(y * matrixWidth) + x] = ContextCompat.getColor(MobileApplication.getContext(), mob.banking.android.R.color.Black);
                } else {
                    pixels[(y * matrixWidth) + x] = ContextCompat.getColor(MobileApplication.getContext(), mob.banking.android.R.color.White);
                }
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return createBitmap;
    }

    // Decodes the text of a QR code found in the bitmap; returns null when nothing could be read.
    public static String readQrCode(Bitmap bitmap) {
        String result;
        try {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Hashtable hints = new Hashtable();
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            result = null;
        }
        return result;
    }
}
