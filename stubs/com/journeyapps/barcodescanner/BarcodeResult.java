package com.journeyapps.barcodescanner;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * STAND-IN for com.journeyapps:zxing-android-embedded (not served by the registry): a decoded barcode, the
 * zxing core result and the frame it was read from.
 */
public class BarcodeResult {
    protected final Result mResult;
    private final Bitmap frame;

    public BarcodeResult(Result result, Bitmap frame) {
        this.mResult = result;
        this.frame = frame;
    }

    public Result getResult() {
        return mResult;
    }

    public String getText() {
        return mResult.getText();
    }

    public byte[] getRawBytes() {
        return mResult.getRawBytes();
    }

    public ResultPoint[] getResultPoints() {
        return mResult.getResultPoints();
    }

    public BarcodeFormat getBarcodeFormat() {
        return mResult.getBarcodeFormat();
    }

    public Bitmap getBitmap() {
        return frame;
    }

    @Override
    public String toString() {
        return mResult.getText();
    }
}
