package o;

import android.content.Intent;

import mobile.banking.activity.ActiveSessionsActivity;
import mobile.banking.activity.GeneralActivity;

public final class MarqueeSpacing$Companion$fractionOfContainer$1 extends ActionBase {

    public MarqueeSpacing$Companion$fractionOfContainer$1(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.ActionBase
    protected final String RemoteActionCompatParcelizer() throws Exception {
        // The sessions reach ActiveSessionsActivity through a static field that is set just before
        // startActivity, so the new screen can read it when it starts.
        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(GeneralActivity.currentActivity, ActiveSessionsActivity.class);
                ActiveSessionsActivity.activeSessions = ((PressElement) MarqueeSpacing$Companion$fractionOfContainer$1.this.onConnected).asBinder;
                GeneralActivity.currentActivity.startActivity(intent);
            }
        });
        return "";
    }

    @Override // o.ActionBase
    protected final HoverableNode$emitExit$1 onTransact(byte[] data) {
        return new PressElement(IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(data));
    }
}
