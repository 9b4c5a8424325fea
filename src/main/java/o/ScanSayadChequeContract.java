/*
 * Activity result contract with no real input: createIntent opens ScanSayadChequeQRActivity with
 * no extras, and parseResult hands the SCAN_RESULT extra to the callback given at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import mobile.banking.activity.ScanSayadChequeQRActivity;

/**
 * Launches the cheque QR scanner activity. The scanned text reaches the callback, and the returned
 * value is always kotlin.Unit.INSTANCE.
 */
public final class ScanSayadChequeContract extends ActivityResultContract<kotlin.Unit, kotlin.Unit> {
    private final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public ScanSayadChequeContract(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        // Intrinsics.checkNotNull throws NullPointerException for a null callback, so a built
        // contract never holds one.
        Intrinsics.checkNotNull(callback, "");
        // The cast narrows the wildcard type so invoke can take a String.
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final Intent createIntent(Context context, kotlin.Unit voidResult) {
        kotlin.Unit voidResult2 = voidResult;
        Intrinsics.checkNotNull(context, "");
        // The Unit input must still be non-null, so launch this contract with Unit, not null.
        Intrinsics.checkNotNull(voidResult2, "");
        return new Intent(context, (Class<?>) ScanSayadChequeQRActivity.class);
    }

    @Override // androidx.activity.result.contract.ActivityResultContract
    public final kotlin.Unit parseResult(int i, Intent intent) {
        Bundle extras;
        String str = null;
        // Any other code, such as a cancel, returns without invoking the
        // callback.
        if (i != Activity.RESULT_OK) {
            return kotlin.Unit.INSTANCE;
        }
        // On RESULT_OK with no intent, no extras or no SCAN_RESULT key, the callback still runs,
        // with null.
        if (intent != null && (extras = intent.getExtras()) != null) {
            str = extras.getString("SCAN_RESULT");
        }
        this.callback.invoke(str);
        return kotlin.Unit.INSTANCE;
    }
}
