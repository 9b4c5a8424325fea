package o;

import android.app.Activity;
import android.content.Intent;

import java.util.Hashtable;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.ConvertCardToShebaDepositResponseActivity;
import mobile.banking.activity.GeneralActivity;

public final class DepositNavigationTask extends ResponseTask {
    public DepositNavigationTask(int i, byte[] bArr, TaskCallbacks.Listener listener) {
        super(i, bArr, listener);
    }

    @Override // o.ResponseTask
    protected final void onFinish() {
    }

    @Override // o.ResponseTask
    protected final String handleResponse() throws Exception {
        try {
            InvoiceSource source = InvoiceSource.NotSpecified;
            // the extra has the form "key#source"
            String extra = IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
            String str;
            // The text before the first "#" is the key, and an extra without "#" is the key as a
            // whole. A null extra gives key "" and leaves source NotSpecified.
            if (extra != null) {
                String[] split = extra.split("#");
                str = split[0];
                // A missing or empty part after "#" keeps NotSpecified.
                if (split.length > 1 && split[1] != null && split[1].length() > 0) {
                    source = InvoiceSource.fromString(split[1]);
                }
            } else {
                str = "";
            }
            // RemoteActionCompatParcelizer holds the deposit number, asInterface the Sheba number
            ClickableKt$clickable_O2vRcR0$$inlined$debugInspectorInfo$1 depositData = (ClickableKt$clickable_O2vRcR0$$inlined$debugInspectorInfo$1) this.response;
            // NotSpecified opens the Sheba response screen. InvoiceFromCards hands the key and
            // deposit number to the shared TransformableKt. InvoiceFromTopServices delivers the
            // number only if the current screen is a CardInvoiceActivity.
            switch (source) {
                case NotSpecified:
                    Intent intent = new Intent(GeneralActivity.currentActivity, ConvertCardToShebaDepositResponseActivity.class);
                    intent.putExtra("depositNumber", depositData.RemoteActionCompatParcelizer);
                    intent.putExtra("shebaNumber", depositData.asInterface);
                    GeneralActivity.currentActivity.startActivity(intent);
                    break;
                case InvoiceFromCards:
                    Activity activity = GeneralActivity.currentActivity;
                    // Created once with whatever activity is current, then reused even after the
                    // current activity changes.
                    if (TransformableKt.onTransact == null) {
                        TransformableKt.onTransact = new TransformableKt(activity);
                    }
                    TransformableKt.onTransact.read(str, depositData.RemoteActionCompatParcelizer);
                    break;
                case InvoiceFromTopServices:
                    if (GeneralActivity.currentActivity instanceof CardInvoiceActivity) {
                        ((CardInvoiceActivity) GeneralActivity.currentActivity).onDepositNumberReceived(depositData.RemoteActionCompatParcelizer);
                        break;
                    }
                    break;
            }
            // The deposit number is cached under the key for every source, including when no
            // screen received it.
            if (DepositNumberCache.numbers == null) {
                DepositNumberCache.numbers = new Hashtable();
            }
            DepositNumberCache.numbers.put(str, depositData.RemoteActionCompatParcelizer);
            return "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    @Override // o.ResponseTask
    protected final HoverableNode$emitExit$1 parseResponse(byte[] bArr) {
        // The bytes are decoded with the platform default charset.
        return new ClickableKt$clickable_O2vRcR0$$inlined$debugInspectorInfo$1(new String(bArr));
    }
}
