package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * STAND-IN for com.journeyapps:zxing-android-embedded (not served by the registry): the scanning view with
 * its status text and torch. It holds a {@link BarcodeView} (the stand-in's camera view) and forwards the
 * decode and preview calls to it; the torch state is kept here and reported to the torch listener.
 */
public class DecoratedBarcodeView extends FrameLayout {
    public interface TorchListener {
        void onTorchOn();

        void onTorchOff();
    }

    private final BarcodeView barcodeView;
    private final TextView statusView;
    private TorchListener torchListener;
    private boolean torchOn;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barcodeView = new BarcodeView(context);
        statusView = new TextView(context);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    public TextView getStatusView() {
        return statusView;
    }

    public void setStatusText(String text) {
        statusView.setText(text);
    }

    public void decodeSingle(BarcodeCallback callback) {
        barcodeView.decodeSingle(callback);
    }

    public void decodeContinuous(BarcodeCallback callback) {
        barcodeView.decodeContinuous(callback);
    }

    public void pause() {
        barcodeView.pause();
    }

    public void pauseAndWait() {
        barcodeView.pause();
    }

    public void resume() {
        barcodeView.resume();
    }

    public void setTorchOn() {
        torchOn = true;
        if (torchListener != null) {
            torchListener.onTorchOn();
        }
    }

    public void setTorchOff() {
        torchOn = false;
        if (torchListener != null) {
            torchListener.onTorchOff();
        }
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public void setTorchListener(TorchListener listener) {
        this.torchListener = listener;
    }
}
