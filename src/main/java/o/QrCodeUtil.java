package o;

import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import java.util.EnumMap;
import java.util.Hashtable;

import mobile.banking.application.MobileApplication;

public final class QrCodeUtil {
    // Encodes the text as a square QR code bitmap; returns null when the text cannot be encoded.
    public static Bitmap createQrCode(String uri, int width) throws startAsSupportActionMode {
        // Hints ask for UTF-8 text, a margin of 0 and error correction level H.
        readFromParcel bitMatrix;
        try {
            EnumMap hints = new EnumMap(AppCompatDelegateImpl$Api26Impl.class);
            hints.put(AppCompatDelegateImpl$Api26Impl.CHARACTER_SET, "UTF-8");
            hints.put(AppCompatDelegateImpl$Api26Impl.MARGIN, 0);
            hints.put(AppCompatDelegateImpl$Api26Impl.ERROR_CORRECTION, selectTransition.H);
            AppCompatDelegateImpl$AppCompatWindowCallback writer = new AppCompatDelegateImpl$AppCompatWindowCallback();
            AppCompatDelegateImpl$Api24Impl dataMatrixFormat = AppCompatDelegateImpl$Api24Impl.DATA_MATRIX;
            bitMatrix = writer.asBinder(uri, AppCompatDelegateImpl$Api24Impl.QR_CODE, width, width, hints);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException becomes null; the declared startAsSupportActionMode
            // still reaches the caller.
            return null;
        }
        // The bitmap takes its size from the returned matrix, not from the requested width.
        int matrixWidth = bitMatrix.asBinder;
        int matrixHeight = bitMatrix.read;
        // Pixels are stored row by row: (x, y) sits at y * matrixWidth + x, so with a width of 3
        // the pixel (1, 2) lands at index 7.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                if (bitMatrix.RemoteActionCompatParcelizer(x, y)) {
                    pixels[(y * matrixWidth) + x] = ContextCompat.getColor(MobileApplication.getContext(), mob.banking.android.R.color.Black);
                } else {
                    pixels[(y * matrixWidth) + x] = ContextCompat.getColor(MobileApplication.getContext(), mob.banking.android.R.color.White);
                }
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        // The stride equals matrixWidth because the rows in the array are packed with no padding.
        createBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return createBitmap;
    }

    // Decodes the text of a QR code found in the bitmap; returns null when nothing could be read.
    public static String readQrCode(Bitmap bitmap) {
        String result;
        try {
            // One int per pixel, so a 1000 x 1000 bitmap needs a buffer of about 4 MB.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Hashtable hints = new Hashtable();
            hints.put(generateConfigDelta_colorMode.TRY_HARDER, Boolean.TRUE);
            result = new registerOnBackPressedCallback().asInterface(new AppCompatDelegateImpl$Api33Impl(new AppCompatDialog$$ExternalSyntheticLambda0(new onProvideKeyboardShortcuts(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).read;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            // Any failure, including a null bitmap, gives null instead of an exception.
            result = null;
        }
        return result;
    }
}
