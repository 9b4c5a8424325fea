/*
 * Decodes a code from a binary image. It builds or reuses the image's pixel matrix, runs a
 * detector on it and decodes the detection into a result tagged with the AZTEC format constant.
 * Detection runs with argument false and, if that gives nothing, again with true. Result points go
 * to an optional callback hint before the result is built. Byte segments and error correction
 * level are attached as metadata only when present.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ResultDecoder implements CodeReader {
    @Override
    public final DecodeResult decode(AppCompatDelegateImpl$Api33Impl binaryBitmap) throws CodeNotFoundException, CodeFormatException {
        // Same as decoding with no hints, so no point callback is invoked.
        return decodeWithHints(binaryBitmap, null);
    }

    @Override
    public final DecodeResult decodeWithHints(AppCompatDelegateImpl$Api33Impl binaryBitmap, Map<DecodeHint, ?> map) throws CodeNotFoundException, CodeFormatException {
        // The matrix is computed once and cached on the input, so later decodes of the same image
        // reuse it.
        if (binaryBitmap.asInterface == null) {
            binaryBitmap.asInterface = binaryBitmap.onTransact.RemoteActionCompatParcelizer();
        }
        PixelMatrix matrix = binaryBitmap.asInterface;
        // One detector instance serves both detection attempts.
        AppCompatDelegateImpl$AutoTimeNightModeManager detector = new AppCompatDelegateImpl$AutoTimeNightModeManager(matrix);
        AppCompatDelegateImpl$PanelFeatureState$SavedState$1 savedState$1 = null;
        AppCompatDelegateImpl$AutoBatteryNightModeManager[] points = null;
        CodeNotFoundException notFoundException;
        CodeFormatException formatException;
        try {
            AppCompatDelegateImpl$AutoNightModeManager detection = detector.RemoteActionCompatParcelizer(false);
            points = detection.RemoteActionCompatParcelizer;
            savedState$1 = new AppCompatDelegateImpl$AutoNightModeManager$1().RemoteActionCompatParcelizer(detection);
            notFoundException = null;
            formatException = null;
        } catch (CodeNotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (CodeFormatException e) {
            formatException = e;
            notFoundException = null;
        }
        // second attempt with the other detection mode; the first failure wins when both fail
        if (savedState$1 == null) {
            try {
                AppCompatDelegateImpl$AutoNightModeManager detection = detector.RemoteActionCompatParcelizer(true);
                points = detection.RemoteActionCompatParcelizer;
                savedState$1 = new AppCompatDelegateImpl$AutoNightModeManager$1().RemoteActionCompatParcelizer(detection);
            } catch (CodeNotFoundException | CodeFormatException e) {
                // Both saved exceptions are null only when the first attempt returned null without
                // throwing; then the second attempt's own exception is rethrown.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (map != null) {
            // The points come from whichever attempt succeeded and are reported in array order
            // before the result is built.
            PointCallback callback = (PointCallback) map.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (AppCompatDelegateImpl$AutoBatteryNightModeManager point : points) {
                    callback.onPointFound(point);
                }
            }
        }
        DecodeResult result = new DecodeResult(savedState$1.IconCompatParcelizer, savedState$1.asInterface, points, AppCompatDelegateImpl$Api24Impl.AZTEC);
        List byteSegments = savedState$1.onTransact;
        // A metadata key is added only for a non-null value, so missing segments or level leave no
        // entry.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataKind.BYTE_SEGMENTS, byteSegments);
        }
        String errorCorrectionLevel = savedState$1.RemoteActionCompatParcelizer;
        if (errorCorrectionLevel != null) {
            result.putMetadata(ResultMetadataKind.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
        }
        return result;
    }

    /**
     * Nothing to clear; apart from the matrix cached on the input, no state outlives a call.
     */
    @Override
    public final void reset() {
    }
}
