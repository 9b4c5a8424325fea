package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * STAND-IN for com.journeyapps:zxing-android-embedded (not served by the registry; there is no camera in
 * the host): the scanning view. Its preview runs between resume() and pause(); a frame handed to
 * decodeFrame (the stand-in's camera) is read with zxing core while a decode is requested, and a barcode
 * found goes to the callback (once in single mode, then decoding stops).
 */
public class BarcodeView extends FrameLayout {
    private enum DecodeMode { NONE, SINGLE, CONTINUOUS }

    private DecodeMode decodeMode = DecodeMode.NONE;
    private BarcodeCallback callback;
    private boolean previewActive;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.decodeMode = DecodeMode.SINGLE;
        this.callback = callback;
    }

    public void decodeContinuous(BarcodeCallback callback) {
        this.decodeMode = DecodeMode.CONTINUOUS;
        this.callback = callback;
    }

    public void stopDecoding() {
        this.decodeMode = DecodeMode.NONE;
        this.callback = null;
    }

    public void resume() {
        previewActive = true;
    }

    public void pause() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** Reads one camera frame; true when a barcode was found and handed to the callback. */
    public boolean decodeFrame(Bitmap frame) {
        if (!previewActive || decodeMode == DecodeMode.NONE || callback == null) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        BarcodeCallback target = callback;
        if (decodeMode == DecodeMode.SINGLE) {
            stopDecoding();
        }
        target.barcodeResult(new BarcodeResult(result, frame));
        return true;
    }
}
