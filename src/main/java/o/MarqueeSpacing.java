package o;

import android.content.Intent;

import mobile.banking.activity.ActiveDevicesActivity;
import mobile.banking.activity.GeneralActivity;

public final class MarqueeSpacing extends ActionBase {

    public MarqueeSpacing(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.ActionBase
    protected final String RemoteActionCompatParcelizer() throws Exception {
        try {
            // The launch is posted to the UI thread. The device list reaches ActiveDevicesActivity
            // through a static field, so it must be set before startActivity.
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Intent intent = new Intent(GeneralActivity.currentActivity, ActiveDevicesActivity.class);
                        ActiveDevicesActivity.asInterface = ((ReadElement) MarqueeSpacing.this.onConnected).read;
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        // Failures inside and outside the runnable are only passed to the logger;
                        // the method returns "" either way.
                        e.getMessage();
                        NoOpLogger.onTransact();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
        return "";
    }

    @Override // o.ActionBase
    protected final HoverableNode$emitExit$1 onTransact(byte[] data) {
        return new ReadElement(IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(data));
    }
}
