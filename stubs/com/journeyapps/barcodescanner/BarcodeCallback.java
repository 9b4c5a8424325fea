package com.journeyapps.barcodescanner;

import com.google.zxing.ResultPoint;

import java.util.List;

/**
 * STAND-IN for com.journeyapps:zxing-android-embedded (not served by the registry): told of a decoded
 * barcode and of the points where a barcode may lie.
 */
public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    default void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
