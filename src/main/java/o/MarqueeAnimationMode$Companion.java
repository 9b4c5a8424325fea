package o;

import android.app.Activity;

import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.GeneralActivity;

public final class MarqueeAnimationMode$Companion extends ActionBase {

    public MarqueeAnimationMode$Companion(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.ActionBase
    protected final String RemoteActionCompatParcelizer() throws Exception {
        // The response is expected as "key#value". The limit of -1 keeps a trailing empty part, so
        // "A#" still yields two parts. Text with no '#' or with several leaves the entries
        // untouched.
        String[] split = this.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver().split("#", -1);
        if (split.length == 2 && EntryStore.getEntries() != null) {
            // Every entry whose write equals the key gets the value and flag "1". All other
            // entries are reset to "" and "0", which clears any earlier selection.
            for (int i = 0; i < EntryStore.getEntries().size(); i++) {
                if (((AnimationSpecKt) EntryStore.getEntries().get(i)).write.equals(split[0])) {
                    ((AnimationSpecKt) EntryStore.getEntries().get(i)).onConnectionSuspended = split[1];
                    ((AnimationSpecKt) EntryStore.getEntries().get(i)).RemoteActionCompatParcelizer = "1";
                } else {
                    ((AnimationSpecKt) EntryStore.getEntries().get(i)).onConnectionSuspended = "";
                    ((AnimationSpecKt) EntryStore.getEntries().get(i)).RemoteActionCompatParcelizer = "0";
                }
            }
        }
        // The dialog and the callback need a foreground activity; the entry update above runs
        // either way.
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity generalActivity = (GeneralActivity) GeneralActivity.currentActivity;
            Activity activity = GeneralActivity.currentActivity;
            generalActivity.onTransact("", "عملیات ثبت رمز سوم کارت با موفقیت انجام شد.\n", true, true, false, false, "تایید", null);
            // The callback runs only if the screen current when the runnable executes is
            // CardThirdPasswordMainActivity; any exception it throws is dropped.
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (GeneralActivity.currentActivity instanceof CardThirdPasswordMainActivity) {
                            ((CardThirdPasswordMainActivity) GeneralActivity.currentActivity).onPasswordRegistered();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
        return "";
    }

    @Override // o.ActionBase
    protected final HoverableNode$emitExit$1 onTransact(byte[] data) {
        // The payload is decoded with the platform default charset.
        return new StringElement(new String(data));
    }
}
