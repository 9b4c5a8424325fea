package o;

import android.content.Intent;

import mobile.banking.activity.CardTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;

/**
 * Processes a card transfer response. It fills the transfer result record, shows a confirmation
 * message and opens the transfer confirm screen.
 */
public class MarqueeModifierElement extends RecordActionBase {

    public MarqueeModifierElement(int id, byte[] data, ActionDispatcher.Factory factory) {
        super(id, data, factory);
    }

    @Override // o.RecordActionBase
    protected HoverableNode$emitExit$1 onTransact(byte[] data) {
        return new BorderModifierNodeElement(IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(data));
    }

    @Override // o.RecordActionBase
    protected final Class<? extends Entity> onConnectionFailed() {
        return AnimationResult.class;
    }

    @Override // o.RecordActionBase
    protected boolean asInterface() {
        return false;
    }

    @Override // o.RecordActionBase
    protected String write() {
        BorderModifierNodeElement element = (BorderModifierNodeElement) this.onConnected;
        AnimationResult result = (AnimationResult) this.IconCompatParcelizer;
        // The grouping commas are removed before storing, so "1,250,000" is stored as "1250000".
        asBinder(this.onConnected.onConnectionSuspended());
        result.write(this.onConnected.onConnectionSuspended().replaceAll(",", ""));
        // This code later selects the card label in onTransact(BorderModifierNodeElement,
        // AnimationResult).
        result.write = element.read;
        result.ResultReceiver$1 = "";
        setInternalConnectionCallback();
        return "";
    }

    /**
     * Returns the source card label for code "1" and the destination card label for "2". A
     * non-null first argument always wins: if its code matches neither, "" is returned and
     * transferResult is not consulted.
     */
    protected String onTransact(BorderModifierNodeElement sourceNumberEntity, AnimationResult transferResult) {
        if (sourceNumberEntity != null) {
            if (sourceNumberEntity.read.equals("1")) {
                return "(کارت مبدا)";
            } else if (sourceNumberEntity.read.equals("2")) {
                return "(کارت مقصد)";
            }
        } else if (transferResult != null && transferResult.write != null) {
            if (transferResult.write.equals("1")) {
                return "(کارت مبدا)";
            } else if (transferResult.write.equals("2")) {
                return "(کارت مقصد)";
            }
            return "";
        }
        return "";
    }

    @Override // o.RecordActionBase
    protected String RemoteActionCompatParcelizer() {
        String str;
        BorderModifierNodeElement textEntity = (BorderModifierNodeElement) this.onConnected;
        AnimationResult result = (AnimationResult) this.IconCompatParcelizer;
        String second = textEntity.RemoteActionCompatParcelizer;
        String first = textEntity.onTransact;
        if (first != null) {
            // Commas become spaces, so "A,B" is stored as "A B"; null is stored unchanged.
            str = first.replace(",", " ");
        } else {
            str = first;
        }
        result.read = str;
        result.RemoteActionCompatParcelizer = second;
        onTransact(this.IconCompatParcelizer, textEntity.O_(), textEntity.onTransact());
        // The confirm screen is opened before the stored entry is renamed.
        RemoteActionCompatParcelizer((AnimationResult) this.IconCompatParcelizer);
        try {
            MediaBrowserCompat$ItemReceiver();
        } catch (SetupException e) {
            // A failed rename is only logged; the method still returns "".
            NoOpLogger.read();
        }
        return "";
    }

    @Override // o.RecordActionBase
    protected final void onTransact(EntityValue entityValue) {
    }

    @Override // o.RecordActionBase
    protected final RecordWriter onConnectionSuspended() {
        if (AppRegistry.instance == null) {
            AppRegistry.instance = new AppRegistry();
        }
        // Records from this action go to the queue store, not the session store.
        return AppRegistry.instance.queue;
    }

    protected void MediaBrowserCompat$ItemReceiver() throws SetupException {
        String records;
        if (AppRegistry.instance == null) {
            AppRegistry.instance = new AppRegistry();
        }
        // Only the first entry whose code matches and whose name is still the "نامشخص" placeholder
        // is renamed and saved. The method then returns, so later matches keep their names.
        Entry[] isToSerial = AppRegistry.instance.entries.onTransact(new StoredEntry().getClass(), 1, null);
        if (isToSerial != null && isToSerial.length > 0) {
            String code = ((AnimationResult) this.IconCompatParcelizer).asInterface;
            for (int i = 0; i < isToSerial.length; i++) {
                if (isToSerial[i] != null) {
                    StoredEntry storedEntry = (StoredEntry) isToSerial[i];
                    if (storedEntry.asInterface.equals(code) && storedEntry.asBinder.equals("نامشخص")) {
                        String first = ((BorderModifierNodeElement) this.onConnected).onTransact;
                        if (first != null) {
                            records = first.replace(",", " ");
                        } else {
                            records = first;
                        }
                        storedEntry.asBinder = records;
                        EntryStore.asInterface(storedEntry);
                        return;
                    }
                }
            }
        }
    }

    protected void RemoteActionCompatParcelizer(AnimationResult transferResult) {
        // Skips the launch when the confirm screen is already current, so no second copy is
        // stacked on top.
        if (!(GeneralActivity.currentActivity instanceof CardTransferConfirmActivity)) {
            RemoteActionCompatParcelizer(new Intent(GeneralActivity.currentActivity, CardTransferConfirmActivity.class), transferResult);
        }
    }

    protected static void RemoteActionCompatParcelizer(Intent intent, AnimationResult transferReport) {
        intent.putExtra("transferReport", transferReport);
        String correction = transferReport.MediaBrowserCompat$CustomActionResultReceiver();
        // Boolean.parseBoolean makes any text other than "true" (case-insensitive) false.
        if (!SnapFlingBehavior$shortSnap$3.RemoteActionCompatParcelizer(correction)) {
            intent.putExtra("correction", Boolean.parseBoolean(correction));
        }
        // The result comes back to the current activity with request code 1111.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1111);
    }

    protected final void setInternalConnectionCallback() {
        String text = this.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
        StringBuilder sb = new StringBuilder();
        // The message is the formatted text plus the card label. Trimming removes the trailing
        // space when the label is empty.
        sb.append((Object) MagnifierKt$magnifier$4$1$2.read(MagnifierKt$magnifier$4$3.onTransact(text), text, 10));
        sb.append(" ");
        sb.append(onTransact(null, (AnimationResult) this.IconCompatParcelizer));
        String joined = sb.toString();
        String message;
        if (joined != null) {
            message = joined.trim();
        } else {
            message = joined;
        }
        MessageBoxHost.Builder transact = asBinder();
        transact.asBinder.title = "";
        transact.asBinder.message = message;
        transact.asBinder.positiveButtonListener = onConnected();
        transact.asBinder.cancelable = true;
        MessageBoxController.Params params = transact.asBinder;
        params.negativeButtonText = params.asBinder.getText(mob.banking.android.R.string.cmd_Cancel);
        // The cancel button has no listener, so it only closes the dialog; the dialog is shown on
        // the UI thread.
        transact.asBinder.negativeButtonListener = null;
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(transact));
    }
}
